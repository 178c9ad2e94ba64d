/*
 * onCreate fills the screen from its layout, makes the toolbar the action bar with an Up arrow and
 * loads a bundled PDF, and onOptionsItemSelected finishes the activity when Up is pressed.
 */
package com.callanix.clockcollage.clockphotocollage.chemistry;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.callanix.clockcollage.clockphotocollage.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Shows amine.pdf from the app's assets and is opened from the amine row of ChemicalMainActivity.
 */
public class Amine extends AppCompatActivity {

    public PDFView pdfView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amine);

        pdfView=findViewById(R.id.pdfview);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // fromAsset takes a path inside the assets folder, so this name must match the packaged
        // file exactly; load() starts rendering it.
        pdfView.fromAsset("amine.pdf").load();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // android.R.id.home is the Up arrow's id. Finishing shows the previous screen again, and
        // returning true stops further handling of the press.
        if (id==android.R.id.home)
        {
            finish();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }
}
