/*
 * Home screen that wires each button to another screen and exits on a second back press within two
 * seconds. Gallery and creation clicks go through listener objects that may ask for storage
 * permission first, while settings, chemistry, converter and color picker open directly. A picture
 * returned under request code 123 is decoded into the static bitmap field before the editing
 * activity is started, and no extra is put on that intent.
 */
package com.callanix.clockcollage.clockphotocollage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity.Spotface_ImageEditingActivity;
import com.callanix.clockcollage.clockphotocollage.chemistry.ChemicalMainActivity;
import com.callanix.clockcollage.clockphotocollage.converter.ConvertActivity;
import com.callanix.clockcollage.clockphotocollage.setting.SettActivity;

import java.io.IOException;

public class ClockCollage_HomeActivity extends AppCompatActivity {

    /**
     * Static, so the decoded picture stays held after this activity goes away, and each new pick
     * replaces it.
     */
    public static Bitmap bitmap;

    /**
     * Set by the first back press and cleared by a delayed post 2000 ms later.
     */
    public boolean doubleBackToExitPressedOnce = false;

    private int IMG_RESULT = 123;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or empty pick fails one of these checks and leaves bitmap as it was.
        if (requestCode == IMG_RESULT && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                // Decodes the full image on the main thread. On IOException only the stack trace
                // is printed and the editor is not opened.
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                startActivity(new Intent(this, Spotface_ImageEditingActivity.class));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onBackPressed() {

        if (doubleBackToExitPressedOnce) {

            // finishAffinity closes this activity and those below it in the task with the same
            // affinity, so the app exits instead of going back to an earlier screen.
            finishAffinity();
            super.onBackPressed();
            return;
        }
        doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "请再次点击“返回”退出", Toast.LENGTH_SHORT).show();
        // Posted to the main looper, so the reset runs on the UI thread. A press after 2000 ms
        // starts the cycle over.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spotface_activity_home);
        // 设置状态栏颜色
        Window window = this.getWindow();
        // setStatusBarColor takes effect only with this flag set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimary));


        findViewById(R.id.spot_gallery).setOnClickListener(new GalleryClickListener(this));
        findViewById(R.id.creation).setOnClickListener(new CreationClickListener(this));

        findViewById(R.id.iv_shezhi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ClockCollage_HomeActivity.this, SettActivity.class));
            }
        });
        findViewById(R.id.rl_chemica).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ClockCollage_HomeActivity.this, ChemicalMainActivity.class));
            }
        });
        findViewById(R.id.rl_convert).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ClockCollage_HomeActivity.this, ConvertActivity.class));
            }
        });
        findViewById(R.id.rl_quseqi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ClockCollage_HomeActivity.this, PICColorActivity.class);
                startActivity(intent);
            }
        });
    }
}
