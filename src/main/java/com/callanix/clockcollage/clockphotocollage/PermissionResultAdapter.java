/*
 * Mirrors PermissionRequestAdapter with the roles swapped. The explain step always shows the
 * creation button's storage dialog, while mode picks the forward-to-settings dialog: the gallery
 * dialog for 0 and PICColorActivity's otherwise.
 */
package com.callanix.clockcollage.clockphotocollage;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class PermissionResultAdapter implements ForwardToSettingsCallback, ExplainReasonCallback {
    /**
     * SETTINGS and OTHER both fall to the default branch, so they act the same.
     */
    public static final PermissionResultAdapter STORAGE = new PermissionResultAdapter(0);
    public static final PermissionResultAdapter SETTINGS = new PermissionResultAdapter(1);
    public static final PermissionResultAdapter OTHER = new PermissionResultAdapter(2);
    public final int mode;

    public PermissionResultAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public void onExplainReason(ExplainScope scope, List list) {
        // Mode is not read here, so each instance shows the same storage rationale.
        CreationClickListener.showStorageRationale(scope, list);
    }

    @Override
    public void onForwardToSettings(ForwardScope scope, List list) {
        // Mode 0 serves the gallery button; any other mode serves PICColorActivity
        switch (mode) {
            case 0:
                GalleryClickListener.showSettingsRationale(scope, list);
                return;
            default:
                PICColorActivity.showSettingsRationale(scope, list);
                return;
        }
    }
}
