/*
 * Shows a large-image ad row in the audiovisual feed. setData keeps the row's FeedItem, loads the
 * ad image and sets the title, adding a rounded label chip after it when the ad has a label. A
 * click subscription made once in the constructor reads that stored feedItem. It opens the ad's
 * target through ADJumpUtils and then logs a moduleClick event. setData, the click handler and
 * trackAdClick share only feedItem and the inherited data, so a tap acts on the most recent bind.
 */
package com.galnera.module.audiovisual.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;

import cn.iwgang.simplifyspan.SimplifySpanBuilder;
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.component.adplatform.ADJumpUtils;
import com.galnera.component.adplatform.utils.ADUtils;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.audiovisual.model.AudioVisual;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.rxextension.SubscriberExtension;

public class HXVisualMaxImageAdHolder extends AbstractViewHolder<AudioVisual> {

    public static final String TAG = "HXVisualMaxImageAdHolder";
    /**
     * Set on every setData with a non-null argument, even to null, and read by the click handler
     * and trackAdClick.
     */
    private FeedItem feedItem;

    @Bind(R.id.tv_title)
    TextView mTitleTv;

    @Bind(R.id.iv_image)
    ImageView mImageIv;

    public HXVisualMaxImageAdHolder(View itemView) {
        super(itemView);
        ViewClick.clicks(itemView)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // Uses the feedItem stored by the last bindData; a tap before any bind, or
                        // after binding an item without a feedItem, does nothing.
                        if (feedItem == null) {
                            return;
                        }
                        ADJumpUtils.launch(context, feedItem.adData);
                        trackAdClick();
                    }
                });
    }

    /**
     * Logs the click only when feedItem, its adData and the bound data are all present. The
     * position is 1-based, so data.position 0 is sent as subscribe "1". Any exception is printed
     * and swallowed, so tracking cannot throw out of the click handler that calls it.
     */
    private void trackAdClick() {
        try {
            if (feedItem != null && feedItem.adData != null
                    && data != null) {
                final int position = data.position + 1;
                final String advId = feedItem.adData.id;

                HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(context)
                        .setActionType(1)
                        .setEventName("moduleClick")
                        .addParam("page_position", "视听首页feed流")
                        .addParam("adv_id", advId)
                        .addParam("subscribe", String.valueOf(position))
                        .build()
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setData(AudioVisual audioVisual) {
        super.setData(audioVisual);
        if (audioVisual == null) {
            return;
        }
        // These defaults let the row render without ad data: the loader gets an empty URL and the
        // title is set to null.
        String imageUrl = "";
        String title = null;
        String label = null;
        // Stored before the ad-data check, so a row without ad data still replaces a feedItem left
        // from an earlier bind, and later taps use this row's value.
        this.feedItem = audioVisual.feedItem;
        if (audioVisual.feedItem != null && audioVisual.feedItem.adData != null) {
            imageUrl = ADUtils.getImageUrl(feedItem.adData);
            title = feedItem.adData.title;
            label = feedItem.adData.label;
        }
        ImageOptions imageOptions = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
                .shape(ImageOptions.SHAPE_RECT);
        ImageLoader.displayImage(context, mImageIv, imageUrl, imageOptions);
        // Without a label, the title is set as plain text. With a label, the title (if any), a
        // single space and the label chip are joined into one spannable.
        if (TextUtils.isEmpty(label)) {
            mTitleTv.setText(title);
        } else {
            SimplifySpanBuilder spanBuilder = new SimplifySpanBuilder();
            spanBuilder.append(title);
            if (!TextUtils.isEmpty(title)) {
                spanBuilder.append(" ");
            }
            // The chip uses 10sp text, an 8dp corner radius, 3dp padding with 5dp on the left and
            // right, and theme colors for its text and background.
            SpecialLabelUnit tagSpanUnit = new SpecialLabelUnit(label, ThemeUtils.getColor(context, R.color.dn_assist_text_24),
                    ConvertUtils.sp2px(10), ThemeUtils.getColor(context, R.color.dn_gary_bg_2));
            spanBuilder.append(tagSpanUnit.setLabelBgRadius(ConvertUtils.dp2px(8)).setPadding(ConvertUtils.dp2px(3))
                    .setPaddingLeft(ConvertUtils.dp2px(5)).setPaddingRight(ConvertUtils.dp2px(5)).setGravity(2));
            mTitleTv.setText(spanBuilder.build(), TextView.BufferType.SPANNABLE);
        }
    }

    @LayoutRes
    public static final int LAYOUT_RES = R.layout.item_visual_max_image_ad;
}
