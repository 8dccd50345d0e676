/*
 * Fills the activity's view fields from the inflated layout and clears them again. bind looks up
 * each of nine ids through the finder, which throws if an id is absent, and then casts the view to
 * the field's type. unbind sets the same nine fields to null so the activity no longer holds the
 * views. bind must run before any code reads these fields.
 */
package com.galnera.module.choicev2.corporate.dynamic.detail;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.module.choicev2.corporate.dynamic.widget.AgreeBarView;
import com.galnera.module.choicev2.corporate.dynamic.widget.InterceptTouchEventFrameLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.titlebar.TitleBar;

public class DynamicVerticalPageActivity$$ViewBinder<T extends DynamicVerticalPageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted string passed with each id only labels the error message. castView throws if the
   * found view is not of the field's type, for example if fragment_container is not an
   * InterceptTouchEventFrameLayout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = (TitleBar) finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    target.mMultiStateLayout = (DnMultiStateLayout) finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'mCommentTv'");
    target.mCommentTv = (DnTextView) finder.castView(view, R.id.tv_comment, "field 'mCommentTv'");
    view = finder.findRequiredView(source, R.id.fragment_container, "field 'mContainer'");
    target.mContainer = (InterceptTouchEventFrameLayout) finder.castView(view, R.id.fragment_container, "field 'mContainer'");
    view = finder.findRequiredView(source, R.id.fragment_container_current, "field 'mCurrentFragmentContainer'");
    target.mCurrentFragmentContainer = (FrameLayout) finder.castView(view, R.id.fragment_container_current, "field 'mCurrentFragmentContainer'");
    view = finder.findRequiredView(source, R.id.fragment_container_previous, "field 'mPreviousFragmentContainer'");
    target.mPreviousFragmentContainer = (FrameLayout) finder.castView(view, R.id.fragment_container_previous, "field 'mPreviousFragmentContainer'");
    view = finder.findRequiredView(source, R.id.fragment_container_next, "field 'mNextFragmentContainer'");
    target.mNextFragmentContainer = (FrameLayout) finder.castView(view, R.id.fragment_container_next, "field 'mNextFragmentContainer'");
    view = finder.findRequiredView(source, R.id.ll_float_view, "field 'mFloatView'");
    target.mFloatView = (DnLinearLayout) finder.castView(view, R.id.ll_float_view, "field 'mFloatView'");
    view = finder.findRequiredView(source, R.id.agree_bar_view, "field 'mAgreeBarView'");
    target.mAgreeBarView = (AgreeBarView) finder.castView(view, R.id.agree_bar_view, "field 'mAgreeBarView'");
  }

  /**
   * Nulls the fields bind set. After this, any activity method that reads a view field without its
   * own null check would throw a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.mMultiStateLayout = null;
    target.mCommentTv = null;
    target.mContainer = null;
    target.mCurrentFragmentContainer = null;
    target.mPreviousFragmentContainer = null;
    target.mNextFragmentContainer = null;
    target.mFloatView = null;
    target.mAgreeBarView = null;
  }
}
