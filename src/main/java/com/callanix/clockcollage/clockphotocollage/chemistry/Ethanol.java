package com.callanix.clockcollage.clockphotocollage.chemistry;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.callanix.clockcollage.clockphotocollage.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Shows ethanol.pdf from the app's assets, with a toolbar whose Up arrow closes the page.
 */
public class Ethanol extends AppCompatActivity {

    public PDFView pdfView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ethanol);

        pdfView=findViewById(R.id.pdfview);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The file is read from assets by name; renaming the asset means changing this string.
        pdfView.fromAsset("ethanol.pdf").load();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // Up finishes the activity instead of starting a new parent, so the back stack stays as it
        // was.
        if (id==android.R.id.home)
        {
            finish();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }
}
