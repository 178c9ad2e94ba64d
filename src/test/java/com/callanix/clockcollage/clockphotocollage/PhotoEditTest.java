package com.callanix.clockcollage.clockphotocollage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.ImageView;

import com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity.SpotFace_PhotoEditActivity;
import com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity.Spotface_ImageEditingActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditTest {
    private File photo;

    @Before
    public void setUp() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        // left half red, right half blue
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 40; y++) {
                b.setPixel(x, y, x < 20 ? Color.RED : Color.BLUE);
            }
        }
        photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Spotface_ImageEditingActivity.selectedUri = photo.getAbsolutePath();
        Spotface_ImageEditingActivity.isChanged = false;
    }

    static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private SpotFace_PhotoEditActivity startEditor() throws InterruptedException {
        SpotFace_PhotoEditActivity a = Robolectric.buildActivity(SpotFace_PhotoEditActivity.class).setup().get();
        ImageView org = a.findViewById(R.id.org_Img);
        idleUntil(() -> org.getDrawable() != null);
        return a;
    }

    static Bitmap decode(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** The saved file's pixel at the photo's centre, shifted by dy quarters of the photo's side. */
    private static int savedPixel(Activity a, Bitmap saved, int dy) {
        int side = Math.min(saved.getWidth(), saved.getHeight());
        return saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2 + dy * side / 4);
    }

    @Test
    public void filterFlipRotateAndSaveHandsTheFileBack() throws Exception {
        SpotFace_PhotoEditActivity a = startEditor();
        a.findViewById(R.id.ll_filter).performClick();
        a.findViewById(R.id.ef21).performClick();
        a.findViewById(R.id.ll_Flip).performClick();
        a.findViewById(R.id.ll_Rotate).performClick();
        a.findViewById(R.id.save).performClick();

        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(Spotface_ImageEditingActivity.isChanged);
        File saved = new File(Spotface_ImageEditingActivity.selectedUri);
        assertTrue(saved.isFile());
        assertNotEquals(photo, saved);
        Bitmap b = decode(saved);
        // flipped then turned: blue on top, red below, both darkened
        assertEquals(Color.rgb(0, 0, 153), savedPixel(a, b, -1));
        assertEquals(Color.rgb(153, 0, 0), savedPixel(a, b, 1));
    }

    @Test
    public void efOriginalTakesTheFilterOff() throws Exception {
        int[] left = new int[2];
        for (int run = 0; run < 2; run++) {
            SpotFace_PhotoEditActivity a = startEditor();
            a.findViewById(R.id.ef1).performClick();
            if (run == 1) {
                a.findViewById(R.id.ef_original).performClick();
            }
            a.findViewById(R.id.save).performClick();
            Bitmap b = decode(new File(Spotface_ImageEditingActivity.selectedUri));
            int side = Math.min(b.getWidth(), b.getHeight());
            left[run] = b.getPixel(b.getWidth() / 2 - side / 4, b.getHeight() / 2);
            Spotface_ImageEditingActivity.selectedUri = photo.getAbsolutePath();
        }
        assertEquals(Color.red(left[0]), Color.green(left[0])); // red in grey
        assertEquals(Color.red(left[0]), Color.blue(left[0]));
        assertNotEquals(Color.BLACK, left[0]);
        assertEquals(Color.RED, left[1]);
    }

    @Test
    public void backCancelsAndKeepsThePicture() throws Exception {
        SpotFace_PhotoEditActivity a = startEditor();
        a.findViewById(R.id.ll_Flip).performClick();
        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
        assertEquals(photo.getAbsolutePath(), Spotface_ImageEditingActivity.selectedUri);
        assertFalse(Spotface_ImageEditingActivity.isChanged);
    }

    @Test
    public void emptyPictureNameClosesTheEditor() {
        Spotface_ImageEditingActivity.selectedUri = "";
        SpotFace_PhotoEditActivity a = Robolectric.buildActivity(SpotFace_PhotoEditActivity.class).setup().get();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
        assertEquals(a.getString(R.string.pe_no_picture), ShadowToast.getTextOfLatestToast());
        assertFalse(Spotface_ImageEditingActivity.isChanged);
    }
}
