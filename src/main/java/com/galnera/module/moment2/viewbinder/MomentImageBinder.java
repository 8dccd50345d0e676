/*
 * Shows a moment's images inside an item: exactly one picture goes to a sized ImageView loaded
 * through Glide, while two or more go to a NineGridView. The page type and side margin should be
 * set before onDataBinding, because the page type drives placeholders, rounding, analytics and
 * whether taps open the detail screen, and the margin sizes the grid. onViewCreated binds the
 * views and attaches a touch listener to the grid's RecyclerView that turns short taps into a
 * detail launch. A click on the single image opens the picture viewer with the full-size and
 * preview URLs.
 */
package com.galnera.module.moment2.viewbinder;

import com.galnera.module.moment.MomentDetailLauncher;
import com.galnera.component.umtrack.base.BaseUMTracker;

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

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.GlideRoundTransform;
import com.galnera.listener.ImageLoadListener;
import com.galnera.module.moment2.model.Moment;
import com.galnera.module.picture.Picture;
import com.galnera.module.picture.PictureActivity;
import com.galnera.utils.UMEvent;
import com.galnera.utils.MomentImageSizeUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.widget.ninegridview.NineGridView;

import java.util.ArrayList;

public class MomentImageBinder extends BaseMomentViewBinder<Moment> {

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

    private String pageType;
    /**
     * Reused across bindings: it holds the single image's preview URL during binding and its
     * full-size URL after a click.
     */
    private ArrayList<String> pictureUrls = new ArrayList<>();
    private Moment moment;
    private int sideMargin;
    private Activity mActivity;
    /**
     * Touch-down position, kept between the DOWN and UP events of one gesture.
     */
    private float downX, downY;
    private int touchSlop;

    /**
     * A gesture counts as a tap when the UP point is within touchSlop of the DOWN point on both
     * axes. For example, with a slop of 8 and a down point of (100,200), an up point of (105,207)
     * is a tap but (110,200) is not. A tap opens the moment detail and records an event for the
     * listed page types, except on the special page. The method always returns false, leaving the
     * event unconsumed so the RecyclerView still scrolls.
     */
    private boolean handleTouch(final View view, final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float moveX = Math.abs(downX - event.getX());
            float moveY = Math.abs(downY - event.getY());
            if (moveX <= touchSlop && moveY <= touchSlop) {
                if (isSpecialPage()) {
                    return false;
                }
                MomentDetailLauncher.openDetail(mActivity, moment, pageType, arguments);
                if (String.valueOf(6001).equals(pageType)) {
                    BaseUMTracker.track("moment_list", "在24小时列表，点内容进入详情的次数");
                } else if (String.valueOf(6017).equals(pageType)) {
                    BaseUMTracker.track("moment_detail", "在24小时列表，点内容进入详情的次数");
                } else if (String.valueOf(6016).equals(pageType)) {
                    BaseUMTracker.track("moment_hot", "在热门详情页，点内容进入详情的次数");
                } else if (String.valueOf(6102).equals(pageType)) {
                    BaseUMTracker.track("moment_live", "在直播详情页，点内容进入详情的次数");
                } else if (String.valueOf(6019).equals(pageType)) {
                    BaseUMTracker.track("author_index", "在作者落地页-24小时，点内容进入详情的次数");
                } else if (String.valueOf(6007).equals(pageType)) {
                    BaseUMTracker.track("me_works", "在我的创作-24小时，点内容进入详情的次数");
                }
            }
        }
        return false;
    }

    @SuppressLint("CheckResult")
    private void loadImage(String url, boolean isAni, int width, int height) {
        // A null or empty URL skips the load entirely, leaving whatever the view showed before.
        if (ObjectUtils.isNotEmpty(url)) {
            if (isAni) {
                // The tag records which URL the animated marker belongs to, so a load that
                // finishes after the view was rebound to another URL cannot hide the marker.
                mAnimatedIv.setTag(url);
            }
            // The special page gets a white placeholder and error drawable plus a rounding of 8;
            // other pages use the theme's placeholder.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(isSpecialPage() ? R.drawable.shape_white_placeholder_8 : ThemeUtils.getPlaceholderRes())
                    .error(isSpecialPage() ? R.drawable.shape_white_placeholder_8 : ThemeUtils.getPlaceholderRes())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            if (isSpecialPage()) {
                requestOptions.transform(new GlideRoundTransform(8));
            }
            Glide.with(mActivity).load(url).apply(requestOptions)
                    .listener(new ImageLoadListener<Drawable>() {
                                  @Override
                                  public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                      // Hides the animated marker once its own image is ready;
                                      // returning false lets Glide still put the drawable into
                                      // ivContentimage.
                                      if (isAni && model.equals(mAnimatedIv.getTag()) && mAnimatedIv.getVisibility() != View.GONE) {
                                          mAnimatedIv.setVisibility(View.GONE);
                                      }
                                      return false;
                                  }
                              }
                    )
                    .into(ivContentimage);
        }

    }

    private void trackImageClick() {
        if (moment != null && moment.user_info != null) {
            // The owner's own moments are tracked as one event, page type 6001 as another, and
            // every other case as a third; nothing is tracked when the moment or its user info is
            // null.
            if (UserManager.get().getUid() != null && UserManager.get().getUid().equals(moment.user_info.uid)) {
                UMEvent.eventMap(App.getContext(), "app_24hours", "我的24小时_点击图片并查看图片预览");
            } else if (String.valueOf(6001).equals(pageType)) {
                UMEvent.eventMap(App.getContext(), "app_author", "TA的24小时_点击图片并查看图片预览");
            } else {
                UMEvent.eventMap(App.getContext(), "app_24hours", "24小时列表_点击图片并查看图片");
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onViewCreated(@NonNull View itemView) {
        mActivity = (Activity) itemView.getContext();
        ButterKnife.bind(this, itemView);
        // Falls back to 5 px when the platform reports a non-positive slop, so a tap still
        // tolerates a little finger movement.
        touchSlop = ViewConfiguration.get(mActivity).getScaledTouchSlop();
        if (touchSlop <= 0) {
            touchSlop = 5;
        }
        // Multi-image touches land on the grid's RecyclerView, so the tap-to-detail logic is
        // attached there.
        View itemRecyclerView = ngvImages.getRecyclerView();
        if (itemRecyclerView != null) {
            itemRecyclerView.setOnTouchListener((v, event) -> handleTouch(v, event));
        }
    }

    @Override
    protected void onDataBinding(@NonNull View itemView, Moment model) {
        this.moment = model;
        // In replace mode, a null waitCompressImageList ends binding with the views left as they
        // were. Otherwise binding continues, and the layout below is still chosen from img_urls.
        if (model.replaceMoment) {
            if (model.waitCompressImageList == null) {
                return;
            }
        } else {
            // A null or empty list hides the whole area.
            if (model.img_urls == null) {
                imageAll.setVisibility(View.GONE);
                return;
            } else if (model.img_urls.size() <= 0) {
                imageAll.setVisibility(View.GONE);
                return;
            }
        }
        pictureUrls.clear();
        imageAll.setVisibility(View.VISIBLE);
        // With exactly one image, the single ImageView, its background and the optional animated
        // marker are shown and the grid is hidden.
        if (model.img_urls != null && model.img_urls.size() == 1) {
            ivContentimage.setVisibility(View.VISIBLE);
            boolean isAni = moment.img_urls.get(0).is_gif;
            mAnimatedIv.setVisibility(isAni ? View.VISIBLE : View.GONE);
            mContentionBg.setVisibility(View.VISIBLE);
            ngvImages.setVisibility(View.GONE);
            pictureUrls.clear();
            pictureUrls.add(moment.img_urls.get(0).tailored_pic);
            ViewGroup.LayoutParams params = ivContentimage.getLayoutParams();
            int[] fitSize;
            // Without a tailored height, the size comes from decoding only the bounds of the file
            // at the preview path. Otherwise the origin width and height are used. Either pair
            // goes through MomentImageSizeUtils.getSize to get the displayed width and height.
            if (moment.img_urls.get(0).tailored_height <= 0.0F) {
                // read only the image bounds of the local file
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(pictureUrls.get(0), options);
                fitSize = MomentImageSizeUtils.getSize(options.outWidth, options.outHeight);
            } else {
                fitSize = MomentImageSizeUtils.getSize(moment.img_urls.get(0).origin_width, moment.img_urls.get(0).origin_height);
            }
            params.width = fitSize[0];
            params.height = fitSize[1];
            // A result of 0 selects CENTER_CROP and 1 selects CENTER_INSIDE; any other value keeps
            // the scale type from the previous binding.
            switch (MomentImageSizeUtils.getScaleType(params.width, params.height)) {
                case 0:
                    ivContentimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    break;
                case 1:
                    ivContentimage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    break;
            }
            // The same params object goes to both views, so the background always matches the
            // image's size.
            ivContentimage.setLayoutParams(params);
            mContentionBg.setLayoutParams(params);
            ConstraintLayout.LayoutParams aniParams = (ConstraintLayout.LayoutParams) mAnimatedIv.getLayoutParams();
            // Places the animated marker from the right edge. For example, a 1080 px screen, a 600
            // px image and 28 dp at density 3 (84 px) give 1080 - 600 - 84 = 396. Layout is
            // requested only if the margin changed.
            int marginRight = ScreenUtils.getScreenWidth() - params.width - ConvertUtils.dp2px(28f);
            if (marginRight != aniParams.rightMargin) {
                aniParams.rightMargin = marginRight;
                mAnimatedIv.requestLayout();
            }
            String url = "";
            // If the lookup throws, url stays empty and loadImage does nothing.
            try {
                url = moment.img_urls.get(0).tailored_pic;
            } catch (Exception e) {
                e.printStackTrace();
            }
            loadImage(url, isAni, params.width, params.height);
        } else if (model.img_urls != null && model.img_urls.size() > 1) {
            // The grid width is the screen minus the side margin, and on the special page also
            // minus 57 dp; for example, 1080 - 30 - 171 = 879 px at density 3.
            if (isSpecialPage()) {
                ngvImages.setImageRegionWidth(ScreenUtils.getScreenWidth() - sideMargin - ConvertUtils.dp2px(20 + 20 + 17));
            } else {
                ngvImages.setImageRegionWidth(ScreenUtils.getScreenWidth() - sideMargin);
            }
            ivContentimage.setVisibility(View.GONE);
            mAnimatedIv.setVisibility(View.GONE);
            mContentionBg.setVisibility(View.GONE);
            ngvImages.setVisibility(View.VISIBLE);
            ngvImages.setOrigin(pageType);
            ngvImages.setData(moment.img_urls);

        } else {
            // Only reachable in replace mode, when img_urls is null or empty.
            imageAll.setVisibility(View.GONE);
        }
        if (isSpecialPage()) {
            // Removes the background on the special page, whichever layout was bound.
            mContentionBg.setBackgroundResource(0);
        }
    }

    @OnClick(R.id.iv_contentimage)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_contentimage) {
            trackImageClick();
            // A missing first image throws inside the try and is caught, which skips the viewer
            // but still lets the special-page tracking below run.
            try {
                pictureUrls.clear();
                pictureUrls.add(moment.img_urls.get(0).origin_pic);
                String originUrl = moment.img_urls.get(0).origin_pic;
                String preUrl = moment.img_urls.get(0).tailored_pic;
                // Opens the viewer with origin_pic as the full-size image and tailored_pic as the
                // preview.
                PictureActivity.startWithSharedView(mActivity, new Picture(originUrl, preUrl), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isSpecialPage()) {
                BaseUMTracker.track("moment_live", "视频直播-点击主播厅图片的次数");
            }

        }
    }

    public void setSideMargin(int sideMargin) {
        this.sideMargin = sideMargin;
    }

    // 是否特殊页面
    private boolean isSpecialPage() {
        // Only page type 8021 is special; a null pageType compares false.
        if (String.valueOf(8021).equals(pageType)) {
            return true;
        }
        return false;
    }

    public void setPageType(@NonNull String pageType) {
        this.pageType = pageType;
    }
}
