/*
 * Shows a carousel of banners inside the review list and reports the banner on screen to
 * analytics. setData sizes the carousel, compares the incoming banners with the previous ones and
 * rebuilds the adapter and page-change listener only when they differ. Each page change and each
 * refreshExposure call goes through reportExposure. It posts a moduleExposure event only if the
 * holder is flagged visible, its fragments are showing, its activity is on top of the stack and at
 * least half the banner is visible. The fragments and the visibility flag come from outside
 * through their setters.
 */
package com.galnera.module.evaluation.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import androidx.annotation.LayoutRes;

import butterknife.Bind;

import com.galnera.base.HXEventBusAutoManager;
import com.galnera.module.newsv2.exposure.ExposureTracker;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.extension.OverHeightCalculator;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.model.BannerItem;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.evaluation.ReviewFragment;
import com.galnera.module.evaluation.adapter.ReviewBannerAdapter;
import com.galnera.module.evaluation.bean.ReviewData;
import com.galnera.module.news.AdExposureListener;
import com.galnera.module.news.NewsContainerFragment;
import com.galnera.utils.Utils;
import com.galnera.widget.rvbanner.RvBanner;

import com.galnera.component.event.Event;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.galnera.component.ActivityManager;

public class ReviewBannerViewHolder extends AbstractViewHolder<ReviewData> implements AdExposureListener {

    public static final String TAG = "ReviewBannerViewHolder";

    @Bind(R.id.rv_banner)
    RvBanner mReviewBanner;

    @LayoutRes
    public static final int layoutId = R.layout.item_review_banner;

    /**
     * Banners from the latest setData, indexed by the carousel position in reportExposure; setData
     * replaces a null list with an empty one.
     */
    private List<BannerItem> banners = new ArrayList<>();
    private ReviewBannerAdapter bannerAdapter;
    private Fragment reviewFragment;
    private Fragment containerFragment;
    /**
     * List last bound to the adapter; the next setData input is compared with it to decide whether
     * to rebuild.
     */
    private List<BannerItem> previousBanners = new ArrayList<>();
    /**
     * Set only through setUserVisible; while it is false, reportExposure returns before sending
     * anything.
     */
    private boolean userVisible;

    private final ExposureTracker exposureTracker;

    public ReviewBannerViewHolder(View itemView) {
        super(itemView);

        // Registered while the item view is attached to a window and unregistered when it is
        // detached.
        HXEventBusAutoManager.get().registerWhileAttached(itemView, this);

        // The tracker watches the banner's inner RecyclerView, which needs the views to be bound
        // by the time super returns.
        exposureTracker = new ExposureTracker(mReviewBanner.getRecyclerView());
    }

    /**
     * An empty list, null or zero-size, on both sides is no change. An empty list on one side only
     * is a change, and a size difference is a change. Equal sizes are then compared item by item.
     */
    private boolean hasBannerChanged(List<BannerItem> oldList, List<BannerItem> newList) {
        if (ObjectUtils.isEmpty(oldList) && !ObjectUtils.isEmpty(newList)) {
            return true;
        }

        if (!ObjectUtils.isEmpty(oldList) && ObjectUtils.isEmpty(newList)) {
            return true;
        }

        if (ObjectUtils.isEmpty(oldList) && ObjectUtils.isEmpty(newList)) {
            return false;
        }

        if (oldList.size() != newList.size()) {
            return true;
        }

        // Items are compared by their toString output. For example, old [A, B] and new [A, C]
        // differ at index 1 and return true. A pair where either item is null is skipped, so it
        // never counts as a change.
        for (int i = 0; i < newList.size(); i++) {
            BannerItem oldItem = oldList.get(i);
            BannerItem newItem = newList.get(i);
            if (oldItem == null || newItem == null) {
                continue;
            }
            String oldStr = oldItem.toString();
            String newStr = newItem.toString();
            if (!oldStr.equals(newStr)) {
                return true;
            }
        }
        return false;
    }

    public String getPageName() {
        return "evaluating_index";
    }

    public Fragment getReviewFragment() {
        return reviewFragment;
    }

    public Fragment getContainerFragment() {
        return containerFragment;
    }

    /**
     * Reached through AdExposureListener to report the banner currently showing.
     */
    @Override
    public void refreshExposure() {
        reportCurrentBanner();
    }

    /**
     * Starts the carousel again once the banner is back on screen.
     */
    public void resumeBanner() {
        if (mReviewBanner != null) {
            mReviewBanner.setBannerPlaying(true);
        }
    }

    public void setReviewFragment(Fragment reviewFragment) {
        this.reviewFragment = reviewFragment;
    }

    public void setContainerFragment(Fragment containerFragment) {
        this.containerFragment = containerFragment;
    }

    private void reportCurrentBanner() {
        if (mReviewBanner != null) {
            reportExposure(mReviewBanner.getCurrentIndex());
        }
    }

    private void reportExposure(int setIndex) {
        try {
            // Each guard returns silently in turn: the holder's own flag, then a hidden
            // NewsContainerFragment container, then a ReviewFragment that is not user visible,
            // then the activity and 50% checks below.
            if (!isUserVisible()) {
                return;
            }
            if (getContainerFragment() instanceof NewsContainerFragment) {
                if (getContainerFragment().isHidden()) {
                    return;
                }
            }

            if (getReviewFragment() instanceof ReviewFragment) {
                if (!((ReviewFragment) getReviewFragment()).isUserVisible()) {  //保证只有当前可见才上报
                    return;
                }
            }

            // Compared by reference with the holder's activity, so a page opened on top of this
            // one stops reports.
            if (ActivityManager.getInstance().getStackTopActivity() != activity) { //仅当前页面位于栈顶时上报
                return;
            }
            //处理item 可以见度 ≥ 50%
            boolean isVisibleEnough = OverHeightCalculator.isVisibleEnough(mReviewBanner, 0.5f);
            if (!isVisibleEnough) {
                return;
            }
            int position = setIndex;
            // An index outside banners throws here and lands in the catch, so nothing is reported
            // for it.
            BannerItem bannerItem = banners.get(position);
            if (bannerItem == null) {
                return;
            }
            String item_type = String.valueOf(bannerItem.object_type);
            String item_content = bannerItem.object_id;
            // Ad banners report the ad id instead of object_id.
            if (bannerItem.adData != null) { //如果是广告的情况 存入广告id
                item_content = bannerItem.adData.id;
            }
            // Positions are sent 1-based, so index 0 is reported as "1".
            String subscribe = String.valueOf(position + 1);
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setCurrentPage(this.getPageName())
                    .setModuleName("rows")
                    .addParam("page_position", "banner")
                    .addParam("element", "单帧banner位")
                    .addParam("item_type", item_type)
                    .addParam("item_content", item_content)
                    .addParam("subscribe", subscribe)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindAdapter(List<BannerItem> data) {
        // A fresh adapter is built on every call, and setData calls this only when
        // hasBannerChanged returns true.
        bannerAdapter = new ReviewBannerAdapter(activity, data);
        mReviewBanner.setAdapter(bannerAdapter);
    }

    @Override
    public void setData(ReviewData data) {
        super.setData(data);
        // Nothing is resized or rebound unless both data and an activity are present.
        if (this.data == null || this.activity == null) {
            return;
        }

        // Tracker state is cleared on every bind, before the banner list may change.
        exposureTracker.clear();

        // Example: on a 1080px screen at 3x density, 32dp is 96px, so screenWidth is 984 and the
        // height becomes (int)(984 / 16 * 9) = 553. The width itself is set to the full 1080.
        int screenWidth = ScreenUtils.getScreenWidth() - Utils.dip2px(activity, 32f);
        // The cast requires the banner's parent to be a ConstraintLayout.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) mReviewBanner.getLayoutParams();
        marginLayoutParams.width = ScreenUtils.getScreenWidth();
        marginLayoutParams.height = (int) (screenWidth / 16f * 9);
        mReviewBanner.setLayoutParams(marginLayoutParams);

        banners = this.data.banners;
        if (banners == null) {
            banners = new ArrayList<>();
        }

        // Rebinding only on a real change keeps the current adapter and carousel position when the
        // same banners arrive again; previousBanners takes the new list in both branches.
        if (hasBannerChanged(previousBanners, banners)) {
            previousBanners = banners;
            bindAdapter(previousBanners);
            // Every page change reports exposure for the newly shown index.
            mReviewBanner.setBannerChangeListener(index -> reportExposure(index));
        } else {
            previousBanners = banners;
        }
    }

    @Override
    public void setUserVisible(boolean userVisible) {
        this.userVisible = userVisible;
    }

    @Override
    public boolean isUserVisible() {
        return userVisible;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event action) {

    }
}
