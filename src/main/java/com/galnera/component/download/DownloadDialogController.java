/*
 * Shows a download confirmation dialog for a DownloadTask and, on confirmation, asks for storage
 * permission before downloading. The task is kept in mTask so the permission callbacks can reach
 * it. When permission is granted, planA queues the task with HXDownloadManger. When it is denied,
 * users who denied it permanently are pointed to settings, a toast suggests the system browser,
 * and planB opens the download URL in another app. Each show call replaces mTask, so the callbacks
 * act on the most recent task.
 */
package com.galnera.component.download;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.component.ActivityManager;
import com.galnera.ui.activity.MainActivity;
import com.galnera.utils.Utils;
import com.galnera.widget.CommonAlertDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.List;

public class DownloadDialogController {

    private DownloadTask mTask;

    /**
     * Shared by every request this instance makes; planB reads mTask when the callback fires, not
     * when the request was made.
     */
    private final PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            // 下载权限申请成功
            planA();
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            BaseActivity activity = ActivityManager.getInstance().getStackTopActivity();
            if (ActivityUtils.isActivityAlive(activity)) {
                // Only a permanently denied permission gets the settings dialog, because asking
                // again would no longer show the system prompt.
                if (AndPermission.hasAlwaysDeniedPermission(activity, deniedPermissions)) {
                    // 权限被永久拒绝时，弹窗引导用户去设置中开启权限
                    String title = activity.getString(R.string.permissions_photo_title);
                    String message = activity.getString(R.string.no_sd_permissions_guide_system_browser_open);
                    Utils.showDialogToSetting(activity, title, message);
                }
            }
            // 如果此时申请权限失败, 尝试使用系统浏览器下载
            Toasts.showShort(R.string.try_system_browser_open);
            // Runs whether or not the settings dialog was shown, so every denial falls back to the
            // browser.
            planB(mTask);
        }
    };

    /**
     * AndPermission calls this when the user has refused before; the explanation goes on the top
     * activity, and nothing is shown if that activity is no longer alive.
     */
    private final RationaleListener rationaleListener = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
            BaseActivity activity = ActivityManager.getInstance().getStackTopActivity();
            if (ActivityUtils.isActivityAlive(activity)) {
                AndPermission.rationaleDialog(activity, rationale).show();
            }
        }
    };

    public static DownloadDialogController newInstance() {
        return new DownloadDialogController();
    }

    public void show(Context context, DownloadTask mTask) {
        this.mTask = mTask;
        // mTask and its downloadInfo must be non-null here, because the file name is read without
        // any check.
        DownloadInfo downloadInfo = mTask.downloadInfo;
        CommonAlertDialog dialog = new CommonAlertDialog(context);
        dialog.withHint(App.getInstance().getString(R.string.download));
        dialog.withContent(App.getInstance().getString(R.string.will_be_download), downloadInfo.getFileName(), "");
        dialog.setCancelable(true);
        dialog.setButtonClickListener(new CommonAlertDialog.ButtonClickListener() {
            @Override
            public void onButtonClick(AlertDialog dialog, int position) {
                // Only position 1 starts the permission request; any click falls through to
                // dismiss.
                if (position == 1) {
                    // The request goes through the main activity instead of the passed context; if
                    // that activity is gone, the dialog just closes and nothing downloads.
                    MainActivity activity = ActivityManager.getInstance().getMainActivityInstance();
                    if (ActivityUtils.isActivityAlive(activity)) {
                        //Permission.STORAGE like [Manifest.Permission.READ_EXTERNAL_STORAGE,Manifest.Permission.WRITE_EXTERNAL_STORAGE]
                        AndPermission.with(activity)
                                .requestCode(10086)
                                .permission(Permission.STORAGE)
                                .callback(permissionListener)
                                // rationale作用是：用户拒绝一次权限，再次申请时提示用户为何授权
                                .rationale(rationaleListener)
                                .start();
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 通过{@link HXDownloadManger}下载任务
     */
    private void planA() {
        HXDownloadManger.get()
                .addTask(mTask)
                .exec();
        // The toast is shown after exec returns, whether or not the system accepted the task.
        Toasts.showShort(R.string.download_p_subscribe_notification_status);
    }

    private void planB(DownloadTask task) {
        // Any exception, such as no app being able to handle the URL, is caught and printed so the
        // fallback cannot crash its caller.
        try {
            BaseActivity baseActivity = ActivityManager.getInstance().getStackTopActivity();
            // Nothing is opened without a live top activity and a non-empty URL.
            if (ActivityUtils.isActivityAlive(baseActivity) && task != null && task.downloadInfo != null && !ObjectUtils.isEmpty(task.downloadInfo.url)) {
                Uri uri = Uri.parse(task.downloadInfo.url);
                baseActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
