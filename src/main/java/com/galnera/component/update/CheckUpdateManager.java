/*
 * Acts on an update-check result to decide between showing an update prompt and cleaning up an
 * earlier download. With no result, or force_update 0, it posts an operation-banner event on the
 * default EventBus and deletes the installer at the path stored in the "preferences" store.
 * Otherwise it reuses that stored installer only when its MD5 equals the result's, and shows the
 * prompt if apkPathValid passes.
 */
package com.galnera.component.update;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galnera.base.BaseActivity;
import com.galnera.common.HxConstants;
import com.galnera.component.event.Event;
import com.galnera.component.net.model.CheckUpdate;
import com.galnera.component.update.ui.UpdateHintDialogFragment;

import java.io.File;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

public class CheckUpdateManager {

    private Context                  mContext;
    private UpdateHintDialogFragment mUpdateHintDialogFragment;

    public CheckUpdateManager(Context context) {
        this.mContext = context;
    }

    public void check(@Nullable CheckUpdate checkUpdate) {
        check(checkUpdate, false);
    }

    public void check(@Nullable CheckUpdate checkUpdate, boolean fromSetting) {
        // A missing result and force_update 0 take the same path: no prompt, a banner event
        // instead, and removal of the stored installer.
        if (checkUpdate == null || checkUpdate.force_update == 0) {
            EventBus.getDefault().post(new Event("com.galnera.action.operation_banner"));
            tryClearLocalApkFiles();
            return;
        }

        checkUpdate.fromSetting = fromSetting;
        // 检查本地是否已下载过安装包
        File localApk = checkLocalApkValid(checkUpdate);
        // checkLocalApkValid returns null on any mismatch, so localApkPath stays unset unless the
        // file's MD5 matched.
        if (FileUtils.isFileExists(localApk)) {
            checkUpdate.localApkPath = localApk;
        }
        if (checkUpdate.apkPathValid()) {
            showUpdateDialog(checkUpdate);
        }
    }

    private File checkLocalApkValid(CheckUpdate checkUpdate) {
        if (checkUpdate == null) {
            return null;
        }
        File localLatestApk = getLocalLatestApk();
        if (FileUtils.isFileExists(localLatestApk)) {
            String fileMD5 = FileUtils.getFileMD5ToString(localLatestApk);
            // The hashes are compared with plain equals, so any difference in letter case between
            // the computed hex and getMd5 counts as a mismatch.
            if (ObjectUtils.isNotEmpty(fileMD5) && fileMD5.equals(checkUpdate.getMd5())) {
                return localLatestApk;
            }
        }
        return null;
    }

    private File getLocalLatestApk() {
        File file = null;
        String path = SPUtils.getInstance("preferences")
                .getString(HxConstants.DOWNLOAD_LOCAL_APK_PATH);
        if (ObjectUtils.isNotEmpty(path)) {
            File localApk = new File(path);
            if (FileUtils.isFileExists(localApk)) {
                file = localApk;
            }
        }
        return file;
    }

    /**
     * 清除本地安装包
     */
    private void tryClearLocalApkFiles() {
        String path = SPUtils.getInstance("preferences")
                .getString(HxConstants.DOWNLOAD_LOCAL_APK_PATH);
        if (ObjectUtils.isEmpty(path)) {
            return;
        }
        try {
            File file = new File(path);
            // Only the file is deleted; the stored path preference is left unchanged.
            FileUtils.delete(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showUpdateDialog(@Nonnull CheckUpdate checkUpdate) {
        if (mContext != null && mContext instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) mContext;
            if (!activity.isFinishing()) {
                // Once the fragment is created it is never replaced, so later checks on this
                // manager add no new dialog, even with a different result.
                if (mUpdateHintDialogFragment == null) {
                    mUpdateHintDialogFragment = UpdateHintDialogFragment.newInstance(checkUpdate);
                    activity.getSupportFragmentManager()
                            .beginTransaction()
                            .add(mUpdateHintDialogFragment, "UpdateHintDialogFragment")
                            .commitAllowingStateLoss();
                }
            }
        }
    }
}
