/*
 * Looks up each of the header holder's six views by id in the given source, casts it to the
 * field's type and stores it on the target. findRequiredView fails with the quoted field name when
 * an id is absent, so the layout used must contain every one of these ids. bind must run before
 * the holder touches these fields.
 */
package com.galnera.module.news.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.OverScrollLayout;

public class NewsTopicRecommendViewHolder$$ViewBinder<T extends NewsTopicRecommendViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ll_more, "field 'mMoreLl'");
    target.mMoreLl = (ViewGroup) finder.castView(view, R.id.ll_more, "field 'mMoreLl'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
    target.mTitleTv = (TextView) finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.overScrollLayout, "field 'mOverScrollLayout'");
    target.mOverScrollLayout = (OverScrollLayout) finder.castView(view, R.id.overScrollLayout, "field 'mOverScrollLayout'");
    view = finder.findRequiredView(source, R.id.tv_update_time, "field 'mUpdateTimeTv'");
    target.mUpdateTimeTv = (TextView) finder.castView(view, R.id.tv_update_time, "field 'mUpdateTimeTv'");
    view = finder.findRequiredView(source, R.id.ll_root_view, "field 'mRootView'");
    target.mRootView = (ViewGroup) finder.castView(view, R.id.ll_root_view, "field 'mRootView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mMoreLl = null;
    target.mTitleTv = null;
    target.mOverScrollLayout = null;
    target.mUpdateTimeTv = null;
    target.mRootView = null;
  }
}
