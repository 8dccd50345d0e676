/*
 * Looks up each view the topic video list activity needs in the given source by resource id and
 * stores it in the matching field of the target, then clears those fields again in unbind. bind
 * must run before the activity reads any of these fields. findRequiredView fails, naming the
 * quoted field, when an id is not found, and castView checks the view against the field's type.
 */
package com.galnera.module.audiovisual;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

public class VisualTopicVideoListActivity$$ViewBinder<T extends VisualTopicVideoListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    target.mMultiStateLayout = (MultiStateLayout) finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    // The two plain View fields take the found view as is, because no narrower type is needed;
    // every other lookup goes through castView.
    view = (View) finder.findRequiredView(source, R.id.view_status_bar_holder, "field 'mStatusBarHolderView'");
    target.mStatusBarHolderView = view;
    view = (View) finder.findRequiredView(source, R.id.title_layout, "field 'mTitleLayout'");
    target.mTitleLayout = (FrameLayout) finder.castView(view, R.id.title_layout, "field 'mTitleLayout'");
    view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'mBackIv'");
    target.mBackIv = (ImageView) finder.castView(view, R.id.iv_back, "field 'mBackIv'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
    target.mTitleTv = (TextView) finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
    view = (View) finder.findRequiredView(source, R.id.tv_more_topic, "field 'mMoreTopicTv'");
    target.mMoreTopicTv = (TextView) finder.castView(view, R.id.tv_more_topic, "field 'mMoreTopicTv'");
    view = (View) finder.findRequiredView(source, R.id.view_placeholder, "field 'mListBottomPlaceholderView'");
    target.mListBottomPlaceholderView = view;
    view = (View) finder.findRequiredView(source, R.id.rv_list, "field 'mListRv'");
    target.mListRv = (RecyclerView) finder.castView(view, R.id.rv_list, "field 'mListRv'");
  }

  /**
   * Nulls the same eight fields that bind sets, so the target stops holding views after teardown.
   */
  @Override public void unbind(T target) {
    target.mMultiStateLayout = null;
    target.mStatusBarHolderView = null;
    target.mTitleLayout = null;
    target.mBackIv = null;
    target.mTitleTv = null;
    target.mMoreTopicTv = null;
    target.mListBottomPlaceholderView = null;
    target.mListRv = null;
  }
}
