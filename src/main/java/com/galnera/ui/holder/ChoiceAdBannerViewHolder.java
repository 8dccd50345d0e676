/*
 * Shows a banner image from a ChoiceAdBanner and opens its link on tap. The constructor binds the
 * views, sizes the image once as a 6:1 strip across the screen, and subscribes a throttled click
 * stream. bindData stores the banner, which the click handler reads at tap time, and loads the
 * item's picture.
 */
package com.galnera.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.BannerItem;
import com.galnera.component.viewholder.BaseViewHolder2;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.choice.bean.ChoiceAdBanner;
import com.galnera.utils.UMEvent;
import com.galnera.utils.ThemeUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class ChoiceAdBannerViewHolder extends BaseViewHolder2<ChoiceAdBanner> {

    @Bind(R.id.iv_image)
    ImageView     mImageView;

    private Context        context;
    private ChoiceAdBanner banner;

    public ChoiceAdBannerViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        context = view.getContext();
        // throttleFirst lets through only the first click in each one-second window, so a double
        // tap opens the link once.
        RxView.clicks(view)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Reads the banner stored by the most recent bindData, so the tap follows
                        // whatever item the holder currently shows.
                        BannerItem item = banner.getItem();
                        if (item != null) {
                            // Only items with a non-empty url open a page, and the click event is
                            // counted only in that case.
                            if (!TextUtils.isEmpty(item.url)) {
                                Router.openUrlWithTitle(context, item.url, item.title);
                                UMEvent.eventMap(context, "app_choice_ad_banner", "点击通栏进入通栏详情页的数量");
                            }
                        }
                    }
                });

        // Example: a 1080px screen at density 3 gives 1080 - 96 = 984 wide, and integer division
        // by 6 gives 164 high.
        int screenWidth = ScreenUtils.getScreenWidth();
        int imageWidth = screenWidth - ConvertUtils.dp2px(16.0F) * 2;
        int imageHeight = imageWidth / 6;
        // The cast requires the image's parent to be a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mImageView.getLayoutParams();
        layoutParams.width = imageWidth;
        layoutParams.height = imageHeight;
        mImageView.setLayoutParams(layoutParams);
    }

    @Override
    public void bindData(@NonNull ChoiceAdBanner object) {
        banner = object;

        BannerItem item = object.getItem();
        // With a null item no image is loaded, so a reused holder keeps its previous picture.
        if (item != null) {
            ImageOptions options = new ImageOptions()
                    .scaleType(ImageOptions.SCALE_CENTER_CROP)
                    .placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes());
            ImageLoader.displayImage(context, mImageView, item.pic_path, options);
        }

    }
}
