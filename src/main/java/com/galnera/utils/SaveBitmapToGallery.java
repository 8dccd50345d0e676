/*
 * Saves a bitmap, or copies an existing file, into the directory that ExternalFilePath.getDir(5)
 * returns, under a timestamped .png name. It then asks the media scanner to index the result and
 * shows a toast with its path. Each public save call stores weak references to the activity and
 * its payload in static fields, then checks write-storage permission. With permission it saves at
 * once; without it, it requests the storage group under SAVE_BITMAP or SAVE_FILE. The shared
 * listener uses that request code to pick the payload back out when access is granted. Every save
 * attempt that reaches destroy() clears the stored references, and a later save call replaces the
 * activity reference and the payload reference of its own kind.
 */
package com.galnera.utils;

import android.Manifest;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.RationaleListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.util.List;

public class SaveBitmapToGallery {

    private static final String TAG = "SaveBitmapToGallery";

    /**
     * Request codes that tell onSucceed which stored payload to save after the user grants access.
     */
    private static final int SAVE_BITMAP = 111;
    private static final int SAVE_FILE = 222;

    /**
     * Weak references let a pending permission request avoid pinning the activity or bitmap; if
     * one is collected before the callback, get() yields null and nothing is saved.
     */
    private static WeakReference<BaseActivity> mActivity;
    private static WeakReference<Bitmap> mBitmap;
    private static WeakReference<File> mFile;

    /**
     * Shows the rationale dialog only while the last activity passed to save is still alive;
     * mActivity is always set before a request starts, so it is non-null here.
     */
    private static RationaleListener rationaleListener = (requestCode, rationale) -> {
        BaseActivity baseActivity = mActivity.get();
        if (baseActivity != null && !baseActivity.isFinishing() && !baseActivity.isDestroyed()) {
            AndPermission.rationaleDialog(baseActivity, rationale).show();
        }
    };

    private static PermissionListener permissionListener = new PermissionListener() {

        @Override
        public void onSucceed(int requestCode, List<String> grantedPermissions) {
            // The request code set in save decides which payload field is read; an unknown code
            // saves nothing.
            switch (requestCode) {
                case SAVE_BITMAP:
                    if (mBitmap != null) {
                        Bitmap bitmap = mBitmap.get();
                        if (bitmap != null) {
                            saveBitmap(bitmap);
                        }
                    }
                    break;
                case SAVE_FILE:
                    if (mFile != null) {
                        File file = mFile.get();
                        if (file != null) {
                            saveFile(file);
                        }
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
            BaseActivity baseActivity = mActivity.get();
            // destroy() may already have cleared mActivity, in which case get() is null and no
            // dialog appears; a plain denial without "don't ask again" is silent.
            if (baseActivity != null && !baseActivity.isFinishing() && !baseActivity.isDestroyed()) {
                if (AndPermission.hasAlwaysDeniedPermission(baseActivity, deniedPermissions)) {
                    Utils.showDialogToSetting(baseActivity, baseActivity.getString(R.string.permissions_photo_title), baseActivity.getString(R.string.permissions_photo_msg));
                }
            }
        }
    };

    public static void save(BaseActivity activity, Bitmap bitmap) {
        mBitmap = new WeakReference<Bitmap>(bitmap);
        mActivity = new WeakReference<BaseActivity>(activity);
        BaseActivity baseActivity = mActivity.get();
        // When the activity is not alive nothing is saved, and the references just stored stay
        // until a later destroy() runs.
        if (ActivityUtils.isActivityAlive(baseActivity)) {
            // The check covers only WRITE_EXTERNAL_STORAGE, while the request asks for the whole
            // Permission.STORAGE group.
            if (AndPermission.hasPermission(baseActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                saveBitmap(bitmap);
            } else {
                AndPermission.with(baseActivity)
                        .requestCode(SAVE_BITMAP)
                        .permission(Permission.STORAGE)
                        .callback(permissionListener)
                        .rationale(rationaleListener)
                        .start();
            }
        }
    }

    public static void save(BaseActivity activity, File file) {
        mFile = new WeakReference<File>(file);
        mActivity = new WeakReference<BaseActivity>(activity);
        BaseActivity baseActivity = mActivity.get();
        // Same flow as the bitmap overload, but the payload is an existing file copied byte for
        // byte.
        if (ActivityUtils.isActivityAlive(baseActivity)) {
            if (AndPermission.hasPermission(baseActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                saveFile(file);
            } else {
                AndPermission.with(baseActivity)
                        .requestCode(SAVE_FILE)
                        .permission(Permission.STORAGE)
                        .callback(permissionListener)
                        .rationale(rationaleListener)
                        .start();
            }
        }
    }

    /**
     * Clears the referents but keeps the WeakReference objects, so the null checks in onSucceed
     * pass and get() then returns null.
     */
    private static void destroy() {
        if (mFile != null) {
            mFile.clear();
        }
        if (mBitmap != null) {
            mBitmap.clear();
        }
        if (mActivity != null) {
            mActivity.clear();
        }
    }

    private static void saveBitmap(Bitmap bitmap) {
        try {
            File file = ExternalFilePath.getDir(5);
            if (file == null || !file.isDirectory()) {
                // This return is inside the try, so the finally block still runs destroy().
                return;
            }
            // The name is the current time in milliseconds with a .png suffix.
            String fileName = System.currentTimeMillis() + ".png";
            File targetFile = new File(file, fileName);
            // ImageUtils.save encodes as PNG and reports success as a boolean rather than
            // throwing.
            boolean result = com.blankj.utilcode.util.ImageUtils.save(bitmap, targetFile, Bitmap.CompressFormat.PNG);
            if (result) {
                scanFile(targetFile);
            } else {
                LogUtil.e(TAG, "保存文件失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG, "保存文件失败 ：" + e.getMessage());
        } finally {
            destroy();
        }
    }

    private static void saveFile(File file) {
        File dir = ExternalFilePath.getDir(5);
        if (dir == null || !dir.isDirectory()) {
            // This early return sits before the try, so destroy() does not run on this path.
            return;
        }
        // The copy keeps the source bytes unchanged, so the .png suffix is applied whatever the
        // source format is.
        String fileName = System.currentTimeMillis() + ".png";
        try {
            File targetFile = new File(dir, fileName);
            // writeFileFromIS copies the whole stream and returns true only when the write
            // succeeds.
            if (FileIOUtils.writeFileFromIS(targetFile, new FileInputStream(file))) {
                scanFile(targetFile);
            } else {
                LogUtil.e(TAG, "保存文件失败");
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            LogUtil.e(TAG, "保存文件失败 ：" + e.getMessage());
        } finally {
            destroy();
        }
    }

    /**
     * 通知媒体库更新文件夹
     */
    private static void scanFile(File targetFile) {
        try {
            // The null callback means no completion notice is awaited; the toast is shown right
            // after the scan is requested, with the absolute path filled into the string resource.
            MediaScannerConnection.scanFile(App.getInstance(), new String[]{targetFile.getAbsolutePath()}, new String[]{mimeType(targetFile)}, null);
            Toasts.showShort(App.getInstance().getString(R.string.picture_already_save, targetFile.getAbsolutePath()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The callers' finally blocks call destroy() again; clearing an already cleared reference
        // has no effect.
        destroy();
    }

    /**
     * 根据文件类型返回 MIME 类型
     */
    private static String mimeType(File file) {
        // A null file yields a null MIME type.
        if (file == null) {
            return null;
        }
        // ImageTypeUtils type codes 4 and 6 map to GIF; every other value, including unknown types, is
        // reported as JPEG.
        int fileMimeType = ImageTypeUtils.getImageType(file);
        switch (fileMimeType) {
            case 4:
            case 6:
                return "image/gif";
            default:
                return "image/jpeg";
        }
    }
}
