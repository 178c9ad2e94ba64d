package com.callanix.clockcollage.clockphotocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity.SpotFace_CollageListActivity;
import com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity.Spotface_ImageEditingActivity;
import com.callanix.clockcollage.clockphotocollage.chemistry.ChemicalMainActivity;
import com.callanix.clockcollage.clockphotocollage.converter.ConvertActivity;
import com.callanix.clockcollage.clockphotocollage.saved.ui.WallpaperSavedListActivity;
import com.callanix.clockcollage.clockphotocollage.setting.SettActivity;
import com.ralrobex.tooscustomproject.MainActivity;
import com.ralrobex.tooscustomproject.PreferencesHolder;
import com.ralrobex.tooscustomproject.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private Application app;

    @Before
    public void agreedBefore() {
        app = RuntimeEnvironment.getApplication();
        PreferencesHolder.instance = null;
        PreferencesHolder.getInstance(app).getPreferences().prefs.edit().putBoolean("isAgressment", true).commit();
    }

    /** Follows the started intent into the activity it names, as the system would. */
    private static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    private ClockCollage_HomeActivity launchHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = follow(splash, MainActivity.class);
        assertTrue(main.isFinishing());
        return follow(main, ClockCollage_HomeActivity.class);
    }

    private void assertOpens(ClockCollage_HomeActivity home, int button, Class<? extends Activity> screen) {
        home.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(follow(home, screen));
    }

    @Test
    public void launcherReachesHomeAndEveryScreen() {
        ClockCollage_HomeActivity home = launchHome();
        assertOpens(home, R.id.rl_chemica, ChemicalMainActivity.class);
        assertOpens(home, R.id.rl_convert, ConvertActivity.class);
        assertOpens(home, R.id.rl_quseqi, PICColorActivity.class);
        assertOpens(home, R.id.iv_shezhi, SettActivity.class);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertOpens(home, R.id.spot_gallery, SpotFace_CollageListActivity.class);
        assertOpens(home, R.id.creation, WallpaperSavedListActivity.class);
    }

    @Test
    public void deniedStoragePermissionOpensNothing() {
        ClockCollage_HomeActivity home = launchHome();
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home.findViewById(R.id.spot_gallery).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the explain dialog comes first; its positive button asks the system, which denies
        androidx.appcompat.app.AppCompatDialog dialog = (androidx.appcompat.app.AppCompatDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        ClockCollage_HomeActivity home = launchHome();
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals("请再次点击“返回”退出", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        home.onBackPressed();
        assertFalse(home.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void pickedPhotoOpensTheCollageEditor() throws Exception {
        ClockCollage_HomeActivity home = launchHome();
        File photo = new File(app.getCacheDir(), "home.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        home.onActivityResult(123, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(8, ClockCollage_HomeActivity.bitmap.getWidth());
        assertEquals(Spotface_ImageEditingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
