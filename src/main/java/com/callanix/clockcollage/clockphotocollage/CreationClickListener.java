/*
 * Handles the creation button. From Android 10 on it opens the saved-creations list at once. On
 * earlier versions it asks PermissionX for write storage, opens the list only when the permission
 * is granted, and otherwise shows a toast with the denied permissions. The static rationale
 * helpers are reached through the shared adapter singletons, which call this class's dialogs no
 * matter which instance is set.
 */
package com.callanix.clockcollage.clockphotocollage;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.permissionx.guolindev.PermissionX;

import com.callanix.clockcollage.clockphotocollage.saved.ui.WallpaperSavedListActivity;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

/**
 * Creation button handler: same storage permission flow as GalleryClickListener, but it
 * opens WallpaperSavedListActivity.
 */
class CreationClickListener implements View.OnClickListener {
    public final ClockCollage_HomeActivity activity;

    public CreationClickListener(ClockCollage_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Null lists are passed here, and the granted branch never reads them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // the screen needs no storage permission on these versions
            handlePermissionResult(true, null, null);
            return;
        }
        PermissionBuilder request = PermissionX.init(this.activity).permissions("android.permission.WRITE_EXTERNAL_STORAGE");
        request.explainReasonBeforeRequest = true;
        // PermissionResultAdapter.onExplainReason ignores mode and always shows this class's
        // storage rationale.
        request.explainReasonCallback = PermissionResultAdapter.SETTINGS;
        // PermissionRequestAdapter.onForwardToSettings also ignores mode, so this class's settings
        // dialog is shown.
        request.forwardToSettingsCallback = PermissionRequestAdapter.SETTINGS;
        // The lambda receives the outcome once the request ends and passes it unchanged to
        // handlePermissionResult.
        request.request((granted, permissions, deniedPermissions) -> handlePermissionResult(granted, permissions, deniedPermissions));
    }

    public static void showSettingsRationale(ForwardScope scope, List list) {
        settingsRationale(scope, list);
    }

    public static void showStorageRationale(ExplainScope scope, List list) {
        storageRationale(scope, list);
    }

    private static void storageRationale(ExplainScope scope, List list) {
        scope.showRequestReasonDialog(list, "为了能够更好地体验，我们需要获取您存储权限，请允许我们访问您的存储空间", "好的", "取消");
    }

    private static void settingsRationale(ForwardScope scope, List list) {
        scope.showForwardToSettingsDialog(list, "您需要在“设置”中手动授予必要的权限", "好的", "取消");
    }

    private void handlePermissionResult(boolean granted, List permissions, List deniedPermissions) {
        if (granted) {
            Intent intent_upload = new Intent(activity, WallpaperSavedListActivity.class);
            activity.startActivity(intent_upload);
        } else {
            // String concatenation calls toString on the list, so the toast shows the names of the
            // denied permissions.
            Toast.makeText(activity, "这些权限被拒绝: " + deniedPermissions, Toast.LENGTH_LONG).show();
        }
    }
}
