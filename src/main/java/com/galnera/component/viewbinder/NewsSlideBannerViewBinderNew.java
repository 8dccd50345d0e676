/*
 * Shows a list of banner items in an RvBanner carousel and reports page views and exposure events
 * for the slide on screen. onViewCreated binds the views and creates an exposure tracker over the
 * banner's RecyclerView. onDataBinding then sizes the banner, clears the tracker, and rebuilds the
 * adapter only when the item contents differ. The host pushes sourceId, the two fragments and the
 * selected, resumed and visible flags through setters, and these flags decide which events are
 * sent. Page-view logs go to exposureTracker keyed by slide index, and exposure events go to
 * HaTracker; ad slides are also passed to ADHotSwapComponent.
 */
package com.galnera.component.viewbinder;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.ad.component.core.ADHotSwapComponent;
import com.galnera.component.adplatform.utils.ADUtils;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.ha.bean.Param;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.net.model.BannerItem;
import com.galnera.component.viewbinder.base.BaseViewBinder;
import com.galnera.module.news.AdExposureListener;
import com.galnera.module.news.NewsContainerFragment;
import com.galnera.module.news.NewsPageCallback;
import com.galnera.ui.adapter.NewsBannerAdapter;
import com.galnera.ui.fragments.NewsV2Fragment;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.widget.rvbanner.RvBanner;

import java.util.List;

import org.json.JSONObject;

public class NewsSlideBannerViewBinderNew extends BaseViewBinder<List<BannerItem>> implements NewsPageCallback, AdExposureListener {

    @Bind(R.id.rv_banner)
    RvBanner mNewsBanner;
    @Bind(R.id.space_view)
    View     mSpaceView;

    private NewsBannerAdapter              adapter;
    private List<BannerItem>               items;
    private Context                        context;
    private int                            sourceId;
    /**
     * Created in onViewCreated over the banner's RecyclerView, cleared on every data bind, and
     * given page-view logs by slide index.
     */
    private com.galnera.module.newsv2.exposure.ExposureTracker exposureTracker;
    /**
     * selected and resumed together gate page views: one is sent only while selected is true and
     * resumed is false.
     */
    private boolean                        selected;
    /**
     * Gates exposure tracking through isUserVisible and shouldSkipTracking.
     */
    private boolean                        visibleToUser;
    private boolean                        resumed;
    private Fragment                       newsFragment;
    private Fragment                       containerFragment;

    @Override
    protected void onViewCreated(@NonNull View view) {
        // Binding must come first because the tracker reads mNewsBanner, which stays null until
        // ButterKnife sets it.
        ButterKnife.bind(this, view);
        context = getContext();
        exposureTracker = new com.galnera.module.newsv2.exposure.ExposureTracker(mNewsBanner.getRecyclerView());
    }

    /**
     * Rebuilds the adapter from the stored items, and does nothing before the first non-empty
     * bind.
     */
    public void refreshAdapter() {
        if (ObjectUtils.isNotEmpty(items)) {
            bindAdapter(items);
        }
    }

    @Override
    protected void onDataBinding(@NonNull View v, List<BannerItem> items) {
        // context is set only in onViewCreated, so data that arrives before the view exists is
        // dropped.
        if (context == null) {
            return;
        }
        // Height follows a 16:9 ratio of the screen width minus 32dp, while the view itself spans
        // the full screen width; if dip2px gives 96 on a 1080-pixel screen, width is 984 and
        // height is (int) 553.5 = 553.
        int width = ScreenUtils.getScreenWidth() - Utils.dip2px(context, 16f + 16f);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mNewsBanner.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = (int) (width / 16f * 9f);
        mNewsBanner.setLayoutParams(layoutParams);
        // The spacer shows only when sourceId is 7024, so setSourceId has to run before binding.
        ViewUtils.setVisibility(sourceId == 7024 ? View.VISIBLE : View.GONE, mSpaceView);

        // 清理缓存
        exposureTracker.clear();

        if (ObjectUtils.isEmpty(items)) {
            // The banner is hidden until non-empty data arrives again.
            mNewsBanner.setVisibility(View.GONE);
            // this.items keeps the previous list here, so a later non-empty list equal to it
            // counts as unchanged and the adapter is not rebuilt.
            return;
        }
        mNewsBanner.setVisibility(View.VISIBLE);
        if (hasBannerChanged(this.items, items)) {
            this.items = items;

            bindAdapter(items);

            // 选中且非 resumed 状态时，对第一个 Banner 进行 PV
            if (ObjectUtils.isNotEmpty(this.items) && isSelected() && !isResumed()) {
                trackBannerPv(0);
            }
            // Registered only when the adapter is rebuilt; after that, every page change goes
            // through onBannerPageChanged.
            mNewsBanner.setBannerChangeListener(this::onBannerPageChanged);
        } else {
            // 数据不变，更新引用
            this.items = items;
            // 尝试刷新曝光
            int currentIndex = mNewsBanner.getCurrentIndex();
            // Index 0 is not re-tracked on this path, and the upper bound keeps items.get within
            // the new list.
            if (currentIndex > 0 && currentIndex < items.size()) {
                trackBannerPv(currentIndex);
            }
        }
    }

    /**
     * Ignored until ButterKnife has bound mNewsBanner.
     */
    public void setBannerPlaying(boolean action) {
        if (mNewsBanner == null) {
            return;
        }
        mNewsBanner.setBannerPlaying(action);
    }

    @Override
    public void setUserVisible(boolean visibleToUser) {
        this.visibleToUser = visibleToUser;
        if (visibleToUser) {
            refreshBannerExposure();
        }
    }

    public void setResumed(boolean resumed) {
        this.resumed = resumed;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public Fragment getNewsFragment() {
        return newsFragment;
    }

    public Fragment getContainerFragment() {
        return containerFragment;
    }

    public boolean isResumed() {
        return resumed;
    }

    /**
     * Empty or null lists on both sides count as unchanged, and emptiness on one side only counts
     * as changed. Otherwise a size difference or the first differing toString decides, so [A, B]
     * against [A, C] is true and [A, B] against [A, B] is false.
     */
    private boolean hasBannerChanged(List<BannerItem> oldData, List<BannerItem> newData) {
        boolean hasChanged = false;
        if (ObjectUtils.isEmpty(oldData) && !ObjectUtils.isEmpty(newData)) {
            return true;
        } else if (!ObjectUtils.isEmpty(oldData) && ObjectUtils.isEmpty(newData)) {
            return true;
        } else if (ObjectUtils.isEmpty(oldData) && ObjectUtils.isEmpty(newData)) {
            return false;
        }
        if (oldData.size() != newData.size()) {
            return true;
        }
        for (int i = 0; i < newData.size(); i++) {
            BannerItem oldItem = oldData.get(i);
            BannerItem newItem = newData.get(i);
            // A null on either side at the same position is skipped, so [A, null] against [A, B]
            // counts as unchanged.
            if (oldItem == null || newItem == null) {
                continue;
            }
            if (!oldItem.toString().equals(newItem.toString())) {
                hasChanged = true;
                break;
            }
        }
        return hasChanged;
    }

    private int getChannelId() {
        // Falls back to 0 when no arguments are set, which also becomes the PV referId and the
        // channel_id parameter.
        return getArguments() == null ? 0 : getArguments().getInt("com.galnera.arg_channel_id");
    }

    private String getChannelName() {
        // An empty string without arguments; Bundle.getString returns null when the key is absent.
        return getArguments() == null ? "" : getArguments().getString("com.galnera.arg_channel_name");
    }

    /**
     * Skips tracking when this binder is not visible, when a NewsContainerFragment container is
     * hidden, or when a NewsV2Fragment news fragment reports not visible; any other fragment type
     * never causes a skip.
     */
    private boolean shouldSkipTracking() {
        // 必须可见
        if (!isUserVisible()) {
            return true;
        }

        boolean skip = false;
        if (getContainerFragment() instanceof NewsContainerFragment && getContainerFragment().isHidden()) {
            return true;
        }
        if (getNewsFragment() instanceof NewsV2Fragment) {
            skip = !((NewsV2Fragment) getNewsFragment()).isUserVisible();
        }
        return skip;
    }

    /**
     * Page views and exposure use separate gates, so a slide can get a page view without exposure,
     * or exposure without a page view.
     */
    private void onBannerPageChanged(int index) {
        // 选中且非 resumed 状态时需要 Banner PV
        if (isSelected() && !isResumed()) {
            trackBannerPv(index);
        }

        // 可见才需要曝光
        if (isUserVisible()) {
            trackBannerExposure(index);

            trackAdExposure(index);
        }
    }

    /**
     * 跟进当前 Banner 的坑位重新追踪曝光
     */
    private void refreshBannerExposure() {
        if (mNewsBanner == null) {
            return;
        }
        // Uses whatever index the banner reports; an out-of-range index throws inside the trackers
        // and is caught there.
        int currentIndex = mNewsBanner.getCurrentIndex();
        // 尝试刷新曝光
        trackBannerExposure(currentIndex);

        trackAdExposure(currentIndex);
    }

    /**
     * Ad slides log objectType 10 with the ad id, and other slides log objectType 1 with
     * object_id. refer is 1 when sourceId is 6008 and 3 otherwise, and the position is 1-based, so
     * index 2 is reported as "3".
     */
    private void trackBannerPv(int index) {
        try {
            // This checks only the hidden container; user visibility is not consulted for page
            // views.
            if (getContainerFragment() instanceof NewsContainerFragment && getContainerFragment().isHidden()) {
                return;
            }
            // A bad index or null items throws here, and the outer catch absorbs it.
            BannerItem b = items.get(index);
            if (b == null) {
                return;
            }
            boolean isOp = b.adData != null;
            int refer = sourceId == 6008 ? 1 : 3;
            int referId = getChannelId();
            if (isOp) {
                // The inner catch keeps a failure while building the ad log from reaching the
                // outer handler.
                try {
                    int position = index + 1;
                    JSONObject params = Param.createPvParams("2", HaUtils.getParseIntSafety(b.adData.id), String.valueOf(position), b.adData.id);
                    HaLog l = HaLogFactory.createPVLog(HaUtils.getCurrentPageByContext(getContext()), HaUtils.getPreviousPageByContext(getContext()), params);
                    l.objectType = 10;
                    l.objectId = HaUtils.getParseIntSafety(b.adData.id);
                    l.refer = refer;
                    l.referId = referId;
                    exposureTracker.report(index, l);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                int position = index + 1;
                JSONObject params = Param.createPvParams("2", HaUtils.getParseIntSafety(b.object_id), String.valueOf(position), b.object_id);
                HaLog l = HaLogFactory.createPVLog(HaUtils.getCurrentPageByContext(getContext()), HaUtils.getPreviousPageByContext(getContext()), params);
                l.objectType = 1;
                l.objectId = HaUtils.getParseIntSafety(b.object_id);
                l.refer = refer;
                l.referId = referId;
                exposureTracker.report(index, l);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报广告曝光数据
     */
    private void trackAdExposure(int index) {
        try {
            if (shouldSkipTracking()) {
                return;
            }
            // Only slides carrying adData produce an event; page_position is the channel name plus
            // a fixed suffix.
            BannerItem b = items.get(index);
            if (b == null) {
                return;
            }
            boolean isOp = b.adData != null;
            if (!isOp) {
                return;
            }
            String channelId = String.valueOf(getChannelId());
            String channelName = getChannelName();
            String posId = channelName + "焦点图";
            String advId = b.adData.id;
            String adMode = ADUtils.getTrackADModeValue();
            String subscribe = String.valueOf(index + 1);

            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(context).setActionType(8).setEventName("moduleExposure").setModuleName("rows").addCustomParam("page_position", posId).addCustomParam("adv_id", advId)
                    .addCustomParam("ad_mode", adMode).addCustomParam("subscribe", subscribe).addCustomParam("channel_id", channelId).build());

            // After the analytics event, the ad object itself goes to ADHotSwapComponent.track
            // with type 1.
            ADHotSwapComponent.getInstance().track(1, b.adData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an event for every slide, ad or not. adv_id holds the ad id for ad slides and aid the
     * object id for the others, with the unused one left empty. Together with trackAdExposure, an
     * ad slide yields two moduleExposure events.
     */
    private void trackBannerExposure(int index) {
        try {
            if (shouldSkipTracking()) {
                return;
            }
            BannerItem b = items.get(index);
            if (b == null) {
                return;
            }
            boolean isOp = b.adData != null;
            String channelId = String.valueOf(getChannelId());
            String channelName = getChannelName();
            String posId = "banner位";
            String advId = isOp ? b.adData.id : "";
            String aid = isOp ? "" : b.object_id;
            String adMode = ADUtils.getTrackADModeValue();
            String subscribe = String.valueOf(index + 1);

            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(context).setActionType(8).setEventName("moduleExposure").setModuleName("rows").addCustomParam("page_position", posId).addCustomParam("adv_id", advId)
                    .addCustomParam("ad_mode", adMode).addCustomParam("aid", aid).addCustomParam("subscribe", subscribe).addCustomParam("channel_id", channelId).addCustomParam("channel_name", channelName).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindAdapter(List<BannerItem> items) {
        // A new adapter is created on each call. setOrigin runs before setAdapter so the adapter
        // has it when it first binds.
        adapter = new NewsBannerAdapter(context, items);
        adapter.setOrigin(sourceId);
        if (getArguments() != null) {
            adapter.setArguments(getArguments());
        }
        mNewsBanner.setAdapter(adapter);
    }

    @Override
    public void refreshExposure() {
        refreshBannerExposure();
    }

    public void onPause() {

    }

    @Override
    public boolean isUserVisible() {
        // Returns only the flag set by setUserVisible; the fragment checks live in
        // shouldSkipTracking.
        return visibleToUser;
    }

    public void setNewsFragment(Fragment newsFragment) {
        this.newsFragment = newsFragment;
    }

    public void setSourceId(int sourceId) {
        // Read at bind time for the spacer and adapter origin, and at tracking time for the
        // page-view refer value.
        this.sourceId = sourceId;
    }

    public void setContainerFragment(Fragment containerFragment) {
        // Only a NewsContainerFragment container is checked for being hidden; other types are
        // ignored by the tracking gates.
        this.containerFragment = containerFragment;
    }
}
