/*
 * Shows saved images in a swipeable pager that starts at the "Position" extra, and lets the user
 * set the current image as wallpaper or delete it. Both actions read the position field, which the
 * pager updates as it scrolls, as an index into WallpaperSavedAdapter's static file list. Deleting
 * removes the file from disk, drops the list entry, closes the screen and then removes the
 * matching media store row.
 */
package com.callanix.clockcollage.clockphotocollage.saved.ui;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.callanix.clockcollage.clockphotocollage.R;
import com.callanix.clockcollage.clockphotocollage.saved.adapter.WallpaperSavedAdapter;
import com.callanix.clockcollage.clockphotocollage.saved.adapter.WallpaperSavedImageAdapter;
import com.callanix.clockcollage.clockphotocollage.saved.model.FileModel;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.io.File;
import java.io.IOException;

public class WallpaperViewSavedActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    public Boolean isFABOpen;
    public FloatingActionButton btn_setas;
    public FloatingActionButton btn_delete;
    public LinearLayout backarrow;
    public ViewPager viewPager;
    public FloatingActionMenu materialDesignFAM;
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_view_saved);

        materialDesignFAM = findViewById(R.id.material_design_android_floating_action_menu);

        btn_setas = findViewById(R.id.setas);
        btn_delete = findViewById(R.id.delete);
        backarrow = findViewById(R.id.menu);

        btn_setas.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
        backarrow.setOnClickListener(this);

        // Without extras the pager is neither looked up nor given an adapter, and no page listener
        // is registered, so position stays 0.
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            position = extra.getInt("Position");
            Log.d("Position get in Images", "" + position);
            viewPager = findViewById(R.id.view_pager);
            WallpaperSavedImageAdapter adapter = new WallpaperSavedImageAdapter(this);
            viewPager.setAdapter(adapter);
            // Opens at the tapped image; for example, "Position" 3 shows the fourth page of the
            // adapter.
            viewPager.setCurrentItem(position);
            viewPager.addOnPageChangeListener(this);
        }

        // This click listener only collapses an open menu; it does nothing when the menu is
        // closed.
        materialDesignFAM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (materialDesignFAM.isOpened()) {
                    materialDesignFAM.close(true);
                }
            }
        });
    }

    /**
     * Resolves the stored path through Uri.parse and getPath, so both a plain path and a file URI
     * map to a File. If the file is missing nothing happens; if delete fails only a console line
     * is printed.
     */
    private void DeleteActivity() {
        FileModel model1 = new FileModel();
        String file = WallpaperSavedAdapter.fileModelArrayList.get(position).getImageFilePath();
        Uri imgpath = Uri.parse(file);
        File file1 = new File(imgpath.getPath());
        if (file1.exists()) {
            if (file1.delete()) {
                // Removes the entry by index from the static list shared with
                // WallpaperSavedAdapter; later entries shift down by one.
                WallpaperSavedAdapter.fileModelArrayList.remove(position);
                finish();
                Toast.makeText(WallpaperViewSavedActivity.this, "图片删除成功....", Toast.LENGTH_SHORT).show();
                addImageGallery(new File(file));
            } else {
                System.out.println("file not Deleted :" + imgpath.getPath());
            }
        }
    }

    @SuppressLint("LongLogTag")
    private void SetAsActivity() {
        try {
            FileModel model1 = new FileModel();
            String file = WallpaperSavedAdapter.fileModelArrayList.get(position).getImageFilePath();
            WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
            myWallpaperManager.setBitmap(BitmapFactory.decodeFile(file));
            Toast.makeText(WallpaperViewSavedActivity.this, "设置壁纸!", Toast.LENGTH_SHORT)
                    .show();
        } catch (IOException e) {
            Toast.makeText(WallpaperViewSavedActivity.this, "错误!", Toast.LENGTH_SHORT).show();
        }

    }

    // Removes the media store entry that points at the given file.
    private void addImageGallery(File file) {
        String[] projection = new String[]{MediaStore.Images.ImageColumns._ID};
        String selection = MediaStore.Images.ImageColumns.DATA + " = ?";
        String[] selectionArgs = new String[]{file.getAbsolutePath()};

        Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        ContentResolver contentResolver = getContentResolver();

        // Looks up only the _ID of rows whose DATA path equals the file's absolute path; only the
        // first match is deleted.
        Cursor c = contentResolver.query(queryUri, projection, selection, selectionArgs, null);

        if (c.moveToFirst()) {
            long ImageId = c.getLong(c.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID));

            Uri deleteUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ImageId);
            contentResolver.delete(deleteUri, null, null);
        }
        c.close();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the fade animation replaces the default exit transition of the
        // finishing activity.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Both floating buttons collapse the menu with animation before acting; the R.id.menu view
        // is the back-arrow layout, which closes the screen.
        switch (view.getId()) {
            case R.id.setas:
                materialDesignFAM.close(true);
                SetAsActivity();
                break;
            case R.id.delete:
                materialDesignFAM.close(true);
                DeleteActivity();
                break;
            case R.id.menu:
                finish();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Records the index of the first page being displayed on each scroll step, which is the
        // index that set-as and delete later use.
        this.position = position;
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
