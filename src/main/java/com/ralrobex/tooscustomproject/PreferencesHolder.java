/*
 * Lazily created, process-wide holder of the application Context that hands out wrappers over the
 * default SharedPreferences. getInstance must run before getPreferences.
 */
package com.ralrobex.tooscustomproject;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferencesHolder {
    public static PreferencesHolder instance;

    public Context context;

    public class PreferencesWrapper {

        public SharedPreferences prefs;

        public PreferencesWrapper(SharedPreferences prefs) {
            this.prefs = prefs;
        }
    }

    public PreferencesHolder(Context context) {
        this.context = context;
    }

    public static PreferencesHolder getInstance(Context context) {
        synchronized (PreferencesHolder.class) {
            if (instance == null) {
                // Keeps the application context rather than the caller's, so an activity passed in
                // is not retained. Later calls ignore the context they pass.
                instance = new PreferencesHolder(context.getApplicationContext());
            }
        }
        return instance;
    }

    public PreferencesWrapper getPreferences() {
        // Only an instance built directly with the constructor, before any getInstance call,
        // reaches this.
        if (instance == null) {

            throw new IllegalStateException("call with(context) first");
        }

        if (context == null) {

            throw new IllegalArgumentException("context cannot be null");
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Makes a new wrapper on each call, over the same default preferences file for this
        // context.
        return new PreferencesWrapper(prefs);
    }
}
