/*
 * Shows one Picture. A remote original is downloaded as a file through Glide, with an optional
 * thumbnail request before it, while a non-URL path is opened directly. Each file is routed by its
 * ImageTypeUtils type: types 4 and 6 go to the PhotoView through Glide, and all others go to the
 * two SubsamplingScaleImageViews, original and thumbnail. The thumbnailReady, thumbnailFailed and
 * originalFailed flags are set from Glide listeners and view callbacks, and showLoadError reads
 * them to decide whether the error image replaces everything. Each bindPicture call resets this
 * state, and once an original file is displayed it is decoded for a QR code and a PictureActivity
 * host refreshes its scan indicators.
 */
package com.galnera.module.picture;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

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
import com.galnera.component.scan.ScanResult;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.utils.Utils;
import com.galnera.utils.ImageTypeUtils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.LogUtil;
import java.io.File;

import com.galnera.component.scan.QrCodeDecoder;

public class PictureViewHolder extends AbstractPictureViewHolder<Picture> {
    private static final String TAG = "PictureViewHolder";

    @Bind(R.id.id_original_animated)
    PhotoView mIvAnimated;
    @Bind(R.id.id_original_static)
    SubsamplingScaleImageView mSsivOriginal;
    @Bind(R.id.id_thumbnail_static)
    SubsamplingScaleImageView mSsivThumbnail;

    /**
     * Last file passed to loadImage or loadThumbnailImage; a thumbnail file sets it first and the
     * original replaces it later, and getPictureFile and getMimeType both read it.
     */
    private File file;

    private Picture picture;

    private boolean thumbnailReady;
    private boolean thumbnailFailed;
    private boolean originalFailed;

    /**
     * Target of the current original download, kept so the next bind can clear that request before
     * starting another.
     */
    private SimpleTarget<File> fileTarget;

    public PictureViewHolder(View itemView) {
        super(itemView);
        // The custom minimum scale type makes these views honour the setMinScale calls made once
        // an image is ready.
        mSsivOriginal.setMinimumTileDpi(160);
        mSsivOriginal.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
        mSsivThumbnail.setMinimumTileDpi(160);
        mSsivThumbnail.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
    }

    /**
     * Records the file on the picture, reads it back as a bitmap through its FileProvider URI,
     * decodes a QR code on the calling thread, then refreshes the scan indicators. It does nothing
     * without a bound picture or once a scan result exists; a null decode result leaves the
     * picture open to another scan.
     */
    private void applyFileAndScan(File imageFile) {
        if (picture == null) {
            return;
        } else if (picture.getScanResult() != null) {
            return;
        }
        picture.setFile(imageFile);

        Uri uri = FileProvider.getUriForFile(context, Utils.getFileProviderName(context), imageFile);
        if (uri == null) {
            picture.setScanResult(null);
        } else {
            Bitmap bitmap = QrCodeDecoder.getBitmap(context, uri);
            ScanResult scanResult = QrCodeDecoder.decode(context, bitmap);
            if (picture != null) {
                picture.setScanResult(scanResult);
            }
        }
        notifyPictureChanged();
    }

    /**
     * Only a PictureActivity host is notified here and in notifyPictureFinished; any other host
     * gets no update.
     */
    private void notifyPictureChanged() {
        if (context instanceof PictureActivity) {
            ((PictureActivity) context).updateScanIndicators(picture);
        }
    }

    private void notifyPictureFinished() {
        if (context instanceof PictureActivity) {
            ((PictureActivity) context).updateStickerVisibility();
        }
    }

    private void showLoadError() {
        // && binds tighter than ||, so the error shows only when the original failed and the
        // thumbnail either failed or never arrived; for example, a failed original with a ready
        // thumbnail leaves the thumbnail on screen.
        final boolean SHOW_ERROR = originalFailed && thumbnailFailed || (originalFailed && !thumbnailReady);
        if (SHOW_ERROR) {
            // The view changes run later through the app handler, so the activity is checked again
            // when the runnable executes.
            App.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (ActivityUtils.isActivityAlive(context)) {
                        ViewUtils.setVisibility(View.GONE, mSsivOriginal, mSsivThumbnail);
                        // Clearing the PhotoView's Glide request first keeps a late result from
                        // replacing the error drawable.
                        Glide.with(context).clear(mIvAnimated);
                        mIvAnimated.setScaleType(ImageView.ScaleType.CENTER);
                        mIvAnimated.setImageResource(R.drawable.image_load_error);
                    }
                }
            });
        }
    }

    @Override
    public void bindPicture(Picture picture) {
        // Every bind resets the file and the three flags, so each picture starts without the
        // previous picture's state.
        this.picture = picture;
        this.file = null;
        thumbnailReady = false;
        thumbnailFailed = false;
        originalFailed = false;
        // The picture is stored before this early return, so the scan indicators still refer to
        // it even when nothing is loaded; getPictureFile returns null until its file arrives.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            LogUtil.d(TAG, context.getClass().getName() + "is destroyed");
            return;
        }
        if (picture == null) {
            return;
        }
        String url = picture.getOriginalUrl();
        // 远程图片下载后展示，本地图片直接展示
        if (TextUtils.isEmpty(url) || url.startsWith("http:") || url.startsWith("https:")) {
            RequestManager manager;
            // Glide.with can throw, for example for a destroyed activity; the host is then
            // finished and nothing is loaded.
            try {
                manager = Glide.with(context);
            } catch (Exception e) {
                e.printStackTrace();
                if (context instanceof Activity && !((Activity) context).isFinishing()) {
                    ((Activity) context).finish();
                }
                return;
            }
            // 清除上一次动图加载的资源
            manager.clear(mIvAnimated);
            manager.clear(mSsivOriginal);
            manager.clear(mSsivThumbnail);
            // Clearing fileTarget cancels the previous original download and recycle drops the old
            // subsampled images; all three views are then made visible again because an earlier
            // load may have hidden them.
            manager.clear(fileTarget);
            mSsivOriginal.recycle();
            mSsivThumbnail.recycle();
            ViewUtils.setVisibility(View.VISIBLE, mIvAnimated, mSsivOriginal, mSsivThumbnail);
            // Download progress for the original URL is reported to this holder, and either
            // outcome of the original request hides it.
            ImageLoader.addProgressListener(picture.getOriginalUrl(), this);
            showProgressDelayed();

            String result = picture.getThumbnailUrl();
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .fitCenter();
            // The thumbnail listener sets thumbnailReady or thumbnailFailed and on success shows
            // the thumbnail file itself; returning false lets Glide carry on normally.
            RequestBuilder<File> builder = manager
                    .asFile()
                    .apply(requestOptions)
                    .load(result)
                    .listener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                            thumbnailFailed = true;
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            thumbnailReady = true;
                            loadThumbnailImage(resource);
                            return false;
                        }
                    });

            RequestBuilder<File> content = Glide.with(context)
                    .asFile()
                    .load(picture.getOriginalUrl());
            // The thumbnail request runs only for a non-empty thumbnail URL that differs from the
            // original; otherwise both thumbnail flags stay false, so a failed original alone
            // brings up the error image.
            if (!TextUtils.isEmpty(picture.getThumbnailUrl())
                    && !TextUtils.equals(picture.getOriginalUrl(), picture.getThumbnailUrl())) {
                content.thumbnail(builder);
            }
            content
                    .apply(requestOptions)
                    .listener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<File> target, boolean b) {
                            hideProgress();
                            // Returning false passes the failure on to fileTarget, whose
                            // onLoadFailed calls showLoadError after this flag is already set.
                            originalFailed = true;
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            hideProgress();
                            // loadImage stores the file and, on either display path, starts the QR
                            // scan.
                            loadImage(resource);
                            return false;
                        }
                    })
                    .into(fileTarget = new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                            // 由 listener 处理
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            showLoadError();
                        }
                    });
            // This runs as soon as the requests are started, not when loading finishes.
            notifyPictureFinished();
        } else {
            // For a local path there is no download, so progress is hidden and earlier PhotoView
            // and download requests are cleared before the file is shown.
            hideProgress();
            Glide.with(context).clear(mIvAnimated);
            Glide.with(context).clear(fileTarget);
            mSsivThumbnail.recycle();
            ViewUtils.setVisibility(View.VISIBLE, mIvAnimated, mSsivOriginal, mSsivThumbnail);
            File file = new File(picture.getOriginalUrl());
            loadImage(file);
        }
    }

    @Override
    public File getPictureFile() {
        return file;
    }

    /**
     * Types 4 and 6 go to the PhotoView path, with fit-center requested only for type 6; every
     * other type goes to the subsampled original view.
     */
    private void loadImage(File file) {
        this.file = file;
        int type = ImageTypeUtils.getImageType(file);
        switch (type) {
            case 4:
            case 6:
                loadRotatedImage(file, type == 6);
                break;
            default:
                loadOriginalSubsampled(file);
                break;
        }
    }

    /**
     * For a thumbnail, types 4 and 6 go to the PhotoView through loadAnimatedImage, which does not
     * scan, and other types go to the thumbnail subsampling view.
     */
    private void loadThumbnailImage(File file) {
        this.file = file;
        switch (ImageTypeUtils.getImageType(file)) {
            case 4:
            case 6:
                loadAnimatedImage(file);
                break;
            default:
                loadThumbnailSubsampled(file);
                break;
        }
    }

    /**
     * Scans the file, hides both subsampling views and loads the file's content URI into the
     * PhotoView. The PhotoView's current drawable is the placeholder, so a thumbnail already shown
     * stays until the original is ready. Any exception, including one from FileProvider, is
     * printed and swallowed.
     */
    private void loadRotatedImage(File file, final boolean fitCenter) {
        try {
            // 扫描二维码
            applyFileAndScan(file);

            // 原图显示
            ViewUtils.setVisibility(View.GONE, mSsivOriginal, mSsivThumbnail);
            // The scale type is reset because showLoadError may have set CENTER on this view
            // during an earlier bind.
            if (mIvAnimated.getScaleType() != ImageView.ScaleType.FIT_CENTER) {
                mIvAnimated.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }

            Uri uri = FileProvider.getUriForFile(
                    context,
                    Utils.getFileProviderName(context),
                    file);
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(mIvAnimated.getDrawable());
            if (fitCenter) {
                requestOptions = requestOptions.fitCenter();
            }
            Glide.with(context)
                    .load(uri)
                    .apply(requestOptions)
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

    /**
     * Scans the file and gives its URI to the original view; the thumbnail view is hidden only
     * once the original is ready, so both stay visible until then.
     */
    private void loadOriginalSubsampled(File file) {
        try {
            Uri uri = FileProvider.getUriForFile(context, Utils.getFileProviderName(context), file);

            // 扫描二维码
            applyFileAndScan(file);

            mSsivOriginal.setImage(ImageSource.uri(uri));
            mSsivOriginal.setOnImageEventListener(new SubsamplingScaleImageView.DefaultOnImageEventListener() {
                @Override
                public void onReady() {
                    // 隐藏缩略图 显示原图
                    ViewUtils.setVisibility(View.GONE, mSsivThumbnail);
                    if (mSsivOriginal == null) {
                        return;
                    }

                    // Fits the image width to the screen width with the centre at the middle of
                    // the top edge: a 4000 px wide image on a 1080 px screen gives 0.27.
                    float initScale = ScreenUtils.getScreenWidth() * 1.0f / mSsivOriginal.getSWidth();
                    PointF center = new PointF(mSsivOriginal.getSWidth() / 2.0f, 0);
                    mSsivOriginal.setScaleAndCenter(initScale, center);
                    // Using the fit-width scale as the minimum means the user cannot zoom out
                    // further than full width.
                    mSsivOriginal.setMinScale(initScale);

                    // Smaller fit scales get larger multipliers; the 0.27 example falls in the
                    // below-0.5 case, with a max scale of 2.7 and a double-tap scale of 1.08.
                    if (initScale < 0.1f) {
                        mSsivOriginal.setMaxScale(initScale * 20);
                        mSsivOriginal.setDoubleTapZoomScale(initScale * 5);
                    } else if (initScale < 0.5f) {
                        mSsivOriginal.setMaxScale(initScale * 10);
                        mSsivOriginal.setDoubleTapZoomScale(initScale * 4);
                    } else if (initScale < 1) {
                        mSsivOriginal.setMaxScale(initScale * 6);
                        mSsivOriginal.setDoubleTapZoomScale(initScale * 3);
                    } else {
                        mSsivOriginal.setMaxScale(initScale * 4);
                        mSsivOriginal.setDoubleTapZoomScale(initScale * 2);
                    }
                }

                @Override
                public void onImageLoadError(Exception e) {
                    // Only the original's flag is set here; showLoadError then decides whether the
                    // thumbnail can stay.
                    originalFailed = true;
                    showLoadError();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d(TAG, "错误信息：" + (ObjectUtils.isEmpty(e) ? "为空" : e.getMessage()));
        }
    }

    /**
     * Shows a thumbnail file in the PhotoView with fit-center and hides both subsampling views;
     * unlike loadRotatedImage it neither scans nor uses a placeholder.
     */
    private void loadAnimatedImage(File file) {
        try {
            // 动图放大显示
            ViewUtils.setVisibility(View.GONE, mSsivOriginal, mSsivThumbnail);
            if (mIvAnimated.getScaleType() != ImageView.ScaleType.FIT_CENTER) {
                mIvAnimated.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .fitCenter();
            Uri uri = FileProvider.getUriForFile(
                    context,
                    Utils.getFileProviderName(context),
                    file);
            Glide.with(context)
                    .load(uri)
                    .apply(requestOptions)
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

    /**
     * Uses the same fit-width scale and top-centre position as the original, with a max of four
     * times that scale and no minimum set.
     */
    private void loadThumbnailSubsampled(File file) {
        try {
            Uri uri = FileProvider.getUriForFile(context, Utils.getFileProviderName(context), file);
            mSsivThumbnail.setImage(ImageSource.uri(uri));
            mSsivThumbnail.setOnImageEventListener(new SubsamplingScaleImageView.DefaultOnImageEventListener() {

                @Override
                public void onReady() {
                    float initScale = ScreenUtils.getScreenWidth() * 1.0f / mSsivThumbnail.getSWidth();
                    PointF center = new PointF(mSsivThumbnail.getSWidth() / 2.0f, 0);
                    mSsivThumbnail.setScaleAndCenter(initScale, center);
                    mSsivThumbnail.setMaxScale(initScale * 4);
                }

                @Override
                public void onImageLoadError(Exception e) {
                    // A thumbnail failure shows the error only once originalFailed is also set.
                    thumbnailFailed = true;
                    showLoadError();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d(TAG, "错误信息：" + (ObjectUtils.isEmpty(e) ? "为空" : e.getMessage()));
        }
    }

    /**
     * Taken from the current file's type: null before any file, image/gif for types 4 and 6 and
     * image/jpeg for all others; a thumbnail file counts until the original replaces it.
     */
    @Override
    public String getMimeType() {
        if (file == null) {
            return null;
        }
        switch (ImageTypeUtils.getImageType(file)) {
            case 4:
            case 6:
                return "image/gif";
            default:
                return "image/jpeg";
        }
    }

    @Override
    public void onPictureClick() {
        try {
            if (context instanceof AppCompatActivity) {
                ((AppCompatActivity) context).onBackPressed();
                ((AppCompatActivity) context).supportStartPostponedEnterTransition();
                ((AppCompatActivity) context).supportFinishAfterTransition();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
