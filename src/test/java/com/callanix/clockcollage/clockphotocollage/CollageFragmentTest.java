/*
 * Robolectric tests of the collage template fragments hosted inside the image-editing activity.
 * Each test finds a template fragment by reflection from its name and swaps it into the editor's
 * frame. It then drives the image cells through taps, gallery results and editor results. It
 * checks each cell's tag, the editor's static per-cell path fields and the Picasso drawable that
 * lands in the view. The helpers keep a user's order: a cell is filled before its dialog can open,
 * and each pick is answered before the next tap.
 */
package com.callanix.clockcollage.clockphotocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity.SpotFace_CollageListActivity;
import com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity.SpotFace_PhotoEditActivity;
import com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity.Spotface_ImageEditingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CollageFragmentTest {
    /**
     * Template suffixes. The digit before the underscore is read as the highest cell index, so
     * "4_6" targets image4, while "1_1" and "1_2" use only image1.
     */
    private static final String[] TEMPLATES = {"1_1", "1_2", "2_1", "2_2", "2_3", "3_1", "3_2", "3_3", "3_4",
            "4_1", "4_2", "4_3", "4_4", "4_5", "4_6", "4_7", "5_1", "5_2", "5_3", "5_4", "5_5", "5_6", "5_7",
            "6_1", "6_2", "6_3", "6_4", "6_5", "6_6", "7_1", "7_2", "7_3", "7_4"};
    private Spotface_ImageEditingActivity editor;

    @Before
    public void setUp() {
        CollageTestSupport.setUpPicasso();
        Robolectric.buildActivity(SpotFace_CollageListActivity.class).setup();
        // Built without an intent, after the list activity above is set up; each test then puts
        // its own template in through host.
        editor = Robolectric.buildActivity(Spotface_ImageEditingActivity.class).setup().get();
    }

    /** Shows template k_y in the editor's frame, as a fresh session would. */
    private Fragment host(String template) throws Exception {
        // These static fields outlive any one fragment or test, so all seven are cleared before
        // each template, as at the start of a session.
        Spotface_ImageEditingActivity.editimage = Spotface_ImageEditingActivity.editimage2 = "";
        Spotface_ImageEditingActivity.editimage3 = Spotface_ImageEditingActivity.editimage4 = "";
        Spotface_ImageEditingActivity.editimage5 = Spotface_ImageEditingActivity.editimage6 = "";
        Spotface_ImageEditingActivity.editimage7 = "";
        Fragment fragment = (Fragment) Class.forName("com.callanix.clockcollage.clockphotocollage.ClockCollage_Fragment.Collage_" + template)
                .getDeclaredConstructor().newInstance();
        // Executing the pending transaction makes the fragment's views exist before host returns,
        // so cell can read them at once.
        editor.getFragmentManager().beginTransaction().replace(R.id.frm_Main, fragment).commit();
        editor.getFragmentManager().executePendingTransactions();
        return fragment;
    }

    private static ImageView cell(Fragment fragment, int n) throws Exception {
        // Cells are read by reflection from public fields named image1, image2 and so on.
        return (ImageView) fragment.getClass().getField("image" + n).get(fragment);
    }

    private static String editimage(int n) throws Exception {
        // Cell 1's field has no digit: editimage(1) reads editimage, while editimage(3) reads
        // editimage3.
        return (String) Spotface_ImageEditingActivity.class.getField(n == 1 ? "editimage" : "editimage" + n).get(null);
    }

    private static boolean loaded(ImageView view, Drawable not) {
        Drawable d = view.getDrawable();
        // Passing the drawable seen before a change demands a new Picasso drawable; passing null
        // accepts any Picasso drawable.
        return d != null && d != not && d.getClass().getSimpleName().equals("PicassoDrawable");
    }

    /** Taps an empty cell and answers the gallery with a picture; returns the picture. */
    private Uri fill(ImageView cell, String name) throws Exception {
        Uri photo = CollageTestSupport.picture(name);
        cell.performClick();
        CollageTestSupport.answerPick(editor, photo);
        return photo;
    }

    /** Taps a filled cell: the change / edit / cancel dialog must show. */
    private Dialog openDialog(ImageView cell) {
        cell.performClick();
        // Idling the main looper first lets posted work run before the latest dialog is read.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void emptyCellOpensGalleryFilledCellOpensDialogThatCancels() throws Exception {
        Fragment collage = host("3_1");
        ImageView second = cell(collage, 2);
        CollageTestSupport.tap(second, 5, 5); // a finger tap reaches the zoomable cell's click listener
        // The empty cell must start a gallery pick for a result, aimed at the external images
        // collection.
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(CollageTestSupport.picture("empty")));
        CollageTestSupport.waitFor(() -> loaded(second, null));

        Dialog dialog = openDialog(second);
        // A filled cell must not start another pick; only the dialog appears.
        assertEquals(null, shadowOf(editor).getNextStartedActivityForResult());
        dialog.findViewById(R.id.txtcancel).performClick();
        assertFalse(dialog.isShowing());
    }

    /** Taps a filled cell, chooses "change image" and picks a new picture; returns the picture. */
    private Uri change(ImageView cell, String name) throws Exception {
        openDialog(cell).findViewById(R.id.txtchangeimage).performClick();
        Uri changed = CollageTestSupport.picture(name);
        CollageTestSupport.answerPick(editor, changed);
        return changed;
    }

    @Test
    public void everyChangeGoesToTheTappedCellInEveryTemplate() throws Exception {
        for (String template : TEMPLATES) {
            Fragment collage = host(template);
            // Character arithmetic: '4' - '0' gives 4, the template's last cell.
            int last = template.charAt(0) - '0';
            ImageView target = cell(collage, last);
            fill(target, "first" + template);
            CollageTestSupport.waitFor(() -> loaded(target, null));
            // Kept so the wait below can tell the changed picture's drawable from the first one.
            Drawable before = target.getDrawable();

            Uri changed = change(target, "changed" + template);
            // The template name is the assertion message, so a failure names its template.
            assertEquals(template, changed.toString(), String.valueOf(target.getTag()));
            assertEquals(template, changed.toString(), editimage(last));
            CollageTestSupport.waitFor(() -> loaded(target, before));

            Uri again = change(target, "again" + template);
            assertEquals(template, again.toString(), String.valueOf(target.getTag()));
            // When the target is cell 1, there is no separate first cell to test against.
            if (last == 1) {
                continue;
            }
            // another cell's dialog, cancelled, must not draw the next change of this cell
            ImageView first = cell(collage, 1);
            Uri kept = fill(first, "kept" + template);
            openDialog(first).findViewById(R.id.txtcancel).performClick();
            // Both tags are checked, so a change that lands in cell 1 instead fails one of the two
            // assertions.
            Uri after = change(target, "after" + template);
            assertEquals(template, after.toString(), String.valueOf(target.getTag()));
            assertEquals(template, kept.toString(), String.valueOf(first.getTag()));
        }
    }

    @Test
    public void cancelledFirstPickLeavesTheCellOpeningTheGallery() throws Exception {
        for (String template : TEMPLATES) {
            ImageView first = cell(host(template), 1);
            first.performClick();
            ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
            // Answered with RESULT_CANCELED and no data; the cell must stay empty, so the next tap
            // again starts a gallery pick rather than the dialog.
            shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
            first.performClick();
            ShadowActivity.IntentForResult again = shadowOf(editor).getNextStartedActivityForResult();
            assertTrue(template, again != null && Intent.ACTION_PICK.equals(again.intent.getAction()));
        }
    }

    @Test
    public void editorResultGoesToTheEditedCellIncludingSevenPhotoTemplates() throws Exception {
        // Templates with at least five cells, including every seven-photo one, so that cell 5
        // exists and cell 4 is its neighbour.
        for (String template : new String[]{"5_4", "6_3", "6_4", "7_1", "7_2", "7_3", "7_4"}) {
            Fragment collage = host(template);
            Uri other = fill(cell(collage, 4), "other" + template);
            ImageView fifth = cell(collage, 5);
            Uri photo = fill(fifth, "edit" + template);

            openDialog(fifth).findViewById(R.id.txtedit).performClick();
            ShadowActivity.IntentForResult edit = shadowOf(editor).getNextStartedActivityForResult();
            assertEquals(SpotFace_PhotoEditActivity.class.getName(), edit.intent.getComponent().getClassName());
            // The editor gets the picture to edit through the static selectedUri, as the photo's
            // uri string.
            assertEquals(template, photo.toString(), Spotface_ImageEditingActivity.selectedUri);

            // what the photo editor does on save
            File edited = new File(CollageTestSupport.picture("edited" + template).getPath());
            Spotface_ImageEditingActivity.selectedUri = edited.getAbsolutePath();
            Spotface_ImageEditingActivity.isChanged = true;
            // The result intent is empty; the new path reaches the cell only through selectedUri
            // and isChanged.
            shadowOf(editor).receiveResult(edit.intent, Activity.RESULT_OK, new Intent());
            ShadowLooper.idleMainLooper();

            assertEquals(template, edited.getAbsolutePath(), String.valueOf(fifth.getTag()));
            assertEquals(template, edited.getAbsolutePath(), editimage(5));
            assertEquals(template, other.toString(), String.valueOf(cell(collage, 4).getTag()));
            // The flag is expected back at false once the result is handled.
            assertFalse(Spotface_ImageEditingActivity.isChanged);
            Drawable before = fifth.getDrawable();
            // The wait ends on a fresh Picasso drawable or, if the cell had none before, on any
            // Picasso drawable.
            CollageTestSupport.waitFor(() -> loaded(fifth, before) || loaded(fifth, null));
        }
    }
}
