/*
 * Shows a horizontal, snapping strip of live broadcasts inside a feed row and reports them to
 * analytics in two forms. A live_column_imp impression is sent whenever a position is tracked. A
 * moduleExposure event is sent only while setUserVisible(true) is in effect. The scroll listener
 * sends both for each new item the user settles on after a drag, while setData and the exposure
 * bus event send only the impression for lastExposedPosition, the state shared by all three paths.
 */
package com.galnera.module.audiovisual.holder;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.HXEventBusAutoManager;
import com.galnera.R;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.audiovisual.adapter.VisualLiveAdapter;
import com.galnera.module.audiovisual.model.AudioVisual;
import com.galnera.module.audiovisual.VisualLivePagerSnapHelper;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.module.news.AdExposureListener;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.base.BaseLinearLayout;

import com.galnera.component.event.Event;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisualLiveViewHolder extends AbstractViewHolder<AudioVisual> implements AdExposureListener {

    @Bind(R.id.rv_live)
    RecyclerView mLiveRv;
    @LayoutRes
    public static final int LAYOUT_RES = R.layout.item_visual_live;
    private VisualLiveAdapter liveAdapter;
    private List<LiveInfo> liveList = new ArrayList<>();
    /**
     * setData resets this to 0 but leaves exposureLocked as it was.
     */
    private int lastExposedPosition = 0;
    public final static String TAG = "VisualLiveViewHolder";
    private boolean exposureLocked;
    /**
     * False until setUserVisible(true); until then trackLiveExposure sends nothing.
     */
    private boolean exposureEnabled;
    @Bind(R.id.root_layout)
    BaseLinearLayout mRootLayout;
    public VisualLiveViewHolder(View itemView) {
        super(itemView);
        HXEventBusAutoManager.get().register(activity, this);
        liveAdapter = new VisualLiveAdapter(8500);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mLiveRv.setLayoutManager(linearLayoutManager);
        mLiveRv.setAdapter(liveAdapter);
        mLiveRv.setItemAnimator(null);
        new VisualLivePagerSnapHelper().attachToRecyclerView(mLiveRv);

        // Follows the same once-per-drag rule as the podcast row, but each new settle sends an
        // impression and, while visible, an exposure. For example, settling on index 2 after a
        // drag sends that item's live_id with subscribe "3".
        mLiveRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 未拖动和滚动，曝光当前可见的直播(即监听第一个item的位置)
                    if (exposureLocked) {
                        return;
                    }
                    int currentPosition = findFirstVisiblePosition();
                    if (lastExposedPosition == currentPosition) {
                        return;
                    }

                    trackLiveImpression(currentPosition);
                    trackLiveExposure(currentPosition);
                    lastExposedPosition = currentPosition;
                    exposureLocked = true;
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // 如果继续拖动,允许继续曝光
                    exposureLocked = false;
                }
            }
        });
    }

    /**
     * Returns the first completely visible item, or 0 when the list or its layout manager is
     * missing. NO_POSITION (-1) makes the tracking calls throw inside their try blocks, so they
     * send nothing.
     */
    private int findFirstVisiblePosition() {
        if (mLiveRv == null) {
            return 0;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mLiveRv.getLayoutManager();
        if (linearLayoutManager == null) {
            return 0;
        }
        return linearLayoutManager.findFirstCompletelyVisibleItemPosition();
    }

    /**
     * Does not check visibility. An out-of-range index, a null list or a null item throws, and the
     * exception is caught, so no event is sent.
     */
    private void trackLiveImpression(int position) {
        try {
            String liveId = String.valueOf(liveList.get(position).moment_live_id);
            HaTracker.onEvent(HaEventBuilder
                    .newBuilder()
                    .attachPage(context)
                    .setActionType(8)
                    .setEventName("live_column_imp")
                    .addCustomParam("live_id", liveId).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns early while exposure is disabled or the item is null; an out-of-range index is
     * caught as in trackLiveImpression.
     */
    private void trackLiveExposure(int position) {
        try {
            if (!isUserVisible()) {
                return;
            }
            LiveInfo liveInfo = liveList.get(position);
            if (liveInfo == null) {
                return;
            }
            String liveId = String.valueOf(liveInfo.moment_live_id);
             String subscribe = String.valueOf(position + 1);
            HaTracker.onEvent(HaEventBuilder
                    .newBuilder()
                    .attachPage(context)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                    .addCustomParam("page_position", "推荐_直播")
                    .addCustomParam("live_id", liveId)
                    .addCustomParam("subscribe", subscribe)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * lastExposedPosition is reset before the empty check. A null or empty live list still clears
     * the adapter with a new empty list before returning, so no items from the previous data
     * remain.
     */
    @Override
    public void setData(AudioVisual data) {
        super.setData(data);
        if (this.data == null) {
            return;
        }
        liveList = data.live;
        lastExposedPosition = 0;

        if (ObjectUtils.isEmpty(liveList)) {
            liveAdapter.setNewData(new ArrayList<>());
            return;
        }
        if (liveList.size() == 1) { //如果只有一条数据，这条数据就是第一条和最后一条
            liveList.get(0).onlyOne = true;
        } else {
            //这是最后一条
            liveList.get(liveList.size() - 1).lastOne = true;
        }
        liveAdapter.setNewData(liveList);
        mLiveRv.smoothScrollToPosition(0); //滚动到第一个的位置
        // Sends only the impression for item 0; the exposure event comes from the scroll listener
        // or trackCurrentLiveExposure.
        trackCurrentLiveImpression();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event == null) {
            return;
        }
        if ("com.galnera.actions_visual_exposure_live".equals(event.getAction())) {
            // Only a row on screen is tracked; recycled or scrolled-off holders stay silent.
            if (ViewCompat.isAttachedToWindow(itemView)) {
                trackCurrentLiveImpression();
            }
        } else if ("com.galnera.actions_visual_recommend_screen_change".equals(event.getAction())) {
            // With the flag set, the strip is redrawn and jumps without animation to
            // lastExposedPosition.
            boolean notifyData = event.getBundle().getBoolean("com.galnera.arg_boolean");
            if (notifyData) {
                if (liveAdapter != null) {
                    liveAdapter.notifyDataSetChanged();
                }
                if (mLiveRv != null) {
                    mLiveRv.scrollToPosition(lastExposedPosition);
                }
            }
        } else if ("com.galnera.actions_dark_mode_change".equals(event.getAction())) {
            ThemeUtils.refreshRecyclerView(mLiveRv);
            ThemeUtils.refreshAdapter(liveAdapter);
        }
    }

    private void trackCurrentLiveImpression() {
        trackLiveImpression(lastExposedPosition);
    }

    /**
     * Sends the exposure event for the last exposed item, but only while setUserVisible(true) is
     * in effect.
     */
    public void trackCurrentLiveExposure() {
        trackLiveExposure(lastExposedPosition);
    }

    /**
     * Only stores the flag and sends nothing itself, so the row reports exposure on its next new
     * settle or the next trackCurrentLiveExposure call.
     */
    @Override
    public void setUserVisible(boolean enabled) {
        exposureEnabled = enabled;
    }

    @Override
    public boolean isUserVisible() {
        return exposureEnabled;
    }
}
