/*
 * Shows a feed item's timelines as a horizontal strip with a more button. The constructor binds
 * the views, registers on EventBus while the view is attached, and sets up the throttled more
 * click and an exposure listener on the strip. setData creates the NewsTimelineListAdapter and its
 * divider once, then swaps in each new feed item's timeline_list. The exposure reports and the
 * more-click tracker branch on position, read as a source code (8506, 7024). onExposure re-runs
 * exposure when an ExposureEvent targets this row.
 */
package com.galnera.module.news.timeline;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galnera.component.rxextension.SubscriberExtension;

import com.galnera.R;
import com.galnera.base.HXEventBusAutoManager;
import com.galnera.common.ContextUtils;
import com.galnera.component.event.subevent.ExposureEvent;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.ha.utils.HaLogUtils;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.contentpage.ContentPageActivity;
import com.galnera.ui.track.NewsTrackParam;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.jakewharton.rxbinding.view.RxView;

import com.galnera.ui.track.FeedTracker;

import java.util.concurrent.TimeUnit;

import com.galnera.ui.track.NewsTrackExposure;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.galnera.component.umtrack.channal.ChannelNewTracker;

/**
 * 时间线
 */
public class TimelineListViewHolder extends AbstractViewHolder<FeedItem> {
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_more)
    TextView mMoreTv;
    private Activity activity;
    /**
     * Created on the first setData and reused on every rebind, so its origin and arguments are
     * fixed from that first bind.
     */
    private NewsTimelineListAdapter timelineAdapter;
    /**
     * Kept as a field so onExposure can restart exposure counting on the current strip.
     */
    private AbstractOnExposureListener exposureListener;

    /**
     * Keeps this holder on EventBus while its item view is attached, so the exposure events below
     * reach it.
     */
    public TimelineListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        HXEventBusAutoManager.get().registerWhileAttached(itemView, this);
        activity = ContextUtils.getActivity(itemView.getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

        RxView.clicks(mMoreTv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void unused) {
                        // Opens the content page with 0, then counts the click as a channel click
                        // for source 7024 and as a home click for any other source.
                        ContentPageActivity.startWithNumber(activity, 0);
                        if (position == 7024) {
                            ChannelNewTracker.getInstance().clickTimelineMoreNum();
                        } else {
                            BaseUMTracker.track("app_index", "点击时间线more的次数");
                        }
                    }
                });

        // 时间线列表曝光逻辑
        exposureListener = new AbstractOnExposureListener(mRecyclerView) {
            @Override
            public void onItemExposed(int adapterPosition) {
                HaLogUtils.d("bbbfuckerman", "时间线横滑列表横滑: " + adapterPosition);
                // Source 8506 reports through FeedTracker with the feed item's aid, the child
                // timeline id and a 1-based position. Every other source builds a NewsTrackParam
                // with channel data from the extras and the raw 0-based position.
                if (8506 == position) {
                    // Reads the child at adapterPosition from timelineAdapter, which exists only after
                    // the first bind.
                    FeedTracker.trackExposure(context, data.getAid(), timelineAdapter.getData().get(adapterPosition).id, "", "",
                            String.valueOf(adapterPosition + 1));
                } else {
                    NewsTrackParam param = new NewsTrackParam(context, data);
                    param.channelId = String.valueOf(getChannelId());
                    param.channelName = getChannelName();
                    param.position = adapterPosition;
                    param.origin = position;
                    NewsTrackExposure.onExposureRecommendItem(param);
                }
            }
        };
        // Registered once in the constructor, so the same listener keeps watching this
        // RecyclerView across rebinds.
        mRecyclerView.addOnScrollListener(exposureListener);
    }

    /**
     * Returns 0 when the holder has no extras.
     */
    private int getChannelId() {
        if (getExtras() != null) {
            return getExtras().getInt("com.galnera.arg_channel_id");
        } else {
            return 0;
        }
    }

    /**
     * Returns an empty string when no extras are set.
     */
    private String getChannelName() {
        if (getExtras() == null) {
            return "";
        } else {
            return getExtras().getString("com.galnera.arg_channel_name");
        }
    }

    @Override
    public void setData(FeedItem feedItem) {
        super.setData(feedItem);
        // First bind only: origin is taken from position at that moment, and the divider is added
        // once, because each addItemDecoration call adds one more decoration.
        if (timelineAdapter == null) {
            timelineAdapter = new NewsTimelineListAdapter();
            timelineAdapter.setOrigin(position);
            // setArguments is called only when extras exist.
            if (getExtras() != null) {
                timelineAdapter.setArguments(getExtras());
            }
            mRecyclerView.setAdapter(timelineAdapter);
            // RecyclerView.HORIZONTAL with size 10 and a transparent color adds horizontal gaps
            // between the cards.
            RecyclerViewDivider3 divider3 = new RecyclerViewDivider3.Builder(activity)
                    .setOrientation(RecyclerView.HORIZONTAL)
                    .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                    .setColor(R.color.tranparnt)
                    .setSize(10)
                    .build();
            mRecyclerView.addItemDecoration(divider3);
        }
        // Replaces the whole child list on every bind, including when this holder is rebound to a
        // different feed item.
        timelineAdapter.setNewInstance(feedItem.timeline_list);
    }

    /**
     * Delivered on the main thread, where the RecyclerView may be touched. Refer 1 matches on row
     * position alone; refer 3 also needs the event id to equal a non-zero channel id from extras.
     * Any other refer value does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExposure(ExposureEvent exposureEvent) {
        if (exposureEvent == null)
            return;
        // 当前条目触发的曝光事件，重新执行曝光
        if (exposureEvent.adapterPosition == getAdapterPosition() && exposureEvent.refer == 1) {
            if (exposureListener != null && mRecyclerView != null)
                exposureListener.restartExposure(mRecyclerView);
        } else if (getExtras() != null) {
            int channelId = getExtras().getInt("com.galnera.arg_channel_id");
            if (channelId != 0) {
                // 同一频道下当前条目触发的曝光事件，重新执行曝光
                if (channelId == exposureEvent.id && exposureEvent.adapterPosition == getAdapterPosition() && exposureEvent.refer == 3) {
                    if (exposureListener != null && mRecyclerView != null)
                        exposureListener.restartExposure(mRecyclerView);
                }
            }
        }
    }
}
