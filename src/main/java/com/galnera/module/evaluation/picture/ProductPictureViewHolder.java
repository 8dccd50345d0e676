/*
 * Displays one product picture inside a RecyclerView item. loadData either shows a local path
 * directly, or uses Glide to download the original file with the thumbnail attached as a Glide
 * thumbnail request; each resulting file is routed by its ImageTypeUtils type to the PhotoView or
 * to a SubsamplingScaleImageView. Download progress arrives through the ProgressListener
 * callbacks, which may run off the main thread and are posted onto it; the bar appears no sooner
 * than 500 ms after the load starts and, once counted, stays up at least 500 ms. The failure and
 * loaded flags are shared between the Glide listeners and the image view listeners, and
 * showLoadError combines them to decide when to show the error drawable. The holder also runs
 * QrCodeDecoder on the shown file, wires drag-to-dismiss, and saves pictures to the public
 * Pictures folder after a storage permission check.
 */
package com.galnera.module.evaluation.picture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import butterknife.Bind;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.ContextUtils;
import com.galnera.common.Toasts;
import com.galnera.component.scan.ScanResult;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ProgressListener;
import com.galnera.module.evaluation.bean.ProductResourceData;
import com.galnera.module.picture.PictureActivity;
import com.galnera.utils.Utils;
import com.galnera.utils.ImageTypeUtils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.ViewUtils;
import com.galnera.widget.DragDismissView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import com.galnera.component.ActivityManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import com.galnera.component.scan.QrCodeDecoder;

/**
 * The holder is its own ProgressListener; loadData registers it under the original URL, so
 * download progress drives mProgressBar.
 */
public class ProductPictureViewHolder extends AbstractViewHolder<ProductResourceData> implements ProgressListener {
    private static final String TAG = "ProductPictureViewHolder";// 打印测试标记
    @LayoutRes
    public static final int LAYOUT_ID = R.layout.item_product_source_picture;
    /**
     * Delay between load start and the earliest moment the bar may appear, so a load that finishes
     * within it never shows the bar.
     */
    private static final long PROGRESS_DELAY_MS = 500L;
    /**
     * Minimum time the bar stays visible once counted; hideProgressNow postpones the hide for the
     * remainder.
     */
    private static final long MIN_SHOW_MS = 500L;
    /**
     * Subfolder under the public Pictures directory that both save paths write into.
     */
    private static final String FOLDER_NAME = "galnera";
    @Bind(R.id.pb_loading)
    ProgressBar mProgressBar;
    @Bind(R.id.id_original_animated)
    PhotoView mIvAnimated;
    @Bind(R.id.id_original_static)
    SubsamplingScaleImageView mSsivOriginal;
    @Bind(R.id.id_thumbnail_static)
    SubsamplingScaleImageView mSsivThumbnail;

    /**
     * The item passed to setData; it receives the decoded scan result and the resolved file.
     */
    private ProductResourceData resourceData;
    /**
     * The last file handed to loadOriginalImage or loadThumbnailImage, so a thumbnail is current
     * until the original arrives; getMimeType and the copy-based save read it.
     */
    private File currentFile;
    /**
     * URL kept by saveWithPermission so the permission callback can save it after a grant.
     */
    private String pendingUrl;
    /**
     * Set when the delayed show runnable fires and reset by showProgressDelayed; progress can only
     * reveal the bar after it is set.
     */
    private volatile boolean loadStarted;
    /**
     * Set by hideProgressNow; it blocks any later reveal of the bar for the current load.
     */
    private volatile boolean loadFinished;
    /**
     * Uptime at which the bar became eligible to show, or -1 when nothing is being counted;
     * hideProgressNow uses it to enforce MIN_SHOW_MS.
     */
    private long progressStartTime = -1L;
    /**
     * Per-load outcome flags, cleared at the start of each remote loadData and combined by
     * showLoadError.
     */
    private boolean originalFailed;
    private boolean thumbnailFailed;
    private boolean thumbnailLoaded;

    /**
     * Kept so the next loadData can clear the previous original request before starting a new one.
     */
    private SimpleTarget<File> originalTarget;
    private final RationaleListener permissionRationale = (requestCode, rationale) -> showPermissionRationale(requestCode, rationale);
    private final PermissionListener permissionCallback = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
            // 6666 is the request code that saveWithPermission uses, so only that request triggers
            // saving pendingUrl.
            if (requestCode == 6666) {
                saveRemotePicture(pendingUrl);
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // Only a permanent denial goes further; an ordinary denial returns without any
            // feedback.
            if (context == null || !AndPermission.hasAlwaysDeniedPermission(context, deniedPermissions)) {
                return;
            }
            // The settings dialog is shown only while PictureActivity is tracked as running and
            // the holder's activity can still host a dialog.
            boolean isAliveStack = ActivityManager.getInstance().isRunning(PictureActivity.class.getName());
            Activity activity = ContextUtils.getActivity(context);
            if (isAliveStack && activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                Utils.showDialogToSetting(activity, context.getString(R.string.permissions_photo_title), context.getString(R.string.permissions_photo_msg));
            }
        }
    };

    private final Runnable showProgressRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs PROGRESS_DELAY_MS after the load starts; from here on, progress may reveal the
            // bar, and this time anchors the minimum display time.
            loadStarted = true;
            progressStartTime = SystemClock.uptimeMillis();
            // If progress arrived during the delay, the bar appears now; otherwise the next
            // positive onProgress shows it.
            if (!loadFinished && mProgressBar.getProgress() > 0) {
                mProgressBar.setVisibility(View.VISIBLE);
            }
        }
    };
    private final Runnable hideProgressRunnable = new Runnable() {
        @Override
        public void run() {
            // Posted by hideProgressNow when the bar has been counted for less than MIN_SHOW_MS.
            mProgressBar.setVisibility(View.GONE);
            progressStartTime = -1L;
        }
    };

    public ProductPictureViewHolder(View itemView) {
        super(itemView);
        // Both subsampling views get the same tile density and minimum scale type; their scales
        // are set again in their onReady handlers.
        mSsivOriginal.setMinimumTileDpi(160);
        mSsivOriginal.setMinimumScaleType(3);
        mSsivThumbnail.setMinimumTileDpi(160);
        mSsivThumbnail.setMinimumScaleType(3);

        // Every direct child of the drag view closes the screen on tap through onContentClick; the
        // progress bar gets no listener.
        if (this.itemView instanceof DragDismissView) {
            DragDismissView view = (DragDismissView) this.itemView;
            int childCount = view.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View child = view.getChildAt(index);
                if (child.getId() == R.id.pb_loading) {
                    continue;
                }
                child.setOnClickListener(this::onContentClick);
            }
        }
    }

    private File createSaveFile(File currentFile) {
        // Resolves Pictures/galnera, returning null if the folder is missing and cannot be
        // created.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), FOLDER_NAME);
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        int type = ImageTypeUtils.getImageType(currentFile);
        // The name is the current millis plus an extension chosen from the type of the source
        // file.
        File saveFile = new File(folder, System.currentTimeMillis() + "." + ImageTypeUtils.getExtension(type));
        try {
            // The empty file has to exist, because copyAndSave checks isFile before copying into
            // it.
            saveFile.createNewFile();
        } catch (IOException exception) {
            exception.printStackTrace();
            return null;
        }
        return saveFile;
    }

    private void attachScanResult(File file) {
        // A non-null result already stored on the item skips decoding; a null result lets the next
        // file try again.
        if (resourceData == null || resourceData.getScanResult() != null) {
            return;
        }
        File currentFile = file;
        // The decoder reads the file through the app's FileProvider URI rather than through its
        // path.
        Uri uri = FileProvider.getUriForFile(context, Utils.getFileProviderName(context), currentFile);
        if (uri == null) {
            resourceData.setScanResult(null);
        } else {
            Bitmap bitmap = QrCodeDecoder.getBitmap(context, uri);
            ScanResult result = QrCodeDecoder.decode(context, bitmap);
            if (resourceData != null) {
                resourceData.setScanResult(result);
            }
        }
        // Runs whether or not a code was found, so the activity refreshes its scan views either
        // way.
        notifyPictureChanged();
    }

    private void notifyPictureChanged() {
        // Only ProductPictureActivity is told; other hosts are ignored.
        if (context instanceof ProductPictureActivity) {
            ((ProductPictureActivity) context).updateScanViews();
        }
    }

    private void hideProgressNow() {
        loadFinished = true;
        long now = SystemClock.uptimeMillis();
        // Example: counted from 1000 ms and finished at 1200 ms gives 200 < 500, so the hide is
        // posted 300 ms later.
        long shownMs = progressStartTime;
        if (shownMs != -1L && now - shownMs < MIN_SHOW_MS) {
            mProgressBar.removeCallbacks(hideProgressRunnable);
            mProgressBar.postDelayed(hideProgressRunnable, MIN_SHOW_MS - (now - shownMs));
        } else {
            mProgressBar.removeCallbacks(showProgressRunnable);
            mProgressBar.removeCallbacks(hideProgressRunnable);
            mProgressBar.setVisibility(View.GONE);
            progressStartTime = -1L;
        }
    }

    private void onContentClick(View v) {
        // A tap on the picture acts as back only inside ProductPictureActivity.
        if (activity instanceof ProductPictureActivity) {
            activity.onBackPressed();
        }
    }

    private void showProgressIfNeeded(int progress) {
        // Main-thread form of the check in updateProgressVisibility; it only ever reveals the bar.
        if (mProgressBar != null
                && mProgressBar.getVisibility() != View.VISIBLE
                && progress > 0
                && loadStarted
                && !loadFinished) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    private void saveRemotePicture(String url) {
        if (TextUtils.isEmpty(url)) {
            showSaveError();
            return;
        }
        // Downloads straight into Pictures/galnera with OkGo.
        String folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + FOLDER_NAME;

        String fileName;
        // The extension depends only on whether ".gif" appears anywhere in the lowercased URL; for
        // example, a URL ending "a.GIF?x=1" is saved as .gif, and every other URL as .jpg.
        if (TextUtils.isEmpty(url) || !url.toLowerCase().contains(".gif")) {
            fileName = System.currentTimeMillis() + ".jpg";
        } else {
            fileName = System.currentTimeMillis() + ".gif";
        }
        com.lzy.okgo.request.GetRequest<File> getRequest = OkGo.<File>get(url);
        // tag(this) groups the request under this holder, so OkGo can cancel it by that tag.
        getRequest.tag(this).execute(new FileCallback(folderPath, fileName) {
            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                // The error toast shows only while the hosting activity is not finishing.
                if (context instanceof Activity && !((Activity) context).isFinishing()) {
                    Toasts.showShort(context.getString(R.string.save_error));
                }
            }

            @Override
            public void onSuccess(Response<File> response) {
                if (context == null) {
                    return;
                }
                // The saved file goes through onPictureSaved, which takes its MIME type from the
                // current file rather than from the download.
                File file = response.body();
                if (file == null) {
                    Toasts.showShort(context.getString(R.string.save_error));
                } else {
                    onPictureSaved(file);
                }
            }
        });
    }

    private void copyAndSave(String url) {
        // Copies the cached current file on an io thread and delivers the result on the main
        // thread; null there means an error was already shown or a download was started instead.
        Observable.just(url).map(new Func1<String, File>() {
            @Override
            public File call(String s) {
                try {
                    File file = getCurrentFile();
                    // With no cached file, the picture is downloaded from the URL instead.
                    if (file == null || !file.isFile()) {
                        saveRemotePicture(url);
                        return null;
                    }
                    File saveFile = createSaveFile(file);
                    if (saveFile != null && saveFile.isFile()) {
                        FileInputStream fis = new FileInputStream(file);
                        FileOutputStream fos = new FileOutputStream(saveFile);
                        // Copies in 4 KB chunks until read returns -1 at the end of the file.
                        byte[] buffer = new byte[1024 * 4];
                        int len = 0;
                        while ((len = fis.read(buffer)) != -1) {
                            fos.write(buffer, 0, len);
                        }
                        fos.flush();
                        fos.close();
                        fis.close();
                        return saveFile;
                    }
                    // Reached when createSaveFile returned null or did not produce a file.
                    showSaveError();
                } catch (Exception e) {
                    e.printStackTrace();
                    showSaveError();
                }
                return null;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File file) {
                        if (file == null) {
                            return;
                        }
                        onPictureSaved(file);
                    }
                });
    }

    private void onPictureSaved(File file) {
        String path = file.getAbsolutePath();
        String mimeType = getMimeType();
        // The media scan makes the new file visible to gallery apps; the toast shows the full
        // saved path.
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{mimeType}, null);
        Toasts.showShort(context.getString(R.string.picture_already_save, path));
    }

    private void showLoadError() {
        // The error shows when both loads failed, or when the original failed and no thumbnail was
        // shown; for example, a failed original with a loaded thumbnail leaves the thumbnail on
        // screen.
        boolean bothFailed = originalFailed && thumbnailFailed;
        boolean thumbnailGap = originalFailed && !thumbnailLoaded;
        if (!bothFailed && !thumbnailGap) {
            return;
        }
        // Posted to the main handler because Glide and image view callbacks reach this point, and
        // the activity may be gone by the time it runs.
        App.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (!ActivityUtils.isActivityAlive(context)) return;
                ViewUtils.setVisibility(View.GONE, mSsivOriginal, mSsivThumbnail);
                Glide.with(context).clear(mIvAnimated);
                // CENTER draws the error drawable at its own size instead of stretching it.
                mIvAnimated.setScaleType(ImageView.ScaleType.CENTER);
                mIvAnimated.setImageResource(R.drawable.image_load_error);
            }
        });
    }

    private void loadOriginalImage(File file) {
        currentFile = file;
        int type = ImageTypeUtils.getImageType(file);
        // Types 4 and 6 take the PhotoView path, and type 6 also applies fitCenter; every other
        // type is shown tiled in mSsivOriginal.
        if (type == 4 || type == 6) {
            loadAnimatedImage(file, type == 6);
        } else {
            showSubsampledOriginal(file);
        }
    }

    private void loadThumbnailImage(File file) {
        // The thumbnail becomes the current file as well, so a save made before the original
        // arrives uses it.
        currentFile = file;
        int type = ImageTypeUtils.getImageType(file);
        // For types 4 and 6 the thumbnail is drawn into the PhotoView; other types go to
        // mSsivThumbnail.
        if (type == 4 || type == 6) {
            loadStaticImage(file);
        } else {
            loadThumbnailSubsampled(file);
        }
    }

    private void loadAnimatedImage(File file, boolean isZeroTimeGif) {
        try {
            File currentFile = file;
            // The scan decode runs on this thread before the image is displayed.
            attachScanResult(currentFile);
            resourceData.setFile(currentFile);
            ViewUtils.setVisibility(View.GONE, mSsivOriginal, mSsivThumbnail);
            ImageView.ScaleType scaleType = mIvAnimated.getScaleType();
            if (scaleType != ImageView.ScaleType.FIT_CENTER) {
                mIvAnimated.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }

            Uri uri = FileProvider.getUriForFile(context, Utils.getFileProviderName(context), currentFile);
            RequestOptions options = new RequestOptions()
                    .placeholder(mIvAnimated.getDrawable());
            if (isZeroTimeGif) {
                options = options.fitCenter();
            }

            Glide.with(context).load(uri)
                    .apply(options)
                    .into(new ImageViewTarget<Drawable>(mIvAnimated) {
                        @Override
                        protected void setResource(@Nullable Drawable resource) {
                            mIvAnimated.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            super.onLoadCleared(placeholder);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showSubsampledOriginal(File file) {
        try {
            File currentFile = file;
            Uri uri = FileProvider.getUriForFile(context, Utils.getFileProviderName(context), currentFile);
            // The scan decode runs before the tiled view receives the image.
            attachScanResult(currentFile);
            mSsivOriginal.setImage(ImageSource.uri(uri));
            mSsivOriginal.setOnImageEventListener(new SubsamplingScaleImageView.DefaultOnImageEventListener() {
                @Override
                public void onImageLoadError(Exception e) {
                    originalFailed = true;
                    showLoadError();
                }

                @Override
                public void onReady() {
                    // Once the original is ready, the thumbnail view underneath is hidden.
                    ViewUtils.setVisibility(View.GONE, mSsivThumbnail);
                    if (mSsivOriginal == null) {
                        return;
                    }
                    // Fits the image width to the screen and anchors the top centre; for example,
                    // a 1080 px screen and a 4320 px source give 0.25, which falls in the < 0.5
                    // band, so the max scale is 2.5 and double-tap zoom is 1.0.
                    float minimumScale = ScreenUtils.getScreenWidth() * 1.0F / mSsivOriginal.getSWidth();
                    PointF viewCenter = new PointF(mSsivOriginal.getSWidth() / 2.0F, 0.0F);
                    mSsivOriginal.setScaleAndCenter(minimumScale, viewCenter);
                    mSsivOriginal.setMinScale(minimumScale);
                    if (minimumScale < 0.1F) {
                        mSsivOriginal.setMaxScale(minimumScale * 20);
                        mSsivOriginal.setDoubleTapZoomScale(minimumScale * 5);
                    } else if (minimumScale < 0.5F) {
                        mSsivOriginal.setMaxScale(minimumScale * 10);
                        mSsivOriginal.setDoubleTapZoomScale(minimumScale * 4);
                    } else if (minimumScale < 1.F) {
                        mSsivOriginal.setMaxScale(minimumScale * 6);
                        mSsivOriginal.setDoubleTapZoomScale(minimumScale * 3);
                    } else {
                        mSsivOriginal.setMaxScale(minimumScale * 4);
                        mSsivOriginal.setDoubleTapZoomScale(minimumScale * 2);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d(TAG, "错误信息：" + (ObjectUtils.isEmpty(e) ? "为空" : e.getMessage()));

        }
    }

    private void showProgressDelayed() {
        // Each new load resets both flags and restarts the delay; a pending show from an earlier
        // load is cancelled first.
        if (mProgressBar != null) {
            loadStarted = false;
            loadFinished = false;
            mProgressBar.removeCallbacks(showProgressRunnable);
            mProgressBar.postDelayed(showProgressRunnable, PROGRESS_DELAY_MS);
        }
    }

    private void updateProgressVisibility(int progress) {
        // Progress may come from a download thread, so view changes are made directly only on the
        // main looper and are posted otherwise.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (mProgressBar != null
                    && mProgressBar.getVisibility() != View.VISIBLE
                    && progress > 0
                    && loadStarted
                    && !loadFinished) {
                mProgressBar.setVisibility(View.VISIBLE);
            }
        } else {
            App.getMainHandler().post(() -> showProgressIfNeeded(progress));
        }
    }

    private void showSaveError() {
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }
        Toasts.showShort(context.getString(R.string.save_error));
    }

    private void loadStaticImage(File file) {
        // Hides both tiled views so the still image shows in the PhotoView.
        ViewUtils.setVisibility(View.GONE, mSsivOriginal, mSsivThumbnail);
        ImageView.ScaleType scaleType = mIvAnimated.getScaleType();
        if (scaleType != ImageView.ScaleType.FIT_CENTER) {
            mIvAnimated.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        Uri uri = FileProvider.getUriForFile(context, Utils.getFileProviderName(context), file);
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(context)
                .load(uri)
                .apply(options)
                .into(new ImageViewTarget<Drawable>(mIvAnimated) {
                    @Override
                    protected void setResource(@Nullable Drawable resource) {
                        mIvAnimated.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        super.onLoadCleared(placeholder);
                    }
                });
    }

    private void loadThumbnailSubsampled(File file) {
        try {
            File currentFile = file;
            Uri uri = FileProvider.getUriForFile(context, Utils.getFileProviderName(context), currentFile);
            mSsivThumbnail.setImage(ImageSource.uri(uri));
            mSsivThumbnail.setOnImageEventListener(new SubsamplingScaleImageView.DefaultOnImageEventListener() {
                @Override
                public void onImageLoadError(Exception e) {
                    thumbnailFailed = true;
                    showLoadError();
                }

                @Override
                public void onReady() {
                    // Fits the thumbnail width to the screen; for example, a 1080 px screen and a
                    // 540 px source give a scale of 2.0 and a max scale of 8.0, and no min scale
                    // or double-tap zoom is set here.
                    float minimumScale = ScreenUtils.getScreenWidth() * 1.0F / mSsivThumbnail.getSWidth();
                    PointF viewCenter = new PointF(mSsivThumbnail.getSWidth() / 2.0F, 0.0F);
                    mSsivThumbnail.setScaleAndCenter(minimumScale, viewCenter);
                    mSsivThumbnail.setMaxScale(minimumScale * 4);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d(TAG, "错误信息：" + (ObjectUtils.isEmpty(e) ? "为空" : e.getMessage()));
        }
    }

    @Override
    public void setData(ProductResourceData data) {
        super.setData(data);
        resourceData = data;
        // Without data or an activity, binding stops before any view work, but resourceData has
        // already been replaced.
        if (this.data == null || this.activity == null) {
            return;
        }

        // Drag-to-dismiss uses the RecyclerView's parent as its dismiss layout, and that parent
        // also holds the overlay controls.
        if (this.itemView instanceof DragDismissView && getRecyclerView() != null) {
            DragDismissView itemView = (DragDismissView) this.itemView;
            final View container = (View) getRecyclerView().getParent();
            container.findViewById(R.id.iv_save).setVisibility(View.VISIBLE);
            itemView.setDismissLayout(container);
            itemView.setOnDismissListener(new DragDismissView.DismissListener() {
                @Override
                public void onDragProgress(int progress) {
                    // While dragging, the overlay controls are hidden; the send view becomes
                    // INVISIBLE, so it keeps its space.
                    container.findViewById(R.id.iv_back).setVisibility(View.GONE);
                    container.findViewById(R.id.iv_save).setVisibility(View.GONE);
                    container.findViewById(R.id.tv_indicator).setVisibility(View.GONE);
                    container.findViewById(R.id.iv_scan).setVisibility(View.GONE);
                    container.findViewById(R.id.tv_send_wx).setVisibility(View.INVISIBLE);
                }

                @Override
                public void onDismiss(boolean result) {
                    if (context instanceof AppCompatActivity) {
                        AppCompatActivity act = (AppCompatActivity) context;
                        // A completed dismiss finishes with a fade-out exit animation; otherwise
                        // the activity's back handling decides what happens.
                        if (result) {
                            act.finish();
                            act.overridePendingTransition(0, R.anim.alpha_exit);
                        } else {
                            act.onBackPressed();
                        }
                    }
                }

                @Override
                public void onCancel() {
                    // Cancelling restores back, save and indicator only; the scan and send views
                    // are left as they are, and notifyPictureChanged lets the activity refresh its
                    // scan views.
                    container.findViewById(R.id.iv_back).setVisibility(View.VISIBLE);
                    container.findViewById(R.id.iv_save).setVisibility(View.VISIBLE);
                    container.findViewById(R.id.tv_indicator).setVisibility(View.VISIBLE);
                    notifyPictureChanged();
                }
            });
        }
        loadData(this.data);
    }

    public File getCurrentFile() {
        return currentFile;
    }

    public String getMimeType() {
        // The MIME type follows the current file, which may be the thumbnail, and is null when
        // nothing has loaded yet.
        File file = getCurrentFile();
        if (file == null) {
            return null;
        }
        int type = ImageTypeUtils.getImageType(file);
        if (type == 4 || type == 6) {
            return "image/gif";
        }
        return "image/jpeg";
    }

    public final void saveWithPermission(String url) {
        // Stored before the check so the permission callback can save the same URL after a grant.
        pendingUrl = url;
        // 1.判断有没有权限
        if (AndPermission.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            // 2.有权限，直接调用。
            saveRemotePicture(url);
        } else {
            // 3.没有权限，申请权限。
            AndPermission.with(context)
                    .requestCode(6666)
                    .permission(Permission.STORAGE)
                    .callback(permissionCallback)
                    .rationale(permissionRationale)
                    .start();
        }
    }

    public void loadData(ProductResourceData resourceData) {
        if (resourceData == null) {
            return;
        }
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }
        // The flags belong to each load and must be reset before any listener of this load fires.
        originalFailed = false;
        thumbnailFailed = false;
        thumbnailLoaded = false;
        String originalUrl = resourceData.getOriginalUrl();
        // A non-empty original that is not http or https is treated as a local path: progress ends
        // and the file is displayed without a download or a thumbnail.
        if (!TextUtils.isEmpty(originalUrl) && !originalUrl.startsWith("http:") && !originalUrl.startsWith("https:")) {
            onLoadEnd();
            loadOriginalImage(new File(resourceData.getOriginalUrl()));
            return;
        }
        RequestManager requestManager;
        try {
            // Glide.with can throw for a destroyed host; in that case the activity is finished if
            // it is still alive, and nothing loads.
            requestManager = Glide.with(context);
        } catch (Exception e) {
            e.printStackTrace();
            if (context instanceof Activity) {
                if (ActivityUtils.isActivityAlive(context)) {
                    ((Activity) context).finish();
                }
            }
            return;
        }

        // 清理所有可能残留的 Glide 请求..
        requestManager.clear(mIvAnimated);
        // Clearing the previous requests and recycling the tiled views stops a reused holder from
        // showing the previous item's image.
        requestManager.clear(mSsivOriginal);
        requestManager.clear(mSsivThumbnail);
        requestManager.clear(originalTarget);
        mSsivOriginal.recycle();
        mSsivThumbnail.recycle();
        // 清理所有可能残留的视图状态
        ViewUtils.setVisibility(View.VISIBLE, mIvAnimated, mSsivOriginal, mSsivThumbnail);

        // Progress listeners are keyed by the original URL, and this holder registers before the
        // request starts.
        ImageLoader.addProgressListener(resourceData.getOriginalUrl(), this);
        onLoadStart();

        String thumbnailUrl = resourceData.getThumbnailUrl();
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .fitCenter();
        // The thumbnail listener returns false so Glide still proceeds as usual; a ready file is
        // displayed at once and sets thumbnailLoaded, which keeps showLoadError from replacing it
        // if the original then fails.
        RequestBuilder<File> thumbnailRequest = requestManager.asFile().apply(requestOptions)
                .load(thumbnailUrl)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        thumbnailFailed = true;
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        thumbnailLoaded = true;
                        loadThumbnailImage(resource);
                        return false;
                    }
                });

        RequestBuilder<File> originalRequest = Glide.with(context)
                .asFile()
                .load(resourceData.getOriginalUrl());
        // The thumbnail is attached only when its URL exists and differs from the original, so the
        // same URL is not requested twice.
        if (!TextUtils.isEmpty(resourceData.getThumbnailUrl())
                && !TextUtils.equals(resourceData.getOriginalUrl(), resourceData.getThumbnailUrl())) {
            originalRequest.thumbnail(thumbnailRequest);
        }
        originalRequest.apply(requestOptions)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        // Both outcomes end the progress display; only a ready file is passed on
                        // for display.
                        onLoadEnd();
                        loadOriginalImage(resource);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        onLoadEnd();
                        originalFailed = true;
                        return false;
                    }
                })
                .into(originalTarget = new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        showLoadError();
                    }
                });
    }

    @Override
    public void onProgress(int progress) {
        // The visibility check runs first and the value is set second, each on the main thread.
        updateProgressVisibility(progress);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mProgressBar.setProgress(progress);
        } else {
            App.getMainHandler().post(() -> setProgressValue(progress));
        }
    }

    private void setProgressValue(int progress) {
        mProgressBar.setProgress(progress);
    }

    @Override
    public void onLoadStart() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The flag resets and the delayed post run on the main thread; calls from other
            // threads are posted there.
            showProgressDelayed();
        } else {
            App.getMainHandler().post(this::showProgressDelayed);
        }
    }

    @Override
    public void onLoadEnd() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Same thread rule as onLoadStart, so hiding and the minimum display time are handled
            // on the main thread.
            hideProgressNow();
        } else {
            App.getMainHandler().post(this::hideProgressNow);
        }
    }

    private void showPermissionRationale(int requestCode, final Rationale rationale) {
        // Shows AndPermission's own rationale dialog; requestCode is not used.
        AndPermission.rationaleDialog(context, rationale).show();
    }
}
