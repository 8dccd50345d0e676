/*
 * Shows an article's bottom ad, made of an image, a title and a label, and reports clicks and
 * exposures tagged with the ad id and the article id. newInstance builds the view from the fixed
 * layout, and onViewCreated attaches the click handler. onDataBinding stores the ad that the click
 * handler and both tracking methods read. Exposure events go out only while the flag set through
 * setUserVisible is true.
 */
package com.galnera.module.articledetail;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.NonNull;

import com.galnera.R;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.common.BaseViewBinder;
import com.galnera.component.adplatform.ADJumpUtils;
import com.galnera.component.adplatform.utils.ADUtils;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.news.AdExposureListener;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
public class HXArticleDetailBottomAdViewBinder extends BaseViewBinder<ArticleContent> implements AdExposureListener {

    private static final int LAYOUT_ID = R.layout.layout_article_detail_botton_ad;

    @Bind(R.id.iv_bottom_ad_image)
    ImageView mBottomAdImageIv;
    @Bind(R.id.tv_bottom_ad_subscript)
    TextView mAsSubscriptTv;
    @Bind(R.id.tv_bottom_ad_title)
    TextView mAdTitleTv;

    /**
     * This is null until data carrying an ad is bound. Until then clicks do nothing, and exposure
     * events carry an empty ad id.
     */
    private ADData mAdData;
    /**
     * This starts false, so no exposure is recorded until setUserVisible(true) is called.
     */
    private boolean mVisible;
    private String mArticleId;

    public HXArticleDetailBottomAdViewBinder(String aid) {
        this.mArticleId = aid;
    }

    public static HXArticleDetailBottomAdViewBinder newInstance(Context context, String aid) {
        HXArticleDetailBottomAdViewBinder binder = new HXArticleDetailBottomAdViewBinder(aid);
        // The layout always comes from LAYOUT_ID, and the article id is kept for every later
        // tracking event.
        binder.createView(context, LAYOUT_ID, null);
        return binder;
    }

    @Override
    protected void onViewCreated(@NonNull View root) {
        super.onViewCreated(root);
        
        ViewClick.clicks(root)
                .subscribe(new com.galnera.component.rxextension.SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // A tap before any ad is bound is ignored. The click event is recorded
                        // only after the jump is started.
                        if (mAdData != null) {
                            ADJumpUtils.launch(mContext, mAdData);
                            trackAdClick();
                        }
                    }
                });
    }

    @Override
    protected void onDataBinding(@NonNull View view, ArticleContent data) {
        super.onDataBinding(view, data);

        // Data without an ad leaves the previous ad and the views unchanged.
        if (data != null && data.adData != null) {
            this.mAdData = data.adData;

            String imageUrl = mAdData.imageUrl;
            String title = mAdData.title;
            String subscriptTxt = mAdData.label;

            mAdTitleTv.setText(title);
            // The label is not shown as is; it fills the article_bottom_ad_subscript format
            // string.
            mAsSubscriptTv.setText(getContext().getString(R.string.article_bottom_ad_subscript, subscriptTxt));

            // The placeholder is read from the theme on every bind and serves both while loading
            // and on error.
            ImageOptions options = new ImageOptions()
                    .error(ThemeUtils.getPlaceholderRes())
                    .placeholder(ThemeUtils.getPlaceholderRes());
            ImageLoader.displayImage(getContext(), mBottomAdImageIv, imageUrl, options);
        }
    }

    @Override
    public void setUserVisible(boolean visible) {
        // Becoming visible records one exposure right away. Becoming hidden records nothing and
        // also stops refreshExposure from recording.
        mVisible = visible;
        if (visible) {
            trackAdExposure();
        }
    }

    @Override
    public void refreshExposure() {
        // trackAdExposure checks the visible flag itself, so a refresh while hidden records
        // nothing.
        trackAdExposure();
    }

    @Override
    public boolean isUserVisible() {
        return mVisible;
    }

    private void trackAdClick() {
        try {
            // With no ad bound, the event still goes out with an empty ad id.
            String id = mAdData != null ? mAdData.id : "";

            // Clicks use action type 1 and the event name moduleClick. The catch keeps a tracking
            // failure from reaching the click handler.
            HaTracker.onEvent(
                    HaEventBuilder.newBuilder()
                            .attachPage(mContext)
                            .setActionType(1)
                            .setEventName("moduleClick")
                            .addParam("page_position", "广告位_底部")
                            .addParam("adv_id", id)
                            .addParam("ad_mode", ADUtils.getTrackADModeValue())
                            .addParam("aid", mArticleId)
                            .build()
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackAdExposure() {
        try {
            // This check keeps setUserVisible and refreshExposure from recording an exposure while
            // the ad is hidden.
            if (!isUserVisible()) {
                return;
            }

            String id = mAdData != null ? mAdData.id : "";

            // Exposures use action type 8 and module name rows, with the same position, ad id, ad
            // mode and article id as the click event.
            HaTracker.onEvent(
                    HaEventBuilder
                            .newBuilder()
                            .attachPage(mContext)
                            .setActionType(8)
                            .setEventName("moduleExposure")
                            .setModuleName("rows")
                            .addParam("page_position", "广告位_底部")
                            .addParam("adv_id", id)
                            .addParam("ad_mode", ADUtils.getTrackADModeValue())
                            .addParam("aid", mArticleId)
                            .build()
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
