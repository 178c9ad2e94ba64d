/*
 * Application class that adds nothing to BaseApplication's own onCreate.
 */
package com.ralrobex.tooscustomproject;

import app.BaseApplication;

public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
