/*
 * Shows a topic's articles as a two-column grid inside one feed row and reports each item's
 * exposure to analytics. setData takes the AudioVisual's article_list, stamps each item with its
 * index and the topic's tagId, and hands the list to the adapter. A scroll listener on the grid
 * calls onItemExposed and onItemNotExposed. An exposure is sent only while the holder is marked
 * user-visible, and a position is reported only once until it leaves the screen, as recorded in
 * exposedPositions. The host sets visibility through setUserVisible, clears the record with
 * resetExposure and starts another exposure pass with doExposure.
 */
package com.galnera.module.audiovisual.holder;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.HXEventBusAutoManager;
import com.galnera.R;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.audiovisual.adapter.VisualTopicAdapter;
import com.galnera.module.audiovisual.model.AudioVisual;
import com.galnera.module.news.AdExposureListener;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.base.BaseLinearLayout;

import com.galnera.component.event.Event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisualTopicViewHolder extends AbstractViewHolder<AudioVisual> implements AdExposureListener {
    @LayoutRes
    public static final int layoutId = R.layout.item_visual_topic;
    public static final String TAG = "VisualTopicViewHolder";
    @Bind(R.id.root_layout)
    BaseLinearLayout mRootLayout;
    @Bind(R.id.rv_topic)
    RecyclerView mTopicRv;

    /**
     * Holds the list last passed to the adapter; trackTopicExposure looks items up here by the
     * position the listener reports.
     */
    private List<FeedItem> feedItems = new ArrayList<>();
    /**
     * Starts false, so no exposure is sent until the host calls setUserVisible(true).
     */
    private boolean visibleToUser;
    // Positions already reported; an item is reported again only after it has left the screen
    private final Map<Integer, Integer> exposedPositions = new HashMap<>();
    private final AbstractOnExposureListener exposureListener;
    private final VisualTopicAdapter topicAdapter;

    public VisualTopicViewHolder(View itemView) {
        super(itemView);
        // Registers once for dark-mode events, for its activity, which unregisters it when
        // destroyed.
        HXEventBusAutoManager.get().register(activity, this);
        topicAdapter = new VisualTopicAdapter(8500);
        // Two columns; item animations are turned off.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        mTopicRv.setLayoutManager(layoutManager);
        mTopicRv.setAdapter(topicAdapter);
        mTopicRv.setItemAnimator(null);

        exposureListener = new AbstractOnExposureListener(mTopicRv) {
            @Override
            protected void onItemNotExposed(int position) {
                // Leaving the screen removes the position, so its next appearance is reported
                // again.
                super.onItemNotExposed(position);
                if (exposedPositions != null) {
                    exposedPositions.remove(position);
                }
            }

            @Override
            public void onItemExposed(int position) {
                // Tracking runs before the position is recorded, because trackTopicExposure skips
                // any position already in the map.
                trackTopicExposure(position);
                if (exposedPositions != null &&
                        !exposedPositions.containsKey(position)) {
                    exposedPositions.put(position, position);
                }
            }
        };
        mTopicRv.addOnScrollListener(exposureListener);
    }

    private void trackTopicExposure(int position) {
        try {
            // While invisible nothing is sent, yet onItemExposed still records the position, so
            // that item stays unreported until it scrolls off and back or resetExposure clears the
            // record.
            if (!isUserVisible()) return;
            if (exposedPositions != null && exposedPositions.containsKey(position)) {
                return;
            }

            // An index outside the bound list throws; out-of-range errors are caught below.
            FeedItem feedItem = feedItems.get(position);
            if (feedItem == null) return;

            String topicId = feedItem.topicId;
            String articleId = feedItem.getAid();
            // Stays empty when the item has no video attached.
            String videoId = "";
            if (feedItem.video != null) {
                videoId = feedItem.video.object_id;
            }
            // Both positions are sent one-based, e.g. the first grid item, position 0, is reported
            // as subscribe "1".
            String subscribe = String.valueOf(position + 1);
            String pagePosition = String.valueOf(feedItem.visualTopicModulePosition + 1);

            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                    .addCustomParam("page_position", "话题内容")
                    .addCustomParam("subscribe", subscribe)
                    .addCustomParam("aid", articleId)
                    .addCustomParam( "video_id", videoId)
                    .addCustomParam("topic_id", topicId)
                    .addCustomParam("tab_name", "精选")
                    .addCustomParam("tracking_id", "16b9fbb0f4906322ab1ef339d58bbd03")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setData(AudioVisual bean) {
        super.setData(bean);
        if (data == null) {
            return;
        }
        // An empty or null list clears the adapter before returning, so no previous items remain.
        feedItems = bean.article_list;
        // ObjectUtils.isEmpty treats both null and an empty list as empty.
        if (ObjectUtils.isEmpty(feedItems)) {
            feedItems = new ArrayList<>();
            topicAdapter.setList(feedItems);
            return;
        }
        // Each non-null item is stamped with its index in this list and with the topic's tagId;
        // null entries are skipped but still take up an index.
        for (int i = 0; i < feedItems.size(); i++) {
            FeedItem feedItem = feedItems.get(i);
            if (feedItem != null) {
                feedItem.visualTopicItemPosition = i;
                feedItem.tagId = data.tagId;
            }
        }
        topicAdapter.setList(feedItems);
    }

    /**
     * Clears the record, so every item on screen can be reported again on the next exposure pass.
     */
    public void resetExposure() {
        if (exposedPositions != null) {
            exposedPositions.clear();
        }
    }

    /**
     * Has no effect unless the list, the listener and user visibility are all present; the
     * listener then restarts exposure on the grid.
     */
    public void doExposure() {
        if (mTopicRv != null && exposureListener != null) {
            if (isUserVisible()) {
                exposureListener.restartExposure(mTopicRv);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event == null) {
            return;
        }
        // On a dark-mode change both the grid and its adapter are refreshed so the items pick up
        // the new theme; other actions are ignored.
        if ("com.galnera.actions_dark_mode_change".equals(event.getAction())) {
            ThemeUtils.refreshRecyclerView(mTopicRv);
            ThemeUtils.refreshAdapter(topicAdapter);
        }
    }

    @Override
    public void setUserVisible(boolean isVisible) {
        // Checked by trackTopicExposure and doExposure before any exposure is reported.
        this.visibleToUser = isVisible;
    }

    @Override
    public boolean isUserVisible() {
        return visibleToUser;
    }
}
