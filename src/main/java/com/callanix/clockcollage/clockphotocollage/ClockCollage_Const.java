/*
 * Holds app-wide values: key-name constants, a shared static list of exit-screen models, the
 * Pictures subfolder used for saved collages, and a connectivity check. The static members need no
 * instance. isConnectingToInternet uses the Context given to the constructor, so it needs an
 * instance built with a non-null Context.
 */
package com.callanix.clockcollage.clockphotocollage;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.callanix.clockcollage.clockphotocollage.ClockCollage_Exit.ExitAppModel;

import java.io.File;
import java.util.ArrayList;

public class ClockCollage_Const {
    public static String temp;

    public static final String KEY_APPS = "Apps";
    public static final String KEY_SFDesc = "SFDesc";
    public static final String KEY_SFIcon = "SFIcon";
    public static final String KEY_SFName = "SFName";
    public static final String KEY_SFUrl = "SFUrl";

    /**
     * Not initialised here, so it stays null until some caller assigns it.
     */
    public static ArrayList<ExitAppModel> addModelsArrayList;

    public static String SettingUrl1 = "aHR0cDovL3d3dy5qYWxhbm11ZHUud2Vic2l0ZS9TcG90RmFjZS8=\n";

    /** The one folder the collage editor saves into and the creations list reads. */
    public static File savedFolder() {
        // Builds the path only: new File creates nothing on disk, so anything that writes here
        // must create the folder first.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ClockCollage");
    }

    private Context _context;

    public ClockCollage_Const(Context context) {
        _context = context;
    }

    /**
     * Returns true on the first network in CONNECTED state. Returns false when the service or the
     * array is null, or when no network is connected.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) _context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (NetworkInfo anInfo : info)
                    if (anInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
        }
        return false;
    }
}
