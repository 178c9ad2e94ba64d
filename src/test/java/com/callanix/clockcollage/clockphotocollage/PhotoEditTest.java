/*
 * Exercises the photo and collage editors end to end with a real 40 by 40 image whose left half is
 * red and right half blue, then checks the saved files pixel by pixel. The editors share state
 * through static fields of Spotface_ImageEditingActivity, chiefly selectedUri: it names the
 * picture being edited, and saving replaces it with the saved file's path, so setUp resets it
 * before each test. Image loading is asynchronous, so tests poll with idleUntil. saveCollage finds
 * each new collage by diffing the saved folder. Native graphics mode makes drawn and decoded
 * pixels real.
 */
package com.callanix.clockcollage.clockphotocollage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ImageView;

import com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity.SpotFace_CollageListActivity;
import com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity.SpotFace_PhotoEditActivity;
import com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity.SpotFace_TextActivity;
import com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity.Spotface_ImageEditingActivity;
import com.callanix.clockcollage.clockphotocollage.ClockCollage_Fragment.Collage_2_1;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditTest {
    /**
     * The test picture that setUp writes into the application's cache directory.
     */
    private File photo;

    @Before
    public void setUp() throws Exception {
        // Picasso takes its context from this provider, so it must be set up before any editor
        // loads an image.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // left half red, right half blue
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 40; y++) {
                // x below 20 is red, so columns 0 to 19 are red and 20 to 39 are blue. The colour
                // edge runs vertically through the centre.
                b.setPixel(x, y, x < 20 ? Color.RED : Color.BLUE);
            }
        }
        photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // PNG is lossless, so the file holds exactly Color.RED and Color.BLUE. The quality
            // argument of 100 has no effect for PNG.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The photo editor reads this static path when it starts. It is set per test because saves
        // overwrite it.
        Spotface_ImageEditingActivity.selectedUri = photo.getAbsolutePath();
        // Cleared so that tests can check whether an editor changed it.
        Spotface_ImageEditingActivity.isChanged = false;
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds. Each round advances the main looper by 100 ms of virtual time and
        // sleeps 20 ms of real time, so background loads can finish and post their results. The
        // worst case is about two seconds of real time.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // Fails the test if the condition never became true within those rounds.
        assertTrue(done.getAsBoolean());
    }

    private SpotFace_PhotoEditActivity startEditor() throws InterruptedException {
        SpotFace_PhotoEditActivity a = Robolectric.buildActivity(SpotFace_PhotoEditActivity.class).setup().get();
        ImageView org = a.findViewById(R.id.org_Img);
        // Waits until the picture at selectedUri has been loaded into the view, before any tool is
        // clicked.
        idleUntil(() -> org.getDrawable() != null);
        return a;
    }

    private static Bitmap decode(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            // decodeStream returns null for a file it cannot decode, and the caller's pixel reads
            // would then fail.
            return BitmapFactory.decodeStream(in);
        }
    }

    /** The saved file's pixel at the photo's centre, shifted by dy quarters of the photo's side. */
    private static int savedPixel(Bitmap saved, int dy) {
        // side is the shorter edge, so quarter offsets stay inside the image.
        int side = Math.min(saved.getWidth(), saved.getHeight());
        // For a 40 by 40 file, dy = -1 gives y = 20 - 40/4 = 10 and dy = 1 gives y = 30, both at x
        // = 20. dy * side is multiplied before the division by 4.
        return saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2 + dy * side / 4);
    }

    /** List -> editor with the template at position (2 = time2_1 -> Collage_2_1). */
    private static Spotface_ImageEditingActivity openTemplate(int position) {
        SpotFace_CollageListActivity list = Robolectric.buildActivity(SpotFace_CollageListActivity.class).setup().get();
        GridView grid = ((ListView) list.findViewById(R.id.list)).findViewById(R.id.grid);
        // The adapter builds a real item view for the click, and the position serves as both
        // position and id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        // The click started the editor. Building from that intent carries the chosen template over
        // to it.
        return Robolectric.buildActivity(Spotface_ImageEditingActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void editACellWithFilterFlipRotateAndSaveBackIntoIt() throws Exception {
        Spotface_ImageEditingActivity editor = openTemplate(2);
        Collage_2_1 collage = (Collage_2_1) editor.getFragmentManager().findFragmentById(R.id.frm_Main);
        // An empty cell starts a picker for a result. receiveResult returns the test photo's file
        // URI to it as if the user had chosen it.
        collage.image1.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The picked image loads asynchronously into the cell.
        idleUntil(() -> collage.image1.getDrawable() != null);

        collage.image1.performClick(); // a filled cell: change / edit / cancel
        // A cell that already holds a picture shows a dialog, and its txtedit button starts the
        // photo editor for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtedit).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(SpotFace_PhotoEditActivity.class.getName(), edit.intent.getComponent().getClassName());
        // The cell's URI string has been copied into selectedUri for the photo editor to open.
        assertEquals(Uri.fromFile(photo).toString(), Spotface_ImageEditingActivity.selectedUri);

        SpotFace_PhotoEditActivity a = Robolectric.buildActivity(SpotFace_PhotoEditActivity.class, edit.intent).setup().get();
        ImageView org = a.findViewById(R.id.org_Img);
        idleUntil(() -> org.getDrawable() != null);
        // Opens the filter panel and applies ef21, then flips, rotates and saves. The expected
        // pixels depend on this order.
        a.findViewById(R.id.ll_filter).performClick();
        a.findViewById(R.id.ef21).performClick();
        a.findViewById(R.id.ll_Flip).performClick();
        a.findViewById(R.id.ll_Rotate).performClick();
        a.findViewById(R.id.save).performClick();
        // Saving finishes with RESULT_OK and points selectedUri at the new file.
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        String saved = Spotface_ImageEditingActivity.selectedUri;
        assertTrue(new File(saved).isFile());
        Bitmap b = decode(new File(saved));
        // flipped then turned: blue on top, red below, both darkened
        assertEquals(Color.rgb(0, 0, 153), savedPixel(b, -1));
        assertEquals(Color.rgb(153, 0, 0), savedPixel(b, 1));

        // Kept so the new drawable can be told apart from the one the pick produced.
        Drawable before = collage.image1.getDrawable();
        // The edit result carries no data, so the new path reaches the collage editor through the
        // shared static fields checked below.
        shadowOf(editor).receiveResult(edit.intent, Activity.RESULT_OK, null);
        idleUntil(() -> collage.image1.getDrawable() instanceof BitmapDrawable && collage.image1.getDrawable() != before);
        assertEquals(saved, collage.image1.getTag());
        assertEquals(saved, Spotface_ImageEditingActivity.editimage);
        // A width equal to the decoded file's width shows the cell now holds the edited image.
        assertEquals(b.getWidth(), ((BitmapDrawable) collage.image1.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void textAndStickerAreInTheSavedCollage() throws Exception {
        Spotface_ImageEditingActivity editor = openTemplate(2);
        // A baseline save of the bare template, so later pixels can be compared with what it draws
        // at the same place.
        Bitmap plain = saveCollage(editor);

        editor.findViewById(R.id.ll_sticker).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // c2 selects a sticker category. Position 1 in its grid is ss7, a green square.
        dialog.findViewById(R.id.c2).performClick();
        GridView stickers = dialog.findViewById(R.id.gridStickerList);
        stickers.performItemClick(null, 1, 1); // ss7: a green square
        // Picking a sticker closes the dialog.
        assertFalse(dialog.isShowing());

        editor.findViewById(R.id.ll_text).performClick();
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        // The text screen is built from the editor's own request, so its result can be routed back
        // by hand.
        SpotFace_TextActivity text = Robolectric.buildActivity(SpotFace_TextActivity.class, request.intent).setup().get();
        ((EditText) text.findViewById(R.id.edittext)).setText("Hi");
        text.findViewById(R.id.iv_fontstyle).performClick();
        GridView fonts = text.findViewById(R.id.gvfontlist);
        // The check for more than one font guarantees that position 1 is a font other than the
        // first.
        assertTrue(fonts.getAdapter().getCount() > 1);
        fonts.performItemClick(null, 1, 1);
        text.findViewById(R.id.iv_color).performClick();
        ((GridView) text.findViewById(R.id.gvcolorlist)).performItemClick(null, 2, 2); // red
        // Each click moves the gravity one step, centre to right to left, so two clicks end at
        // left.
        text.findViewById(R.id.iv_gravity).performClick(); // centre -> right
        text.findViewById(R.id.iv_gravity).performClick(); // right -> left
        text.findViewById(R.id.iv_done).performClick();
        // Returns the text screen's own result code and intent to the editor, as the system would.
        shadowOf(editor).receiveResult(request.intent, shadowOf(text).getResultCode(), shadowOf(text).getResultIntent());

        FrameLayout layer = editor.findViewById(R.id.fl_Sticker);
        // Child 0 is the sticker, which was added first. Child 1 is the text.
        TextView added = (TextView) layer.getChildAt(1);
        assertEquals("Hi", added.getText().toString());
        assertEquals(Color.RED, added.getCurrentTextColor());
        assertEquals(Gravity.LEFT, added.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // Shows that the chosen font, not the default typeface, was applied.
        assertNotEquals(Typeface.DEFAULT, added.getTypeface());

        Bitmap decorated = saveCollage(editor);
        int cx = plain.getWidth() / 2, cy = plain.getHeight() / 2;
        int sticker = decorated.getPixel(cx, cy);
        // The green sticker covers the collage's centre.
        assertTrue(Color.green(sticker) > 100 && Color.red(sticker) < 100); // the sticker where there was none
        assertNotEquals(plain.getPixel(cx, cy), sticker);
        // Scans x from 0 to 39 and y from cy - 20 to cy + 19 for red-dominant pixels that differ
        // from the baseline. More than 10 such pixels means the red, left-aligned text was drawn
        // at the left edge.
        int textPixels = 0; // red strokes of the left-aligned text at the layer's left edge
        for (int x = 0; x < 40; x++) {
            for (int y = cy - 20; y < cy + 20; y++) {
                int p = decorated.getPixel(x, y);
                if (Color.red(p) > 150 && Color.green(p) < 100 && plain.getPixel(x, y) != p) {
                    textPixels++;
                }
            }
        }
        assertTrue(textPixels > 10);
    }

    @Test
    public void textTypedWhileTheEditorIsRebuiltStillReachesIt() {
        // both editors: the text screen is open when the editor is recreated (a rotation), then done is tapped
        for (Class<? extends Activity> editorClass : Arrays.asList(SpotFace_PhotoEditActivity.class, Spotface_ImageEditingActivity.class)) {
            // setup takes the editor through create, start and resume before ll_text requests the
            // text screen.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(editorClass).setup();
            controller.get().findViewById(R.id.ll_text).performClick();
            ShadowActivity.IntentForResult request = shadowOf(controller.get()).getNextStartedActivityForResult();
            // recreate destroys the first instance and builds a new one, so the result goes to an
            // instance that never made the request, as after a rotation.
            Activity editor = controller.recreate().get();
            // Only EXTRA_TEXT is set, so the editor must add a text view even without font or
            // colour extras.
            shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra(SpotFace_TextActivity.EXTRA_TEXT, "Hi"));
            FrameLayout layer = editor.findViewById(R.id.fl_Sticker);
            View added = layer.getChildAt(layer.getChildCount() - 1);
            // The message names the editor class, so a failure shows which of the two lost the
            // text.
            assertTrue(editorClass.getSimpleName(), added instanceof TextView && "Hi".equals(((TextView) added).getText().toString()));
        }
    }

    private static Bitmap saveCollage(Spotface_ImageEditingActivity editor) throws Exception {
        // Snapshot of the saved folder before the click, so the new file is the one not in it.
        File[] before = listSaved();
        // The 5 ms pause makes this save's time-based name differ from any earlier save in the
        // same test.
        Thread.sleep(5); // file names carry the time
        // Lets newly added sticker and text views be laid out, so the save draws them.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // a frame passes: new views are laid out
        editor.findViewById(R.id.save).performClick();
        for (File f : listSaved()) {
            // File equality compares paths, so a file saved earlier is never taken for the new
            // one.
            if (!java.util.Arrays.asList(before).contains(f)) {
                return decode(f);
            }
        }
        // Reached when no new file appeared after the click.
        throw new AssertionError("no collage saved");
    }

    private static File[] listSaved() {
        File[] files = ClockCollage_Const.savedFolder().listFiles();
        // listFiles returns null when the folder does not exist or cannot be listed, and that case
        // is treated as no saves yet.
        return files == null ? new File[0] : files;
    }

    @Test
    public void efOriginalTakesTheFilterOff() throws Exception {
        // left[0] comes from the filtered run, left[1] from the run that applies the filter and
        // then ef_original.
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
            // A quarter of the side left of the centre lies inside the red half: for 40 by 40, x =
            // 20 - 10 = 10.
            left[run] = b.getPixel(b.getWidth() / 2 - side / 4, b.getHeight() / 2);
            // Saving pointed selectedUri at the output file, so it is reset to the test photo
            // before the next run.
            Spotface_ImageEditingActivity.selectedUri = photo.getAbsolutePath();
        }
        // Equal channels mean ef1 turned the red into a grey, and the non-black check shows some
        // brightness remains.
        assertEquals(Color.red(left[0]), Color.green(left[0])); // red in grey
        assertEquals(Color.red(left[0]), Color.blue(left[0]));
        assertNotEquals(Color.BLACK, left[0]);
        // With ef_original applied after ef1, the saved pixel is exactly the original red.
        assertEquals(Color.RED, left[1]);
    }

    @Test
    public void backCancelsAndKeepsThePicture() throws Exception {
        SpotFace_PhotoEditActivity a = startEditor();
        a.findViewById(R.id.ll_Flip).performClick();
        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
        // Back finishes with RESULT_CANCELED, and the flip leaves selectedUri and isChanged
        // untouched.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
        assertEquals(photo.getAbsolutePath(), Spotface_ImageEditingActivity.selectedUri);
        assertFalse(Spotface_ImageEditingActivity.isChanged);
    }

    @Test
    public void emptyPictureNameClosesTheEditor() {
        // With an empty path the editor must finish during setup instead of loading a picture.
        Spotface_ImageEditingActivity.selectedUri = "";
        SpotFace_PhotoEditActivity a = Robolectric.buildActivity(SpotFace_PhotoEditActivity.class).setup().get();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
        // The user is told by the pe_no_picture toast.
        assertEquals(a.getString(R.string.pe_no_picture), ShadowToast.getTextOfLatestToast());
        assertFalse(Spotface_ImageEditingActivity.isChanged);
    }
}
