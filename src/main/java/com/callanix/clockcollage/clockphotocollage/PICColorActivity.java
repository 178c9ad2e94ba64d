package com.callanix.clockcollage.clockphotocollage;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.callanix.clockcollage.clockphotocollage.ClockCollage_Views.SelectView;
import com.callanix.clockcollage.clockphotocollage.databinding.ActivityPictureColorBinding;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;

/**
 * Colour picker: button2 opens the gallery, before Android 10 only once storage permission is
 * granted; the picked picture shows in mImageView1 and the selector (mImageView2) dragged over it
 * shows the pixel under it.
 * Tapping the colour code (mTVc) copies it; suo zooms the picture in around the selector and back.
 */
public class PICColorActivity extends AppCompatActivity {

    /**
     * Request code of the gallery pick, matched in onActivityResult.
     */
    private int IMG_RESULT = 123;

    private ActivityPictureColorBinding binding;

    /**
     * The picked picture; null until one is picked.
     */
    private Bitmap bitmap;

    /**
     * Code of the pixel under the selector, null when the selector is off the picture.
     */
    private String colorCode;

    private boolean zoomed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPictureColorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // the gallery pick needs no storage permission on these versions
                    handlePermissionResult(true, null, null);
                    return;
                }
                PermissionBuilder request = PermissionX.init(PICColorActivity.this).permissions("android.permission.WRITE_EXTERNAL_STORAGE");
                request.explainReasonBeforeRequest = true;
                // Modes other than 0 make both adapters call this class's rationale bridges.
                request.explainReasonCallback = PermissionRequestAdapter.OTHER;
                request.forwardToSettingsCallback = PermissionResultAdapter.OTHER;
                // Mode 1 makes PermissionResultListener cast its target to this class.
                request.request(new PermissionResultListener(PICColorActivity.this, 1));
            }
        });
        binding.mImageView2.setOnSelectListener(new SelectView.OnSelectListener() {
            @Override
            public void onSelect(float x, float y) {
                showColor(x, y);
            }
        });
        binding.mTVc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyColor();
            }
        });
        binding.suo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zoomPicture();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == IMG_RESULT && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                Bitmap picked = BitmapFactory.decodeStream(in);
                if (picked != null) {
                    showPicture(picked);
                }
            } catch (IOException e) {
                // If reading fails, the error is only printed and the old picture stays.
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * These static bridges let the adapter classes in this package reach the private handlers
     * below.
     */
    public static void forwardPermissionResult(PICColorActivity activity, boolean granted, List permissions, List deniedPermissions) {
        activity.handlePermissionResult(granted, permissions, deniedPermissions);
    }

    public static void showRequestRationale(ExplainScope scope, List list) {
        requestRationale(scope, list);
    }

    public static void showSettingsRationale(ForwardScope scope, List list) {
        settingsRationale(scope, list);
    }

    private static void requestRationale(ExplainScope scope, List list) {
        scope.showRequestReasonDialog(list, "为了能够选取图片，我们需要获取您存储权限，请允许我们访问您的存储空间", "好的", "取消");
    }

    private static void settingsRationale(ForwardScope scope, List list) {
        scope.showForwardToSettingsDialog(list, "您需要在“设置”中手动授予必要的权限", "好的", "取消");
    }

    /**
     * Granted opens the gallery; a denial toasts the denied permissions as the list's string form.
     */
    private void handlePermissionResult(boolean granted, List permissions, List deniedPermissions) {
        if (granted) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, IMG_RESULT);
        } else {
            Toast.makeText(this, getString(R.string.please_examine_premiss, String.valueOf(deniedPermissions)), Toast.LENGTH_LONG).show();
        }
    }

    private void showPicture(Bitmap picked) {
        bitmap = picked;
        zoomed = false;
        binding.mImageView1.setScaleType(ImageView.ScaleType.FIT_CENTER);
        binding.mImageView1.setImageBitmap(bitmap);
        binding.mImageView2.setVisibility(View.VISIBLE);
        binding.button2.setText(R.string.change_pic);
        updateAfterLayout();
    }

    /**
     * The picture's matrix is set when it is laid out, so the values are read after that.
     */
    private void updateAfterLayout() {
        binding.mImageView1.post(new Runnable() {
            @Override
            public void run() {
                showColor(binding.mImageView2.getSelectX(), binding.mImageView2.getSelectY());
            }
        });
    }

    /**
     * Shows the pixel of the picture under the point (x, y) of the selector view, which lies
     * exactly over the picture view.
     */
    private void showColor(float x, float y) {
        if (bitmap == null) {
            return;
        }
        Matrix inverse = new Matrix();
        binding.mImageView1.getImageMatrix().invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        int px = (int) Math.floor(point[0]);
        int py = (int) Math.floor(point[1]);
        if (px < 0 || py < 0 || px >= bitmap.getWidth() || py >= bitmap.getHeight()) {
            colorCode = null;
            binding.mTVr.setText("R: -");
            binding.mTVg.setText("G: -");
            binding.mTVb.setText("B: -");
            binding.mTVa.setText("A: -");
            binding.mTVx.setText("X: -");
            binding.mTVy.setText("Y: -");
            binding.mTVc.setText(R.string.out_of_picture_range);
            binding.mTVc.setBackgroundColor(Color.TRANSPARENT);
            binding.mTVc.setTextColor(Color.BLACK);
            binding.mTVc.setEnabled(false);
            return;
        }
        int color = bitmap.getPixel(px, py);
        colorCode = String.format(Locale.US, "#%08X", color);
        binding.mTVr.setText("R: " + Color.red(color));
        binding.mTVg.setText("G: " + Color.green(color));
        binding.mTVb.setText("B: " + Color.blue(color));
        binding.mTVa.setText("A: " + Color.alpha(color));
        binding.mTVx.setText("X: " + px);
        binding.mTVy.setText("Y: " + py);
        binding.mTVc.setText(getString(R.string.copy_color, colorCode));
        // the code sits on its own colour, in black or white, whichever reads better
        binding.mTVc.setBackgroundColor(color);
        boolean light = Color.alpha(color) < 128 || Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114 > 128000;
        binding.mTVc.setTextColor(light ? Color.BLACK : Color.WHITE);
        binding.mTVc.setEnabled(true);
    }

    private void copyColor() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(colorCode, colorCode));
        binding.mTVc.setText(getString(R.string.copy_success, colorCode));
        Toast.makeText(this, getString(R.string.copy_success_to_shear_plate, colorCode), Toast.LENGTH_SHORT).show();
    }

    /**
     * Zooms the picture in twice around the selector, so the pixel under it stays; pressed again,
     * the whole picture fits the view again.
     */
    private void zoomPicture() {
        if (bitmap == null) {
            Toast.makeText(this, R.string.please_select_pic, Toast.LENGTH_SHORT).show();
            return;
        }
        if (zoomed) {
            binding.mImageView1.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            Matrix matrix = new Matrix(binding.mImageView1.getImageMatrix());
            matrix.postScale(2f, 2f, binding.mImageView2.getSelectX(), binding.mImageView2.getSelectY());
            binding.mImageView1.setScaleType(ImageView.ScaleType.MATRIX);
            binding.mImageView1.setImageMatrix(matrix);
        }
        zoomed = !zoomed;
        updateAfterLayout();
    }
}
