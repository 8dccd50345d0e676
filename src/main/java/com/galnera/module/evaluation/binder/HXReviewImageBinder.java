/*
 * Shows a review's images in one of three ways: it hides the area when the list is empty, shows a
 * single sized ImageView loaded through Glide for one image, and shows the nine-grid view for more
 * than one. onViewCreated must run before onDataBinding. setSidePadding and setOrigin need to be
 * called before binding, because the grid width and the origin are read there. A tap on the grid's
 * recycler view that stays within the touch slop opens the review through HXReviewJumpController.
 * A tap on the single image opens ProductPictureActivity with one resource entry. The animated
 * indicator is hidden once Glide delivers the image whose URL is tagged on it.
 */
package com.galnera.module.evaluation.binder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.galnera.common.CDNImageArguments;
import com.galnera.listener.ImageLoadListener;
import com.galnera.module.evaluation.bean.HXReviewImageData;
import com.galnera.module.evaluation.bean.HXReviewViewData;
import com.galnera.module.evaluation.bean.ProductResourceData;
import com.galnera.module.evaluation.controller.HXReviewJumpController;
import com.galnera.module.evaluation.picture.ProductPictureActivity;
import com.galnera.module.evaluation.widget.HXReviewNineGridView;
import com.galnera.utils.MomentImageSizeUtils;
import com.galnera.utils.ThemeUtils;

import java.util.ArrayList;
import java.util.List;

public class HXReviewImageBinder extends BaseReviewListBinder<HXReviewViewData> {

    @Bind(R.id.ngv_images)
    HXReviewNineGridView ngvImages;
    @Bind(R.id.image_root)
    ConstraintLayout imageAll;
    @Bind(R.id.iv_contentimage)
    ImageView ivContentimage;
    @Bind(R.id.iv_animated)
    ImageView mAnimatedIv;
    @Bind(R.id.contention_bg)
    View mContentionBg;

    /**
     * The item view's context is cast to Activity, so a view with another kind of context throws a
     * ClassCastException here.
     */
    private Activity activity;
    private HXReviewViewData viewData;
    private String origin;
    private int sidePadding;
    /**
     * The slop falls back to 5 when the platform reports zero or less.
     */
    private int touchSlop;
    private float downX;
    private float downY;
    /**
     * Cleared on every binding that has images. In the single-image case it holds only that
     * image's noneWaterOriginPic.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onViewCreated(@NonNull View v) {
        activity = (Activity) v.getContext();
        ButterKnife.bind(this, v);
        touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        touchSlop = touchSlop <= 0 ? 5 : touchSlop;
        View recycleView = ngvImages.getRecyclerView();
        if (recycleView != null) {
            // The listener returns false, so the recycler view still scrolls and handles its own
            // touches.
            recycleView.setOnTouchListener((view, event) -> handleTouch(view, event));
        }
    }

    // a tap on the image grid (no move beyond the touch slop) opens the review
    private boolean handleTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // For example, with a slop of 8, a press at (100,200) and a release at (105,196) give
            // distances of 5 and 4, which counts as a tap. A release at (120,200) gives 20 and
            // counts as a drag.
            if (Math.abs(downX - event.getX()) <= touchSlop && Math.abs(downY - event.getY()) <= touchSlop) {
                HXReviewJumpController.reviewClick(activity, viewData, origin, getArguments());
            }
        }
        return false;
    }

    @SuppressLint("CheckResult")
    private void loadImage(String url, final boolean animated, int picWidth, int picHeight) {
        // A null or empty URL starts no request and leaves the current drawable in place.
        if (ObjectUtils.isNotEmpty(url)) {
            if (animated) {
                // The tag records which URL the indicator belongs to. The listener compares the
                // loaded model against it, so a late result from an earlier request does not hide
                // the indicator for a different image.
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
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (animated && model.equals(mAnimatedIv.getTag())) {
                                if (mAnimatedIv.getVisibility() != View.GONE) {
                                    mAnimatedIv.setVisibility(View.GONE);
                                }

                            }
                            // Returning false lets Glide go on to place the drawable into
                            // ivContentimage.
                            return false;
                        }
                    })
                    .into(ivContentimage);
        }
    }

    @Override
    protected void onDataBinding(@NonNull View v, HXReviewViewData viewData) {
        super.onDataBinding(v, viewData);
        this.viewData = viewData;
        // isEmpty covers both a null list and an empty one.
        if (ObjectUtils.isEmpty(this.viewData.imgUrls)) {
            imageAll.setVisibility(View.GONE);
        } else {
            imageUrls.clear();
            imageAll.setVisibility(View.VISIBLE);
            if (this.viewData.imgUrls != null && this.viewData.imgUrls.size() == 1) {
                ivContentimage.setVisibility(View.VISIBLE);
                boolean animated = this.viewData.imgUrls.get(0).isGif;
                mAnimatedIv.setVisibility(animated ? View.VISIBLE : View.GONE);
                mContentionBg.setVisibility(View.VISIBLE);
                ngvImages.setVisibility(View.GONE);
                imageUrls.clear();
                imageUrls.add(this.viewData.imgUrls.get(0).noneWaterOriginPic);

                int[] imageSize;
                ViewGroup.LayoutParams imageParams = ivContentimage.getLayoutParams();
                // When there is no stored height, only the bounds of the file at the image path
                // are decoded; no pixels are decoded. Its width and height then feed the size
                // calculation.
                if (this.viewData.imgUrls.get(0).originHeight <= 0) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(imageUrls.get(0), options);
                    imageSize = MomentImageSizeUtils.getSize(options.outWidth, options.outHeight);
                } else {
                    imageSize = MomentImageSizeUtils.getSize(this.viewData.imgUrls.get(0).originWidth, this.viewData.imgUrls.get(0).originHeight);
                }
                // getSize returns the display width at index 0 and the height at index 1.
                imageParams.width = imageSize[0];
                imageParams.height = imageSize[1];
                // Any other return value leaves the scale type from the previous binding.
                switch (MomentImageSizeUtils.getScaleType(imageParams.width, imageParams.height)) {
                    case 0:
                        ivContentimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        break;
                    case 1:
                        ivContentimage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        break;
                }
                ivContentimage.setLayoutParams(imageParams);
                // The background shares the same params object, so it always matches the image's
                // size.
                mContentionBg.setLayoutParams(imageParams);
                ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) mAnimatedIv.getLayoutParams();
                // For example, a 1080 px screen, a 600 px image and 28dp at density 3 (84 px) give
                // 1080 - 600 - 84 = 396 px.
                int marginRight = ScreenUtils.getScreenWidth() - imageParams.width - ConvertUtils.dp2px(28);//右侧边距
                if (marginRight != params.rightMargin) {
                    params.rightMargin = marginRight;
                    // A new layout is requested only when the margin actually changes.
                    mAnimatedIv.requestLayout();
                }
                String pic;
                try {
                    pic = this.viewData.imgUrls.get(0).noneWaterOriginPic;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Falling back to an empty string makes loadImage start no request.
                    pic = "";
                }
                loadImage(pic, animated, imageParams.width, imageParams.height);
            } else if (this.viewData.imgUrls != null && this.viewData.imgUrls.size() > 1) {
                // For example, a 1080 px screen with a side padding of 32 gives a 1048 px grid. If
                // setSidePadding has not been called yet, the padding is 0 and the full width is
                // used.
                int regionWidth = ScreenUtils.getScreenWidth() - sidePadding;
                ngvImages.setImageRegionWidth(regionWidth);
                ivContentimage.setVisibility(View.GONE);
                mAnimatedIv.setVisibility(View.GONE);
                mContentionBg.setVisibility(View.GONE);
                ngvImages.setVisibility(View.VISIBLE);
                ngvImages.setOrigin(origin);
                ngvImages.setData(this.viewData.imgUrls);
            } else {
                imageAll.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.iv_contentimage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_contentimage:
                try {
                    // Any exception, such as an empty list, is printed and nothing is launched.
                    HXReviewImageData imageData = viewData.imgUrls.get(0);
                    final List<ProductResourceData> data = new ArrayList<>();
                    ProductResourceData resourceData = new ProductResourceData();
                    resourceData.setOriginalUrl(imageData.noneWaterOriginPic);
                    // The thumbnail is requested at half the original size. For example, 1200x800
                    // gives 600x400, and 1201 wide truncates 600.5 to 600.
                    resourceData.setThumbnailUrl(CDNImageArguments.getUrlBySpec(resourceData.pic_path, (int) (imageData.originWidth / 2f), (int) (imageData.originHeight / 2f)));
                    resourceData.setDownloadPicPath(imageData.downloadPicPath);
                    data.add(resourceData);
                    ProductPictureActivity.launch(getContext(), data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Read only on the next onDataBinding, where it narrows the grid width.
     */
    public void setSidePadding(int sidePadding) {
        this.sidePadding = sidePadding;
    }

    /**
     * Passed to the grid view and to the review jump on a tap.
     */
    public void setOrigin(@NonNull String origin) {
        this.origin = origin;
    }

}
