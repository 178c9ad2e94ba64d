package com.callanix.clockcollage.clockphotocollage.chemistry;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.callanix.clockcollage.clockphotocollage.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Shows chlorobenzene.pdf from the app's assets under a toolbar with an Up arrow.
 */
public class Chlorobenzene extends AppCompatActivity {

    public PDFView pdfView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chlorobenzene);

        pdfView=findViewById(R.id.pdfview);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The asset name must match a file in assets exactly, including case.
        pdfView.fromAsset("chlorobenzene.pdf").load();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The Up arrow finishes this screen and returns to whichever activity started it.
        if (id==android.R.id.home)
        {
            finish();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }
}
