/*
 * Launch trampoline that starts the home screen and finishes itself, so pressing back on the home
 * screen does not return here.
 */
package com.ralrobex.tooscustomproject;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.callanix.clockcollage.clockphotocollage.ClockCollage_HomeActivity;

public class MainActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        startActivity(new Intent(this, ClockCollage_HomeActivity.class));
        finish();
    }
}
