/*
 * Wires the comment panel's views into HXCommentListViewBinder through ButterKnife's Finder. bind
 * looks up ten layout ids in the source view and stores each one in its matching field, casting
 * wherever the field has a narrower type. unbind sets the same ten fields back to null. The field
 * names in the message strings let the Finder say which field had no view.
 */
package com.galnera.module.audiovisual.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

public class HXCommentListViewBinder$$ViewBinder<T extends HXCommentListViewBinder> implements ButterKnife.ViewBinder<T> {
  /**
   * Must run after the layout is inflated. findRequiredView fails when an id is absent, so every
   * one of these ids has to exist in the inflated layout. mCursorView and mLine are plain View
   * fields, so they skip castView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.view_cursor, "field 'mCursorView'");
    target.mCursorView = view;
    view = finder.findRequiredView(source, R.id.bg_line, "field 'mLine'");
    target.mLine = view;
    view = finder.findRequiredView(source, R.id.multiStateLayout, "field 'mMultiStateLayout'");
    target.mMultiStateLayout = finder.castView(view, R.id.multiStateLayout, "field 'mMultiStateLayout'");
    view = finder.findRequiredView(source, R.id.ll_bottom_all, "field 'mBottomLlAll'");
    target.mBottomLlAll = finder.castView(view, R.id.ll_bottom_all, "field 'mBottomLlAll'");
    view = finder.findRequiredView(source, R.id.fl_top_all, "field 'mTopFlAll'");
    target.mTopFlAll = finder.castView(view, R.id.fl_top_all, "field 'mTopFlAll'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'mCloseIv'");
    target.mCloseIv = finder.castView(view, R.id.iv_close, "field 'mCloseIv'");
    view = finder.findRequiredView(source, R.id.tv_comment_title, "field 'mCommentTitleTv'");
    target.mCommentTitleTv = finder.castView(view, R.id.tv_comment_title, "field 'mCommentTitleTv'");
    view = finder.findRequiredView(source, R.id.fl_close, "field 'mCloseFl'");
    target.mCloseFl = finder.castView(view, R.id.fl_close, "field 'mCloseFl'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'mRootLl'");
    target.mRootLl = finder.castView(view, R.id.ll_root, "field 'mRootLl'");
  }

  /**
   * Drops the view references so the target no longer holds the layout. The fields read as null
   * after this, so later code has to check them before use.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mCursorView = null;
    target.mLine = null;
    target.mMultiStateLayout = null;
    target.mBottomLlAll = null;
    target.mTopFlAll = null;
    target.mCloseIv = null;
    target.mCommentTitleTv = null;
    target.mCloseFl = null;
    target.mRootLl = null;
  }
}
