/*
 * Shows one ad at the bottom of an article detail list and opens it when the row is tapped.
 * setData hides the row when the item, its article content or that content's ad data is missing.
 * Otherwise it stores the article and the ad, then fills in the title, an optional subscript and
 * the image. The click subscription set up in the constructor reads the stored adData, so a tap
 * before any successful setData does nothing. After a launch it records a click event that carries
 * the ad id, the ad mode and the article id.
 */
package com.galnera.module.article.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.component.adplatform.ADJumpUtils;
import com.galnera.component.adplatform.utils.ADUtils;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.article.entity.HXArticleMultiItemEntity;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.rxextension.SubscriberExtension;

public class HXArticleDetailAdViewHolder extends BaseAdvancedViewHolder<HXArticleMultiItemEntity> {

    public static final int layoutRes = R.layout.item_article_detail_ad;

    @Bind(R.id.iv_bottom_ad_image)
    ImageView mBottomAdImageIv;
    @Bind(R.id.tv_bottom_ad_subscript)
    TextView mAsSubscriptTv;
    @Bind(R.id.tv_bottom_ad_title)
    TextView mAdTitleTv;

    private ArticleContent articleContent;
    private ADData adData;

    public HXArticleDetailAdViewHolder(View itemView) {
        super(itemView);
        // The whole row is the tap target, and launching and tracking both use the ad stored by
        // the last setData that found one.
        ViewClick.clicks(itemView).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (adData != null) {
                    ADJumpUtils.launch(getContext(), adData);
                    trackClick();
                }
            }
        });
    }

    private void trackClick() {
        // Any exception while building or sending the event is caught and printed, so a tracking
        // failure cannot undo or interrupt the ad launch that already happened.
        try {
            String adId = adData != null ? adData.id : "";
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "\u5e7f\u544a\u4f4d_\u5e95\u90e8")
                    .addParam("adv_id", adId)
                    .addParam("ad_mode", ADUtils.getTrackADModeValue())
                    .addParam("aid", articleContent.aid)
                    .addParam("tracking_id", "389a8f465355822328ef89eb8f33086f")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setData(HXArticleMultiItemEntity item) {
        super.setData(item);
        if (item == null || (item.articleContent == null || item.articleContent.adData == null)) {
            if (itemView != null) {
                itemView.setVisibility(View.GONE);
            }
            return;
        }

        this.articleContent = item.articleContent;
        itemView.setVisibility(View.VISIBLE);
        this.adData = item.articleContent.adData;
        String imageUrl = adData.imageUrl;
        String title = adData.title;
        String label = adData.label;
        mAdTitleTv.setText(title);
        // The subscript is formatted from a string resource only when the label is non-empty; an
        // empty or null label sets null text.
        String subscript = ObjectUtils.isNotEmpty(label) ? getContext().getString(R.string.article_bottom_ad_subscript, label) : null;
        mAsSubscriptTv.setText(subscript);
        ImageOptions imageOptions = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        ImageLoader.displayImage(getContext(), mBottomAdImageIv, imageUrl, imageOptions);
    }
}
