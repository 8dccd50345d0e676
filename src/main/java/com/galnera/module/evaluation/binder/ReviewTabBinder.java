/*
 * Shows a horizontal list of review channel tabs and keeps their selection in step with channel
 * click events. onViewCreated binds the list, finds the activity, subscribes to the default
 * EventBus and redraws the tabs whenever the content view is attached again. onDataBinding builds
 * a new adapter over the data's tabs, applying the auto-select flag and the scroll listener if
 * they were set beforehand. onMessageEvent then marks as selected only the tab whose channel id
 * matches the event.
 */
package com.galnera.module.evaluation.binder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.overscroll.OverScrollHelper;
import com.galnera.component.viewbinder.base.BaseViewBinder;
import com.galnera.module.evaluation.adapter.ReviewIpTabListAdapter;
import com.galnera.module.evaluation.bean.HXReviewTabData;
import com.galnera.module.evaluation.bean.ReviewData;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.galnera.component.event.Event;

public class ReviewTabBinder extends BaseViewBinder<ReviewData> {

    public static final String TAG = "ReviewTabBinder";
    @Bind(R.id.rv_tab)
    RecyclerView mTabRv;

    private ReviewData reviewData;
    /**
     * Read only when onDataBinding builds the adapter; changing it later does not affect the
     * current adapter.
     */
    private boolean autoSelect;
    private ReviewIpTabListAdapter tabAdapter;
    /**
     * Set from outside through setScrollListener and added to the list in onDataBinding when
     * non-null.
     */
    private RecyclerView.OnScrollListener scrollListener;
    private Activity activity;

    @Override
    protected void onViewCreated(@NonNull View contentView) {
        ButterKnife.bind(this, contentView);
        this.activity = ContextUtils.getActivity(contentView);
        // Registers at most once, so a second call to onViewCreated does not subscribe twice.
        // BaseViewBinder keeps the subscription to the times the content view is attached; a
        // selection made while detached is shown again from the shared tab data on attach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // On reattach the current adapter redraws every tab, so the selection flags in its data
        // are shown again.
        contentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (tabAdapter != null) {
                    tabAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });

        RecyclerViewDivider3.Builder builder = new RecyclerViewDivider3.Builder(this.activity);

        builder.setOrientation(LinearLayout.HORIZONTAL);
        RecyclerViewDivider3 recyclerViewDivider = builder.setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(R.color.tranparnt)
                .setSize(10f)
                .build();

        mTabRv.addItemDecoration(recyclerViewDivider);
    }

    @Override
    protected void onDataBinding(@NonNull View rootView, ReviewData reviewData) {
        this.reviewData = reviewData;
        if (null == this.reviewData || null == this.activity) {
            return;
        }

        // Replaced on every bind, so the event handler and the attach listener always act on the
        // latest adapter.
        tabAdapter = new ReviewIpTabListAdapter();

        /**是否自动勾选到对应的频道*/
        tabAdapter.setCeilingPosition(autoSelect);

        mTabRv.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false));
        mTabRv.setAdapter(tabAdapter);
        if (null != this.scrollListener) {
            mTabRv.addOnScrollListener(this.scrollListener);
        }


        OverScrollHelper.attach(mTabRv, 1);
        tabAdapter.setList(this.reviewData.tabs);


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        // Events without an action are ignored. The MAIN thread mode delivers this handler on the
        // main thread, so it can touch the adapter directly.
        if (event == null || event.getAction() == null) {
            return;
        }

        if ("com.galnera.actions_click_review_channel_type".equals(event.getAction())) {
            // getInt returns 0 when the key is absent, which then selects only a tab whose channel
            // id is 0.
            int channelId = event.getBundle().getInt("com.galnera.arg_id");
            // A click that arrives before the first data bind is dropped and is not applied later.
            if (null == tabAdapter) {
                return;
            }

            for (int i = 0; i < tabAdapter.getData().size(); i++) {
                HXReviewTabData reviewTabData = tabAdapter.getData().get(i);
                if (null == reviewTabData) {
                    continue;
                }
                // Sets every tab's flag, not just the chosen one. With tabs of ids 3, 7 and 9 and
                // an event for 7, only the middle tab ends up true, and any earlier selection is
                // cleared.
                reviewTabData.isSelect = (reviewTabData.reviewChannelId == channelId);
            }

            tabAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the bound list, which is null until onViewCreated binds the views.
     */
    public RecyclerView getTabRv() {
        return mTabRv;
    }

    /**
     * Takes effect at the next onDataBinding, so set it before data arrives.
     */
    public void setAutoSelect(boolean autoSelect) {
        this.autoSelect = autoSelect;
    }

    /**
     * Attached only at the next onDataBinding, so it must be set before data is bound.
     */
    public void setScrollListener(RecyclerView.OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
}
