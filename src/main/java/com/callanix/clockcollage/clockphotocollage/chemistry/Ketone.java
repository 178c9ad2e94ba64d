package com.callanix.clockcollage.clockphotocollage.chemistry;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.callanix.clockcollage.clockphotocollage.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Shows ketone.pdf from the app's assets and is opened from the ketone row of
 * ChemicalMainActivity.
 */
public class Ketone extends AppCompatActivity {

    public PDFView pdfView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ketone);

        pdfView=findViewById(R.id.pdfview);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // pdfView was found above; the asset name must match a file in assets exactly.
        pdfView.fromAsset("ketone.pdf").load();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // The Up arrow finishes this activity; any other item goes to the default handling.
        if (id==android.R.id.home)
        {
            finish();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }
}
