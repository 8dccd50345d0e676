/*
 * Renders a feed item's collection_list as a horizontal strip of anthologies inside a nested
 * RecyclerView, with a "more" link that opens the content page. The nested list, its adapter, the
 * spacing decoration and an exposure scroll listener are built on the first setData and kept for
 * every later bind, which only refreshes the origin and the list. As the user scrolls the strip,
 * each exposed entry is reported through trackExposure, together with the channel id and name read
 * from the holder's extras. The holder's own position is passed to the adapter as origin and into
 * every exposure event.
 */
package com.galnera.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.contentpage.ContentPageActivity;
import com.galnera.ui.adapter.NewsAnthologyListAdapter;
import com.galnera.ui.track.NewsTrackParam;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import com.galnera.component.rxextension.SubscriberExtension;
import rx.android.schedulers.AndroidSchedulers;
import com.galnera.component.umtrack.channal.ChannelNewTracker;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.ui.track.NewsTrackExposure;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

public class NewsAnthologyListViewHolder extends AbstractViewHolder<FeedItem> {

    @Bind(R.id.tv_more)
    TextView                 mMoreTv;
    @Bind(R.id.recyclerView)
    RecyclerView             recyclerView;
    /**
     * Taken from the item view in the constructor and reused for the page launch, the layout
     * manager, the divider builder and the tracking parameters.
     */
    private Context          context;

    /**
     * Stays null until the first bind, so its null check marks first-time setup; without it, each
     * rebind of a recycled holder would add another decoration and another scroll listener to the
     * same RecyclerView.
     */
    private NewsAnthologyListAdapter adapter;
    /**
     * Kept in a field so the scroll listener is created and attached only once per holder.
     */
    private AbstractOnExposureListener exposureListener;

    public NewsAnthologyListViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        ButterKnife.bind(this, itemView);

        // throttleFirst passes only the first click in each one-second window, so a quick double
        // tap starts the content page and counts the tracking event once.
        RxView.clicks(mMoreTv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        ContentPageActivity.startWithNumber(context, 1);
                        BaseUMTracker.track("app_index", "点击文集more的次数");
                        if (position == 7024) {
                            ChannelNewTracker.getInstance().clickCorpusMoreNum();
                        }
                    }
                });

    }

    /**
     * Returns 0 when the holder has no extras, so exposure events then carry the channel id "0".
     */
    private int getChannelId() {
        if (getExtras() != null) {
            return getExtras().getInt("com.galnera.arg_channel_id");
        }
        return 0;
    }

    /**
     * Returns an empty name when there are no extras; otherwise the value stored under the
     * channel-name key is returned as it is.
     */
    private String getChannelName() {
        if (getExtras() == null) {
            return "";
        }
        return getExtras().getString("com.galnera.arg_channel_name");
    }

    /**
     * position is the index of the exposed entry inside the strip, while origin is this holder's
     * own position in the outer list, so one event locates the item on both levels.
     */
    private void trackExposure(int position) {
        NewsTrackParam param = new NewsTrackParam(context, data);
        param.channelId = String.valueOf(getChannelId());
        param.channelName = getChannelName();
        param.position = position;
        param.origin = this.position;
        NewsTrackExposure.onExposureRecommendItem(param);
    }

    @Override
    public void setData(FeedItem object) {
        super.setData(object);
        if (adapter == null) {
            adapter = new NewsAnthologyListAdapter();
            if (adapter.getArguments() != null) {
                adapter.setArguments(adapter.getArguments());
            }
            // The strip scrolls horizontally and is not reversed, so the first anthology sits at
            // the left.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(adapter);

            RecyclerViewDivider3.Builder builder = new RecyclerViewDivider3.Builder(context);
            // HORIZONTAL is passed to the divider so it matches the horizontal layout manager
            // set above.
            builder.setOrientation(RecyclerView.HORIZONTAL);
            RecyclerViewDivider3 decoration = builder.setStyle(RecyclerViewDivider3.STYLE_BETWEEN).setColor(
                            R.color.tranparnt).setSize(10.0F).
                    build();
            recyclerView.addItemDecoration(decoration);
            adapter.setList(object.collection_list);


            // The listener calls onItemExposed for each entry it detects as shown, and this holder
            // turns that into a tracking event built from the currently bound data.
            exposureListener = new AbstractOnExposureListener(recyclerView) {
                @Override
                public void onItemExposed(int position) {
                    trackExposure(position);
                }
            };
            recyclerView.addOnScrollListener(exposureListener);
        }
        // Updated on every bind, because a recycled holder can be rebound at a different outer
        // position than it was first set up at.
        adapter.setOrigin(position);
        adapter.setList(object.collection_list);
    }


}
