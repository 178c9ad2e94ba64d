/*
 * Opens the collage list from the gallery button. On Android 10 and newer it calls the result
 * handler at once with granted set to true. On earlier versions it requests write storage through
 * PermissionX with mode 0 callbacks, which show this class's dialogs. PermissionResultListener
 * then passes the outcome through forwardPermissionResult to the private handler.
 */
package com.callanix.clockcollage.clockphotocollage;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.permissionx.guolindev.PermissionX;

import com.callanix.clockcollage.clockphotocollage.ClockCollage_Activity.SpotFace_CollageListActivity;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

/**
 * Gallery button handler: it opens the collage list; before Android 10 it requests write storage
 * permission first and opens the list only when the permission is granted.
 */
class GalleryClickListener implements View.OnClickListener {
    public final ClockCollage_HomeActivity activity;

    public GalleryClickListener(ClockCollage_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Null lists are passed, and only the denied branch would read deniedPermissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // the screen needs no storage permission on these versions
            handlePermissionResult(true, null, null);
            return;
        }
        PermissionBuilder request = PermissionX.init(this.activity).permissions("android.permission.WRITE_EXTERNAL_STORAGE");
        request.explainReasonBeforeRequest = true;
        // Mode 0 makes onExplainReason show this class's storage rationale before the system
        // prompt.
        request.explainReasonCallback = PermissionRequestAdapter.STORAGE;
        // Mode 0 makes onForwardToSettings show this class's settings dialog.
        request.forwardToSettingsCallback = PermissionResultAdapter.STORAGE;
        // Mode 0 makes the listener cast its target to GalleryClickListener, so the target passed
        // must be this object.
        request.request(new PermissionResultListener(this, 0));
    }

    /**
     * Static bridge that lets PermissionResultListener reach the private handler.
     */
    public static void forwardPermissionResult(GalleryClickListener listener, boolean granted, List permissions, List deniedPermissions) {
        listener.handlePermissionResult(granted, permissions, deniedPermissions);
    }

    public static void showStorageRationale(ExplainScope scope, List list) {
        storageRationale(scope, list);
    }

    public static void showSettingsRationale(ForwardScope scope, List list) {
        settingsRationale(scope, list);
    }

    private static void storageRationale(ExplainScope scope, List list) {
        scope.showRequestReasonDialog(list, "为了能够更好地体验，我们需要获取您存储权限，请允许我们访问您的存储空间", "好的", "取消");
    }

    private static void settingsRationale(ForwardScope scope, List list) {
        scope.showForwardToSettingsDialog(list, "您需要在“设置”中手动授予必要的权限", "好的", "取消");
    }

    private void handlePermissionResult(boolean granted, List permissions, List deniedPermissions) {
        if (granted) {
            Intent intent_upload = new Intent(activity, SpotFace_CollageListActivity.class);
            activity.startActivity(intent_upload);
        } else {
            // A denial shows a toast with the denied list and leaves the user on the home screen.
            Toast.makeText(activity, "这些权限被拒绝: " + deniedPermissions, Toast.LENGTH_LONG).show();
        }
    }
}
