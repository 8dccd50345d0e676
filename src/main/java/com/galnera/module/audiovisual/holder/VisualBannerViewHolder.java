/*
 * Drives the banner at the top of the audiovisual page and reports what it shows. setData sizes
 * the banner and takes the new list; only when its content differs from the last bound list does
 * it rebuild the adapter, report slot 0 and listen for page changes. Each change then sends an
 * exposure log and, for ad slots, an ad impression. Both reports are skipped while the parent
 * fragment counts as hidden, and ad impressions also need the flag set through setUserVisible.
 * EventBus status events start or stop auto-play after a 100 ms delay.
 */
package com.galnera.module.audiovisual.holder;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.Bind;

import androidx.annotation.LayoutRes;

import com.galnera.base.HXEventBusAutoManager;
import com.galnera.module.newsv2.exposure.ExposureTracker;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.ad.component.core.ADHotSwapComponent;
import com.galnera.base.App;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.audiovisual.VisualContainerFragment;
import com.galnera.module.audiovisual.VisualContainerV2Fragment;
import com.galnera.module.audiovisual.adapter.VisualBannerAdapter;
import com.galnera.module.audiovisual.model.AudioVisual;
import com.galnera.module.audiovisual.model.VisualBanner;
import com.galnera.module.news.AdExposureListener;
import com.galnera.utils.Utils;
import com.galnera.widget.rvbanner.RvBanner;

import com.galnera.component.event.Event;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisualBannerViewHolder extends AbstractViewHolder<AudioVisual> implements AdExposureListener {
    public static final String TAG = "VisualBannerViewHolder";

    @LayoutRes
    public static final int LAYOUT_RES_ID = R.layout.item_visual_banner;

    @Bind(R.id.rv_banner)
    RvBanner mVisualBanner;

    /**
     * Set from outside through setParentFragment; while it is null, isParentHidden returns false
     * and reporting goes ahead.
     */
    private Fragment mParentFragment;

    private VisualBannerAdapter mBannerAdapter;

    /**
     * Never null after setData, since a null list from the model is replaced by an empty one;
     * banner positions are looked up in this list.
     */
    private List<VisualBanner> mBannerList = new ArrayList<>();

    /**
     * The list from the previous bind, kept to decide whether the adapter must be rebuilt.
     */
    private List<VisualBanner> mLastBannerList = new ArrayList<>();

    /**
     * False until setUserVisible(true); while false, no ad impression is tracked, though exposure
     * logs still go out.
     */
    private boolean mVisibleToUser;
    private final ExposureTracker mImpressionTracker;
    private final ExposureTracker mSecondaryTracker;

    public VisualBannerViewHolder(View view) {
        super(view);
        // Registered once for its activity, which unregisters it when destroyed.
        HXEventBusAutoManager.get().register(activity, this);
        mImpressionTracker = new ExposureTracker(mVisualBanner.getRecyclerView());
        mSecondaryTracker = new ExposureTracker(mVisualBanner.getRecyclerView());
    }


    /**
     * Compares banner lists slot by slot using toString. Null and empty count as the same, so null
     * against [] is unchanged; a size change is a change; a slot where either side is null is
     * skipped. Example: last [A, B] and current [A, C] return true at index 1, while [A, null] and
     * [A, B] return false.
     */
    private boolean isBannerListChanged(List<VisualBanner> lastBanners, List<VisualBanner> currentBanners) {
        if (ObjectUtils.isEmpty(lastBanners) && !ObjectUtils.isEmpty(currentBanners)) {
            return true;
        }

        if (!ObjectUtils.isEmpty(lastBanners) && ObjectUtils.isEmpty(currentBanners)) {
            return true;
        }

        if (ObjectUtils.isEmpty(lastBanners) && ObjectUtils.isEmpty(currentBanners)) {
            return false;
        }

        if (lastBanners.size() != currentBanners.size()) {
            return true;
        }

        for (int i = 0; i < currentBanners.size(); i++) {
            VisualBanner lastBanner = lastBanners.get(i);
            VisualBanner currentBanner = currentBanners.get(i);
            if (lastBanner == null || currentBanner == null) {
                continue;
            }
            if (!lastBanner.toString().equals(currentBanner.toString())) {
                return true;
            }
        }
        return false;
    }

    private boolean isParentHidden() {
        // A hidden container of either kind counts as hidden. For the V2 container, a shown one
        // also counts as hidden whenever its first tab is selected.
        if (getParentFragment() instanceof VisualContainerFragment && getParentFragment().isHidden()) {
            return true;
        }

        if (getParentFragment() instanceof VisualContainerV2Fragment) {
            if (getParentFragment().isHidden()) {
                return true;
            }
            return ((VisualContainerV2Fragment) getParentFragment()).isFirstTabSelected();
        }
        return false;
    }

    private void onBannerChanged(int position) {
        // 埋点上报
        reportExposure(position);
        // 曝光上报广告
        trackAdImpression(position);
    }


    /**
     * Does nothing when auto-play is turned off on the banner, so status events cannot start a
     * banner set not to play.
     */
    private void setBannerPlayingDelayed(boolean visible) {
        if (mVisualBanner == null) {
            return;
        }
        if (!mVisualBanner.isAutoPlayEnabled()) {
            return;
        }
        setBannerPlaying(visible);
    }

    /**
     * 广告曝光
     */
    private void trackAdImpression(int position) {
        try {
            if (!isUserVisible()) {
                return;
            }
            if (isParentHidden()) {
                return;
            }
            // An index outside the list throws here and is caught below, so a bad position only
            // prints a stack trace.
            VisualBanner visualBanner = mBannerList.get(position);
            if (visualBanner.adData == null) {
                return;
            }
            ADHotSwapComponent.getInstance().track(1, visualBanner.adData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reportCurrentExposure() {
        if (mVisualBanner != null) {
            reportExposure(mVisualBanner.getCurrentIndex());
        }
    }

    /**
     * Builds a moduleExposure log for one slot, with subscribe as the 1-based slot number and
     * empty strings for a missing video or ad, and hands it to mImpressionTracker with the slot
     * index.
     */
    private void reportExposure(int position) {
        try {
            if (isParentHidden()) {
                return;
            }
            VisualBanner visualBanner = mBannerList.get(position);
            String position_name = String.valueOf(position + 1);
            String videoId = visualBanner.video != null ? visualBanner.video.getObjectId() : "";
            String aid = String.valueOf(visualBanner.aid);
            String advId = visualBanner.adData != null ? visualBanner.adData.id : "";

            HaLog log = HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                    .addParam("page_position", "banner位")
                    .addParam("tracking_id", "a1e9f98bcdae827423069310bf82c73e")
                    .addParam("adv_id", advId)
                    .addParam("aid", aid)
                    .addParam("subscribe", position_name)
                    .addParam("tab_name", "精选")
                    .addParam("video_id", videoId)
                    .build();
            if (mImpressionTracker != null) {
                mImpressionTracker.report(position, log);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reportExposureOnResume() {
        if (mVisualBanner != null
                && !ObjectUtils.isEmpty(mBannerList)) {
            int position = mVisualBanner.getCurrentIndex();
            if (position <= 0 || position >= mBannerList.size()) {
                return;
            }
            reportExposure(position);
        }
    }


    private void setupAdapter(List<VisualBanner> bannerList) {
        mBannerAdapter = new VisualBannerAdapter(activity, bannerList);
        mVisualBanner.setAdapter(mBannerAdapter);
    }

    @Override
    public void setData(AudioVisual audioVisual) {
        super.setData(audioVisual);
        if (data == null || activity == null) {
            return;
        }
        // Both trackers are cleared on every bind, whether or not the list changed.
        mImpressionTracker.clear();
        mSecondaryTracker.clear();

        // Height uses the width less 32 dp at 16:9, while the width is the full screen: at 1080 px
        // and a factor of 3, (1080 - 96) / 16 * 9 = 553 px.
        final int screenWidth = ScreenUtils.getScreenWidth() - Utils.dip2px(activity, 32);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mVisualBanner.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = (int) (screenWidth / 16f * 9f);
        mVisualBanner.setLayoutParams(layoutParams);

        mBannerList = audioVisual.bannerList;
        if (mBannerList == null) {
            mBannerList = new ArrayList<>();
        }

        // Compared before mLastBannerList is overwritten, which both branches do.
        boolean isChanged = isBannerListChanged(mLastBannerList, mBannerList);
        if (isChanged) {
            mLastBannerList = mBannerList;
            setupAdapter(mBannerList);

            // 上报 Banner 的第一位元素
            if (ObjectUtils.isNotEmpty(mBannerList)) {
                // Slot 0 is reported here directly; later slots are reported by onBannerChanged
                // once the listener below is attached.
                reportExposure(0);
                trackAdImpression(0);
            }

            mVisualBanner.setBannerChangeListener(this::onBannerChanged);
        } else {
            mLastBannerList = mBannerList;
            // Same content as before, so the adapter is kept and only the slot now shown is
            // reported again.
            reportExposureOnResume();
        }
    }

    public void setBannerPlaying(boolean playing) {
        if (mVisualBanner == null) {
            return;
        }
        mVisualBanner.setBannerPlaying(playing);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event == null) {
            return;
        }
        if ("com.galnera.actions_visual_recommend_page_status".equals(event.getAction())) {
            final Bundle bundle = event.getBundle();
            // A missing boolean reads as false, which stops play.
            final boolean play = bundle.getBoolean("com.galnera.arg_boolean");
            // The toggle runs 100 ms later on the app handler, and only if auto-play is enabled at
            // that time.
            App.getHandler().postDelayed(() -> {
                setBannerPlayingDelayed(play);
            }, 100L);
        }
    }


    public Fragment getParentFragment() {
        return mParentFragment;
    }

    /**
     * Sends the exposure log again for the slot the banner shows now.
     */
    public void onVisibleRefresh() {
        reportCurrentExposure();
    }

    /**
     * In the shown code only trackAdImpression reads this flag; exposure logs ignore it.
     */
    @Override
    public void setUserVisible(boolean isVisibleToUser) {
        mVisibleToUser = isVisibleToUser;
    }

    @Override
    public boolean isUserVisible() {
        return mVisibleToUser;
    }

    public void setParentFragment(Fragment parentFragment) {
        this.mParentFragment = parentFragment;
    }
}
