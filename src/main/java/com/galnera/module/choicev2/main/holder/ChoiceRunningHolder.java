/*
 * Shows a horizontally scrolling strip of running articles inside an over-scroll container. The
 * constructor registers the holder on the default EventBus and sets up the adapter and the
 * horizontal layout. The more link, or an over-scroll past the last item, opens the running
 * article list. setData rebuilds the divider and hands the adapter type 9 and the item list.
 * onExposure is delivered on the main thread and reacts only to events aimed at this holder's
 * adapter position.
 */
package com.galnera.module.choicev2.main.holder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.component.event.subevent.ExposureEvent;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.choicev2.main.adapter.ChoiceMainRunningAdapter;
import com.galnera.module.choicev2.main.bean.ChoiceRunning;
import com.galnera.module.choicev2.runningarticle.RunningArticleListActivity;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.OverScrollLayout;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.galnera.component.rxextension.SubscriberExtension;

import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.utils.viewclicks.ViewClick;
public class ChoiceRunningHolder extends AbstractViewHolder<ChoiceRunning> {

    @LayoutRes
    public static final int LAYOUT_ID = R.layout.list_item_choicev2_running;
    @Bind(R.id.tv_more)
    View mMoreTv;
    @Bind(R.id.overScrollLayout)
    OverScrollLayout mOverScrollLayout;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private ChoiceMainRunningAdapter adapter;
    private AbstractOnExposureListener exposureListener;

    public ChoiceRunningHolder(View itemView) {
        super(itemView);

        // The isRegistered check avoids the exception EventBus throws when the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        ViewClick.clicks(mMoreTv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        RunningArticleListActivity.start(context);
                    }
                });
        adapter = new ChoiceMainRunningAdapter();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // Tells RecyclerView that content changes do not alter its own size, which spares it a
        // layout pass.
        mRecyclerView.setHasFixedSize(true);
        mOverScrollLayout.setOverScrollListener(new OverScrollLayout.EmptyOverScrollListener() {
            @Override
            public void onTriggered() {
                RunningArticleListActivity.start(context);
                BaseUMTracker.track("star_member_interview", "点击查看更多明星会员说");
            }

            @Override
            public boolean canOverScroll() {
                if (mRecyclerView != null && mRecyclerView.getLayoutManager() != null) {
                    // The cast holds because the constructor installed a LinearLayoutManager; any
                    // other manager would throw ClassCastException.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                    return layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
                } else {
                    return false;
                }
            }

            @Override
            public void onClick() {
                // A tap on the container is forwarded to the item view's own click handling.
                if (ObjectUtils.isNotEmpty(itemView)) {
                    itemView.performClick();
                }
            }
        });
    }

    @Override
    public void setData(ChoiceRunning data) {
        super.setData(data);
        // Removing old decorations first keeps exactly one 16-unit between-items divider even
        // after repeated binds of a recycled holder.
        ThemeUtils.removeItemDecorations(mRecyclerView);
        RecyclerViewDivider3 divider = new RecyclerViewDivider3
                .Builder(context)
                .setSize(16.0F)
                .setColor(ThemeUtils.getColor(context, R.color.dn_white))
                .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setSkipCount(0)
                .build();
        mRecyclerView.addItemDecoration(divider);
        adapter.setType(9);
        adapter.setList(data.datalist);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExposure(ExposureEvent event) {
        if (event == null) {
            return;
        }
        // All three must match, the holder's current adapter position, refer 12 and id 9, so
        // events meant for other rows or sections are ignored.
        if (event.adapterPosition == getAdapterPosition() && event.refer == 12 && event.id == 9) {
            if (exposureListener != null && mRecyclerView != null) {
                exposureListener.restartExposure(mRecyclerView);
            }
        }
    }
}
