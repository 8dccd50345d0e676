/*
 * Binds the nine view fields of an AudioCommentListViewBinder to views found by id in a given
 * source, and clears them again. bind casts each found view to its field type, with the field name
 * in the lookup text. unbind sets the same fields back to null. Each bind therefore needs a
 * matching unbind before the views are let go. It follows the ButterKnife ViewBinder contract that
 * pairs the Bind annotations on the target.
 */
package com.galnera.component.fmaudio.ui.viewbinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

public class AudioCommentListViewBinder$$ViewBinder<T extends AudioCommentListViewBinder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each id is required, so a layout without one of these ids fails here rather than leaving a
     * field null. mLine and mCursorView are plain View fields, so they need no cast.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mMultiStateLayout = ((MultiStateLayout) finder.castView((View) finder.findRequiredView(source, R.id.multiStateLayout, "field 'mMultiStateLayout'"),R.id.multiStateLayout,"field 'mMultiStateLayout'"));
        target.mCommentListRv = ((RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mCommentListRv'"),R.id.recyclerView,"field 'mCommentListRv'"));
        target.mLine = ((View) finder.findRequiredView(source, R.id.bg_line, "field 'mLine'"));
        target.mCommentTitleTv = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_comment_title, "field 'mCommentTitleTv'"),R.id.tv_comment_title,"field 'mCommentTitleTv'"));
        target.mRootLl = ((ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.ll_root, "field 'mRootLl'"),R.id.ll_root,"field 'mRootLl'"));
        target.mCloseIv = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_close, "field 'mCloseIv'"),R.id.iv_close,"field 'mCloseIv'"));
        target.mBottomFlAll = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_bottom_all, "field 'mBottomFlAll'"),R.id.ll_bottom_all,"field 'mBottomFlAll'"));
        target.mCursorView = ((View) finder.findRequiredView(source, R.id.view_cursor, "field 'mCursorView'"));
        target.mCloseFl = ((FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_close, "field 'mCloseFl'"),R.id.fl_close,"field 'mCloseFl'"));
    }

    /**
     * Nulls the same nine fields bind set. The target's animation listeners null-check
     * mBottomFlAll and mLine, so they stay safe after this runs.
     */
    @Override
    public void unbind(T target) {
        target.mMultiStateLayout = null;
        target.mCommentListRv = null;
        target.mLine = null;
        target.mCommentTitleTv = null;
        target.mRootLl = null;
        target.mCloseIv = null;
        target.mBottomFlAll = null;
        target.mCursorView = null;
        target.mCloseFl = null;
    }
}
