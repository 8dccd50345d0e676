package com.galnera.module.moment.header;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.common.ContextUtils;
import com.galnera.component.adplatform.ADJumpUtils;
import com.galnera.component.adplatform.utils.ADUtils;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.viewbinder.base.BaseLifeCycleViewBinder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.rxextension.SubscriberExtension;

public class HXMomentNewestHeaderAdViewBinder extends BaseLifeCycleViewBinder<ADData> {

    @Bind(R.id.iv_image)
    ImageView mImageIv;
    @Bind(R.id.tv_label)
    TextView mLabelIv;

    /**
     * Activity resolved from the root view; when it is null, clicks are ignored.
     */
    private Context context;
    /**
     * Last ad passed to onDataBinding; the click handler and getAdId read it later, and it may be
     * null.
     */
    private ADData adData;

    @LayoutRes
    private static final int layoutId = R.layout.layout_moment_newest_ad_header;

    public static HXMomentNewestHeaderAdViewBinder newInstance(@NonNull Context context) {
        HXMomentNewestHeaderAdViewBinder viewHolder = new HXMomentNewestHeaderAdViewBinder();
        viewHolder.createView(context, layoutId, null);
        return viewHolder;
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        ButterKnife.bind(this, view);
        context = ContextUtils.getActivity(view);
        ViewClick.clicks(view).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // Without an activity the click is dropped entirely, so neither the jump nor the
                // tracking event happens.
                if (context == null) return;
                ADJumpUtils.launch(context, adData);
                trackAdClick();
            }
        });
    }

    @Override
    protected void onDataBinding(@NonNull View itemView, ADData data) {
        adData = data;
        // An ad without an image URL counts as absent: the header is hidden and the listener is
        // told false. adData is assigned before this check, so it always holds the latest call's
        // value.
        if (data == null || data.imageUrl == null) {
            if (itemView != null) {
                itemView.setVisibility(View.GONE);
            }
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChanged(false);
            }
            return;
        }
        if (itemView != null) itemView.setVisibility(View.VISIBLE);
        if (mLabelIv != null) {
            mLabelIv.setText(adData.label);
            // A null or empty label hides the label view, while any other text shows it.
            mLabelIv.setVisibility(ObjectUtils.isEmpty(adData.label) ? View.GONE : View.VISIBLE);
        }
        String imageUrl = data.imageUrl;
        // No placeholder is shown while loading, and the theme's placeholder resource is used for
        // both the error and the fallback case.
        ImageOptions options = new ImageOptions().placeholder(0).error(ThemeUtils.getPlaceholderRes()).fallback(ThemeUtils.getPlaceholderRes());
        if (mImageIv != null)
            ImageLoader.displayImage(getContext(), mImageIv, imageUrl, options);

        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(true);
        }
    }

    /**
     * Sends a click event carrying the page position text, the ad id and the ad mode. Any
     * exception is printed and swallowed, and the jump has already run before this call.
     */
    private void trackAdClick() {
        try {
            String adId = getAdId();
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(getContext()).setActionType(1).setEventName("moduleClick").addParam("page_position", "顶部焦点图广告").addParam("adv_id", adId).addParam("ad_mode", ADUtils.getTrackADModeValue()).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" when no ad or no id is bound, so the adv_id parameter is never null.
     */
    private String getAdId() {
        boolean adDataAvailable = adData != null && adData.id != null;
        if (adDataAvailable) {
            return adData.id;
        }
        return "";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields after the base teardown has run.
        ButterKnife.unbind(this);
    }

    public interface OnAdVisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    /**
     * Optional; while it is null, visibility changes are not reported.
     */
    private OnAdVisibilityListener visibilityListener;

    public void setVisibilityListener(OnAdVisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }
}
