/*
 * Robolectric tests of the collage flow end to end, plus one touch case in the zoomable cell. The
 * first two tests open the template list and tap a template, which launches the editor with the
 * list's intent. They then pick, drag, save, switch templates, restyle and go back. Along the way
 * they check tags, drawables, the saved folder and the fragment in the editor's frame. The last
 * test feeds a TouchImageView a hand-built two-finger pinch and checks the pan that follows once
 * one finger lifts.
 */
package com.callanix.clockcollage.clockphotocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;

import com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity.SpotFace_CollageListActivity;
import com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity.Spotface_ImageEditingActivity;
import com.callanix.clockcollage.clockphotocollage.ClockCollage_Fragment.Collage_2_1;
import com.callanix.clockcollage.clockphotocollage.ClockCollage_Fragment.Collage_2_2;
import com.callanix.clockcollage.clockphotocollage.ClockCollage_Views.HorizontalListView;
import com.callanix.clockcollage.clockphotocollage.ClockCollage_Views.TouchImageView;
import com.callanix.clockcollage.clockphotocollage.saved.ui.WallpaperSavedListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CollageTest {

    @Before
    public void setUp() {
        CollageTestSupport.setUpPicasso();
    }

    /** List -> editor with the tapped template. */
    private Spotface_ImageEditingActivity openTemplate(int position) {
        SpotFace_CollageListActivity list = Robolectric.buildActivity(SpotFace_CollageListActivity.class).setup().get();
        GridView grid = ((ListView) list.findViewById(R.id.list)).findViewById(R.id.grid);
        // The list's ListView holds the GridView of templates, which must offer 30 entries.
        assertEquals(30, grid.getAdapter().getCount());
        // performItemClick needs an item view, so the adapter builds one for the position.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(Spotface_ImageEditingActivity.class.getName(), started.getComponent().getClassName());
        // The editor is built from the very intent the list started, so it receives the tapped
        // template's extras.
        return Robolectric.buildActivity(Spotface_ImageEditingActivity.class, started).setup().get();
    }

    @Test
    public void pickSwapAndSaveThroughListEditorAndTemplate() throws Exception {
        // A stale static path from an earlier session; the tag check on image1 below expects it
        // not to reach the new template.
        Spotface_ImageEditingActivity.editimage = "left over from an earlier session";
        Spotface_ImageEditingActivity editor = openTemplate(2); // time2_1
        Collage_2_1 collage = (Collage_2_1) editor.getFragmentManager().findFragmentById(R.id.frm_Main);
        assertEquals("", collage.image1.getTag());

        Uri photo = CollageTestSupport.picture("job");
        collage.image1.performClick();
        CollageTestSupport.answerPick(editor, photo);
        CollageTestSupport.waitFor(() -> collage.image1.getDrawable() != null);
        // The tag holds the Uri itself, while the editor's static field holds its string form.
        assertEquals(photo, collage.image1.getTag());
        assertEquals(photo.toString(), Spotface_ImageEditingActivity.editimage);

        Drawable picture = collage.image1.getDrawable();
        // The fragment serves as the drag listener, and a PassObject around image1 marks the
        // source cell.
        assertTrue(CollageTestSupport.drop(collage, collage.image2, collage.new PassObject(collage.image1)));
        assertEquals(picture, collage.image2.getDrawable());
        assertEquals(photo, collage.image2.getTag());
        // A drop moves rather than copies: the source loses its picture, and its tag returns to
        // the empty string.
        assertNull(collage.image1.getDrawable());
        assertEquals("", collage.image1.getTag());

        editor.findViewById(R.id.save).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(editor.getString(R.string.collage_saved)));
        // Setting up the list activity runs onResume, which rescans the saved folder into
        // FilePathStrings.
        Robolectric.buildActivity(WallpaperSavedListActivity.class).setup();
        assertEquals(1, WallpaperSavedListActivity.FilePathStrings.size());
        File saved = new File(WallpaperSavedListActivity.FilePathStrings.get(0).getImageFilePath());
        assertEquals(ClockCollage_Const.savedFolder(), saved.getParentFile());
        assertTrue(saved.length() > 0);
    }

    @Test
    public void stripSwitchesTemplateKeepingPhotosAndLookReachesTemplate() throws Exception {
        Spotface_ImageEditingActivity editor = openTemplate(2);
        Collage_2_1 first = (Collage_2_1) editor.getFragmentManager().findFragmentById(R.id.frm_Main);
        Uri photo = CollageTestSupport.picture("strip");
        first.image2.performClick();
        CollageTestSupport.answerPick(editor, photo);

        HorizontalListView strip = editor.findViewById(R.id.piplist);
        assertEquals(30, strip.getAdapter().getCount());
        View fourth = strip.getChildAt(3); // time2_3 -> second two-photo template
        // Tapped through dispatched touch events at a point just inside the fourth child.
        CollageTestSupport.tap(strip, fourth.getLeft() + 5, fourth.getTop() + 5);
        Collage_2_2 second = (Collage_2_2) editor.getFragmentManager().findFragmentById(R.id.frm_Main);
        assertNotSame(first, second);
        // The photo picked into cell 2 carries over to cell 2 of the new template, now as a string
        // tag, while cell 1 stays empty.
        assertEquals(photo.toString(), second.image2.getTag());
        assertEquals("", second.image1.getTag());

        Drawable oldBackground = second.ivBackground.getDrawable();
        editor.findViewById(R.id.ll_overview).performClick();
        // Overview is expected to replace the template's background drawable.
        assertNotSame(oldBackground, second.ivBackground.getDrawable());
        editor.findViewById(R.id.ll_detail).performClick();
        // Detail is expected to inset the container with a positive left margin.
        assertTrue(((FrameLayout.LayoutParams) second.fl_Container_Fragment.getLayoutParams()).leftMargin > 0);

        editor.findViewById(R.id.back).performClick();
        assertTrue(editor.isFinishing());
    }

    /** Two fingers at x = a and b on the line y = 200 (pointer ids 0 and 1). */
    private static MotionEvent touch(int action, float a, float b) {
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        ids[1].id = 1;
        at[0].x = a;
        at[1].x = b;
        at[0].y = at[1].y = 200;
        // Positional arguments: down and event time 0, two pointers, no meta or button state,
        // precision 1 on both axes, then device, edge flags, source and flags all 0.
        return MotionEvent.obtain(0, 0, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void afterAPinchTheFingerLeftDownPansFromWhereItIs() {
        TouchImageView cell = new TouchImageView(RuntimeEnvironment.getApplication());
        cell.setImageDrawable(new BitmapDrawable(cell.getResources(), Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
        cell.layout(0, 0, 400, 400);
        cell.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0));
        // Pointer-down with index 1 shifted into the action's index bits adds the second finger at
        // x = 300.
        cell.onTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 300));
        for (int i = 1; i <= 5; i++) {
            // The fingers spread from 200 apart to 400 apart, in five 20-pixel steps each way,
            // ending at x = 0 and x = 400.
            cell.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 100 - 20 * i, 300 + 20 * i));
        }
        // the first finger lifts; the second, at x = 400, moves on alone 10 to the left
        cell.onTouchEvent(touch(MotionEvent.ACTION_POINTER_UP, 0, 400));
        float[] before = new float[9];
        cell.getImageMatrix().getValues(before);
        // The single pointer at x = 390 is the surviving finger, 10 pixels left of 400, so
        // translation must shift by -10 within 0.01.
        cell.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 390, 200, 0));
        float[] after = new float[9];
        cell.getImageMatrix().getValues(after);
        // A scale above 1 confirms that the pinch zoomed in before the pan is measured.
        assertTrue(before[Matrix.MSCALE_X] > 1);
        assertEquals(-10, after[Matrix.MTRANS_X] - before[Matrix.MTRANS_X], 0.01);
    }
}
