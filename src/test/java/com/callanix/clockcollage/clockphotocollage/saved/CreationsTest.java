/*
 * Tests the saved-creations flow using files written straight into
 * ClockCollage_Const.savedFolder(). The list activity shows the image files found there; a tapped
 * row opens the viewer at that position with the intent the list sent, and the viewer's buttons
 * set the wallpaper or delete the file. Each test empties the folder, writes its own PNG files
 * with chosen modification times so the list order is known, and keeps the list controller in a
 * field so a later step can resume it. The delete test registers MediaRows under the media store
 * authority, so the viewer's media store calls reach an in-memory table the test can inspect.
 */
package com.callanix.clockcollage.clockphotocollage.saved;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.callanix.clockcollage.clockphotocollage.ClockCollage_Const;
import com.callanix.clockcollage.clockphotocollage.R;
import com.callanix.clockcollage.clockphotocollage.saved.ui.WallpaperSavedListActivity;
import com.callanix.clockcollage.clockphotocollage.saved.ui.WallpaperViewSavedActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreationsTest {
    /**
     * These are the bytes of a PNG image, written into every file save() creates so the list,
     * viewer and wallpaper code have a decodable picture.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    /** The device's media store, as far as the viewer uses it: one table of _id and _data. */
    public static class MediaRows extends ContentProvider {
        SQLiteDatabase db;
        @Override public boolean onCreate() {
            // create(null) opens an in-memory database, so each provider instance starts with an
            // empty images table.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT)");
            return true;
        }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            // Projection, selection, arguments and order pass straight through. The URI is not
            // used, so every media URI reads the same table.
            return db.query("images", p, s, a, null, null, o);
        }
        @Override public Uri insert(Uri u, ContentValues v) {
            // The new row's id is appended to the given URI, giving the content URI a caller can
            // later pass to delete.
            return ContentUris.withAppendedId(u, db.insert("images", null, v));
        }
        @Override public int delete(Uri u, String s, String[] a) {
            // The selection and its arguments are not used. The row is chosen by the URI's last
            // path segment, taken as its _id.
            return db.delete("images", "_id = ?", new String[]{u.getLastPathSegment()});
        }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        @Override public String getType(Uri u) { return null; }
    }

    /**
     * The controller is kept in a field because tapRow pauses it and the delete test resumes it
     * after the viewer closes.
     */
    private ActivityController<WallpaperSavedListActivity> list;

    @Before
    public void clearFolder() {
        // listFiles() returns null when the folder does not exist yet. Deleting the old files
        // means each test's list holds only what that test saves.
        File[] old = ClockCollage_Const.savedFolder().listFiles();
        if (old != null) for (File f : old) f.delete();
    }

    private File save(String name, long modified) throws Exception {
        File dir = ClockCollage_Const.savedFolder();
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream o = new FileOutputStream(f)) { o.write(PNG); }
        // The modification time orders the list: the first test expects the file with the larger
        // time in row 0.
        f.setLastModified(modified);
        return f;
    }

    private RecyclerView startList() {
        list = Robolectric.buildActivity(WallpaperSavedListActivity.class).setup();
        return list.get().findViewById(R.id.list);
    }

    /** Taps row {@code row} of the list and starts the viewer with the intent the tap sent. */
    private WallpaperViewSavedActivity tapRow(RecyclerView rv, int row) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row
        // must be on screen after setup. getNextStartedActivity takes the intent off the
        // started-activity queue.
        rv.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent sent = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(WallpaperViewSavedActivity.class.getName(), sent.getComponent().getClassName());
        // The list passes the tapped adapter position as the "Position" extra. The -1 default
        // makes a missing extra fail this check.
        assertEquals(row, sent.getIntExtra("Position", -1));
        // Pausing the list, as the system would when the viewer comes up, makes the delete test's
        // later resume() a real pause/resume pair.
        list.pause();
        return Robolectric.buildActivity(WallpaperViewSavedActivity.class, sent).setup().get();
    }

    private static void swipe(View v, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        float y = v.getHeight() / 2f;
        // The gesture is a down at fromX, then ten moves 20 ms apart, each a tenth further (i = 5
        // is halfway), then an up at 220 ms, all at mid-height. Twenty 50 ms idles then advance
        // the looper one second so the pager's settle scroll can finish.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 10, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, toX, y, 0));
        for (int i = 0; i < 20; i++) ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private static boolean pagesShowImages(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Checks every page the pager has built. The final count check also makes an empty
            // pager return false, which the loop alone would let pass.
            if (((ImageView) pager.getChildAt(i).findViewById(R.id.getimageview)).getDrawable() == null) return false;
        }
        return pager.getChildCount() == 2;
    }

    @Test
    public void listShowsSavedImagesAndTapOpensViewerThereSwipeTurnsPage() throws Exception {
        // notes.txt has the newest time yet is not listed. The count of 2 shows that only image
        // files are kept, and newer.jpg in row 0 shows newest-first order.
        save("older.png", 1_000_000L);
        save("newer.jpg", 2_000_000L);
        save("notes.txt", 3_000_000L);
        RecyclerView rv = startList();
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(View.GONE, list.get().findViewById(R.id.nodata).getVisibility());
        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(WallpaperSavedListActivity.FilePathStrings.get(0).getImageFilePath().endsWith("newer.jpg"));

        // Row 1 is older.png, so the viewer must open on page 1 of 2.
        WallpaperViewSavedActivity viewer = tapRow(rv, 1);
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // Images may load off the main thread. Each round sleeps 50 ms of real time, then runs the
        // looper 100 ms ahead, for at most 40 rounds before the final assert.
        for (int i = 0; i < 40 && !pagesShowImages(pager); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertTrue(pagesShowImages(pager));

        // Dragging from near the left edge to near the right turns back one page, so page 1
        // becomes page 0, and the viewer's position field must follow.
        swipe(pager, 20, pager.getWidth() - 20);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, viewer.position);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void setAsPutsTheImageOnTheWallpaper() throws Exception {
        save("one.png", 1_000_000L);
        WallpaperViewSavedActivity viewer = tapRow(startList(), 0);
        viewer.findViewById(R.id.setas).performClick();
        // NATIVE graphics mode gives the bitmap handed to WallpaperManager real pixels, so the
        // system wallpaper's first pixel can be read and compared.
        WallpaperManager wm = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(Color.RED, shadowOf(wm).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0)); // PNG is one red pixel
        assertEquals("设置壁纸!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteRemovesFileAndMediaRowClosesViewerAndListDropsIt() throws Exception {
        // Registering under MediaStore.AUTHORITY routes the app's media store calls to this
        // provider. The row inserted for gone.png gives the viewer something to remove.
        MediaRows media = Robolectric.setupContentProvider(MediaRows.class, MediaStore.AUTHORITY);
        File keep = save("keep.png", 1_000_000L);
        File gone = save("gone.png", 2_000_000L);
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.ImageColumns.DATA, gone.getAbsolutePath());
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);

        // gone.png has the larger time, so it is row 0 and is the file the viewer deletes.
        WallpaperViewSavedActivity viewer = tapRow(startList(), 0);
        viewer.findViewById(R.id.delete).performClick();
        assertFalse(gone.exists());
        assertTrue(keep.exists());
        assertEquals(0, media.db.query("images", null, null, null, null, null, null).getCount());
        assertTrue(viewer.isFinishing());
        assertEquals("图片删除成功....", ShadowToast.getTextOfLatestToast());

        // Resuming the list after the viewer finishes must reload the folder, leaving only
        // keep.png.
        list.resume();
        RecyclerView rv = list.get().findViewById(R.id.list);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(keep.getAbsolutePath(), WallpaperSavedListActivity.FilePathStrings.get(0).getImageFilePath());
    }

    @Test
    public void emptyFolderShowsNoDataAndMenuCloses() {
        RecyclerView rv = startList();
        // With no files saved, the empty-state view shows instead of the list.
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.nodata).getVisibility());
        assertEquals(View.GONE, rv.getVisibility());
        list.get().findViewById(R.id.menu).performClick();
        assertTrue(list.get().isFinishing());
    }
}
