/*
 * Drives the home screen the way a user reaches it, from the splash screen through MainActivity,
 * and checks where its buttons, back key and activity results lead. Every test starts from
 * launchHome, which depends on the agreement flag that agreedBefore stores. The follow helper
 * turns each recorded start intent into a real activity, so a chain of screens can be walked.
 * Clicks are followed by idling the main looper, because click handlers may post work before they
 * start the next screen. The permission test lowers the reported SDK level so that the storage
 * request path runs.
 */
package com.callanix.clockcollage.clockphotocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.widget.TextView;

import com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity.SpotFace_CollageListActivity;
import com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity.Spotface_ImageEditingActivity;
import com.callanix.clockcollage.clockphotocollage.chemistry.ChemicalMainActivity;
import com.callanix.clockcollage.clockphotocollage.converter.ConvertActivity;
import com.callanix.clockcollage.clockphotocollage.saved.ui.WallpaperSavedListActivity;
import com.callanix.clockcollage.clockphotocollage.setting.SettActivity;
import com.ralrobex.tooscustomproject.MainActivity;
import com.ralrobex.tooscustomproject.PreferencesHolder;
import com.ralrobex.tooscustomproject.SplashActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The Robolectric application, used here only to reach the shared preferences before each
     * test.
     */
    private Application app;

    @Before
    public void agreedBefore() {
        app = RuntimeEnvironment.getApplication();
        // Clearing the singleton makes getInstance build a fresh holder against this test's
        // application, so the flag written next lands in the preferences the launched activities
        // read.
        PreferencesHolder.instance = null;
        // launchHome expects the splash screen to reach MainActivity and then home, and this test
        // class arranges that by storing isAgressment as true. commit writes synchronously, so the
        // value is in place before any activity is built.
        PreferencesHolder.getInstance(app).getPreferences().prefs.edit().putBoolean("isAgressment", true).commit();
    }

    /** Follows the started intent into the activity it names, as the system would. */
    private static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // Takes the oldest start the source has not yet reported. Each call consumes one, so a
        // second call sees the next start or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails with both class names if the click started some other screen, before anything of
        // the wrong type is built.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Building from the recorded intent hands its data and extras to the new activity, and
        // setup takes it through create, start and resume.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    private ClockCollage_HomeActivity launchHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = follow(splash, MainActivity.class);
        // MainActivity is only a relay: the test requires it to be finishing once it has started
        // home.
        assertTrue(main.isFinishing());
        return follow(main, ClockCollage_HomeActivity.class);
    }

    private void assertOpens(ClockCollage_HomeActivity home, int button, Class<? extends Activity> screen) {
        home.findViewById(button).performClick();
        // Click handlers may post to the main looper. Idling runs that work, so the start intent
        // exists before follow looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(follow(home, screen));
    }

    @Test
    public void launcherReachesHomeAndEveryScreen() {
        // Each assertOpens consumes the start its click made, so every button is checked against
        // an empty queue.
        ClockCollage_HomeActivity home = launchHome();
        assertOpens(home, R.id.rl_chemica, ChemicalMainActivity.class);
        assertOpens(home, R.id.rl_convert, ConvertActivity.class);
        assertOpens(home, R.id.rl_quseqi, PICColorActivity.class);
        assertOpens(home, R.id.iv_shezhi, SettActivity.class);
        // from Android 10 on, no storage permission is asked
        assertOpens(home, R.id.spot_gallery, SpotFace_CollageListActivity.class);
        assertOpens(home, R.id.creation, WallpaperSavedListActivity.class);
    }

    @Test
    public void deniedStoragePermissionOpensNothing() {
        // before Android 10, storage is asked first
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        ClockCollage_HomeActivity home = launchHome();
        // a device has the platform's storage group, which PermissionX's dialog lists
        PermissionGroupInfo group = new PermissionGroupInfo();
        group.name = Manifest.permission_group.STORAGE;
        // The label resource is looked up by name in the framework package so the dialog can show
        // the platform's group label. getIdentifier gives 0 if the name is absent.
        group.labelRes = home.getResources().getIdentifier("permgrouplab_storage", "string", "android");
        // Registering the group with the shadow package manager lets the reason dialog find it
        // when it builds its list.
        shadowOf(home.getPackageManager()).addPermissionGroupInfo(group);
        home.findViewById(R.id.creation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the reason first; its OK asks the system, and the user denies
        Dialog reason = ShadowDialog.getLatestDialog();
        // The message must mention storage permission in the app's Chinese wording. contains is
        // used rather than equals, so the surrounding text may vary.
        assertTrue(((TextView) reason.findViewById(com.permissionx.guolindev.R.id.messageText)).getText().toString().contains("存储权限"));
        reason.findViewById(com.permissionx.guolindev.R.id.positiveBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric shows no system dialog, so the recorded request supplies the code and
        // permission names that the activity expects back.
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // A single DENIED entry answers the single permission requested. The results array must be
        // as long as requestedPermissions.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog that follows the denial is declined with its negative button, which ends the
        // flow without a second request.
        ShadowDialog.getLatestDialog().findViewById(com.permissionx.guolindev.R.id.negativeBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The toast lists exactly WRITE_EXTERNAL_STORAGE in brackets, which shows that only this
        // permission was asked for and denied.
        assertEquals("这些权限被拒绝: [" + Manifest.permission.WRITE_EXTERNAL_STORAGE + "]", ShadowToast.getTextOfLatestToast());
        // The system request itself was recorded as a started activity with this action. Once it
        // is consumed the queue is empty, so the creation screen never opened.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        ClockCollage_HomeActivity home = launchHome();
        home.onBackPressed();
        assertFalse(home.isFinishing());
        // The first press only warns, with a toast asking for a second press.
        assertEquals("请再次点击“返回”退出", ShadowToast.getTextOfLatestToast());
        // 2100 ms is past the two-second window, so the next press counts as a first press again
        // and only warns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        home.onBackPressed();
        assertFalse(home.isFinishing());
        // 1000 ms is inside the window opened by the previous press, so this press exits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void pickedPhotoOpensTheCollageEditor() {
        ClockCollage_HomeActivity home = launchHome();
        // Cleared first, so the later non-null check proves that this OK result set the bitmap and
        // not an earlier test.
        ClockCollage_HomeActivity.bitmap = null;
        // Request code 123 with RESULT_CANCELED and no data must start nothing.
        home.onActivityResult(123, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(home).getNextStartedActivity());
        // With RESULT_OK and a content URI, the picked image is decoded into the static bitmap and
        // the collage editor is started.
        home.onActivityResult(123, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        assertNotNull(ClockCollage_HomeActivity.bitmap);
        // Once set up, the editor must have placed a fragment in frm_Main.
        assertNotNull(follow(home, Spotface_ImageEditingActivity.class).getFragmentManager().findFragmentById(R.id.frm_Main));
    }
}
