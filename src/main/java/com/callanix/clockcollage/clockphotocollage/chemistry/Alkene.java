package com.callanix.clockcollage.clockphotocollage.chemistry;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.callanix.clockcollage.clockphotocollage.R;

/**
 * Opened from the alkene row of ChemicalMainActivity. It has no PDF yet: activity_alkene shows
 * only the Data_willbeadded_soon text under the toolbar.
 */
public class Alkene extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alkene);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // The Up arrow finishes this page and returns to ChemicalMainActivity.
        if (id==android.R.id.home)
        {
            finish();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }
}
