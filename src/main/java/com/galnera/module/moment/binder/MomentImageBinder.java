/*
 * Binds a Moment's pictures into a row: one picture goes into a single sized ImageView with an
 * optional GIF badge, and two or more go into a NineGridView. onViewCreated binds the views and
 * attaches tap detection to the grid's RecyclerView. A tap on the grid opens the moment through
 * MomentJumpController, while a click on the single image opens a full-screen picture viewer, or
 * the ad URL for ads. onDataBinding stores the moment that both click paths read, and reads origin
 * and sideOffset, so setOrigin and setSideOffset belong before binding. Origin 8021 switches to
 * rounded white placeholders, a narrower grid and no frame background.
 */
package com.galnera.module.moment.binder;

import com.galnera.module.moment.controller.MomentJumpController;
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
import com.galnera.component.navigator.Router;
import com.galnera.listener.ImageLoadListener;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.moment.info.MomentImageEntity;
import com.galnera.module.picture.Picture;
import com.galnera.module.picture.PictureActivity;
import com.galnera.utils.UMEvent;
import com.galnera.utils.MomentImageSizeUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.widget.ninegridview.NineGridView;

import com.galnera.component.umtrack.base.BaseUMTracker;

import java.util.ArrayList;

public class MomentImageBinder extends BaseMomentViewBinder<Moment>{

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

    /**
     * Set by each onDataBinding and read by both click paths; a click before the first binding
     * would find it null.
     */
    private Moment moment;

    private Activity activity;
    /**
     * Pixels subtracted from the screen width to size the multi-image grid; 0 unless setSideOffset
     * is called.
     */
    private int sideOffset;
    private ArrayList<String> imageUrls = new ArrayList<>();

    /**
     * Position of the last ACTION_DOWN on the grid, compared with the ACTION_UP position to tell a
     * tap from a scroll.
     */
    private float touchDownX;
    private float touchDownY;
    private int touchSlop;
    /**
     * Picks tracking events and, when 8021, the alternate styling; while null it matches no code.
     */
    private String origin;


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onViewCreated(@NonNull View itemView) {
        // The cast requires the row to be inflated with an Activity context, otherwise it throws
        // ClassCastException.
        activity= (Activity) itemView.getContext();

        ButterKnife.bind(this,itemView);

        touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        // Falls back to 5 pixels if the system reports no slop, so a tap still has to stay near
        // its start.
        touchSlop = touchSlop <= 0 ? 5 : touchSlop;

        View recyclerView = ngvImages.getRecyclerView();
        if (recyclerView != null) {
            // Without an inner RecyclerView no tap detection is attached and grid taps open
            // nothing.
            recyclerView.setOnTouchListener((v, event) -> onTouchContent(v, event));
        }
    }


    /**
     * Example: with a slop of 24, a down at (100, 200) and an up at (110, 215) move 10 and 15
     * pixels, so this counts as a tap, while a 30-pixel drag does not. It always returns false so
     * the RecyclerView still handles the event and can scroll.
     */
    private boolean onTouchContent(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = event.getX();
            touchDownY = event.getY();
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (Math.abs(touchDownX - event.getX()) <= touchSlop && Math.abs(touchDownY - event.getY()) <= touchSlop) {
                // 内容区域 点击事件
                // 24小时处理跳转
                if (isSpecialSource()) {
                    // With origin 8021 a grid tap neither navigates nor records an event.
                    return false;
                }
                // After navigating, one event is recorded with a key chosen by origin; unlisted
                // origins navigate without an event.
                MomentJumpController.momentClick(activity, moment, origin, getArgument());

                if (String.valueOf(6001).equals(origin)) {
                    BaseUMTracker.track("moment_list", "在24小时列表，点内容进入详情的次数");
                } else if (String.valueOf(6017).equals(origin)) {
                    BaseUMTracker.track("moment_detail", "在24小时列表，点内容进入详情的次数");
                } else if (String.valueOf(6016).equals(origin)) {
                    BaseUMTracker.track("moment_hot", "在热门详情页，点内容进入详情的次数");
                } else if (String.valueOf(6102).equals(origin)) {
                    BaseUMTracker.track("moment_live", "在直播详情页，点内容进入详情的次数");
                } else if (String.valueOf(6019).equals(origin)) {
                    BaseUMTracker.track("author_index", "在作者落地页-24小时，点内容进入详情的次数");
                } else if (String.valueOf(6007).equals(origin)) {
                    BaseUMTracker.track("me_works", "在我的创作-24小时，点内容进入详情的次数");
                }
            }
        }
        return false;
    }

    @OnClick({R.id.iv_contentimage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_contentimage:
                // An ad moment opens its url through Router with an empty title and skips the
                // viewer and tracking below.
                if (moment.is_ad == 1) {// 24小时广告
                    Router.openUrlWithTitle(activity,moment.url,"");
                    break;
                }

                trackImageClick();

                // A null or empty img_urls list throws here and is swallowed, so the click then
                // only does the tracking.
                try {

                    imageUrls.clear();
                    imageUrls.add(moment.img_urls.get(0).origin_pic);
                    String origin = moment.img_urls.get(0).origin_pic;
                    String thumb = moment.img_urls.get(0).tailored_pic;
                    PictureActivity.startWithSharedView(activity, new Picture(origin, thumb), null);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 埋点，视频直播-点击主播厅图片的次数
                if (isSpecialSource()) {
                    BaseUMTracker.track("moment_live", "视频直播-点击主播厅图片的次数");
                }
                break;
            default:
                break;

        }
    }

    @SuppressLint("CheckResult")
    private void loadImage(String logo_url,boolean isGif,int width,int height){
            // A null or empty URL loads nothing and leaves the view's previous picture.
            if (ObjectUtils.isNotEmpty(logo_url)){
                if (isGif){
                    // The badge is tagged with the URL so that the listener hides it only when
                    // this same URL finishes. A recycled row may start a new load before an older
                    // one completes.
                    mAnimatedIv.setTag(logo_url);
                }
                // Origin 8021 uses a white shape as placeholder and error image and rounds corners
                // by 8; other origins take the theme's placeholder.
                RequestOptions options = new RequestOptions()
                        .placeholder(isSpecialSource() ? R.drawable.shape_white_placeholder_8 : ThemeUtils.getPlaceholderRes())
                        .error(isSpecialSource() ? R.drawable.shape_white_placeholder_8 : ThemeUtils.getPlaceholderRes())
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                if (isSpecialSource()) {
                    options.transform(new GlideRoundTransform(8));
                }
                Glide.with(activity)
                        .load(logo_url)
                        .apply(options)
                        .listener(new ImageLoadListener<Drawable>(){
                            @Override
                            public boolean onResourceReady(
                                    Drawable resource,
                                    Object model,
                                    Target<Drawable> target,
                                    DataSource dataSource,
                                    boolean isFirstResource) {

                                // model is the loaded URL, so a stale load from an earlier binding
                                // leaves the current badge alone.
                                if (isGif && model.equals(mAnimatedIv.getTag())) {
                                    if (mAnimatedIv.getVisibility() != View.GONE)
                                    mAnimatedIv.setVisibility(View.GONE);
                                }

                                // Returning false lets Glide go on to set the drawable into the
                                // image view.
                                return false;
                            }
                        })
                        .into(ivContentimage);

            }

    }


    /**
     * A replaced moment with a pending compressed list skips the null and empty checks. If its
     * img_urls is null it reaches the final else and the block is hidden there.
     */
    @Override
    protected void onDataBinding(@NonNull View itemView, Moment item) {

        this.moment = item;

        // 替换的情况：等待压缩的图片列表为空时不处理

        if (item.replaceMoment) {
            // A replaced moment without a pending list returns before any view changes, so the row
            // keeps its previous state.
            if (item.waitCompressImageList == null) {
                return;
            }
        }else{
            if (item.img_urls==null){
                imageAll.setVisibility(View.GONE);
                return;
            }

            // With an empty list the whole block is hidden before returning, as for a null list.
            if(item.img_urls.size() <= 0){
                imageAll.setVisibility(View.GONE);
                return;
            }
        }


        imageUrls.clear();
        imageAll.setVisibility(View.VISIBLE);
        if (item.img_urls != null && item.img_urls.size() == 1) {
            ivContentimage.setVisibility(View.VISIBLE);

            boolean is_gif = item.img_urls.get(0).is_gif;
            mAnimatedIv.setVisibility(is_gif ? View.VISIBLE : View.GONE);

            mContentionBg.setVisibility(View.VISIBLE);
            ngvImages.setVisibility(View.GONE);
            imageUrls.clear();
            imageUrls.add(item.img_urls.get(0).tailored_pic);

            ViewGroup.LayoutParams layoutParams = ivContentimage.getLayoutParams();
            int[] size;
            if (item.img_urls.get(0).tailored_height <= 0) {  // 非服务端上传，app 本地替换的长图的情况，裁剪的高度不准确，所以只能通过 options 重新计算图片的长宽
                BitmapFactory.Options options = new BitmapFactory.Options();
                /** 只解码图片边界，不加载像素 */
                options.inJustDecodeBounds = true;
                // imageUrls holds tailored_pic at this point, so it is decoded as a local file
                // path, and only its bounds feed the size helper.
                BitmapFactory.decodeFile(imageUrls.get(0), options);
                size = MomentImageSizeUtils.getSize(options.outWidth, options.outHeight);
            } else {
                size = MomentImageSizeUtils.getSize(item.img_urls.get(0).origin_width, item.img_urls.get(0).origin_height);
            }
            layoutParams.width = size[0];
            layoutParams.height = size[1];
            // Scale type 1 centres the whole picture and 0 crops to fill; any other value keeps
            // the view's previous scale type.
            int momentImageStatus = MomentImageSizeUtils.getScaleType(layoutParams.width, layoutParams.height);
            switch (momentImageStatus) {
                case 1:
                    // 居中显示
                    ivContentimage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    break;
                case 0:
                    ivContentimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    break;
            }
            ivContentimage.setLayoutParams(layoutParams);
            // Both views share one params object, so the background frame matches the image's
            // size.
            mContentionBg.setLayoutParams(layoutParams);

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mAnimatedIv.getLayoutParams();

            // Right margin of the GIF badge. Example: a 1080-pixel screen, a 600-pixel image and
            // 28 dp at density 3 (84 px) give 1080 - 600 - 84 = 396. The margin is applied only
            // when it changed, which avoids needless layout passes.
            int dimension = ScreenUtils.getScreenWidth() - layoutParams.width - ConvertUtils.dp2px(28);
            if (dimension != params.rightMargin) {
                params.rightMargin = dimension;
                mAnimatedIv.requestLayout();
            }

            // If reading the entry fails, an empty URL is passed and loadImage ignores it.
            String tailored_pic = "";
            try {
                tailored_pic = item.img_urls.get(0).tailored_pic;
            } catch (Exception e) {
                e.printStackTrace();
            }
            loadImage(tailored_pic, is_gif, layoutParams.width, layoutParams.height);
        } else if (item.img_urls != null && item.img_urls.size() > 1) {
            int gridWidth;
            // Origin 8021 takes a further 57 dp off the grid width, e.g. 1080 - 60 - 171 = 849
            // pixels at density 3.
            if (isSpecialSource()) {
                gridWidth = (ScreenUtils.getScreenWidth() - sideOffset) - ConvertUtils.dp2px(57);
            } else {
                gridWidth = ScreenUtils.getScreenWidth() - sideOffset;
            }

            ngvImages.setImageRegionWidth(gridWidth);

            ivContentimage.setVisibility(View.GONE);
            mAnimatedIv.setVisibility(View.GONE);
            mContentionBg.setVisibility(View.GONE);
            ngvImages.setVisibility(View.VISIBLE);
            ngvImages.setOrigin(origin);
            ngvImages.setData(item.img_urls);
        } else {
            imageAll.setVisibility(View.GONE);
        }
        // Runs after whichever layout was chosen, but not after the early returns above.
        if (isSpecialSource()) {
            mContentionBg.setBackgroundResource(0);
        }
    }

    /**
     * The author's own moment records one event. Another user's moment records a second event for
     * origin 6001 and a third otherwise. Nothing is recorded without a moment or user_info, and a
     * null uid counts as another user.
     */
    private void trackImageClick() {
        if (moment == null || moment.user_info == null) {
            return;
        }

        String uid = UserManager.get()
                .getUid();

        // 自己的
        if (uid != null && uid.equals(moment.user_info.uid)) {
            // 24 小时
            UMEvent.eventMap(App.getContext(), "app_24hours", "我的24小时_点击图片并查看图片预览");
        } else {
            // 作者落地页-24 小时
            if (String.valueOf(6001)
                    .equals(origin)) {
                UMEvent.eventMap(App.getContext(), "app_author", "TA的24小时_点击图片并查看图片预览");
            } else {
                UMEvent.eventMap(App.getContext(), "app_24hours", "24小时列表_点击图片并查看图片");
            }
        }
    }

    private boolean isSpecialSource() {
        // 视频直播页面都使用不同的逻辑
        return String.valueOf(8021).equals(origin);
    }

    public void setSideOffset(int sideOffset) {
        this.sideOffset = sideOffset;
    }

    public void setOrigin(@NonNull String origin) {
        this.origin = origin;
    }
}
