package com.callanix.clockcollage.clockphotocollage;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

/**
 * Routes a permission result to the handler chosen by mode, through the target's static bridge.
 */
public final class PermissionResultListener implements RequestCallback {
    public final int mode;
    public final Object target;

    public PermissionResultListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onResult(boolean granted, List permissions, List deniedPermissions) {
        // Mode 0 requires target to be a GalleryClickListener, and any other mode casts it
        // to PICColorActivity. A mismatched pair throws ClassCastException.
        switch (mode) {
            case 0:
                GalleryClickListener.forwardPermissionResult((GalleryClickListener) target, granted, permissions, deniedPermissions);
                return;
            default:
                PICColorActivity.forwardPermissionResult((PICColorActivity) target, granted, permissions, deniedPermissions);
                return;
        }
    }
}
