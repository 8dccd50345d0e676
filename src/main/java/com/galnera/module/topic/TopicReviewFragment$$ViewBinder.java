/*
 * Binds the fragment's two view fields to the views with ids multi_state_layout and rv_review
 * through the finder's required lookup in bind, and clears both fields in unbind.
 */
package com.galnera.module.topic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

public class TopicReviewFragment$$ViewBinder<T extends TopicReviewFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup passes the field description so a missing view can be reported by field
        // name, and castView turns the found View into the field's type.
        target.mMultiStateLayout = (MultiStateLayout) finder.castView((View)finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mRecyclerView = (RecyclerView) finder.castView((View)finder.findRequiredView(source,R.id.rv_review, "field 'mRecyclerView'"), R.id.rv_review, "field 'mRecyclerView'");

    }

    @Override
    public void unbind(T target) {
        // Clearing both fields makes the fragment's null checks on these views treat them as gone
        // after unbinding.
        target.mMultiStateLayout = null;
        target.mRecyclerView = null;
    }
}
