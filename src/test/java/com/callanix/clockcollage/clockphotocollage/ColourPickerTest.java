/*
 * Robolectric tests of the colour-picking activity, run with native graphics so bitmaps keep their
 * exact pixels. pickPicture opens the activity, answers its gallery request with a 40x20 PNG
 * served through a content uri, and returns the activity ready. moveSelector maps picture
 * coordinates through the picture view's matrix and sends a move to the selector view, after which
 * the readouts are checked. The last test forces an older SDK level and walks a storage-permission
 * refusal through to its toast.
 */
package com.callanix.clockcollage.clockphotocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColourPickerTest {
    /**
     * Named in the expected toast of the denied-permission test.
     */
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /** Taps the picture button (no storage permission is asked from Android 10 on) and answers the
     * gallery with a 40x20 picture, all grey but pixel (7, 5), delivered as a MediaStore content uri
     * as the gallery does. */
    private PICColorActivity pickPicture() throws Exception {
        PICColorActivity activity = Robolectric.buildActivity(PICColorActivity.class).setup().get();
        activity.findViewById(R.id.button2).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The request targets the external images collection, so the answer below is shaped like a
        // MediaStore row.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());

        Bitmap picture = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        // Grey 0xFF808080 gives 128 in every channel; only pixel (7, 5) differs.
        picture.eraseColor(0xFF808080);
        // Half-transparent 0x80123456 splits into alpha 0x80 = 128, red 0x12 = 18, green 0x34 = 52
        // and blue 0x56 = 86.
        picture.setPixel(7, 5, 0x80123456);
        File file = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // The shadow resolver serves this file's bytes for the content uri, so opening that uri
        // yields the picture just written.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new FileInputStream(file));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Drags the selector to the point of the shown picture at picture coordinates (x, y). */
    private static void moveSelector(PICColorActivity activity, float x, float y) {
        Matrix matrix = ((ImageView) activity.findViewById(R.id.mImageView1)).getImageMatrix();
        float[] point = {x, y};
        // mapPoints turns picture coordinates into view coordinates in place, as a finger on the
        // screen would report them.
        matrix.mapPoints(point);
        long now = SystemClock.uptimeMillis();
        MotionEvent move = MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, point[0], point[1], 0);
        // Only a move is sent, with no down first; the selector view is expected to act on it
        // alone.
        activity.findViewById(R.id.mImageView2).dispatchTouchEvent(move);
    }

    private static String text(PICColorActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pickedPictureShowsPixelUnderSelectorAndCopiesItsCode() throws Exception {
        PICColorActivity activity = pickPicture();
        // The button's label switches once a picture is shown.
        assertEquals("Change picture", text(activity, R.id.button2));

        // The centre of pixel (7, 5), so the mapped point falls well inside that pixel rather than
        // on its edge.
        moveSelector(activity, 7.5f, 5.5f);
        assertEquals("R: 18", text(activity, R.id.mTVr));
        assertEquals("G: 52", text(activity, R.id.mTVg));
        assertEquals("B: 86", text(activity, R.id.mTVb));
        assertEquals("A: 128", text(activity, R.id.mTVa));
        assertEquals("X: 7", text(activity, R.id.mTVx));
        assertEquals("Y: 5", text(activity, R.id.mTVy));
        // The code is written alpha first, then red, green and blue, matching the channel values
        // above.
        assertEquals("Copy #80123456", text(activity, R.id.mTVc));

        activity.findViewById(R.id.mTVc).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Clicking the code copies it as plain text and confirms with a toast.
        assertEquals("#80123456", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("#80123456 copied to the clipboard", ShadowToast.getTextOfLatestToast());

        // zoomed in twice around the selector: two picture pixels to the right now lie one further on
        activity.findViewById(R.id.suo).performClick();
        ShadowLooper.idleMainLooper();
        // Zooming keeps the selector on the same picture pixel.
        assertEquals("X: 7", text(activity, R.id.mTVx));
        moveSelector(activity, 8.5f, 5.5f);
        assertEquals("X: 8", text(activity, R.id.mTVx));
        // Pixel (8, 5) is grey, so red reads 128.
        assertEquals("R: 128", text(activity, R.id.mTVr));
    }

    @Test
    public void selectorOffThePictureShowsOutOfRange() throws Exception {
        PICColorActivity activity = pickPicture();
        // the 40x20 picture fits the view's width, so there is room above it
        moveSelector(activity, 20f, -2f);
        // Off the picture, every readout shows "-", the copy label changes, and copying is
        // disabled.
        assertEquals("Out of the picture", text(activity, R.id.mTVc));
        assertEquals("R: -", text(activity, R.id.mTVr));
        assertEquals("X: -", text(activity, R.id.mTVx));
        assertFalse(activity.findViewById(R.id.mTVc).isEnabled());
    }

    @Test
    public void deniedStoragePermissionShowsTheDeniedList() {
        // before Android 10, storage is asked first
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        PICColorActivity activity = Robolectric.buildActivity(PICColorActivity.class).setup().get();
        // a device has the platform's storage group, which PermissionX's dialog lists
        PermissionGroupInfo group = new PermissionGroupInfo();
        group.name = Manifest.permission_group.STORAGE;
        // getIdentifier finds the label among the platform's own resources, so the dialog can show
        // a real group name.
        group.labelRes = activity.getResources().getIdentifier("permgrouplab_storage", "string", "android");
        shadowOf(activity.getPackageManager()).addPermissionGroupInfo(group);
        activity.findViewById(R.id.button2).performClick();
        ShadowLooper.idleMainLooper();
        // the rationale first, then the system request, which the user denies
        Dialog reason = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) reason.findViewById(com.permissionx.guolindev.R.id.messageText)).getText().toString().contains("存储权限"));
        // The rationale's positive button leads to the system request, which the shadow records.
        reason.findViewById(com.permissionx.guolindev.R.id.positiveBtn).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The denial is delivered by hand, with the recorded request code and permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        // denied for good: the settings prompt, which the user declines
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) settings.findViewById(com.permissionx.guolindev.R.id.messageText)).getText().toString().contains("设置"));
        // Declining the settings prompt ends the request with storage still refused.
        settings.findViewById(com.permissionx.guolindev.R.id.negativeBtn).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("Please check the permissions. Denied: [" + STORAGE + "]", ShadowToast.getTextOfLatestToast());
        // the only activity started was the system's permission prompt, not the gallery
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
