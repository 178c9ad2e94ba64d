/*
 * Shows a titled web page. The TITLE extra fills the header, the CONTENT extra is loaded as a URL
 * into the WebView, and the back icon finishes the screen.
 */
package com.ralrobex.tooscustomproject.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.baifeng.yijiantools.R;

public class XieYiActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xieyi);

        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, and calling toString on it then throws,
        // so the launching intent must supply both TITLE and CONTENT.
        String title = intent.getStringExtra("TITLE").toString();
        String contentUrl = intent.getStringExtra("CONTENT").toString();


        TextView titleTextView = findViewById(R.id.title_tv);
        titleTextView.setText(title);


        WebView webview = findViewById(R.id.webview);
        webview.loadUrl(contentUrl);


        ImageView backImageView = findViewById(R.id.backIv);
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
