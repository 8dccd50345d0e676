/*
 * Builds the channel editor section of the menu. It reads the saved "my" and "more" channel lists,
 * sets up a three-column grid with drag support, and hands both lists to the adapter. Channel
 * cells take one column, and other rows span the full width. saveChannelChanges always marks the
 * binder as changed. It posts a tab-update event only when the adapter reports that it has left
 * edit mode, and it adds the selected channel's id when one is set.
 */
package com.galnera.module.menu.viewbinder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.net.model.ChannelTab;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.channel.tabcontrol.ReviewFixedTabHandler;
import com.galnera.module.menu.channel.MenuChannelListAdapter;
import cn.refactor.viewbinder.BaseViewBinder;

import com.galnera.component.event.Event;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MenuChannelViewBinder extends BaseViewBinder {

    @Bind(R.id.recycler_view)
    RecyclerView                mRecyclerView;

    private MenuChannelListAdapter              adapter;
    private ChannelTab                          selectedChannel;
    private boolean                             channelChanged;
    /**
     * The full-width span of 3 returned in getSpanSize must match this column count.
     */
    private static final int                    SPAN_COUNT          = 3;

    /**
     * Redraws every row. Before initChannels has created the adapter, this call does nothing.
     */
    public void refresh() {
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
    }

    private void initChannels() {
        List<ChannelTab> userChannels = PersistenceUtils.getMyChannelList();
        // An empty saved list is filled with the recommend channel, plus the review fixed tab when
        // one exists, so the user list starts with at least one channel.
        if (ObjectUtils.isEmpty(userChannels)) {
            userChannels.add(ChannelTab.RECOMMEND_CHANNEL);
            if (ReviewFixedTabHandler.getInstance().hasReviewFixedTab()) {
                userChannels.add(ReviewFixedTabHandler.getInstance().getReviewFixedTab());
            }
        }
        final List<ChannelTab> otherChannels = PersistenceUtils.getMoreChannelList();
        // Padding is set only when the context resolves to an Activity, because the navigation bar
        // height is read from one.
        final Activity activity = ContextUtils.getActivity(getContext());
        if (activity != null) {
            // Worked example, with 16dp at 48px: no navigation bar gives a bottom padding of 144,
            // and a 126px bar gives 174.
            final int padding = ConvertUtils.dp2px(16);
            final int barNavigationHeight = ImmersionBar.getNavigationBarHeight(activity);
            // without a navigation bar the bottom padding is three times the side padding
            mRecyclerView.setPadding(padding, padding, padding, barNavigationHeight == 0 ? padding * 3 : padding + barNavigationHeight);
        }
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        mRecyclerView.setLayoutManager(layoutManager);
        // The same ItemTouchHelper is attached to the recycler view and also passed to the
        // adapter, which uses it for drag handling.
        final ItemDragHelperCallback itemTouchCallback = new ItemDragHelperCallback();
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.setNestedScrollingEnabled(false);

        adapter = new MenuChannelListAdapter(getContext(), itemTouchHelper, userChannels, otherChannels);
        // Gives the adapter a reference back to this binder.
        adapter.setViewBinder(this);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The type at each position decides the span; three channel items of type 1 or 3
                // fill one row of SPAN_COUNT columns.
                int viewType = adapter.getItemViewType(position);
                // channel items take one cell, every other row spans the whole width
                return viewType == 1 || viewType == 3 ? 1 : 3;
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onViewCreated(@NonNull View itemView) {
        ButterKnife.bind(this, itemView);
        initChannels();
    }

    @Override
    protected void onDataBinding(@NonNull View target, Object item) {
    }

    /**
     * channelChanged becomes true on every call, even when the adapter has no changes and no event
     * is posted.
     */
    public void saveChannelChanges() {
        channelChanged = true;
        if (hasAdapterChanges()) {
            final Event event = new Event("com.galnera.actions_update_tab_channel");
            // Without a selected channel, the event is still posted but carries no channel id.
            if (selectedChannel != null) {
                event.getBundle().putString("com.galnera.arg_channel_id", selectedChannel.channel_id);
            }
            EventBus.getDefault().post(event);
        }
    }

    private boolean hasAdapterChanges() {
        // Returns false before initChannels has created the adapter.
        return adapter != null && adapter.hasExitedEdit();
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public boolean isChannelChanged() {
        return channelChanged;
    }

    public boolean isAdapterEdited() {
        // Reports whether the adapter is in edit mode; false before the adapter exists.
        return adapter != null && adapter.isInEditMode();
    }

    public void setSelectedChannel(ChannelTab channel) {
        this.selectedChannel = channel;
    }
}
