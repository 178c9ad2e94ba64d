/*
 * Handles the agreement dialog outcomes for the splash screen. Agreeing stores isAgressment as
 * true, the key SplashActivity checks, and starts MainActivity; declining finishes the splash
 * screen.
 */
package com.ralrobex.tooscustomproject;

import android.content.Intent;

import agreement.AgreementDialog;

public class SplashDialogListener implements AgreementDialog.Listener {
    public final SplashActivity activity;

    public SplashDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgree() {
        // apply updates the in-memory value at once and writes it to disk in the background.
        PreferencesHolder.getInstance(activity).getPreferences().prefs.edit().putBoolean("isAgressment", true).apply();
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    @Override
    public void onDecline() {
        activity.finish();
    }
}
