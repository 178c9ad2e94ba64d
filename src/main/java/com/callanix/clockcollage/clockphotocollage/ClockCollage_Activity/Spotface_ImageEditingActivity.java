package com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

/**
 * The collage editor. Its statics carry the cells' pictures between the template fragments, the
 * photo editor and a template switch.
 */
public class Spotface_ImageEditingActivity extends AppCompatActivity {
    public static int ImgID;
    public static String SelectedImg = "";
    public static String selectedUri = "";
    public static String editimage = "";
    public static String editimage2 = "";
    public static String editimage3 = "";
    public static String editimage4 = "";
    public static String editimage5 = "";
    public static String editimage6 = "";
    public static String editimage7 = "";
    public static boolean isChanged;
    public static ArrayList<String> ImageList = new ArrayList<>();

    /** src is a content uri string or an absolute file path. */
    public static void loadImage(Context context, String src, ImageView imageView) {
        if (src.startsWith("/")) {
            Picasso.get().load(new File(src)).into(imageView);
        } else {
            Picasso.get().load(src).into(imageView);
        }
    }
}
