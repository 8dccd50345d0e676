/*
 * Builds a shareable card for one moment once its view exists: a header picked at random from four
 * drawables, user name and badges, text, publish time, a QR code from the share URL, and a media
 * area. The media area shows a video cover, one image, or a vertical column of images cut off at a
 * height cap. Sizes come from the screen measured in onViewCreated, so that must happen before any
 * binding. Each asynchronous image load raises pendingCount before it starts, and each delivery or
 * failure calls checkAllLoaded, which raises loadedCount. When the two counts become equal,
 * mResourceLoader is told the card is ready. refreshBackground later swaps the header without
 * touching the counts.
 */
package com.galnera.component.sharecard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.listener.ImageLoadListener;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.moment.info.MomentImageEntity;
import com.galnera.utils.EncodingHandler;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.Global;
import com.galnera.widget.UserMarkFrameLayout;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

/**
 * Share card for a moment: a random header background, user info, text, publish time, QR code, and
 * either a video cover, one image or a column of images. It reports through mResourceLoader once
 * every image it started loading has been delivered or has failed.
 */
public class ShareMomentFragmentV2 extends BaseShareCardFragment {

    private static final String TAG = "ShareMomentFragmentV2";
    /**
     * Number of header drawables, looked up by name as share_card_bg0 to share_card_bg3, so
     * backgroundIndex stays in 0..3.
     */
    private static final int BACKGROUND_COUNT = 4;
    /** 最大可显示高度为屏幕高度的倍数 */
    private final static int MAX_HEIGHT_SCREEN_COUNT = 5;
    /**
     * Total horizontal inset in dp; for example a 1080 px screen at density 3 gives imageWidth =
     * 1080 - 132 = 948 px.
     */
    private static final int SIDE_MARGIN_DP = 44;
    /** 图片最大长宽不能超过9999 */
    private final static int MAX_SIZE_PX = 9999;

    @Bind(R.id.iv_head)
    ImageView mIvHead;
    @Bind(R.id.tv_username)
    TextView mTvUsername;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.iv_qrcode_text)
    TextView mQrcodeTv;
    @Bind(R.id.tv_time)
    TextView mTvTime;

    @Bind(R.id.iv_video)
    ImageView mIvVideo;
    @Bind(R.id.iv_single)
    ImageView mIvSingle;
    @Bind(R.id.corner_bg)
    View mCornerBgView;
    @Bind(R.id.iv_animated)
    View mAnimatedIv;

    @Bind(R.id.single_parent)
    View mSingleParentView;
    @Bind(R.id.ll_image_container)
    LinearLayoutCompat mImageContainer;
    @Bind(R.id.rel_root)
    RelativeLayout mRootRel;

    @Bind(R.id.iv_qr_code)
    ImageView mIvQrCode;
    @Bind(R.id.uml_layout)
    UserMarkFrameLayout mUmlLayout;
    @Bind(R.id.iv_avatar)
    ImageView mIvAvatar;
    @Bind(R.id.iv_avatar_mark)
    ImageView mAvatarMarkIv;
    @Bind(R.id.ll_bottom_all)
    LinearLayout mBottomAll;

    private Moment moment;
    /**
     * Index of the current header drawable, set randomly in setupHeadLayout and advanced by
     * refreshBackground.
     */
    private int backgroundIndex;
    /**
     * Number of checkAllLoaded calls so far, including the one setupViews makes itself; it is
     * compared with pendingCount.
     */
    private int loadedCount;
    private int pendingCount; // 有多少图需要加载
    /**
     * Display width shared by every image and the video cover, e.g. 948 px in the example above.
     */
    private int imageWidth;
    /**
     * Height cap for the image column, five screen heights, e.g. 5 * 2340 = 11700 px.
     */
    private int maxImageHeight;
    private int screenWidth;
    private int screenHeight;

    /**
     * The moment is passed as a Serializable under "com.galnera.arg_data". onCreate casts it back to
     * Moment, so callers must pass a Moment.
     */
    public static ShareMomentFragmentV2 newInstance(Serializable serializable) {
        ShareMomentFragmentV2 fragment = new ShareMomentFragmentV2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.arg_data", serializable);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments moment stays null; bindUser and loadAvatar check for that before using
        // it.
        if (getArguments() != null) {
            moment = (Moment) getArguments()
                            .getSerializable("com.galnera.arg_data");
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // If the base call leaves mImmersionBar unset, no bar configuration is done here.
        if (mImmersionBar == null) {
            return;
        }
        mImmersionBar
            .titleBar(mIvHead)
            .fitsSystemWindows(false)
            .transparentBar()
            .fullScreen(false)
            .navigationBarColor(ThemeUtils.getNavigationBarColor())
            .init();
    }

    @Override
    protected boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share_moment_v3;
    }

    @Override
    public View view() {
        return mRootRel;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before setupViews, because computeImageSize, addImageViews and loadVideoCover all
        // depend on imageWidth and maxImageHeight.
        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();
        maxImageHeight = MAX_HEIGHT_SCREEN_COUNT * screenHeight;
        imageWidth = screenWidth - ConvertUtils.dp2px(SIDE_MARGIN_DP);
        setupViews();
    }

    private void setupViews() {
        // Held until every load below has started, so a load that completes at once cannot
        // match the counts early.
        pendingCount++;
        setupHeadLayout();
        bindUser();
        bindContent();
        bindQrCode();
        bindImages();
        loadAvatar();
        // Releases the guard count taken at the start; if every started load has already reported,
        // this call makes the counts equal and signals readiness.
        checkAllLoaded();

        // setCornerRadii takes (x, y) pairs from top-left clockwise, so only the top two corners
        // of the bottom bar get the 10 dp rounding.
        final int corner = ConvertUtils.dp2px(10);
        Drawable bgDrawable = createRoundedBackground(new float[]{corner, corner, corner, corner, 0, 0, 0, 0},
            R.color.dn_bg_4);
        mBottomAll.setBackground(bgDrawable);
    }

    private void setupHeadLayout() {
        ViewGroup.LayoutParams params = mIvHead.getLayoutParams();
        final int width = ScreenUtils.getScreenWidth();
        params.width = width;
        // 16:9 header at full screen width, e.g. 1080 px wide gives (int) 607.5 = 607 px high.
        params.height = (int) (width * 9.0f / 16);
        mIvHead.setLayoutParams(params);
        // nextInt(4) yields 0 to 3, matching the drawable name suffixes.
        backgroundIndex = new Random().nextInt(BACKGROUND_COUNT);
        loadHeadBackground();
    }

    private void bindUser() {
        if (moment == null || moment.user_info == null) {
            return;
        }
        mTvUsername.setText(moment.user_info.username);
        mUmlLayout.setIconSize(15, 15);
        mUmlLayout.setData(moment.user_info);
    }

    private void bindQrCode() {
        // Any exception while building the QR bitmap is printed and the QR views keep their
        // current state; no load count is involved here.
        try {
            final String content = moment.list_share_url;
            final int size = ConvertUtils.dp2px(66);
            Bitmap bitmap = EncodingHandler.createQRCode(content, size);
            mIvQrCode.setImageBitmap(bitmap);
            mQrcodeTv.setText(moment.share_qrcode_text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindContent() {
        String content = null;
        // Moments with a URL that are not ads get the see-detail suffix, but only when they have
        // text; all other moments show their content unchanged.
        if (!TextUtils.isEmpty(moment.url) && !moment.isAd()) {
            if (!TextUtils.isEmpty(moment.content)) {
                content = moment.content + getString(R.string.content_see_detail);
            }
        } else {
            content = moment.content;
        }
        if (TextUtils.isEmpty(content)) {
            mTvContent.setVisibility(View.GONE);
        } else {
            mTvContent.setText(content);
            mTvContent.setVisibility(View.VISIBLE);
        }
        // publish_time is in seconds, and zero hides the time; the 1000L factor turns the product
        // into a long before formatting.
        if (moment.publish_time == 0) {
            mTvTime.setVisibility(View.GONE);
        } else {
            SimpleDateFormat smf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            String time = TimeUtils.millis2String(moment.publish_time * 1000L, smf);
            mTvTime.setText(time);
            mTvTime.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 有视频时显示视频封面；只有一张图片时显示单张图片；
     * 多张图片时先计算第一张图片的显示高度，超过最大可显示高度时只显示第一张，否则显示多张
     */
    private void bindImages() {
        // A video overrides any images: the column is hidden and only the cover is loaded.
        if (moment.hasVideo()) {
            mIvVideo.setVisibility(View.VISIBLE);
            mImageContainer.setVisibility(View.GONE);
            loadVideoCover(moment.video.cover_path);
        } else {
            ArrayList<MomentImageEntity> momentImageEntities = moment.img_urls;
            // With no images, both the column and the single-image area are hidden and nothing is
            // added to pendingCount.
            if (ObjectUtils.isEmpty(momentImageEntities)) {
                ViewUtils.setVisibility(View.GONE, mImageContainer, mSingleParentView);
                return;
            }
            if (momentImageEntities.size() == 1) {
                showSingleImage(momentImageEntities.get(0));
                return;
            }
            MomentImageEntity entity = momentImageEntities.get(0);
            // Only the first image's display height decides the mode; if it alone exceeds
            // maxImageHeight, it is shown by itself instead of the column.
            final int[] size = computeImageSize(entity.origin_width, entity.origin_height);
            final int firstImageHeight = size[1];
            if (firstImageHeight > maxImageHeight) {
                showSingleImage(momentImageEntities.get(0));
            } else {
                mSingleParentView.setVisibility(View.GONE);
                mImageContainer.setVisibility(View.VISIBLE);
                Drawable divider = ContextCompat.getDrawable(getContext(),
                    ThemeUtils.getResId(getContext(), R.drawable.share_card_image_divider));
                mImageContainer.setDividerDrawable(divider);
                addImageViews(momentImageEntities);
            }
        }
    }

    private void addImageViews(ArrayList<MomentImageEntity> entities) {
        // Without a context, no views are built and pendingCount is not raised, so the counts stay
        // balanced.
        if (getContext() == null) {
            return;
        }
        int sum = 0;
        for (int i = 0; i < entities.size(); i++) {
            MomentImageEntity entity = entities.get(i);
            final int width = imageWidth;
            final int[] size = computeImageSize(entity.origin_width, entity.origin_height);
            final int height = size[1];
            // Heights add up in order, and the first image that pushes the total past
            // maxImageHeight ends the loop. For example, heights 6000, 5000 and 2000 with a cap of
            // 11700 keep two images (11000) and drop the third (13000).
            sum += height;
            if (sum > maxImageHeight) {
                // 超出部分不显示
                break;
            }
            // Counted only after the height check, so dropped images never hold back readiness.
            pendingCount++;
            String imageUrl;
            // GIFs load the original URL, while other images request a CDN size from
            // buildImageUrl, with cropping when the height was clipped.
            if (entity.is_gif) {
                imageUrl = entity.origin_pic;
            } else {
                final int clippedHeight = size[0];
                imageUrl = buildImageUrl(entity.origin_pic,
                    entity.origin_width,
                    clippedHeight,
                    width,
                    height,
                    entity.origin_height > clippedHeight);
            }

            FrameLayout frameLayout = new FrameLayout(getContext());
            // The same params object later sizes the background overlay too, so the image and its
            // overlay cover the same box.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
            final ImageView imageView = new ImageView(getContext());
            RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA);
            ImageLoader
                .with(this)
                .applyDefaultRequestOptions(options)
                .asBitmap()
                .load(imageUrl)
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    // A non-null bitmap or a failed load counts as loaded. A placeholder does
                    // not call checkAllLoaded.
                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        if (resource != null && !ObjectUtils.isEmpty(imageView)) {
                            imageView.setImageBitmap(resource);
                            checkAllLoaded();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        checkAllLoaded();
                    }
                });

            frameLayout.addView(imageView, layoutParams);
            // bindGifLabel
            if (entity.is_gif) {
                ImageView gifLabel = new ImageView(getContext());
                gifLabel.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.gif_label));
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                // The constructor size is replaced by wrap content, and the label sits 4 dp from
                // the bottom-right corner.
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.END | Gravity.BOTTOM;
                final int padding = ConvertUtils.dp2px(4);
                params.rightMargin = params.bottomMargin = padding;
                frameLayout.addView(gifLabel, params);
            }
            // bindBackground
            View background = new View(getContext());
            background.setBackgroundResource(Global.DAY_MODE ?
                R.drawable.bg_corner_8dp_white : R.drawable.bg_corner_8dp_white_night2);
            frameLayout.addView(background, layoutParams);
            mImageContainer.addView(frameLayout);
        }
    }

    /**
     * @return [0] 限制后的原图高度，[1] 按显示宽度缩放后的显示高度
     */
    private int[] computeImageSize(final int originWidth, final int originHeight) {
        int clippedHeight;
        int height;
        int longRatioSize = imageWidth;
        // If either side fits within imageWidth, the full height is kept and scaled to imageWidth,
        // e.g. 500 x 1000 gives 948 * 1000 / 500 = 1896. A zero originWidth makes the float
        // division infinite, and the cast turns that into Integer.MAX_VALUE.
        if (originWidth <= longRatioSize || originHeight <= longRatioSize) {
            clippedHeight = originHeight;
            height = (int) (1f * longRatioSize * originHeight / originWidth);
        } else {
            // 原图高度不超过最大可显示高度和最大长宽
            int max = Math.min(originHeight, maxImageHeight);
            max = Math.min(max, MAX_SIZE_PX);
            clippedHeight = max;
            // Example: 2000 x 30000 with a cap of 11700 clips to 9999 and displays (int) (948 *
            // 9999 / 2000) = 4739.
            height = (int) (1f * longRatioSize * max / originWidth);
        }
        return new int[]{clippedHeight, height};
    }

    /**
     * 加载背景图
     */
    private void loadHeadBackground() {
        if (getContext() == null || ObjectUtils.isEmpty(mIvHead)) {
            return;
        }

        // getIdentifier returns 0 when no drawable has this name.
        int resId = getResources().getIdentifier("share_card_bg" + backgroundIndex, "drawable",
            getContext().getPackageName());
        mIvHead.setImageResource(resId);
    }

    private void loadSingleImage(boolean isgif, String url,
                                 final int originWidth, final int originHeight) {
        // Counted before the request starts, so the counts stay matched with the single
        // checkAllLoaded call from the target below.
        pendingCount++;

        int singleWidth = imageWidth;
        final int[] size = computeImageSize(originWidth, originHeight);
        int singleHeight = size[1];
        ViewGroup.LayoutParams layoutParams = mIvSingle.getLayoutParams();
        layoutParams.width = singleWidth;
        layoutParams.height = singleHeight;
        mIvSingle.setLayoutParams(layoutParams);
        // mCornerBgView gets the same LayoutParams object as the image, so both take the same
        // size.
        mCornerBgView.setLayoutParams(layoutParams);
        mCornerBgView.setBackgroundResource(Global.DAY_MODE ?
            R.drawable.bg_corner_8dp_white : R.drawable.bg_corner_8dp_white_night2);

        String imageUrl;
        if (isgif) {
            imageUrl = url;
        } else {
            final int clippedHeight = size[0];
            imageUrl = buildImageUrl(url,
                originWidth,
                clippedHeight,
                singleWidth,
                singleHeight,
                originHeight > clippedHeight);
        }
        RequestOptions options = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.DATA);

        ImageLoader
            .with(this)
            .applyDefaultRequestOptions(options)
            .load(imageUrl)
            .dontAnimate()
            .placeholder(ThemeUtils.getPlaceholderRes())
            .error(ThemeUtils.getPlaceholderRes())
            .into(new ImageViewTarget<Drawable>(mIvSingle) {
                @Override
                protected void setResource(@Nullable Drawable resource) {
                    // A null resource, as when a load starts or the target is cleared, is not
                    // counted; only a real drawable or a failure advances loadedCount.
                    if (resource != null && !ObjectUtils.isEmpty(mIvSingle)) {
                        mIvSingle.setImageDrawable(resource);
                        checkAllLoaded();
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    checkAllLoaded();
                }
            });
    }

    private void showSingleImage(MomentImageEntity momentImageEntity) {
        mImageContainer.setVisibility(View.GONE);
        if (momentImageEntity != null) {
            // The GIF marker appears only for GIF entities; a null entity loads nothing and adds
            // no pending count.
            mAnimatedIv.setVisibility(momentImageEntity.is_gif ? View.VISIBLE : View.GONE);
            loadSingleImage(momentImageEntity.is_gif,
                momentImageEntity.origin_pic,
                momentImageEntity.origin_width,
                momentImageEntity.origin_height);
        }
    }

    private void loadAvatar() {
        if (moment == null || moment.user_info == null) {
            return;
        }
        Context context = getContext();
        // With no context or a destroyed activity the avatar is skipped, and pendingCount is
        // raised only after this check, so a skipped avatar never blocks readiness.
        boolean destroyed = context instanceof Activity && ((Activity) context).isDestroyed();
        if (context == null || destroyed) {
            LogUtil.d(TAG,
                context == null ? "context is null" : context.getClass().getName() + "is destroyed");
            return;
        }
        pendingCount++;
        ImageLoader
            .with(context)
            .load(CDNImageArguments.getSmallAvatarUrl(moment.getAvatar()))
            .circleCrop()
            .error(R.drawable.ic_avatar_placeholder_150_150)
            .placeholder(R.drawable.ic_avatar_placeholder_150_150)
            .dontAnimate()
            .listener(new ImageLoadListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target target,
                                               DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets Glide still put the drawable into mIvAvatar; this
                    // listener only counts the result.
                    checkAllLoaded();
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                            boolean isFirstResource) {
                    checkAllLoaded();
                    return false;
                }
            })
            .into(mIvAvatar);
        mAvatarMarkIv.setVisibility(moment.user_info.isExcellentAuthor() ? View.VISIBLE : View.GONE);
    }

    public void refreshBackground() {
        // Steps to the next of the four backgrounds and wraps around, e.g. 3 becomes 4 % 4 = 0;
        // only the header reloads, and the load counts are untouched.
        int index = backgroundIndex + 1;
        if (index >= BACKGROUND_COUNT) {
            backgroundIndex = index % BACKGROUND_COUNT;
        } else {
            backgroundIndex = index;
        }
        loadHeadBackground();
    }

    /**
     * 加载视频封面
     */
    private void loadVideoCover(String url) {
        pendingCount++;

        int singleWidth = imageWidth;
        // The cover is fixed at 16:9 of imageWidth, e.g. 948 gives (int) 533.25 = 533 px.
        int singleHeight = (int) (singleWidth / 16f * 9);
        ViewGroup.LayoutParams layoutParams = mIvSingle.getLayoutParams();
        layoutParams.width = singleWidth;
        layoutParams.height = singleHeight;
        mIvSingle.setLayoutParams(layoutParams);
        mCornerBgView.setLayoutParams(layoutParams);
        mCornerBgView.setBackgroundResource(Global.DAY_MODE ?
            R.drawable.bg_corner_8dp_white : R.drawable.bg_corner_8dp_white_night2);
        // The CDN URL asks for exactly the displayed size, and centerCrop fills that box.
        String videoCoverImgUrl = CDNImageArguments.getUrlBySpec(url, singleWidth, singleHeight);
        RequestOptions options = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .centerCrop();

        ImageLoader
            .with(this)
            .applyDefaultRequestOptions(options)
            .asBitmap()
            .load(videoCoverImgUrl)
            .placeholder(ThemeUtils.getPlaceholderRes())
            .error(ThemeUtils.getPlaceholderRes())
            .into(new ImageViewTarget<Bitmap>(mIvSingle) {
                @Override
                protected void setResource(@Nullable Bitmap resource) {
                    // Null resources are not counted, so only a delivered bitmap or a failure
                    // advances loadedCount.
                    if (resource != null) {
                        mIvSingle.setImageBitmap(resource);
                        checkAllLoaded();
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    checkAllLoaded();
                }
            });
    }


    @SuppressLint("WrongConstant")
    private Drawable createRoundedBackground(float[] radii, @ColorRes int color) {
        GradientDrawable bgDrawable = new GradientDrawable();
        bgDrawable.setCornerRadii(radii);
        bgDrawable.setShape(GradientDrawable.RECTANGLE);
        bgDrawable.setColor(ThemeUtils.getColor(getActivity(), color));
        bgDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        return bgDrawable;
    }

    private String buildImageUrl(final String url,
                                 final int originWidth,
                                 final int clippedHeight,
                                 final int maxWidth,
                                 final int maxHeight,
                                 boolean cutLongPic) {
        // Width never exceeds the original or display width. Height is the clipped original height
        // when the image is narrower than the display, and the display height otherwise. For
        // example, 500 x 1000 at maxWidth 948 asks for 500 x 1000, and 2000 x 30000 asks for 948 x
        // 4739.
        int widthPx = Math.min(originWidth, maxWidth);
        int heightPx = originWidth < maxWidth ? clippedHeight : maxHeight;
        widthPx = Math.min(widthPx, MAX_SIZE_PX);
        heightPx = Math.min(heightPx, MAX_SIZE_PX);
        // Images whose original height exceeds clippedHeight use getCropThenThumbnailUrl with
        // clippedHeight passed in; all others use getUrlBySpec.
        if (cutLongPic) {
            return CDNImageArguments.getCropThenThumbnailUrl(url, widthPx, heightPx, clippedHeight);
        } else {
            return CDNImageArguments.getUrlBySpec(url, widthPx, heightPx);
        }
    }

    /**
     * synchronized keeps the increment and the comparison together if callbacks arrive on
     * different threads. Readiness fires only on exact equality: with the guard, two images and
     * the avatar, pendingCount is 4 and the fourth call reports. Any later call makes loadedCount
     * exceed pendingCount and does not report again.
     */
    private synchronized void checkAllLoaded() {
        loadedCount++;
        LogUtil.d("share_card", "mLoadedCount : " + loadedCount);
        LogUtil.d("share_card", "mNeedLoadCount : " + pendingCount);
        if (loadedCount == pendingCount && mResourceLoader != null) {
            mResourceLoader.onResourceReady();
        }
    }
}
