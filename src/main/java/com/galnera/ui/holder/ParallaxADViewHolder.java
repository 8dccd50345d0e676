/*
 * Shows a banner inside a feed list as a parallax image in a ParallaxNestedScrollView, under a
 * foreground image with an optional label. setData sizes the strip to a 16:5 ratio of the screen
 * width less 16dp on each side, and tells the scroll view the vertical range between the status
 * bar and the navigation bar, shifted by the two offsets. The images and label come from the
 * item's adData when it is present, and from the item's own fields otherwise. Tapping the
 * foreground image either opens the ad through ADJumpUtils and logs an event for two positions, or
 * opens the item's url.
 */
package com.galnera.ui.holder;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.component.adplatform.ADJumpUtils;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.utils.UMEvent;
import com.galnera.utils.Utils;
import com.galnera.utils.StatusBarUtils;
import com.galnera.utils.AppUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.parallax.ParallaxAlphaImageView;
import com.galnera.widget.parallax.ParallaxNestedScrollView;

public class ParallaxADViewHolder extends AbstractViewHolder<FeedItem> {

    @Bind(R.id.nested_scroll_view)
    ParallaxNestedScrollView mParallaxNestedScrollView;
    @Bind(R.id.paiv)
    ParallaxAlphaImageView   mParallaxAlphaImageView;
    @Bind(R.id.iv)
    ImageView                mImageView;
    @Bind(R.id.lable)
    TextView                 mLabelTv;
    @Bind(R.id.divider_bottom)
    View                     mBottomDividerView;

    /**
     * Cast from the item view's context, so the holder must be inflated with an Activity context.
     */
    private final Activity activity;
    /**
     * Pixel amounts added to the status bar height and taken off the bottom bound in setData.
     */
    private final int topOffset;
    private final int bottomOffset;

    /**
     * Zero offsets and no bottom divider.
     */
    public ParallaxADViewHolder(View itemView) {
        this(itemView, 0, 0);
    }

    public ParallaxADViewHolder(View itemView, int topOffset, int bottomOffset) {
        this(itemView, topOffset, bottomOffset, false);
    }

    public ParallaxADViewHolder(View itemView, int topOffset, int bottomOffset, boolean bottomDivider) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.topOffset = topOffset;
        this.bottomOffset = bottomOffset;
        activity = (Activity) itemView.getContext();
        // The divider is only ever made visible here; when the flag is false, its visibility is
        // left as the layout defines it.
        if (bottomDivider) {
            mBottomDividerView.setVisibility(View.VISIBLE);
        }
        // Reads the holder's current data and position at tap time, so this listener set once in
        // the constructor follows every rebind.
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.adData != null) {
                    ADJumpUtils.launch(activity, data.adData);
                    // The jump has already been launched, so any exception from the id conversion
                    // or the logging is only printed and never leaves the click handler.
                    try {
                        // An event is logged only for these two position values; every other
                        // position launches the ad without logging.
                        if (position == 6008) {
                            HaTracker.onEvent(HaLogFactory.create(1, Utils.stringToInt(data.adData.id), 10, 1));
                        } else if (position == 7024 && getExtras() != null) {
                            int channelId = getExtras().getInt("com.galnera.arg_channel_id");
                            // For position 7024, the event is sent only when the channel id in the
                            // extras is positive and not 1.
                            if (channelId > 0 && channelId != 1) {
                                HaTracker.onEvent(HaLogFactory.create(1,
                                        Utils.stringToInt(data.adData.id), 10,
                                        3, channelId, 0));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Without ad data, a tap does nothing unless the item has a url, which opens
                    // with the item's title and records an event under advise_info_home.
                    if (!TextUtils.isEmpty(data.url)) {
                        Router.openUrlWithTitle(activity, data.url, data.title);
                        UMEvent.eventMap(App.getAppContext(),
                                "advise_info_home",
                                "\u5728\u9996\u9875\u70b9\u51fb\u901a\u680f\u5e7f\u544a\u8df3\u8f6c\u5230\u4efb\u610f\u4e13\u9898\u7684\u603b\u6570");
                    }
                }
            }
        });
    }

    @Override
    public void setData(FeedItem data) {
        super.setData(data);
        // For a 1080px screen at density 3, 16dp is 48px, so width is 1080 - 96 = 984 and height
        // is (int) (984 * 0.3125) = 307.
        int width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(16) * 2;
        int height = (int) (width * (5 / 16f));
        int bottomOffset = this.bottomOffset;
        mParallaxNestedScrollView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // Top bound is the status bar height plus topOffset; bottom bound is the screen height
        // less the navigation bar height and bottomOffset.
        mParallaxNestedScrollView.setTopY(AppUtils.getStatusBarHeight(activity) + topOffset);
        mParallaxNestedScrollView.setBottomY(StatusBarUtils.getScreenHeight(activity) - AppUtils.getNavigationBarHeight(activity) - bottomOffset);
        mParallaxNestedScrollView.setItemHeight(height);
        boolean isFromADPlatform = data.adData != null;

        if (isFromADPlatform) {
            if (!TextUtils.isEmpty(data.adData.label)) {
                mLabelTv.setVisibility(View.VISIBLE);
                mLabelTv.setText(data.adData.label);
            } else {
                mLabelTv.setVisibility(View.GONE);
            }
            // An ad uses its single imageUrl for both the foreground image and the parallax image,
            // so both show or both hide.
            if (TextUtils.isEmpty(data.adData.imageUrl)) {
                mImageView.setVisibility(View.GONE);
            } else {
                mImageView.setVisibility(View.VISIBLE);
                loadImage(data.adData.imageUrl, mImageView);
            }
            if (TextUtils.isEmpty(data.adData.imageUrl)) {
                mParallaxAlphaImageView.setVisibility(View.GONE);
            } else {
                mParallaxAlphaImageView.setVisibility(View.VISIBLE);
                // The parallax image gets the same height as the strip it scrolls inside.
                mParallaxAlphaImageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                loadParallaxImage(data.adData.imageUrl, mParallaxAlphaImageView);
            }
        } else {
            if (!TextUtils.isEmpty(data.label)) {
                mLabelTv.setVisibility(View.VISIBLE);
                mLabelTv.setText(data.label);
            } else {
                mLabelTv.setVisibility(View.GONE);
            }
            // A feed item can give separate pictures: pic_path for the foreground and pic_path1
            // for the parallax layer, each hidden when empty.
            if (TextUtils.isEmpty(data.pic_path)) {
                mImageView.setVisibility(View.GONE);
            } else {
                mImageView.setVisibility(View.VISIBLE);
                loadImage(data.pic_path, mImageView);
            }
            if (TextUtils.isEmpty(data.pic_path1)) {
                mParallaxAlphaImageView.setVisibility(View.GONE);
            } else {
                mParallaxAlphaImageView.setVisibility(View.VISIBLE);
                mParallaxAlphaImageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                loadParallaxImage(data.pic_path1, mParallaxAlphaImageView);
            }
            // Scrolling is reversed unless scroll_type is exactly "1"; a null or any other value
            // reverses it.
            mParallaxNestedScrollView.setReverse(!"1".equals(data.scroll_type));
        }
    }

    /**
     * Loads through a custom target whose setResource switches the view to CENTER_INSIDE only when
     * a drawable arrives. A null resource is skipped, leaving the view as it was.
     */
    private void loadImage(String url, ImageView imageView) {
        ImageLoader.with(activity)
                .load(url)
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
                .into(new ImageViewTarget<Drawable>(imageView) {
                    @Override
                    protected void setResource(@Nullable Drawable resource) {
                        if (resource != null) {
                            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            imageView.setImageDrawable(resource);
                        }
                    }
                });
    }

    /**
     * The parallax image uses the same themed placeholder for loading and for errors, with corners
     * rounded to radius 4.
     */
    private void loadParallaxImage(String url, ImageView imageView) {
        ImageOptions options = new ImageOptions().placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
                .cornerRadius(4);
        ImageLoader.displayImage(activity, imageView, url, options);
    }

}
