/*
 * ButterKnife binder for ReviewProductCommentFragment. bind finds the scroll view, the state
 * layout and the comment list by id in the source and assigns them to the fragment's fields, and
 * unbind sets the same three fields back to null.
 */
package com.galnera.module.evaluation;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

public class ReviewProductCommentFragment$$ViewBinder<T extends ReviewProductCommentFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // Each lookup is required, so if the layout lacks any of these ids, bind fails instead of
        // leaving a field null.
        target.mNestedScrollView = finder.castView((View) finder.findRequiredView(source, R.id.nested_scroll_view, "field 'mNestedScrollView'"), R.id.nested_scroll_view, "field 'mNestedScrollView'");
        target.mMultiStateLayout = finder.castView((View) finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mCommentRv = finder.castView((View) finder.findRequiredView(source, R.id.rv_comment, "field 'mCommentRv'"), R.id.rv_comment, "field 'mCommentRv'");

    }

    @Override
    public void unbind(T target) {
        target.mNestedScrollView = null;
        target.mMultiStateLayout = null;
        target.mCommentRv = null;
    }
}
