/*
 * Settings screen showing the app's label and its version name, formatted into the setting_version
 * string, under an About title; the back icon finishes the activity.
 */
package com.callanix.clockcollage.clockphotocollage.setting;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.callanix.clockcollage.clockphotocollage.R;
import com.callanix.clockcollage.clockphotocollage.databinding.ActivityAboutToolBinding;

import java.util.Objects;

public final class AboutToolActivity extends BaseActivity {

    private ActivityAboutToolBinding bindingF;

    public final ActivityAboutToolBinding getBinding() {
        // Throws NullPointerException if called before onCreate has inflated the binding.
        return Objects.requireNonNull(bindingF);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingF = ActivityAboutToolBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        // The lambda passes this activity explicitly because closeScreen is static.
        getBinding().backIv.setOnClickListener(view -> closeScreen(this, view));
        getBinding().titleTv.setText(R.string.setting_about);
        PackageManager packageManager = getPackageManager();
        getBinding().nameTv.setText(packageManager.getApplicationLabel(getApplicationInfo()));
        try {
            // Flags 0 asks for no extra package data; only versionName is read.
            String versionName = packageManager.getPackageInfo(getPackageName(), 0).versionName;
            getBinding().versionTv.setText(getString(R.string.setting_version, versionName));
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
        }
    }

    private static final void closeScreen(AboutToolActivity activity, View view) {
        activity.finish();
    }
}
