package com.ralrobex.tooscustomproject;

import agreement.AgreementDialog;

/**
 * Holds the splash activity so agreement dialog callbacks can reach it.
 */
public class SplashDialogListener implements AgreementDialog.Listener {
    public final SplashActivity activity;

    public SplashDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

}
