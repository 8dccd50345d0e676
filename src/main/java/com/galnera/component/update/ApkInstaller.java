/*
 * Checks that the APK path points at an existing file, gets the install permission on Android 8.0
 * and later when it is lacking, then opens the system installer with a view intent for the APK.
 * Both constructors lead to the same checks in install.
 */
package com.galnera.component.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.galnera.component.update.ui.ReqInstallPermissionActivity;
import com.galnera.utils.FileProviderUtils;

import java.io.File;

/**
 * Hands a downloaded update APK to the system installer, first asking for the install permission
 * where Android needs it.
 */
public class ApkInstaller {

    private final Context context;
    private final String apkPath;

    public ApkInstaller(Context context, String apkPath) {
        this.context = context;
        this.apkPath = apkPath;
    }

    public ApkInstaller(Context context, File apk) {
        // A null file becomes a null path, which install treats as nothing to install.
        this(context, apk == null ? null : apk.getPath());
    }

    /**
     * A missing context or file installs nothing.
     */
    public void install() {
        if (context == null || TextUtils.isEmpty(apkPath) || !new File(apkPath).exists()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !context.getPackageManager().canRequestPackageInstalls()) {
            // The install starts only from this callback and only when the permission was granted;
            // a refusal ends here with nothing done.
            ReqInstallPermissionActivity.launch(context, granted -> {
                if (granted) {
                    startInstaller();
                }
            });
            return;
        }
        startInstaller();
    }

    private void startInstaller() {
        File apk = new File(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7.0 a file URI handed to another app is refused, so a content URI with
            // a read grant is passed instead.
            uri = FileProviderUtils.getUriForFile(context, apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Needed because the context may be any Context, not only an activity, and starting an
        // activity from a non-activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
