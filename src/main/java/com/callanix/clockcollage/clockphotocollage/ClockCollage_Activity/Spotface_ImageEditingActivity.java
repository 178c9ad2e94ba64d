/*
 * Shows one collage template at a time as a fragment in frm_Main. A tap on the thumbnail strip
 * picks the template, mapped from the thumbnail's resource name to a template class. Background
 * colour and outer margin cycle through fixed lists and are pushed into the template by reflection
 * after each switch or change. Stickers and text go on a layer of their own, and saving draws the
 * template and that layer into a JPEG. The public statics outlive the screen, so a fresh start
 * clears them and a recreate keeps them.
 */
package com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.callanix.clockcollage.clockphotocollage.ClockCollage_Adapter.SpotFace_PipAdapter;
import com.callanix.clockcollage.clockphotocollage.ClockCollage_Const;
import com.callanix.clockcollage.clockphotocollage.ClockCollage_Fragment.*;
import com.callanix.clockcollage.clockphotocollage.R;
import com.callanix.clockcollage.clockphotocollage.databinding.SpotfaceImageEditActivityBinding;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The collage editor. Its statics carry the cells' pictures between the template fragments, the
 * photo editor and a template switch.
 */
public class Spotface_ImageEditingActivity extends AppCompatActivity {
    public static int ImgID;
    public static String SelectedImg = "";
    /**
     * The picture handed to the photo editor and, after its save, the path of the edited file;
     * empty means there is none.
     */
    public static String selectedUri = "";
    public static String editimage = "";
    public static String editimage2 = "";
    public static String editimage3 = "";
    public static String editimage4 = "";
    public static String editimage5 = "";
    public static String editimage6 = "";
    public static String editimage7 = "";
    /**
     * Set by the photo editor when it saves an edit; cleared on a fresh start.
     */
    public static boolean isChanged;
    public static ArrayList<String> ImageList = new ArrayList<>();

    /** src is a content uri string or an absolute file path. */
    public static void loadImage(Context context, String src, ImageView imageView) {
        // Paths from the photo editor's save begin with '/', so they load as files; anything else
        // goes to Picasso as a uri string.
        if (src.startsWith("/")) {
            Picasso.get().load(new File(src)).into(imageView);
        } else {
            Picasso.get().load(src).into(imageView);
        }
    }

    /** Template classes by photo count (row k-1) and position within that count's thumbnails. */
    private static final Class<?>[][] TEMPLATES = {
            {Collage_1_1.class, Collage_1_2.class},
            {Collage_2_1.class, Collage_2_2.class, Collage_2_3.class},
            {Collage_3_1.class, Collage_3_2.class, Collage_3_3.class, Collage_3_4.class},
            {Collage_4_1.class, Collage_4_2.class, Collage_4_3.class, Collage_4_4.class, Collage_4_5.class, Collage_4_6.class, Collage_4_7.class},
            {Collage_5_1.class, Collage_5_2.class, Collage_5_3.class, Collage_5_4.class, Collage_5_5.class, Collage_5_6.class, Collage_5_7.class},
            {Collage_6_1.class, Collage_6_2.class, Collage_6_3.class, Collage_6_4.class, Collage_6_5.class, Collage_6_6.class},
            {Collage_7_1.class, Collage_7_2.class, Collage_7_3.class, Collage_7_4.class},
    };
    /**
     * Colour resource ids. The overview button steps through them, wrapping from the last back to
     * the first.
     */
    private static final int[] BACKGROUNDS = {R.color.collage_bg_white, R.color.collage_bg_pink,
            R.color.collage_bg_blue, R.color.collage_bg_green, R.color.collage_bg_dark};
    /**
     * Outer margin steps in dp, cycled by the detail button and turned into pixels in applyLook.
     */
    private static final int[] MARGINS_DP = {0, 8, 16, 24};

    private SpotfaceImageEditActivityBinding binding;
    private Fragment fragment;
    /**
     * Index into BACKGROUNDS, starting at the first entry.
     */
    private int background;
    /**
     * Index into MARGINS_DP, starting at no margin.
     */
    private int margin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SpotfaceImageEditActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only a fresh start clears the statics, so a recreate keeps the cells' pictures.
        if (savedInstanceState == null) {
            // a new session from the template list starts with empty cells
            SelectedImg = selectedUri = "";
            editimage = editimage2 = editimage3 = editimage4 = editimage5 = editimage6 = editimage7 = "";
            isChanged = false;
            ImageList.clear();
        }
        binding.back.setOnClickListener(v -> finish());
        binding.save.setOnClickListener(v -> save());
        binding.llOverview.setOnClickListener(v -> {
            background = (background + 1) % BACKGROUNDS.length;
            applyLook();
        });
        binding.llDetail.setOnClickListener(v -> {
            margin = (margin + 1) % MARGINS_DP.length;
            applyLook();
        });
        binding.llSticker.setOnClickListener(v -> SpotFace_StickerDialog.show(this, binding.flSticker));
        binding.llText.setOnClickListener(v -> SpotFace_TextSticker.open(this, binding.flSticker));
        if (savedInstanceState != null) {
            SpotFace_TextSticker.reattach(this, binding.flSticker);
        }
        // opened from the home screen's photo result, the template list (and its thumbnails) never ran
        if (SpotFace_CollageListActivity.piplisttwo == null) {
            // A mutable list holding one thumbnail; at pipId 0, templateFor maps it to
            // Collage_1_1.
            SpotFace_CollageListActivity.piplisttwo = new ArrayList<>(Collections.singletonList(R.drawable.time1_1));
        }
        binding.piplist.setAdapter(new SpotFace_PipAdapter(this, SpotFace_CollageListActivity.piplisttwo));
        binding.piplist.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            // Stores the choice where templateFor reads it, then swaps in the new template.
            SpotFace_CollageListActivity.pipId = position;
            showTemplate();
        });
        showTemplate();
    }

    /** The Collage_k_y class for piplisttwo[pipId] (thumbnail timeK_*: k photos, y-th of its group). */
    static Class<?> templateFor(Context context, ArrayList<Integer> thumbs, int pipId) {
        // Names must read as four letters, a photo count, an underscore and a suffix; the count
        // picks the row of TEMPLATES.
        String name = context.getResources().getResourceEntryName(thumbs.get(pipId));
        String group = name.substring(0, name.indexOf('_') + 1);
        // The column is the number of earlier thumbnails in the same group, not the suffix. For
        // thumbs time1_1, time1_2, time2_1, time2_3 and pipId 3, group time2_ has one earlier
        // match, so index is 1. The substring gives 2, so the row is 1, and the result is
        // Collage_2_2.
        int index = 0;
        for (int i = 0; i < pipId; i++) {
            if (context.getResources().getResourceEntryName(thumbs.get(i)).startsWith(group)) {
                index++;
            }
        }
        return TEMPLATES[Integer.parseInt(group.substring(4, group.length() - 1)) - 1][index];
    }

    private void showTemplate() {
        try {
            // Each template needs a no-argument constructor; a failure to create one is rethrown
            // as an unchecked exception.
            fragment = (Fragment) templateFor(this, SpotFace_CollageListActivity.piplisttwo,
                    SpotFace_CollageListActivity.pipId).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        getFragmentManager().beginTransaction().replace(R.id.frm_Main, fragment).commit();
        // Runs the replace now, so the fragment's view exists when applyLook runs just after.
        getFragmentManager().executePendingTransactions();
        applyLook();
    }

    /** Background and outer margin go to the shown template once its view exists. */
    private void applyLook() {
        // Skipped until a template view exists; showTemplate calls it again after each switch.
        if (fragment == null || fragment.getView() == null) {
            return;
        }
        int bg = BACKGROUNDS[background];
        // Converts dp to pixels: 16 dp at density 2.75 rounds to 44.
        int outer = Math.round(MARGINS_DP[margin] * getResources().getDisplayMetrics().density);
        try {
            // Every template class must have public setIvBackground(int) and setOuterMargin(int).
            // The background goes in as a colour resource id, not a colour value.
            fragment.getClass().getMethod("setIvBackground", int.class).invoke(fragment, bg);
            fragment.getClass().getMethod("setOuterMargin", int.class).invoke(fragment, outer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Draws the collage with its stickers into a JPEG in the creations folder. */
    private void save() {
        View main = binding.frmMain;
        View stickers = binding.flSticker;
        // Math.max keeps the size at least 1 x 1 before layout, since createBitmap rejects zero.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, main.getWidth()), Math.max(1, main.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Fills with white first, so anything the views leave transparent is white in the JPEG,
        // which has no alpha.
        canvas.drawColor(Color.WHITE);
        main.draw(canvas);
        // getLeft and getTop are relative to each view's parent. When both views share a parent,
        // shifting by their difference draws the layer where it sits over frmMain.
        canvas.translate(stickers.getLeft() - main.getLeft(), stickers.getTop() - main.getTop());
        stickers.draw(canvas);
        File folder = ClockCollage_Const.savedFolder();
        // Creates the folder on the first save. The file name carries the time in milliseconds, so
        // saves do not overwrite each other.
        folder.mkdirs();
        File file = new File(folder, "Collage_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            Toast.makeText(this, getString(R.string.collage_saved) + ": " + file.getName(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, R.string.collage_save_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
