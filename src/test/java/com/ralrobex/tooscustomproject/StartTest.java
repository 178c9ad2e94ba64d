/*
 * Tests the first-run flow. SplashActivity shows an AgreementDialog until the user agrees, keeps
 * the answer in preferences read through PreferencesHolder, and then starts MainActivity. The
 * dialog's two links open XieYiActivity pages whose URLs are the ones SettingToolFragment exposes.
 * PreferencesHolder keeps a static instance, so each test clears it to avoid reusing a holder from
 * an earlier test.
 */
package com.ralrobex.tooscustomproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.baifeng.yijiantools.R;
import com.callanix.clockcollage.clockphotocollage.setting.SettingToolFragment;
import com.ralrobex.tooscustomproject.dialog.XieYiActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import agreement.AgreementDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void freshInstall() {
        PreferencesHolder.instance = null;
    }

    private boolean agreed(SplashActivity splash) {
        // The flag is stored under the key "isAgressment" and reads as false when it has never
        // been written.
        return PreferencesHolder.getInstance(splash).getPreferences().prefs.getBoolean("isAgressment", false);
    }

    @Test
    public void firstStartShowsAgreementAndAgreeOpensMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgreementDialog && dialog.isShowing());
        // No activity may start while the dialog is still waiting for an answer.
        assertNull(shadowOf(splash).getNextStartedActivity());

        dialog.findViewById(R.id.agree).performClick();
        assertTrue(agreed(splash));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterStartSkipsTheDialog() {
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        // Clearing the dialog record means the null check below sees only what the second launch
        // shows.
        ShadowDialog.reset();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        // The second launch finds the stored agreement and goes straight to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void declineClosesTheApp() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.decline).performClick();
        // Declining finishes the splash screen and leaves the flag unset.
        assertTrue(controller.get().isFinishing());
        assertFalse(agreed(controller.get()));
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.userTv).performClick();
        // The user link's intent is read here, before the second click, so the two started intents
        // are kept apart.
        Intent user = shadowOf(splash).getNextStartedActivity();
        dialog.findViewById(R.id.provcyTv).performClick();
        // The policy link carries its URL in the "CONTENT" extra.
        assertEquals(SettingToolFragment.policyUrl, shadowOf(splash).getNextStartedActivity().getStringExtra("CONTENT"));

        // The user-agreement page is built from the intent the first link sent, and must show its
        // title and load the user URL.
        XieYiActivity page = Robolectric.buildActivity(XieYiActivity.class, user).setup().get();
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(SettingToolFragment.userUrl, shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        page.findViewById(R.id.backIv).performClick();
        assertTrue(page.isFinishing());
    }
}
