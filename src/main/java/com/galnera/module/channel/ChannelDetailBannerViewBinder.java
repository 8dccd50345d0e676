/*
 * Shows the top banner carousel of a channel detail page and reports each banner shown to the ad
 * module and to analytics. create attaches the view. onViewCreated then binds fields and sets up
 * an ExposureTracker over the banner's RecyclerView. onDataBinding reads channel params from the
 * arguments, sizes the banner and rebuilds the adapter only when the list content differs.
 * mBanners holds the latest list and is shared by binding, showBanners, trackCurrentBanner and the
 * exposure callback.
 */
package com.galnera.module.channel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.galnera.component.ActivityManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.ad.component.core.ADHotSwapComponent;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.model.BannerItem;
import com.galnera.component.viewbinder.base.BaseViewBinder;
import com.galnera.module.home.adapter.NewsBannerAdapterV2;
import com.galnera.utils.Utils;
import com.galnera.widget.rvbanner.RvBanner;

import com.galnera.module.newsv2.exposure.ExposureTracker;

import java.util.List;

/**
 * @description 频道详情-顶部banner
 */
public class ChannelDetailBannerViewBinder extends BaseViewBinder<List<BannerItem>>  {

    @Bind(R.id.rv_banner)
    RvBanner mNewsBanner;
    private ExposureTracker mExposureTracker;
    private NewsBannerAdapterV2 mAdapter;

    private List<BannerItem> mBanners;
    private Context           mContext;
    private Fragment          mFragment;
    private ChannelDetailAdapterParams mParams;

    public static ChannelDetailBannerViewBinder create(@NonNull View view) {
        ChannelDetailBannerViewBinder binder = new ChannelDetailBannerViewBinder();
        binder.attachView(view);
        return binder;
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        // Fields must be bound first, because the ExposureTracker below reads mNewsBanner's
        // RecyclerView.
        ButterKnife.bind(this, view);
        mContext = getContext();
        mExposureTracker = new ExposureTracker(mNewsBanner.getRecyclerView());
    }

    public void showBanners() {
        // Rebuilds the adapter from the last bound list, and does nothing when that list is empty.
        if (ObjectUtils.isNotEmpty(mBanners)) {
            setAdapterData(mBanners);
        }
    }

    public void trackCurrentBanner() {
        int currentIndex = mNewsBanner.getCurrentIndex();
        // Reports only an index that lies inside the current list.
        if (currentIndex < 0 || currentIndex >= mBanners.size()) {
            return;
        }
        trackBannerExposure(currentIndex);
    }

    @Override
    protected void onDataBinding(@NonNull View parent, List<BannerItem> banners) {
        // mContext is set in onViewCreated, so binding before the view is attached does nothing.
        if (mContext == null) {
            return;
        }
        Bundle arguments = getArguments();
        // Reset on each bind so that params from an earlier bind do not linger when the arguments
        // lack them.
        mParams = null;
        if (arguments != null){
            Object argData = arguments.getSerializable("com.galnera.arg_data");
            if (argData instanceof ChannelDetailAdapterParams) {
                mParams = (ChannelDetailAdapterParams) argData;
            }
        }

        // The height is 9/16 of the screen width minus 32 dp, while the layout width is the full
        // screen. For example, with a 1080 px screen at density 3, (1080 − 96) / 16 × 9 = 553 px.
        int width = ScreenUtils.getScreenWidth() - Utils.dip2px(mContext, 32.0F);
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) mNewsBanner.getLayoutParams();
        params.width = ScreenUtils.getScreenWidth();
        params.height = (int) ((width / 16f) * 9);
        mNewsBanner.setLayoutParams(params);
        // The tracker is cleared before the empty check, so a hidden banner keeps no old exposure
        // state.
        mExposureTracker.clear();
        if (ObjectUtils.isEmpty(banners)) {
            mNewsBanner.setVisibility(View.GONE);
            return;
        }
        mNewsBanner.setVisibility(View.VISIBLE);
        // Rebuilding only on a real change keeps the current adapter and its position when
        // identical data is rebound.
        if (isDataChanged(mBanners, banners)) {
            mBanners = banners;
            setAdapterData(mBanners);
            mNewsBanner.setBannerChangeListener(index -> trackBannerExposure(index));
        } else {
            // The reference is still updated, so later comparisons and exposure lookups use the
            // newest list.
            mBanners = banners;
        }
    }

    public void setPlaying(boolean animating){
        // Can be called before the view is bound; it then does nothing.
        if (mNewsBanner == null){
            return;
        }
        mNewsBanner.setBannerPlaying(animating);
    }

    private void setAdapterData(List<BannerItem> banners){
        // Each rebuild creates a fresh adapter and passes the binder's arguments on to it.
        mAdapter = new NewsBannerAdapterV2(mContext, banners);
        if (getArguments() != null){
            mAdapter.setArguments(getArguments());
        }
        mNewsBanner.setAdapter(mAdapter);
    }

    private boolean isDataChanged(List<BannerItem> oldData, List<BannerItem> newData) {
        // Empty and null lists count as equal, and a change between empty and non-empty is always
        // a change.
        if (ObjectUtils.isEmpty(oldData) && ObjectUtils.isNotEmpty(newData)) {
            return true;
        } else if (ObjectUtils.isNotEmpty(oldData) && ObjectUtils.isEmpty(newData)) {
            return true;
        } else if (ObjectUtils.isEmpty(oldData) && ObjectUtils.isEmpty(newData)) {
            return false;
        }
        if (oldData.size() != newData.size()) {
            return true;
        }

        // Compares items pairwise by toString and skips pairs where either item is null. For
        // example, [a, null] against [a, b] counts as unchanged.
        for (int i = 0; i < newData.size(); i++) {
            BannerItem oldData_ = oldData.get(i);
            BannerItem newData_ = newData.get(i);
            if (oldData_ == null || newData_ == null) {
                continue;
            }
            if (!oldData_.toString().equals(newData_.toString())) {
                return true;
            }
        }
        return false;
    }

    private void trackBannerExposure(int position) {
        // Any exception while building or sending the report is swallowed, so one missing banner
        // reports nothing.
        try {
            // Reports exposure only while this binder's context is the top activity on the stack.
            if (ActivityManager.getInstance().getStackTopActivity() != getContext()) {
                return;
            }
            BannerItem bannerItem = mBanners.get(position);
            if (bannerItem != null) {
                // ad module tracking
                ADHotSwapComponent.getInstance().track(1, bannerItem.adData);
            }
            // Missing ad data or aid becomes an empty string, and the matching parameter is then
            // left out below.
            String adId = bannerItem == null || bannerItem.adData == null ? "" : bannerItem.adData.id;
            String aid = bannerItem == null ? "" : bannerItem.aid;
            HaEventBuilder builder = HaEventBuilder.newBuilder()
                    .attachPage(mContext)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                    .addParam("page_position", "banner\u4f4d");
            if (ObjectUtils.isNotEmpty(adId)) {
                builder.addParam("adv_id", adId);
            }
            if (ObjectUtils.isNotEmpty(aid)) {
                builder.addParam("aid", aid);
            }
            if (mParams != null && mParams.getChannelId() != null) {
                builder.addParam("channel_id", mParams.getChannelId());
            }
            if (mParams != null && mParams.getChannelName() != null) {
                builder.addParam("channel_name", mParams.getChannelName());
            }
            // Sends the 1-based banner position, so index 0 is reported as "1".
            builder.addParam("subscribe", String.valueOf(position + 1));
            builder.addParam("tracking_id", "36bf91225d51d49d8c4d3bfd433e15cc");
            HaTracker.onEvent(builder.build());
        } catch (Exception e) {
        }
    }
}
