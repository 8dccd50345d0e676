/*
 * Requests permission to read and write storage and reports the outcome to waiting callbacks.
 * launch queues a PermissionListener in a static list and starts this activity. onStart asks
 * PermissionHelper for both permissions. The denied or granted handler annotated with
 * REQUEST_CODE_PERMISSION then calls notifyCallbacks, which notifies every queued listener and
 * finishes, emptying the list.
 */
package com.galnera.component.update.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galnera.component.update.PermissionListener;

import com.galnera.component.update.OnPermissionDenied;
import com.galnera.component.update.OnPermissionGranted;
import com.galnera.component.update.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

public class ReqWritePermissionActivity extends AppCompatActivity {
    private final int mRequestCode = 0x77;
    private static List<PermissionListener> pendingCallbacks;
    /**
     * Must match the requestCode of both annotated handlers, or neither handler receives the
     * result.
     */
    public static final int REQUEST_CODE_PERMISSION = 10086;

    private void notifyCallbacks(boolean success) {
        if (pendingCallbacks != null) {
            for (PermissionListener pendingCallback : pendingCallbacks)
                pendingCallback.status(success);
        }

        finish();
    }

    public static synchronized void launch(Context context, PermissionListener permissionCallback) {
        // 保存当前的回调任务
        if (pendingCallbacks == null)
            pendingCallbacks = new ArrayList<>();
        // Listeners queued before the activity finishes are notified together by one result.
        pendingCallbacks.add(permissionCallback);

        // 启动申请存储权限的页面
        Intent intent = new Intent(context, ReqWritePermissionActivity.class);
        // Started without extra flags, so the caller's context decides which task hosts the
        // activity.
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        if (pendingCallbacks != null && pendingCallbacks.size() > 0) {
            pendingCallbacks.clear();
            pendingCallbacks = null;
        }
        super.finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs in onStart, so the request is issued again each time the activity returns to the
        // foreground before it finishes.
        PermissionHelper.with(this)
                .requestCode(REQUEST_CODE_PERMISSION)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request();
    }

    @OnPermissionDenied(requestCode = REQUEST_CODE_PERMISSION)
    private void onStorageDenied() {
        notifyCallbacks(false);
    }

    @OnPermissionGranted(requestCode = REQUEST_CODE_PERMISSION)
    private void onStorageGranted() {
        notifyCallbacks(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
