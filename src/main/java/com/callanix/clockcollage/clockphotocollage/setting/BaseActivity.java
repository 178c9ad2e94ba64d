/*
 * Common base for settings screens that asks AppCompat to drop the window title bar after the
 * normal creation steps.
 */
package com.callanix.clockcollage.clockphotocollage.setting;

import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
