/*
 * Asks the user to allow package installs from this app and reports the outcome to waiting
 * callbacks. launch queues a PermissionListener in a static list and starts the activity. onCreate
 * either reports true at once or opens the system screen for unknown app sources, and
 * onActivityResult checks the permission again on return. Each report goes to every queued
 * listener, after which finish empties the list, so each listener is notified at most once.
 */
package com.galnera.component.update.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.galnera.R;
import com.galnera.common.Toasts;
import com.galnera.component.update.PermissionListener;

import java.util.ArrayList;
import java.util.List;

public class ReqInstallPermissionActivity extends AppCompatActivity {
    private final int mRequestCode = 0x76;
    /**
     * Static so that listeners queued by launch before the activity exists can still be reached;
     * finish resets it to null.
     */
    private static List<PermissionListener> pendingCallbacks;


    private void notifyCallbacks(boolean success) {
        if (pendingCallbacks != null) {
            for (PermissionListener pendingCallback : pendingCallbacks)
                pendingCallback.status(success);
        }

        finish();
    }

    private boolean hasInstallPermission() {
        boolean hasPermission = true;
        // Before Android O there is no per-app install permission, so this returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            hasPermission = getPackageManager().canRequestPackageInstalls();
        }
        return hasPermission;
    }

    /**
     * Synchronized so concurrent calls do not race while creating or adding to the shared list.
     */
    public static synchronized void launch(Context context, PermissionListener permissionCallback) {
        // 保存当前的回调任务
        if (pendingCallbacks == null)
            pendingCallbacks = new ArrayList<>();
        pendingCallbacks.add(permissionCallback);

        // 启动申请安装权限的页面
        Intent intent = new Intent(context, ReqInstallPermissionActivity.class);
        // NEW_TASK allows starting from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        // Clearing here means listeners queued by later launch calls start with a new list.
        if (pendingCallbacks != null && pendingCallbacks.size() > 0) {
            pendingCallbacks.clear();
            pendingCallbacks = null;
        }

        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == mRequestCode) {
            try {
                // notifyCallbacks already calls finish, so the finally call below finds the list
                // already null.
                if (hasInstallPermission()) {
                    // 已获得安装权限
                    notifyCallbacks(true);
                } else {
                    // 未获得安装权限
                    notifyCallbacks(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                finish();
            }
        } else {
            // A result for any other request code ends the activity and drops queued listeners
            // without notifying them.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (hasInstallPermission()) {
            notifyCallbacks(true);
            return;
        }
        Toasts.showShort(getString(R.string.open_app_install_permission));
        try {
            Uri selfPackageUri = Uri.parse("package:" + getPackageName());

            Intent settingsIntent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, selfPackageUri);
            // The result returns to onActivityResult under mRequestCode. If the settings screen
            // cannot be opened, the activity finishes and queued listeners are dropped without
            // being notified.
            startActivityForResult(settingsIntent, mRequestCode);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }
}
