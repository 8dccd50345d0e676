/*
 * Shows one picture in the browser, using a tiled zoomable view for static images and a PhotoView
 * for images whose detected type is 4 or 6. bindData resets the per-picture failure flags, then
 * either shows a local path directly or asks Glide to download the original as a File, with the
 * thumbnail as a preview request. The download listeners send each File to displayThumbnail or
 * displayOriginal, which pick the view by ImageTypeUtils type. Showing the original also runs a QR
 * decode and reports it to PictureBrowserActivity. Taps and zoom toggle a clear-screen flag on the
 * Picture that hides the description.
 */
package com.galnera.module.picture2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.galnera.module.picture.AbstractPictureViewHolder;
import com.galnera.module.picture.Picture;
import com.galnera.utils.Utils;
import com.galnera.utils.ImageTypeUtils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.LogUtil;
import java.io.File;

import com.galnera.component.scan.QrCodeDecoder;

public class PictureBrowserViewHolder extends AbstractPictureViewHolder<Picture> {

    private static final String TAG = "PictureBrowserViewHolder";
    @Bind(R.id.id_original_animated)
    PhotoView mIvAnimated;
    @Bind(R.id.id_original_static)
    SubsamplingScaleImageView mSsivOriginal;
    @Bind(R.id.id_thumbnail_static)
    SubsamplingScaleImageView mSsivThumbnail;
    @Bind(R.id.tv_desc)
    TextView mDescTv;
    /**
     * Last file passed to displayOriginal or displayThumbnail; getMimeType and getPictureFile read
     * it, so it can point at the thumbnail until the original arrives.
     */
    private File file;
    /**
     * Set at the very top of bindData, before the early returns, so callbacks and onPictureClick
     * always see the most recent picture, even one that was never loaded.
     */
    private Picture picture;
    /**
     * Target of the latest original-file request, kept so the next bindData can clear it before
     * starting a new load.
     */
    private SimpleTarget<File> fileTarget;

    /**
     * These three flags are written by load callbacks and are reset in bindData for each new
     * picture.
     */
    private boolean thumbnailFailed;
    private boolean originalFailed;
    private boolean thumbnailLoaded;

    public PictureBrowserViewHolder(View itemView) {
        super(itemView);
        // With SCALE_TYPE_CUSTOM the minimum zoom comes from setMinScale, which loadOriginalStatic
        // sets to the fit-width scale once the image is ready.
        mSsivOriginal.setMinimumTileDpi(160);
        mSsivOriginal.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);

        mSsivThumbnail.setMinimumTileDpi(160);
        mSsivThumbnail.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);

        // Any scale change while the description is showing calls onPictureClick, which flips
        // isClearScreen to true, so zooming the original hides the description; once clear-screen
        // is on, further zooming leaves it unchanged.
        mSsivOriginal.setOnStateChangedListener(new SubsamplingScaleImageView.DefaultOnStateChangedListener() {
            @Override
            public void onScaleChanged(float newScale, int origin) {
                super.onScaleChanged(newScale, origin);
                if (picture != null && !picture.isClearScreen) {
                    onPictureClick();
                }
            }
        });
    }

    @Override
    public String getMimeType() {
        // Null until some file has been displayed. Types 4 and 6 are the same pair displayOriginal
        // sends to the animated view; every other type, including unknown ones, reports JPEG.
        if (file == null) return null;
        int imageType = ImageTypeUtils.getImageType(file);
        if (imageType == 4 || imageType == 6) {
            return "image/gif";
        }
        return "image/jpeg";
    }

    @Override
    public void onPictureClick() {
        try {
            // Only the browser activity reacts; in any other context the flag is not toggled. Any
            // exception is printed rather than propagated to the click.
            if (context instanceof PictureBrowserActivity) {
                PictureBrowserActivity pictureBrowserActivity = (PictureBrowserActivity) context;
                if (picture != null) {
                    // Toggling before updateDescVisibility lets the description follow the new
                    // state; the activity then receives the same Picture, which may be null.
                    picture.isClearScreen = !picture.isClearScreen;
                }
                updateDescVisibility();
                pictureBrowserActivity.onClearScreenChanged(picture);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindData(Picture picture) {
        this.picture = picture;
        // A destroyed activity cannot take new Glide requests, so binding stops after logging,
        // leaving the views showing whatever they had.
        if((context instanceof Activity) && ((Activity)context).isDestroyed()){
            LogUtil.e(TAG,context.getClass().getName()+"is destroyed");
            return;
        }

        if (null == picture) {
            return;
        }

        // Reset for each picture so failure state left by the holder's previous image cannot bring
        // up the error image for this one.
        thumbnailFailed = false;
        originalFailed = false;
        thumbnailLoaded = false;

        this.mDescTv.setText(picture.desc);
        updateDescVisibility();

        String originalUrl = picture.getOriginalUrl();
        // A non-empty URL without an http: or https: prefix is treated as a local path and shown
        // directly, with no download, progress listener or thumbnail; an empty URL goes to the
        // network branch.
        if (!TextUtils.isEmpty(originalUrl) && ((!originalUrl.startsWith("http:")) && (!originalUrl.startsWith("https:")))) {
            hideLoading();
            Glide.with(context).clear(mIvAnimated);
            if (fileTarget != null) {
                Glide.with(context).clear(fileTarget);
            }
            // Only the thumbnail view is recycled here; displayOriginal then sets the new image on
            // one of the other two views.
            mSsivThumbnail.recycle();
            ViewUtils.setVisibility(View.VISIBLE, mIvAnimated, mSsivOriginal, mSsivThumbnail);
            displayOriginal(new File(picture.getOriginalUrl()));
        } else {
            RequestManager requestManager;
            try {
                // Glide.with throws when the activity can no longer host requests; the activity is
                // then finished rather than left with a half-bound page.
                requestManager = Glide.with(context);
            } catch (Exception e) {
                e.printStackTrace();
                if (context instanceof Activity) {
                    if (!((Activity) context).isFinishing()) {
                        ((Activity) context).finish();
                    }
                }
                return;
            }

            // Cancelling requests on all three views and on the previous file target keeps
            // callbacks from an earlier picture off this holder; recycle then frees previously
            // decoded tiles.
            requestManager.clear(mIvAnimated);
            requestManager.clear(mSsivOriginal);
            requestManager.clear(mSsivThumbnail);

            if (fileTarget != null) {
                requestManager.clear(fileTarget);
            }

            mSsivOriginal.recycle();
            mSsivThumbnail.recycle();

            ViewUtils.setVisibility(View.VISIBLE, mIvAnimated, mSsivOriginal, mSsivThumbnail);
            // The holder registers for download progress on the original URL before the request
            // starts. The loading indicator stays until the original's listener hides it on
            // success or failure.
            ImageLoader.addProgressListener(picture.getOriginalUrl(), this);
            showLoading();
            String thumbnailUrl = picture.getThumbnailUrl();
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .fitCenter();
            // On success the thumbnail marks thumbnailLoaded and is displayed at once; on failure
            // it only sets thumbnailFailed, leaving the error decision to showLoadError. Returning
            // false lets Glide notify the target as usual.
            RequestBuilder<File> requestBuilder = requestManager
                    .asFile()
                    .apply(requestOptions)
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
                            displayThumbnail(resource);
                            return false;
                        }
                    });
            RequestBuilder<File> originalRequestBuilder = Glide.with(context)
                    .asFile()
                    .load(picture.getOriginalUrl());
            // The thumbnail is attached only when present and different from the original.
            // Otherwise only the original is fetched, thumbnailLoaded stays false, and a single
            // original failure is enough to show the error image.
            if (!TextUtils.isEmpty(picture.getThumbnailUrl()) && !TextUtils.equals(picture.getOriginalUrl(), picture.getThumbnailUrl())) {
                originalRequestBuilder.thumbnail(requestBuilder);
            }
            originalRequestBuilder
                    .apply(requestOptions)
                    .listener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                            // Glide runs this listener before the target's onLoadFailed, and
                            // returning false lets that call happen, so originalFailed is already
                            // set when showLoadError reads it.
                            hideLoading();
                            originalFailed = true;
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            hideLoading();
                            // The display work happens here; the target's onResourceReady is
                            // empty, so the target only owns the request and reports failure.
                            displayOriginal(resource);
                            return false;
                        }
                    })
                    .into(fileTarget = new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            showLoadError();
                        }
                    });
        }
    }

    /**
     * 原图加载失败，且缩略图也失败或未加载出来时，显示加载失败的图片
     */
    private void showLoadError() {
        // True only when the original failed and the thumbnail either failed or never arrived.
        // Example: original fails and thumbnail loaded gives false, so the thumbnail stays
        // visible; original fails and thumbnail failed gives true.
        boolean showError = (originalFailed && thumbnailFailed) ||
                (originalFailed && !thumbnailLoaded);

        if (showError) {
            // The view changes are posted through the app handler and the activity is checked when
            // the runnable executes, since the page may have closed in between.
            App.getHandler().post(new Runnable() {
                @Override
                public void run() {

                    if (!ActivityUtils.isActivityAlive((Context)context)) {
                        return;
                    }

                    // Both tiled views are hidden and any PhotoView request is cancelled before
                    // the error drawable is set, so a late load cannot replace it.
                    ViewUtils.setVisibility(View.GONE, mSsivOriginal, mSsivThumbnail);
                    Glide.with(context).clear(mIvAnimated);
                    mIvAnimated.setScaleType(ImageView.ScaleType.CENTER);
                    mIvAnimated.setImageResource(R.drawable.image_load_error);
                }
            });
        }
    }

    /**
     * Overwrites file with the original, replacing any thumbnail set earlier.
     */
    private void displayOriginal(File resource) {
        this.file = resource;
        int imageType = ImageTypeUtils.getImageType(resource);
        // 类型 4、6 按动图处理
        if (imageType == 4 || imageType == 6) {
            // Only type 6 asks Glide for fitCenter; type 4 relies on the PhotoView's FIT_CENTER
            // scale type alone.
            loadOriginalAnimated(resource, imageType == 6);
        } else {
            loadOriginalStatic(resource);
        }
    }

    /**
     * Mirrors displayOriginal for the thumbnail, without the QR decode or the fitCenter choice.
     */
    private void displayThumbnail(File resource) {
        this.file = resource;
        int imageType = ImageTypeUtils.getImageType(resource);
        if (imageType == 4 || imageType == 6) {
            loadThumbnailAnimated(resource);
        } else {
            loadThumbnailStatic(resource);
        }
    }

    private void loadThumbnailAnimated(File resource) {
        try {
            // Hiding both tiled views leaves the PhotoView as the only visible one for an animated
            // image.
            ViewUtils.setVisibility(View.GONE, mSsivOriginal, mSsivThumbnail);

            if (mIvAnimated.getScaleType() != ImageView.ScaleType.FIT_CENTER) {
                mIvAnimated.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }

            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .fitCenter();

            // Glide loads the file through the app's FileProvider authority as a content Uri;
            // getUriForFile throws if the file lies outside the provider's paths, and the catch
            // only prints it.
            Uri uri = FileProvider.getUriForFile(context, Utils.getFileProviderName(context), resource);

            Glide.with(context)
                    .load(uri)
                    .apply(requestOptions)
                    .into(new ImageViewTarget<Drawable>(mIvAnimated) {
                        // ImageViewTarget requires setResource, which here puts the drawable
                        // straight onto the PhotoView; onLoadCleared only calls through.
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

    private void loadThumbnailStatic(File resource) {
        try {
            Uri uri = FileProvider.getUriForFile(context, Utils.getFileProviderName(context), resource);
            mSsivThumbnail.setImage(ImageSource.uri(uri));
            mSsivThumbnail.setOnImageEventListener(new SubsamplingScaleImageView.DefaultOnImageEventListener() {
                @Override
                public void onReady() {
                    // Fits the thumbnail to screen width and centres it horizontally at the
                    // image's top. Example: a 1080 px screen and a 2160 px wide source give scale
                    // 0.5, centre (1080, 0) and max zoom 2.0.
                    float scale = 1f * ScreenUtils.getScreenWidth() / mSsivThumbnail.getSWidth();
                    PointF vPoint = new PointF((float) mSsivThumbnail.getSWidth() / 2, 0);
                    mSsivThumbnail.setScaleAndCenter(scale, vPoint);
                    mSsivThumbnail.setMaxScale(scale * 4);
                }

                @Override
                public void onImageLoadError(Exception e) {
                    // A decode failure counts as a thumbnail failure, so if the original has
                    // already failed the error image appears.
                    thumbnailFailed = true;
                    showLoadError();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG, "错误信息：" + (ObjectUtils.isEmpty(e) ? "为空" : e.getMessage()));
        }
    }

    private void loadOriginalAnimated(File resource, boolean isFitCenter) {
        try {
            // The QR decode runs here, on the caller's thread, before the views change.
            saveScanResult(resource);

            ViewUtils.setVisibility(View.GONE, mSsivOriginal, mSsivThumbnail);

            if (mIvAnimated.getScaleType() != ImageView.ScaleType.FIT_CENTER) {
                mIvAnimated.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }

            Uri uri = FileProvider.getUriForFile(context, Utils.getFileProviderName(context), resource);
            // Whatever the PhotoView shows now, such as an animated thumbnail, stays as the
            // placeholder so the view does not go blank while the original decodes.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(mIvAnimated.getDrawable());
            if (isFitCenter) {
                requestOptions
                        .fitCenter();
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

    private void loadOriginalStatic(File resource) {
        try {
            Uri uri = FileProvider.getUriForFile(context, Utils.getFileProviderName(context), resource);
            // The decode runs before setImage, so the scan result is reported before the tiled
            // view starts loading.
            saveScanResult(resource);
            mSsivOriginal.setImage(ImageSource.uri(uri));
            mSsivOriginal.setOnImageEventListener(new SubsamplingScaleImageView.DefaultOnImageEventListener() {
                @Override
                public void onReady() {
                    // The thumbnail is hidden only once the original is ready, so it covers the
                    // gap while the first tiles decode.
                    ViewUtils.setVisibility(View.GONE, mSsivThumbnail);

                    if(null == mSsivOriginal){
                        return;
                    }

                    // Fit-to-width scale is also the minimum zoom, and smaller scales get larger
                    // max and double-tap multipliers. Example: a 1080 px screen and a 4320 px
                    // source give scale 0.25, the second branch, max 2.5, double tap 1.0; a 540 px
                    // source gives scale 2.0, the last branch, max 8.0, double tap 4.0.
                    float scale = 1f * ScreenUtils.getScreenWidth() / mSsivOriginal.getSWidth();
                    PointF vPoint = new PointF((float) mSsivOriginal.getSWidth() / 2, 0);
                    mSsivOriginal.setScaleAndCenter(scale, vPoint);

                    mSsivOriginal.setMinScale(scale);
                    if (scale < 0.1f) {
                        mSsivOriginal.setMaxScale(scale * 20);
                        mSsivOriginal.setDoubleTapZoomScale(scale * 5);
                    } else if (scale < 0.5f) {
                        mSsivOriginal.setMaxScale(scale * 10);
                        mSsivOriginal.setDoubleTapZoomScale(scale * 4);
                    } else if (scale < 1f) {
                        mSsivOriginal.setMaxScale(scale * 6);
                        mSsivOriginal.setDoubleTapZoomScale(scale * 3);
                    } else {
                        mSsivOriginal.setMaxScale(scale * 4);
                        mSsivOriginal.setDoubleTapZoomScale(scale * 2);
                    }
                }

                @Override
                public void onImageLoadError(Exception e) {
                    // Marks the original as failed even though its download succeeded, so an
                    // undecodable file still shows the error when the thumbnail is missing or
                    // failed.
                    originalFailed = true;
                    showLoadError();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG, "错误信息：" + (ObjectUtils.isEmpty(e) ? "为空" : e.getMessage()));
        }
    }

    private void saveScanResult(File resource) {
        // Returns early when no picture is bound or a result is already stored, so the decode
        // repeats only while the stored result is null.
        if (picture == null || picture.getScanResult() != null) {
            return;
        }
        // The Picture keeps the file the decode was run on.
        picture.setFile(resource);
        Uri uri = FileProvider.getUriForFile(context, Utils.getFileProviderName(context), resource);

        if (uri == null) {
            picture.setScanResult(null);
        } else {
            // 获取图片Bitmap
            Bitmap bitmap = QrCodeDecoder.getBitmap(context, uri);
            // Whatever the decoder returns is stored, and the activity is notified on both
            // branches, including when the Uri is null.
            ScanResult scanResult = QrCodeDecoder.decode(context, bitmap);
            if (picture != null) {
                picture.setScanResult(scanResult);
            }

        }
        notifyPictureChanged();
    }

    /**
     * Only the browser activity is told about the scan result; other contexts get no notice.
     */
    private void notifyPictureChanged() {
        if (context instanceof PictureBrowserActivity) {
            PictureBrowserActivity pictureBrowserActivity = (PictureBrowserActivity) context;
            pictureBrowserActivity.onScanResultChanged(picture);
        }
    }

    /**
     * Does nothing while no picture is bound, so the description keeps its current visibility.
     */
    public void updateDescVisibility() {
        if (picture != null) {
            mDescTv.setVisibility(picture.isClearScreen ? View.GONE : View.VISIBLE);
            LogUtil.d(TAG, "是否清屏：" + picture.isClearScreen);
        }
    }

    @Override
    public File getPictureFile() {
        // bindData does not reset this field, so it returns the previous picture's file until
        // displayOriginal or displayThumbnail sets a new one.
        return file;
    }
}
