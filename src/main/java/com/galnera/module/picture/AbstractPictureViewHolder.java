/*
 * Base holder for a picture page that listens for image-load progress and can save the shown
 * picture. onLoadStart, onProgress and onLoadEnd may arrive on any thread, and each hands its work
 * to the main thread. A start posts a delayed show task that marks the bar as allowed to appear.
 * Later positive progress then makes the bar visible unless the load has already ended.
 * hideProgress keeps a bar that was allowed to show on screen for at least 500 ms. Saving first
 * checks storage permission, then downloads the url into the public Pictures folder, asks the
 * media scanner to index the file and shows a toast. Subclasses supply binding, click handling and
 * the MIME type.
 */
package com.galnera.module.picture;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.lzy.okgo.callback.FileCallback;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.ContextUtils;
import com.galnera.common.Toasts;
import com.galnera.lib.base.imageloader.ProgressListener;
import com.galnera.utils.Utils;
import com.galnera.utils.ImageTypeUtils;
import com.galnera.utils.LogUtil;
import com.galnera.widget.DragDismissView;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.yanzhenjie.permission.Permission;

import com.galnera.component.ActivityManager;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Base holder for one picture page; it shows a loading bar only once a load has run past a short
 * delay and reports progress, and it saves the picture into the public Pictures/galnera folder.
 */
public abstract class AbstractPictureViewHolder<T extends Picture> extends BaseViewHolder implements ProgressListener {

    /**
     * Filled by the generated binder during construction and cleared on unbind.
     */
    @Bind(R.id.pb_loading)
    ProgressBar mProgressBar;

    /**
     * Holds the activity unwrapped from the item view when that works, and the view's own context
     * otherwise. Dialogs, toasts and the media scan all use it.
     */
    protected Context context;

    private static final String FOLDER_NAME = "galnera";
    /**
     * A load must still be running this long after it starts before the bar may appear, so quick
     * loads never flash it.
     */
    private static final long SHOW_DELAY_MS = 500L;
    /**
     * Once the show task has run, the bar stays visible for at least this long before hiding.
     */
    private static final long HIDE_DELAY_MS = 500L;

    // 关于 Progress 显示的状态，需要确认图片数据真正请求后才展示
    private volatile boolean isProgressShowPending;
    /**
     * Set by hideProgress. Both show paths check it so the bar does not appear after a load has
     * ended.
     */
    private volatile boolean isLoadFinished;
    /**
     * Uptime in ms at which the show task ran, or -1 while no show has happened. hideProgress uses
     * it to work out how much minimum display time is left.
     */
    private long progressShownAt = -1L;
    /**
     * Remembered so the permission callback, which only receives a request code, knows which url
     * to download.
     */
    private String currentUrl;
    private RationaleListener permissionRationaleListener = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
            AndPermission.rationaleDialog(context, rationale).show();
        }
    };
    private PermissionListener permissionCallback = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            // Stops if the holder has no context or the reported permissions are not actually
            // held.
            if (context == null || !AndPermission.hasPermission(context, grantPermissions)) {
                return;
            }
            // 6666 matches the request code used in savePictureWithPermission, so only that
            // request triggers the download.
            if (requestCode == 6666) {
                downloadPicture(currentUrl);
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // Runs on the denial callback, and the dialog is shown only while the picture screen
            // and its activity are still alive, so it never attaches to a finishing window.
            boolean alive = ActivityManager.getInstance().isRunning(PictureActivity.class.getName());
            Activity activity = ContextUtils.getActivity(context);
            if (!alive || activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            Utils.showDialogToSetting(activity, context.getString(R.string.permissions_photo_title), context.getString(R.string.permissions_photo_msg));
        }
    };

    /**
     * Runs on the main thread 500 ms after the latest load start. The bar shows at once only if
     * progress has already been set. Otherwise updateProgressVisibility shows it on the next
     * positive progress.
     */
    private final Runnable showProgressTask = new Runnable() {
        @Override
        public void run() {
            isProgressShowPending = true;
            progressShownAt = SystemClock.uptimeMillis();
            if (!isLoadFinished && mProgressBar.getProgress() > 0) {
                mProgressBar.setVisibility(View.VISIBLE);
            }
        }
    };

    private final Runnable hideProgressTask = new Runnable() {
        @Override
        public void run() {
            // Final step of the delayed hide. Resetting the timestamp lets the next load start a
            // fresh minimum-display window.
            mProgressBar.setVisibility(View.GONE);
            progressShownAt = -1L;
        }
    };

    public AbstractPictureViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
        // Unwrapping the activity can throw, and then the raw view context is kept so toasts and
        // dialogs still have a context.
        try {
            context = ContextUtils.getActivity(itemView.getContext());
        } catch (Exception e) {
            e.printStackTrace();
            context = itemView.getContext();
        }
        // Only a DragDismissView root gets this wiring. Each direct child except the loading bar
        // forwards its clicks to onPictureClick, so taps on the bar are not treated as picture
        // clicks.
        if (itemView instanceof DragDismissView) {
            ViewGroup itemLayout = (ViewGroup) itemView;
            int childCount = itemLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = itemLayout.getChildAt(i);
                if (childAt.getId() != R.id.pb_loading) {
                    childAt.setOnClickListener(v -> onChildClick(v));
                }
            }
        }
    }

    public abstract void bindPicture(T picture);

    /**
     * Does nothing by default. Subclasses override it to release what bindPicture set up.
     */
    public void onRecycle() {
    }

    public abstract void onPictureClick();

    public abstract File getPictureFile();

    /**
     * Passed to the media scanner for every saved file, whatever extension the download chose.
     */
    public abstract String getMimeType();

    private File createSaveFile(File pictureFile) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), FOLDER_NAME);
        if (!folder.exists()) {
            boolean result = folder.mkdirs();
            if (!result) {
                return null;
            }
        }
        int type = ImageTypeUtils.getImageType(pictureFile);
        File file = new File(folder, System.currentTimeMillis() + "." + ImageTypeUtils.getExtension(type));
        try {
            boolean result = file.createNewFile();
            LogUtil.d("jdoe", "result : " + result);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Called on the main thread. Example: the show task ran at uptime 1000 and the load ends at
     * 1200, so elapsed is 200, below 500, and the hide is posted 300 ms later. That keeps the bar
     * visible for 500 ms in total. If the show task never ran, or elapsed is already 500 or more,
     * any pending show or hide is cancelled and the bar hides immediately.
     */
    protected void hideProgress() {
        isLoadFinished = true;
        long now = SystemClock.uptimeMillis();
        long elapsed = now - progressShownAt;
        if (progressShownAt != -1L && elapsed < HIDE_DELAY_MS) {
            mProgressBar.removeCallbacks(hideProgressTask);
            mProgressBar.postDelayed(hideProgressTask, HIDE_DELAY_MS - elapsed);
        } else {
            mProgressBar.removeCallbacks(showProgressTask);
            mProgressBar.removeCallbacks(hideProgressTask);
            mProgressBar.setVisibility(View.GONE);
            progressShownAt = -1L;
        }
    }

    /**
     * Records the url first, because without permission the download happens later from the
     * callback.
     */
    public final void savePictureWithPermission(String url) {
        currentUrl = url;
        boolean hasPermission = AndPermission.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasPermission) {
            downloadPicture(url);
        } else {
            // Requests the storage group with code 6666. If the user needs an explanation, the
            // rationale listener shows a dialog, and the result comes back through
            // permissionCallback.
            AndPermission.with(context).requestCode(6666).permission(Permission.STORAGE).callback(permissionCallback).rationale(permissionRationaleListener).start();
        }
    }

    /**
     * 下载图片
     */
    private void downloadPicture(String url) {
        String destFileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + FOLDER_NAME;
        // Names the file by the current time in ms. It gets a .gif extension when the lower-cased
        // url contains ".gif" anywhere, so "a.GIF?w=1" becomes .gif and everything else becomes
        // .jpg.
        String destFileName = System.currentTimeMillis() + ".jpg";
        if (!TextUtils.isEmpty(url) && url.toLowerCase().contains(".gif")) {
            destFileName = System.currentTimeMillis() + ".gif";
        }

        // Tags the request with this holder, so OkGo can cancel it by that tag.
        OkGo.<File>get(url)
                .tag(this)
                .execute(new FileCallback(destFileDir, destFileName) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        if (context == null) {
                            return;
                        }
                        File result = response.body();
                        // A success response with no file body counts as a failed save.
                        if (result == null) {
                            Toasts.showShort(context.getString(R.string.save_error));
                            return;
                        }
                        notifyGallery(result);
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        // Shows the failure toast only while the context is an activity that is
                        // not finishing.
                        if (context instanceof Activity && !((Activity) context).isFinishing()) {
                            Toasts.showShort(context.getString(R.string.save_error));
                        }
                    }
                });
    }

    private void savePicture(String url) {
        if (ObjectUtils.isEmpty(url)) {
            return;
        }
        try {
            Uri uri = Uri.parse(url);
            if (uri != null && ObjectUtils.isEmpty(uri.getScheme())) { // 本地文件
                File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), FOLDER_NAME);
                if (!folder.exists()) {
                    boolean result = folder.mkdirs();
                    if (!result) {
                        return;
                    }
                }
                File file = new File(folder, System.currentTimeMillis() + uri.getLastPathSegment());
                FileUtils.copy(new File(url), file);
                notifyGallery(file);
                return;
            }
        } catch (Exception e) {
            // ignore
        }
        //优先获取图片
        Observable.just(url)
                .map(s -> {
                    try {
                        File pictureFile = getPictureFile();
                        // 1. 本地文件不存在
                        if (null == pictureFile || !pictureFile.isFile()) {
                            downloadPicture(s);
                            return null;
                        }

                        // 2. 本地文件存在，保存到系统相册
                        File target = createSaveFile(pictureFile);
                        if (null == target || !target.isFile()) {
                            showSaveError();
                            return null;
                        } else {
                            FileInputStream inputStream = new FileInputStream(pictureFile);
                            FileOutputStream outputStream = new FileOutputStream(target);
                            byte[] bucket = new byte[1024 * 4];
                            int readNumber = 0;
                            while ((readNumber = inputStream.read(bucket)) != -1) {
                                outputStream.write(bucket, 0, readNumber);
                            }
                            outputStream.flush();
                            outputStream.close();
                            inputStream.close();
                        }
                        return target;
                    } catch (Exception e) {
                        e.printStackTrace();
                        showSaveError();
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    if (file == null) {
                        return;
                    }
                    notifyGallery(file);
                });
    }

    /**
     * Asks the media scanner to index the new file so galleries list it. The toast shows the saved
     * file's absolute path.
     */
    private void notifyGallery(File file) {
        MediaScannerConnection.scanFile(
                context,
                new String[]{file.getAbsolutePath()},
                new String[]{getMimeType()}, null);

        Toasts.showShort(context.getString(R.string.picture_already_save, file.getAbsolutePath()));
    }

    /**
     * Cancels any earlier pending show, so repeated starts restart the 500 ms wait instead of
     * stacking tasks.
     */
    protected void showProgressDelayed() {
        if (mProgressBar != null) {
            mProgressBar.removeCallbacks(showProgressTask);
            mProgressBar.postDelayed(showProgressTask, SHOW_DELAY_MS);
        }
    }

    /**
     * Progress can arrive on a loader thread, and view visibility may only change on the main
     * thread.
     */
    private void showProgress(int progress) {
        boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
        if (isMainThread) {
            updateProgressVisibility(progress);
        } else {
            App.getMainHandler().post(() -> updateProgressVisibility(progress));
        }
    }

    private void updateProgressVisibility(int progress) {
        // The bar appears only once the delayed show task has run, progress is positive and the
        // load has not ended. This is checked on every progress call because the show task may run
        // before any progress arrives.
        if (mProgressBar != null
                && mProgressBar.getVisibility() != View.VISIBLE
                && progress > 0
                && isProgressShowPending
                && !isLoadFinished) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    private void showSaveError() {
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }
        Toasts.showShort(context.getString(R.string.save_error));
    }

    private void onChildClick(View v) {
        onPictureClick();
    }

    /**
     * Must run on the main thread. onProgress routes it there.
     */
    private void setProgress(int progress) {
        mProgressBar.setProgress(progress);
    }

    @Override
    public void onProgress(int progress) {
        // The visibility check is posted before the value is set, so both run in order on the main
        // thread. The show task's getProgress check then sees the values set so far.
        showProgress(progress);
        boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
        if (isMainThread) {
            setProgress(progress);
        } else {
            App.getMainHandler().post(() -> setProgress(progress));
        }
    }

    @Override
    public void onLoadStart() {
        // Start and end callbacks are posted to the main handler in arrival order, so a start
        // followed by an end always leaves the hide logic last.
        boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
        if (isMainThread) {
            showProgressDelayed();
        } else {
            App.getMainHandler().post(() -> showProgressDelayed());
        }
    }

    @Override
    public void onLoadEnd() {
        boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
        if (isMainThread) {
            // Ending the load runs hideProgress, which also cancels a show still waiting in its
            // 500 ms delay.
            hideProgress();
        } else {
            App.getMainHandler().post(() -> hideProgress());
        }
    }
}
