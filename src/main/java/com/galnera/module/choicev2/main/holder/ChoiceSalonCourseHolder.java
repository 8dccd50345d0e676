/*
 * Shows a horizontal strip of salon courses inside one list item, where both the "more" view and
 * an over-scroll past the last course open the salon event list screen. The constructor subscribes
 * to EventBus, wires the click, adapter, layout manager and over-scroll listener once per holder.
 * setData runs on each bind: it reapplies the theme, replaces the divider decoration and hands the
 * course list to the adapter. onExposure restarts exposure tracking of the inner list when an
 * event is addressed to this holder's position.
 */
package com.galnera.module.choicev2.main.holder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.LayoutRes;

import butterknife.Bind;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.HXEventBusAutoManager;
import com.galnera.R;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.event.subevent.ExposureEvent;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.choicev2.event.ui.SalonEventListActivity;
import com.galnera.module.choicev2.main.adapter.ChoiceSalonCourseAdapter;
import com.galnera.module.choicev2.main.bean.ChoiceSalonCourse;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.OverScrollLayout;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import com.galnera.component.umtrack.base.BaseUMTracker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.galnera.component.rxextension.SubscriberExtension;

public class ChoiceSalonCourseHolder extends AbstractViewHolder<ChoiceSalonCourse> {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.overScrollLayout)
    OverScrollLayout mOverScrollLayout;
    @Bind(R.id.tv_more)
    View mMoreTv;
    private ChoiceSalonCourseAdapter courseAdapter;

    @LayoutRes
    public static final int LAYOUT_RES = R.layout.item_salon_course;
    private AbstractOnExposureListener exposureListener;

    public ChoiceSalonCourseHolder(View itemView) {
        super(itemView);
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // it is already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The registration follows the item view: it is dropped when the view leaves the window
        // and taken up again when the view is attached once more.
        HXEventBusAutoManager.get().registerWhileAttached(itemView, this);

        // This relies on the bound view fields being set by the time the super constructor
        // returns.
        ViewClick.clicks(mMoreTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                SalonEventListActivity.start(context);
            }
        });
        courseAdapter = new ChoiceSalonCourseAdapter();

        mRecyclerView.setAdapter(courseAdapter);
        // The layout manager must stay a LinearLayoutManager, because canOverScroll casts to that
        // type.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The strip's size does not depend on how many courses the adapter holds.
        mRecyclerView.setHasFixedSize(true);

        mOverScrollLayout.setOverScrollListener(new OverScrollLayout.EmptyOverScrollListener() {
            @Override
            public void onTriggered() {
                // Pulling past the end of the strip opens the same screen as the "more" view, and
                // also records a tracking event.
                SalonEventListActivity.start(context);
                BaseUMTracker.track("salon_classes", "点击查看更多沙龙课程");
            }

            @Override
            public boolean canOverScroll() {
                // Only over-scroll once the last item is fully visible
                if (mRecyclerView != null && mRecyclerView.getLayoutManager() != null) {
                    // The cast is only valid because the constructor installed a horizontal
                    // LinearLayoutManager.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                    // With 5 courses, itemCount - 1 is 4, so over-scroll is allowed only once
                    // position 4 is fully shown. With an empty list both sides are -1, so
                    // over-scroll is allowed.
                    return layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
                }
                return false;
            }

            @Override
            public void onClick() {
                // A tap on the over-scroll area is forwarded to the item view, so it acts like a
                // tap on the whole item.
                if (ObjectUtils.isNotEmpty(itemView)) {
                    itemView.performClick();
                }
            }
        });
    }

    @Override
    public void setData(ChoiceSalonCourse data) {
        super.setData(data);
        // The theme is refreshed before the divider is built, so the divider colour read below
        // matches the current theme.
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        RecyclerViewDivider3 recyclerViewDivider = new RecyclerViewDivider3
                .Builder(context)
                .setSize(18.0F)
                .setColor(com.galnera.utils.ThemeUtils.getColor(context, R.color.dn_white))
                .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setOrientation(RecyclerView.HORIZONTAL)
                .build();
        // The divider is rebuilt on every bind; earlier decorations are removed first so a recycled
        // holder keeps a single one.
        while (mRecyclerView.getItemDecorationCount() > 0) {
            mRecyclerView.removeItemDecorationAt(0);
        }
        mRecyclerView.addItemDecoration(recyclerViewDivider);
        // data must not be null here, since its datalist is read without a check.
        courseAdapter.setList(data.datalist);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExposure(ExposureEvent event) {
        if (null == event) return;
        // The event is acted on only when it targets this holder's current adapter position and
        // carries the specific refer and id values, so other items ignore it.
        if (event.adapterPosition == getAdapterPosition()
                && event.refer == 12
                && event.id == 25 && exposureListener != null && mRecyclerView != null) {
            exposureListener.restartExposure(mRecyclerView);
        }
    }
}
