package app;

import android.app.Application;

/**
 * The application base that MyApplication extends.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
