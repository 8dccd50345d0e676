/*
 * Fills a list row with a MultiStateLayout as tall as the screen, whose state follows
 * ReviewData.tabContentState. setData registers a callback that makes error and network-error
 * state views clickable. A click resets the layout state through showError and posts an event-bus
 * action carrying an empty Bundle, so whatever subscribes can reload.
 */
package com.galnera.module.evaluation.holder;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.LayoutRes;

import butterknife.Bind;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.evaluation.bean.ReviewData;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

public class ReviewPageViewHolder extends AbstractViewHolder<ReviewData> {
    @LayoutRes
    public static final int LAYOUT_RES = R.layout.item_review_page;

    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;

    public ReviewPageViewHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(ReviewData data) {
        super.setData(data);

        if (this.data == null
            || activity == null) {
            return;
        }
        // Registered before any setState call in this method, on every bind.
        mMultiStateLayout.setOnStateViewCreatedListener(this::onStateViewCreated);
        // The cast requires the parent to be a RecyclerView. The height is set to the full screen
        // height so the state view fills one screen.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) mMultiStateLayout.getLayoutParams();
        params.height = ScreenUtils.getScreenHeight();
        mMultiStateLayout.setLayoutParams(params);

        // tabContentState 1 calls showLoading, which sets STATE_EMPTY. 2 calls showError, which
        // sets STATE_LOADING. Any other value, 0 included, calls showEmpty, which sets
        // STATE_ERROR.
        switch (this.data.tabContentState) {
            case 1:
                showLoading();
                break;
            case 2:
                showError();
                break;
            default:
                showEmpty();
                break;
        }

    }

    private void onStateViewCreated(View view, int state) {
        if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
            view.setOnClickListener(this::onRetryClick);
        }
    }

    /**
     * The layout state is changed before the event is posted.
     */
    private void onRetryClick(View view) {
        showError();

        Bundle args = new Bundle();
        EventBus.getDefault().post(new Event("com.galnera.actions_click_review_content_error", args));
    }

    /**
     * Each show method checks for null because unbind clears mMultiStateLayout. A call after
     * unbind, or before binding, then does nothing.
     */
    public void showLoading() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
        }
    }

    public void showEmpty() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
        }
    }

    public void showError() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        }
    }
}
