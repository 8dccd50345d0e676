/*
 * Shows a moment's images in the tourist feed. It shows nothing when the list is null or empty,
 * one sized image with an optional GIF badge when there is exactly one, and a non-clickable
 * nine-grid otherwise. onViewCreated binds the views and sets the default horizontal offset. On
 * each bind, onDataBinding picks a branch and sets every child view's visibility, so a recycled
 * row shows only the current layout. The single-image path sizes the view through
 * MomentImageSizeUtils and passes the final width and height to loadImage, which fetches the image
 * with Glide.
 */
package com.galnera.module.tourist.binder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.galnera.R;
import com.galnera.listener.ImageLoadListener;
import com.galnera.module.moment.binder.BaseMomentViewBinder;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.moment.info.MomentImageEntity;
import com.galnera.utils.MomentImageSizeUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.ninegridview.NineGridView;

import java.util.ArrayList;

public class TouristMomentImageBinder extends BaseMomentViewBinder<Moment> {
    @Bind(R.id.ngv_images)
    NineGridView ngvImages;
    @Bind(R.id.image_root)
    ConstraintLayout imageAll;
    @Bind(R.id.iv_contentimage)
    ImageView ivContentimage;
    @Bind(R.id.iv_animated)
    ImageView mAnimatedIv;
    @Bind(R.id.contention_bg)
    View mContentionBg;

    private Moment moment;
    private Activity activity;
    /**
     * Horizontal space in pixels subtracted from the screen width to get the nine-grid region,
     * 32dp by default.
     */
    private int contentOffset;
    private ArrayList<String> imageUrls = new ArrayList<>();

    @Override
    protected void onViewCreated(@NonNull View itemView) {
        activity = (Activity) itemView.getContext();
        ButterKnife.bind(this, itemView);
        // Assigned unconditionally here, so a value passed to setContentOffset before
        // onViewCreated runs is overwritten.
        contentOffset = ConvertUtils.dp2px(32);
    }

    @Override
    protected void onDataBinding(@NonNull View itemView, Moment item) {
        moment = item;
        ArrayList<MomentImageEntity> imgUrls = moment.img_urls;
        // Both null and empty lists hide the whole image block and return before any child view or
        // imageUrls is touched.
        if (imgUrls == null) {
            imageAll.setVisibility(View.GONE);
            return;
        } else if (imgUrls.size() <= 0) {
            imageAll.setVisibility(View.GONE);
            return;
        }
        imageUrls.clear();
        imageAll.setVisibility(View.VISIBLE);
        if (moment.img_urls != null && moment.img_urls.size() == 1) {
            ivContentimage.setVisibility(View.VISIBLE);
            boolean isGif = moment.img_urls.get(0).is_gif;
            mAnimatedIv.setVisibility(isGif ? View.VISIBLE : View.GONE);
            mContentionBg.setVisibility(View.VISIBLE);
            ngvImages.setVisibility(View.GONE);
            imageUrls.clear();
            imageUrls.add(moment.img_urls.get(0).tailored_pic);
            ViewGroup.LayoutParams layoutParams = ivContentimage.getLayoutParams();
            int[] imageWidthAndHeight;
            // getSize returns {width, height} for the view. A tailored_height of zero or less
            // switches the size source from the stored origin dimensions to bounds decoded without
            // pixels (inJustDecodeBounds).
            if (moment.img_urls.get(0).tailored_height <= 0) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imageUrls.get(0), options);
                imageWidthAndHeight = MomentImageSizeUtils.getSize(options.outWidth, options.outHeight);
            } else {
                imageWidthAndHeight = MomentImageSizeUtils.getSize(moment.img_urls.get(0).origin_width,
                        moment.img_urls.get(0).origin_height);
            }
            layoutParams.width = imageWidthAndHeight[0];
            layoutParams.height = imageWidthAndHeight[1];
            // Scale type 0 crops to fill and 1 fits inside. Any other result keeps the scale type
            // the view already had, which on a recycled row is whatever the previous bind set.
            int scaleType = MomentImageSizeUtils.getScaleType(layoutParams.width, layoutParams.height);
            switch (scaleType) {
                case 0:
                    ivContentimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    break;
                case 1:
                    ivContentimage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    break;
            }
            ivContentimage.setLayoutParams(layoutParams);
            // The background view takes the very same params object, so it matches the image's
            // width and height.
            mContentionBg.setLayoutParams(layoutParams);
            ConstraintLayout.LayoutParams animatedLayoutParams = (ConstraintLayout.LayoutParams) mAnimatedIv.getLayoutParams();
            // Places the GIF badge by its right margin, measured from the screen edge. For
            // example, a 1080px screen, a 600px-wide image and 28dp = 84px at density 3 give 1080
            // - 600 - 84 = 396px. requestLayout runs only when the margin changed, which saves a
            // layout pass on rebinds with the same size.
            int rightMargin = ScreenUtils.getScreenWidth() - layoutParams.width - ConvertUtils.dp2px(28);
            if (rightMargin != animatedLayoutParams.rightMargin) {
                animatedLayoutParams.rightMargin = rightMargin;
                mAnimatedIv.requestLayout();
            }
            String url = "";
            try {
                url = moment.img_urls.get(0).tailored_pic;
            } catch (Exception e) {
                e.printStackTrace();
            }
            loadImage(url, isGif, layoutParams.width, layoutParams.height);
        } else if (moment.img_urls != null && moment.img_urls.size() > 1) {
            // The grid width follows contentOffset. With the default 32dp at density 3, a 1080px
            // screen gives 1080 - 96 = 984px. Clicks are switched off after setData, so grid cells
            // do not respond in this feed.
            int regionWidth = ScreenUtils.getScreenWidth() - contentOffset;
            ngvImages.setImageRegionWidth(regionWidth);
            ivContentimage.setVisibility(View.GONE);
            mAnimatedIv.setVisibility(View.GONE);
            mContentionBg.setVisibility(View.GONE);
            ngvImages.setVisibility(View.VISIBLE);
            ngvImages.setData(moment.img_urls);
            ngvImages.setClickEnable(false);
        } else {
            imageAll.setVisibility(View.GONE);
        }
    }

    /**
     * Changes the offset used by the next multi-image bind, provided it is called after
     * onViewCreated.
     */
    public void setContentOffset(int contentOffset) {
        this.contentOffset = contentOffset;
    }

    @SuppressLint("CheckResult")
    private void loadImage(String url, boolean isGif, int width, int height) {
        // An empty or null url loads nothing and leaves ivContentimage with its previous drawable.
        if (ObjectUtils.isNotEmpty(url)) {
            if (isGif) {
                // Tagging the badge with this url lets the listener tell whether a finished load
                // still belongs to the current bind.
                mAnimatedIv.setTag(url);
            }
            RequestOptions options = new RequestOptions()
                    .placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            Glide.with(activity)
                    .load(url)
                    .apply(options)
                    .listener(new ImageLoadListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model,
                                                       Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The badge is hidden only when the loaded model equals the badge's
                            // current tag. A late result for an earlier url on a recycled row
                            // therefore leaves the new row's badge alone.
                            if (isGif && model.equals(mAnimatedIv.getTag())) {
                                if (mAnimatedIv.getVisibility() != View.GONE) {
                                    mAnimatedIv.setVisibility(View.GONE);
                                }
                            }
                            // Returning false lets Glide go on to set the drawable into
                            // ivContentimage.
                            return false;
                        }
                    })
                    .into(ivContentimage);
        }
    }
}
