/*
 * Shared PermissionX callbacks whose mode picks the explain-step dialog: the gallery dialog for
 * mode 0 and PICColorActivity's for any other mode. The forward-to-settings step ignores mode and
 * always uses the creation button's dialog.
 */
package com.callanix.clockcollage.clockphotocollage;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class PermissionRequestAdapter implements ExplainReasonCallback, ForwardToSettingsCallback {
    /**
     * Only mode 0 has its own branch, so SETTINGS and OTHER behave alike.
     */
    public static final PermissionRequestAdapter STORAGE = new PermissionRequestAdapter(0);
    public static final PermissionRequestAdapter SETTINGS = new PermissionRequestAdapter(1);
    public static final PermissionRequestAdapter OTHER = new PermissionRequestAdapter(2);
    public final int mode;

    public PermissionRequestAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public void onExplainReason(ExplainScope scope, List list) {
        // Mode 0 serves the gallery button; any other mode serves PICColorActivity
        switch (mode) {
            case 0:
                GalleryClickListener.showStorageRationale(scope, list);
                return;
            default:
                PICColorActivity.showRequestRationale(scope, list);
                return;
        }
    }

    @Override
    public void onForwardToSettings(ForwardScope scope, List list) {
        // Every instance, whatever its mode, shows this same settings dialog.
        CreationClickListener.showSettingsRationale(scope, list);
    }
}
