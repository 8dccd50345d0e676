/*
 * Renders one Moment as a share card with a header background, an author row, text, a QR code, and
 * either a video cover, a single image or a vertical list of images. onViewCreated binds the
 * views, resolves the context and runs the bind steps in a fixed order. Each image path later
 * reports to the IResourceLoader given through setImageReadyListener. The multi-image path counts
 * outstanding loads in pendingImages, so it reports only once. Image sizes follow the screen width
 * minus a side padding, heights are capped at a multiple of a screen side, and buildImageUrl turns
 * those sizes into resized image URLs.
 */
package com.galnera.component.ireaderunion;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.refactor.viewbinder.BaseViewBinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.sharecard.IResourceLoader;
import com.galnera.component.sharecard.ShareCardProvider;
import com.galnera.lib.base.imageloader.CircleTransform;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.moment.info.MomentImageEntity;
import com.galnera.utils.LogUtil;
import com.galnera.utils.EncodingHandler;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.UserMarkFrameLayout;

import java.util.ArrayList;
import java.util.Random;

/**
 * Binds one Moment into the share-card layout. All binding happens in onBindView, and the card
 * reports readiness through the IResourceLoader once its images are placed.
 */
public class MomentMakeCardViewBinder extends BaseViewBinder<Moment> implements ShareCardProvider {
    public static final int LAYOUT_ID = R.layout.fragment_share_moment_v2;

    private String TAG = "MomentMakeCardViewBinder";

    /**
     * setupHeader picks an index from 0 to BG_COUNT - 1, so the drawables share_card_bg0 to
     * share_card_bg3 are looked up by name.
     */
    private static final int BG_COUNT = 4;

    /**
     * Height limit as a multiple of a screen side. It is the screen width for the tall-first-image
     * check in bindImages, and the screen height for the image list and the single image.
     */
    private static final int MAX_HEIGHT_SCREENS = 5;
    /**
     * Horizontal space in dp taken off the screen width to get every image container width.
     */
    private static final int SIDE_PADDING_DP = 62;

    /**
     * Largest width or height that buildImageUrl will request.
     */
    private static final float MAX_IMAGE_DIMENSION = 9999;

    @Bind(R.id.iv_head)
    ImageView mIvHead;
    @Bind(R.id.tv_username)
    TextView mTvUsername;
    @Bind(R.id.text_company_position)
    TextView mTvCompanyPosition;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.iv_video)
    ImageView mIvVideo;
    @Bind(R.id.iv_single)
    ImageView mIvSingle;
    /**
     * Given the same LayoutParams object as mIvSingle, so it matches the single image or video
     * cover in size.
     */
    @Bind(R.id.corner_bg)
    View mCornerBgView;
    @Bind(R.id.iv_animated)
    View mAnimatedIv;
    /**
     * Hidden when the moment has no images or when the image list is used.
     */
    @Bind(R.id.single_parent)
    View mSingleParentView;
    /**
     * Receives one FrameLayout per image in the multi-image case, separated by a themed divider
     * drawable.
     */
    @Bind(R.id.ll_image_container)
    LinearLayoutCompat mImageContainer;
    @Bind(R.id.fl_content)
    FrameLayout mFlContent;
    @Bind(R.id.iv_qr_code)
    ImageView mIvQrCode;
    @Bind(R.id.uml_layout)
    UserMarkFrameLayout mUmlLayout;
    @Bind(R.id.iv_avatar)
    ImageView mAvatarIv;

    /**
     * Set only by the constructor. The bind steps read it, and bindUser is the only one that
     * checks it for null.
     */
    private Moment moment;

    /**
     * Resolved in onViewCreated, preferably to the hosting Activity. The header lookup and the
     * image loads read it.
     */
    private Context context;
    /**
     * Every call site checks this for null, so with no listener the readiness signals are dropped.
     */
    private IResourceLoader shareCardCallback;
    private int bgIndex;
    /**
     * Outstanding readiness signals in the multi-image path, including one held by addImageViews
     * until its loop ends.
     */
    private int pendingImages;

    public MomentMakeCardViewBinder(Moment moment) {
        this.moment = moment;
    }


    /**
     * Builds a resized image URL, scaling the target size down so that neither side exceeds 9999.
     */
    private String buildImageUrl(String originUrl, float originWidth, int containerWidth, int targetHeight) {
        int adjustedWidth = (int) originWidth;
        // The requested height keeps the container's aspect ratio at the source width. For
        // example, originWidth 1080, containerWidth 1000 and targetHeight 20000 give 1080 * 20000
        // / 1000 = 21600.
        int adjustedHeight = (int) (originWidth * 1.0f * targetHeight / containerWidth);

        float scale = 1;
        // When the height is over the limit, both sides are scaled down. In the example, scale is
        // 9999 / 21600, about 0.463, which gives about 499 by 9999.
        if (adjustedHeight > MAX_IMAGE_DIMENSION) {
            scale = MAX_IMAGE_DIMENSION / adjustedHeight;
            adjustedWidth = (int) (adjustedWidth * scale);
            adjustedHeight *= scale;
        }

        // When the width is over the limit, both sides are scaled again by the smaller of the
        // current scale and 9999 / width.
        if (adjustedWidth > MAX_IMAGE_DIMENSION) {
            scale = Math.min(scale, MAX_IMAGE_DIMENSION / adjustedWidth);
            adjustedWidth *= scale;
            adjustedHeight *= scale;
        }

        // scale stays exactly 1 only when neither limit was hit, and then the spec URL is used.
        // Otherwise the thumbnail URL gets 100 * scale as its last argument, about 46 in the
        // example.
        if (scale == 1) {
            return CDNImageArguments.getUrlBySpec(originUrl, adjustedWidth, adjustedHeight);
        } else {
            return CDNImageArguments.getUrlByThumbnail(originUrl, adjustedWidth, adjustedHeight, 100 * scale);
        }
    }

    private void bindContent() {
        final String text;
        // A moment without a link, or an ad, shows its text unchanged. A linked moment gets the
        // see-detail string appended. A linked moment with no text falls to null, so nothing is
        // shown.
        if (TextUtils.isEmpty(moment.url) || moment.isAd()) {
            text = moment.content;
        } else {
            if (!TextUtils.isEmpty(moment.content)) {
                text = moment.content + context.getString(R.string.content_see_detail);
            } else {
                text = null;
            }
        }

        // GONE rather than INVISIBLE, so empty content takes no space in the card.
        if (TextUtils.isEmpty(text)) {
            mTvContent.setVisibility(View.GONE);
        } else {
            mTvContent.setText(text);
            mTvContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Encodes a fixed share address at a size of 66 dp. If encoding throws, the view keeps no
     * bitmap and the rest of the card still builds.
     */
    private void showQrCode() {
        try {
            mIvQrCode.setImageBitmap(
                    EncodingHandler.createQRCode(
                            "http://share-link.example/card",
                            ConvertUtils.dp2px(66)
                    )
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindUser() {
        // Without user info, the avatar, name, marks and introduction keep their layout defaults.
        if (moment == null || moment.user_info == null) {
            return;
        }
        loadAvatar();
        mTvUsername.setText(moment.user_info.username);

        mUmlLayout.setIconSize(15, 15);
        mUmlLayout.setData(moment.user_info);

        mTvCompanyPosition.setVisibility(View.VISIBLE);
        // An empty one-line introduction falls back to the default introduction string.
        if (TextUtils.isEmpty(moment.user_info.yijuhua)) {
            mTvCompanyPosition.setText(R.string.default_introduction);
        } else {
            mTvCompanyPosition.setText(moment.user_info.yijuhua);
        }
    }

    private void loadAvatar() {
        final Context context = getContext();
        // No load is started for a missing context or a destroyed Activity. The log line names
        // which case occurred.
        boolean destroyed = context instanceof Activity && ((Activity) context).isDestroyed();
        if (context == null || destroyed) {
            LogUtil.w(TAG, context == null ? "context is null" : context.getClass().getName() + "is destroyed");
            return;
        }
        // The same placeholder is shown while loading and on error, and the result is cropped to a
        // circle.
        ImageLoader.with(context)
                .load(CDNImageArguments.getSmallAvatarUrl(moment.getAvatar()))
                .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                .error(R.drawable.ic_avatar_placeholder_150_150)
                .circleCrop()
                .transform(new CircleTransform())
                .into(mAvatarIv);
    }

    private void setupHeader() {
        ViewGroup.LayoutParams params = mIvHead.getLayoutParams();
        if (params != null) {
            // The header is sized to the full screen width at a 2:1 ratio; for example, 1080 wide
            // gives 540 high. The params are only changed when they differ.
            int width = ScreenUtils.getScreenWidth();
            int height = width / 2;
            if (params.width != width || params.height != height) {
                params.width = width;
                params.height = height;
                mIvHead.invalidate();
            }
        }
        // Each bind draws a new random index, so the header background can change between cards.
        bgIndex = new Random().nextInt(BG_COUNT);
        loadHeadBackground();
    }

    private void bindImages() {
        // Video moments show the cover at 16:9 and return early. onReady is called once the
        // cover loads or fails.
        if (moment.hasVideo()) {
            mIvVideo.setVisibility(View.VISIBLE);
            mIvSingle.setVisibility(View.VISIBLE);
            mImageContainer.setVisibility(View.GONE);
            showVideoCover(moment.video.cover_path);
            return;
        }
        ArrayList<MomentImageEntity> entityList = moment.img_urls;
        // With no images, both image areas are hidden and readiness is signalled at once, since
        // nothing will load.
        if (ObjectUtils.isEmpty(entityList)) {
            mSingleParentView.setVisibility(View.GONE);
            mImageContainer.setVisibility(View.GONE);
            if (shareCardCallback != null) {
                shareCardCallback.onResourceReady();
            }
        } else {
            if (entityList.size() == 1) {
                bindSingleImage(entityList.get(0));
            } else {
                MomentImageEntity firstImage = entityList.get(0);

                // A very tall first image is shown alone instead of the image list
                int screenWidth = ScreenUtils.getScreenWidth();
                int containerHeight = (int) ((screenWidth - ConvertUtils.dp2px(SIDE_PADDING_DP)) * 1.0f * firstImage.origin_height
                        / firstImage.origin_width);
                // For example, a 1080 px wide screen with 186 px of padding (62 dp at density 3)
                // and a 1000x6500 first image gives 894 * 6.5 = 5811. That exceeds 1080 * 5 =
                // 5400, so only that image is shown.
                if (containerHeight > screenWidth * MAX_HEIGHT_SCREENS) {
                    bindSingleImage(entityList.get(0));
                } else {
                    mSingleParentView.setVisibility(View.GONE);
                    mImageContainer.setVisibility(View.VISIBLE);
                    // The divider drawable is resolved for the current theme before the rows are
                    // added.
                    mImageContainer.setDividerDrawable(ContextCompat.getDrawable(getContext(), ThemeUtils.getResId(getContext(),
                            R.drawable.share_card_image_divider)));
                    addImageViews(entityList);
                }
            }
        }
    }

    private void bindSingleImage(MomentImageEntity entity) {
        mIvSingle.setVisibility(View.VISIBLE);
        mImageContainer.setVisibility(View.GONE);
        // With a null entity, nothing is loaded and no readiness signal is sent from here.
        if (entity != null ) {
            mAnimatedIv.setVisibility(entity.is_gif ? View.VISIBLE : View.GONE);
            showSingleImage(entity.is_gif, entity.origin_pic, entity.origin_width, entity.origin_height);
        }
    }

    private void addImageViews(ArrayList<MomentImageEntity> entityList) {
        final Context context = getContext();
        // Without a context, no rows are added and no readiness signal is sent.
        if (context == null) {
            return;
        }

        int screenWidth = ScreenUtils.getScreenWidth();
        // The cap for the whole list is five screen heights; for example, 2340 gives 11700 px.
        int maxTotalHeight = ScreenUtils.getScreenHeight() * MAX_HEIGHT_SCREENS;

        int totalHeight = 0;
        // Starts at 1, not 0. The extra count keeps pendingImages above zero while the loop is
        // still starting loads, so an image that settles early cannot trigger readiness. The final
        // onImageSettled call after the loop removes it.
        pendingImages = 1;
        for (int i = 0; i < entityList.size(); i++) {
            MomentImageEntity entity = entityList.get(i);
            int containerWidth = screenWidth - ConvertUtils.dp2px(SIDE_PADDING_DP);
            // Each container keeps the image's aspect ratio at the container width.
            int containerHeight = (int) ((containerWidth * 1.0f * entity.origin_height) / entity.origin_width);
            totalHeight += containerHeight;

            // The image whose height pushes the sum past the cap is not added, and the loop stops,
            // so no later image is added either.
            if (totalHeight > maxTotalHeight) {
                break;
            }

            String url;
            // GIFs load from the original address without resizing. Other images get a
            // size-limited URL from buildImageUrl.
            if (entity.is_gif) {
                url = entity.origin_pic;
            } else {
                url = buildImageUrl(entity.origin_pic, entity.origin_width, containerWidth, containerHeight);
            }

            FrameLayout frameLayout = new FrameLayout(getContext());
            FrameLayout.LayoutParams containerParams =
                    new FrameLayout.LayoutParams(containerWidth, containerHeight);
            final ImageView imageView = new ImageView(getContext());

            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
            // Counted only after the cap check, so skipped images never hold up readiness.
            pendingImages++;

            ImageLoader.with(this.context)
                    .applyDefaultRequestOptions(options)
                    .asBitmap()
                    .load(url)
                    .error(ThemeUtils.getPlaceholderRes()).placeholder(ThemeUtils.getPlaceholderRes())
                    .into(new ImageViewTarget<Bitmap>(imageView) {
                        @Override
                        protected void setResource(@Nullable Bitmap resource) {
                            // Only a non-null bitmap settles the count here. Failures settle it in
                            // onLoadFailed.
                            if (resource != null) {
                                imageView.setImageBitmap(resource);
                                onImageSettled();
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            onImageSettled();
                        }
                    });
            // FrameLayout draws children in the order they are added: the image, then the optional
            // GIF label, then the rounded-corner view on top. The corner view shares the image's
            // LayoutParams.
            frameLayout.addView(imageView, containerParams);

            if (entity.is_gif) {
                ImageView gifLabel = new ImageView(getContext());
                gifLabel.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.gif_label));

                FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(containerWidth, containerHeight);
                labelParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                labelParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                // The label ends up at its content size, anchored to the bottom-end corner with 4
                // dp margins.
                labelParams.gravity = Gravity.END | Gravity.BOTTOM;
                labelParams.rightMargin = labelParams.bottomMargin = ConvertUtils.dp2px(4);

                frameLayout.addView(gifLabel, labelParams);
            }

            View bgView = new View(getContext());
            // The corner drawable follows the day or night mode.
            bgView.setBackgroundResource(Global.DAY_MODE ?
                    R.drawable.bg_corner_8dp_white :
                    R.drawable.bg_corner_8dp_white_night2);
            frameLayout.addView(bgView, containerParams);
            mImageContainer.addView(frameLayout);
        }

        // This fires once every added image has finished loading or failed.
        onImageSettled();
    }

    /**
     * Shared by every load callback of addImageViews. Readiness fires only on the exact step to
     * zero. For example, with three images the count rises from 1 to 4 during the loop, and it
     * reaches 0 only after all three loads and the final call from addImageViews have settled, in
     * whatever order they happen.
     */
    private void onImageSettled() {
        pendingImages--;
        if (pendingImages == 0 && shareCardCallback != null) {
            shareCardCallback.onResourceReady();
        }
    }

    private void loadHeadBackground() {
        if (getContext() == null) {
            return;
        }
        // Resolves the drawable by name; for example, index 2 looks up share_card_bg2.
        // getIdentifier returns 0 when no drawable has that name.
        int id = context.getResources().getIdentifier(
                "share_card_bg" + bgIndex,
                "drawable",
                getContext().getPackageName());
        mIvHead.setImageResource(id);
    }

    private void showSingleImage(boolean isGif, String originUrl, float originWidth, float originHeight) {
        int maxTotalHeight = ScreenUtils.getScreenHeight() * MAX_HEIGHT_SCREENS;
        int containerWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(SIDE_PADDING_DP);
        int containerHeight = (int) ((containerWidth * 1.0f * originHeight)/ originWidth);
        // The displayed height is capped at five screen heights. For example, a container 894 wide
        // and a 1000x20000 image give 17880, which is cut to 11700 on a 2340 px high screen.
        containerHeight = Math.min(containerHeight, maxTotalHeight);

        ViewGroup.LayoutParams params = mIvSingle.getLayoutParams();
        if (params != null) {
            params.width = containerWidth;
            params.height = containerHeight;
            mIvSingle.setLayoutParams(params);
            // Passing the same params object keeps the corner view the same size as the image.
            mCornerBgView.setLayoutParams(params);
        }
        mCornerBgView.setBackgroundResource(Global.DAY_MODE ?
                R.drawable.bg_corner_8dp_white :
                R.drawable.bg_corner_8dp_white_night2);

        if (!isGif) {
            originUrl = buildImageUrl(originUrl, originWidth, containerWidth, containerHeight);
        }
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);

        ImageLoader.with(this.context)
                .applyDefaultRequestOptions(options)
                .asBitmap()
                .load(originUrl)
                .error(ThemeUtils.getPlaceholderRes()).placeholder(ThemeUtils.getPlaceholderRes())
                .into(new ImageViewTarget<Bitmap>(mIvSingle) {
                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        if (resource != null) {
                            Bitmap bm = resource;
                            // A decoded bitmap taller than the cap keeps only its top
                            // maxTotalHeight rows.
                            if (resource.getHeight() > maxTotalHeight) {
                                bm = ImageUtils.clip(resource, 0, 0,
                                        resource.getWidth(), maxTotalHeight);
                            }
                            mIvSingle.setImageBitmap(bm);

                            // Readiness is signalled after a non-null bitmap arrives. A
                            // failed load signals it from onLoadFailed.
                            if (shareCardCallback != null) {
                                shareCardCallback.onResourceReady();
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (shareCardCallback != null) {
                            shareCardCallback.onResourceReady();
                        }
                    }
                });
    }

    private void showVideoCover(String path) {
        ViewGroup.LayoutParams params = mIvSingle.getLayoutParams();
        int containerWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(SIDE_PADDING_DP);
        // A 16:9 box; for example, 894 wide gives 894 / 16 * 9 = 502 after truncation.
        int containerHeight = (int) (containerWidth / 16.0f * 9.0f);
        params.width = containerWidth;
        params.height = containerHeight;
        mIvSingle.setLayoutParams(params);
        mCornerBgView.setLayoutParams(params);

        mCornerBgView.setBackgroundResource(Global.DAY_MODE ?
                R.drawable.bg_corner_8dp_white :
                R.drawable.bg_corner_8dp_white_night2);
        // The cover is requested at the box size. Both success and failure signal readiness.
        ImageLoader.with(this.context)
                .asBitmap()
                .load(CDNImageArguments.getUrlBySpecCenter(path, containerWidth,containerHeight))
                .error(ThemeUtils.getPlaceholderRes()).placeholder(ThemeUtils.getPlaceholderRes())
                .into(new ImageViewTarget<Bitmap>(mIvSingle) {
                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        if (resource != null) {
                            mIvSingle.setImageBitmap(resource);
                            if (shareCardCallback != null) {
                                shareCardCallback.onResourceReady();
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (shareCardCallback != null) {
                            shareCardCallback.onResourceReady();
                        }
                    }
                });
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        // The views must be bound first, because every later step writes to these fields.
        ButterKnife.bind(this, view);

        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        view.setMinimumWidth(ScreenUtils.getScreenWidth());

        // The context field is set before the bind steps because the header lookup and the image
        // loads read it. If resolving the Activity throws, the view's own context is used instead.
        try {
            context = ContextUtils.getActivity(view);
        } catch (Exception e) {
            e.printStackTrace();
            context = view.getContext();
        }
        // Images are bound last. They may signal readiness at once when the moment has none, so
        // everything else is already in place by then.
        setupHeader();
        bindUser();
        bindContent();
        showQrCode();
        bindImages();
    }

    /**
     * Does nothing. The card is bound in onViewCreated from the constructor's moment, so the
     * moment passed here is not used.
     */
    @Override
    protected void onDataBinding(@NonNull View view, Moment moment) {

    }

    /**
     * A listener set after onViewCreated misses any signals already sent, such as the immediate
     * one for a moment with no images.
     */
    public void setImageReadyListener(IResourceLoader listener) {
        this.shareCardCallback = listener;
    }

    /**
     * Returns null until onViewCreated has bound the views.
     */
    @Override
    public View getContentView() {
        return mFlContent;
    }
}
