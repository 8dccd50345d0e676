/*
 * Shows a horizontal, snapping list of podcast columns inside one feed row and reports to
 * analytics which column the user settles on. setData copies column details into each audio item,
 * flags the first or last column, hands the list to the adapter and exposes item 0. The scroll
 * listener and exposeFm share lastExposedPosition and exposureLocked, so each drag leads to at
 * most one exposure. Bus events re-expose the current item, restore the scroll position after a
 * screen change, or re-theme the list.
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
import com.galnera.R;
import com.galnera.base.HXEventBusAutoManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.audiovisual.adapter.VisualFmAdapter;
import com.galnera.module.audiovisual.VisualFmPagerSnapHelper;
import com.galnera.module.audiovisual.model.AudioVisual;
import com.galnera.module.audiovisual.model.VisualFm;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.base.BaseLinearLayout;

import com.galnera.component.event.Event;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisualFmViewHolder extends AbstractViewHolder<AudioVisual> {

    @Bind(R.id.rv_fm)
    RecyclerView mFmRv;
    @LayoutRes
    public static final int LAYOUT_RES = R.layout.item_visual_fm;
    private VisualFmAdapter fmAdapter;
    /**
     * Starts empty so exposeFm returns early before the first setData; setData then replaces it
     * with the row's fm list, the same list it hands to the adapter, so adapter positions index
     * into it.
     */
    private List<VisualFm> fmList = new ArrayList<>();
    /**
     * Index of the item last reported. It is 0 both at start and after each setData, so settling
     * back on item 0 is not reported again until some other item has been exposed.
     */
    private int lastExposedPosition = 0;
    public final static String TAG = "VisualFmViewHolder";
    /**
     * Set after each reported settle and cleared when a drag starts, so further idle callbacks
     * without a new drag report nothing.
     */
    private boolean exposureLocked;

    @Bind(R.id.root_layout)
    BaseLinearLayout mRootLayout;
    public VisualFmViewHolder(View itemView) {
        super(itemView);
        // Registered for its activity, which unregisters it when destroyed.
        HXEventBusAutoManager.get().register(activity, this);

        fmAdapter = new VisualFmAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mFmRv.setLayoutManager(linearLayoutManager);
        mFmRv.setAdapter(fmAdapter);
        mFmRv.setItemAnimator(null);
        new VisualFmPagerSnapHelper().attachToRecyclerView(mFmRv);
        // Reports once per drag. For example, with item 0 last exposed, a drag clears the lock,
        // settling on item 1 exposes it with subscribe "2", stores 1 and locks, and later idle
        // states before the next drag return early.
        mFmRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 未拖动和滚动，曝光当前可见的播客(即监听第一个item的位置)
                    if (exposureLocked) {
                        return;
                    }
                    int currentPosition = findFirstVisiblePosition();
                    if (lastExposedPosition == currentPosition) {
                        return;
                    }
                    exposeFm(currentPosition);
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
     * Uses the first completely visible item, not the first partly visible one, and returns 0 when
     * the list or its layout manager is missing.
     */
    private int findFirstVisiblePosition() {
        if (mFmRv == null) {
            return 0;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mFmRv.getLayoutManager();
        if (linearLayoutManager == null) {
            return 0;
        }
        return linearLayoutManager.findFirstCompletelyVisibleItemPosition();
    }

    /**
     * Sends one moduleExposure event for the item at position. It returns without sending for a
     * negative or too large index, an empty list or a null item, and any exception is printed and
     * dropped.
     */
    private void exposeFm(int position) {
        try {
            if (position < 0 || ObjectUtils.isEmpty(fmList) || position >= fmList.size() || fmList.get(position) == null) {
                return;
            }
            VisualFm visualFm = fmList.get(position);
            // 1-based position, so index 2 is sent as "3".
            String subscribe = String.valueOf(position + 1);
            String columnId = String.valueOf(visualFm.audio_column_id);
            // Stays empty when the column has no audio list or the first entry is null.
            String audioId = "";
            if (ObjectUtils.isNotEmpty(visualFm.audio_list) && ObjectUtils.isNotEmpty(visualFm.audio_list.datalist) && visualFm.audio_list.datalist.get(0) != null) {
            // 取第一条音频的 id
                audioId = visualFm.audio_list.datalist.get(0).getId();
            }
            HaTracker.onEvent(HaEventBuilder
                    .newBuilder()
                    .attachPage(context)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                    .addCustomParam("page_position", "播客节目")
                    .addCustomParam("tracking_id", "300094430e35672baeb228a02abef986")
                    .addCustomParam("audio_id", audioId)
                    .addCustomParam("column_id", columnId)
                    .addCustomParam("subscribe", subscribe).addCustomParam("tab_name", "精选").build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * A null model or a null or empty fm list returns before the adapter, the flags or the
     * exposure state are touched.
     */
    @Override
    public void setData(AudioVisual data) {
        super.setData(data);
        if (this.data == null) {
            return;
        }
        fmList = data.fm;
        if (ObjectUtils.isEmpty(fmList)) {
            return;
        }

        try {
            // Stamps each HXAudioInfo with its column's picture, name and id and a fixed
            // object_type; null columns, empty audio lists and null items are skipped.
            for (VisualFm item : fmList) {
                if (ObjectUtils.isEmpty(item) || ObjectUtils.isEmpty(item.audio_list) || ObjectUtils.isEmpty(item.audio_list.datalist)) {
                    continue;
                }
                List<HXAudioInfo> list = item.audio_list.datalist;
                for (HXAudioInfo hxAudioInfo : list) {
                    if (hxAudioInfo == null) {
                        continue;
                    }
                    hxAudioInfo.album = item.pic_path;
                    hxAudioInfo.columnName = item.name;
                    hxAudioInfo.audioColumnId = item.audio_column_id;
                    hxAudioInfo.object_type = 34;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (fmList.size() == 1) { //如果只有一条数据，这条数据就是第一条和最后一条
            fmList.get(0).onlyOne = true;
        } else { //这是最后一条
            fmList.get(fmList.size() - 1).lastOne = true;
        }
        fmAdapter.setNewData(fmList);
        // lastExposedPosition and the lock are reset here, so the exposure right after it uses the
        // first item.
        lastExposedPosition = 0;
        exposureLocked = false;
        mFmRv.smoothScrollToPosition(0);  //滚动到第一个的位置
        exposeCurrentFm();
    }

    /**
     * Runs on the main thread for each Event posted on the bus while registered; actions other
     * than the three below do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event == null) {
            return;
        }
        if ("com.galnera.actions_visual_exposure_fm".equals(event.getAction())) {
            // Only a row on screen exposes; recycled or scrolled-off holders stay silent.
            if (ViewCompat.isAttachedToWindow(itemView)) {
                exposeCurrentFm();
            }
        } else if ("com.galnera.actions_visual_recommend_screen_change".equals(event.getAction())) {
            // With the flag set, the list is redrawn and jumps without animation to
            // lastExposedPosition, so the row shows the same column as before.
            boolean notifyData = event.getBundle().getBoolean("com.galnera.arg_boolean");
            if (notifyData) {
                if (fmAdapter != null) {
                    fmAdapter.notifyDataSetChanged();
                }
                if (mFmRv != null) {
                    mFmRv.scrollToPosition(lastExposedPosition);
                }
            }
        } else if ("com.galnera.actions_dark_mode_change".equals(event.getAction())) {
            // Reapplies theme colours to the list and its adapter after a dark mode switch.
            ThemeUtils.refreshRecyclerView(mFmRv);
            ThemeUtils.refreshAdapter(fmAdapter);
        }
    }

    /**
     * Re-sends the exposure for lastExposedPosition and leaves the lock as it is.
     */
    private void exposeCurrentFm() {
        exposeFm(lastExposedPosition);
    }
}
