/*
 * Launch screen that gates entry on a one-time agreement. It reads the isAgressment flag; if the
 * flag is unset, it shows AgreementDialog with a SplashDialogListener that saves the flag and
 * moves on. Otherwise it starts MainActivity straight away.
 */
package com.ralrobex.tooscustomproject;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.baifeng.yijiantools.R;

import agreement.AgreementDialog;

public class SplashActivity extends AppCompatActivity {

    public static final int initialState;

    static {
        initialState = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        FrameLayout splashAdLayout = findViewById(R.id.splash_ad_view);

        // The default of false means a fresh install, or one with cleared data, shows the dialog.
        boolean isAgressment = PreferencesHolder.getInstance(SplashActivity.this).getPreferences().prefs.getBoolean("isAgressment", false);

        // Show the agreement dialog until the user has accepted it once
        if (!isAgressment) {
            AgreementDialog dialog = new AgreementDialog(SplashActivity.this, R.style.dialog);
            dialog.show();
            dialog.listener = new SplashDialogListener(SplashActivity.this);
            // Returning here leaves further navigation to the dialog listener.
            return;
        }

        startActivity(new Intent(SplashActivity.this, MainActivity.class));
    }
}
