/*
 * Tests the settings screen. SettActivity hosts SettingToolFragment in R.id.container, and the
 * tests reach its views through the fragment's binding. The checks cover a stored switch value,
 * two policy pages and an about page. Each page is opened by clicking its settings row, taking the
 * intent that click started and building the target activity from it with follow(), then closed
 * with its back button. Recreation and back closing are checked on SettActivity itself.
 */
package com.callanix.clockcollage.clockphotocollage.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.callanix.clockcollage.clockphotocollage.R;
import com.callanix.clockcollage.clockphotocollage.databinding.FragmentSettingToolBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static SettActivity openSettings() {
        SettActivity activity = Robolectric.buildActivity(SettActivity.class).setup().get();
        // Idling runs work posted while starting, such as a committed fragment transaction, before
        // screen() looks the fragment up.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static FragmentSettingToolBinding screen(SettActivity activity) {
        // The lookup fails if the container holds no SettingToolFragment.
        return ((SettingToolFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.container)).getBinding();
    }

    /** Starts the activity the click started, as the system would. */
    private static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent started = shadowOf(from).getNextStartedActivity();
        // Checking the class first makes a wrong target fail with a clear message before any
        // activity is built.
        assertEquals(cls.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(cls, started).setup().get();
    }

    @Test
    public void switchIsSavedWithToastAndShownOnReopen() {
        SettActivity activity = openSettings();
        FragmentSettingToolBinding b = screen(activity);
        assertEquals("设置", b.titleTv.getText().toString());
        assertFalse(b.settSwitch.isChecked());

        b.settSwitch.performClick();
        // The switch writes the boolean "isSetting" into the "myPreferences" file. It is read back
        // here with false as the default, so an unsaved value fails.
        assertTrue(RuntimeEnvironment.getApplication()
                .getSharedPreferences("myPreferences", Context.MODE_PRIVATE).getBoolean("isSetting", false));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());

        // Reopening restores the stored state without writing again or toasting.
        assertTrue(screen(openSettings()).settSwitch.isChecked());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void userAgreementAndPrivacyOpenPolicyPage() {
        SettActivity activity = openSettings();
        // Each row pairs the expected page title with the URL field the fragment exposes. The
        // clicks array is in the same order, so index i links a row to its click.
        String[][] rows = {{"用户协议", SettingToolFragment.userUrl}, {"隐私政策", SettingToolFragment.policyUrl}};
        View[] clicks = {screen(activity).userTv, screen(activity).provcyTv};
        for (int i = 0; i < clicks.length; i++) {
            clicks[i].performClick();
            PolicyToolsActivity policy = follow(activity, PolicyToolsActivity.class);
            assertEquals(rows[i][0], policy.getBinding().titleTv.getText().toString());
            // getLastLoadedUrl reads the URL the page's WebView was last told to load.
            assertEquals(rows[i][1], shadowOf(policy.getBinding().webview).getLastLoadedUrl());
            policy.getBinding().backIv.performClick();
            assertTrue(policy.isFinishing());
        }
    }

    @Test
    public void aboutShowsNameAndVersionFromPackageManager() {
        Context app = RuntimeEnvironment.getApplication();
        // Changing the package info before the activity opens sets the version the about page
        // reads, giving the "3.2.1" in the expected text.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionName = "3.2.1";
        SettActivity activity = openSettings();
        screen(activity).aboutTv.performClick();
        AboutToolActivity about = follow(activity, AboutToolActivity.class);
        assertEquals(app.getString(R.string.app_name), about.getBinding().nameTv.getText().toString());
        assertEquals("版本 3.2.1", about.getBinding().versionTv.getText().toString());
        about.getBinding().backIv.performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void rotationKeepsOneSettingsScreen() {
        ActivityController<SettActivity> controller = Robolectric.buildActivity(SettActivity.class).setup();
        controller.recreate();
        ShadowLooper.idleMainLooper();
        // A single fragment after recreate shows the restored fragment is not joined by a newly
        // added second one.
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void backClosesSettings() {
        SettActivity activity = openSettings();
        screen(activity).backIv.performClick();
        assertTrue(activity.isFinishing());
    }
}
