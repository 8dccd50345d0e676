/*
 * Binds the nine required views of the anthology row layout onto CorpusViewHolder fields, and
 * unbind nulls the same nine fields. Once unbound, the holder's callbacks find these fields null;
 * for example, the over-scroll check tests mRecyclerView for null.
 */
package com.galnera.module.newsv2;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class CorpusViewHolder$$ViewBinder<T extends com.galnera.module.newsv2.CorpusViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when an id is missing, so the row
    // layout must contain all nine ids.
    view = finder.findRequiredView(source, R.id.bg_image, "field 'mBgIv'");
    target.mBgIv = finder.castView(view, R.id.bg_image, "field 'mBgIv'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'mMoreTv'");
    // mMoreTv and mTagFl are stored without castView because their fields are typed as plain View.
    // The other seven are cast to their declared widget types.
    target.mMoreTv = view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.overScrollLayout, "field 'mOverScrollLayout'");
    target.mOverScrollLayout = finder.castView(view, R.id.overScrollLayout, "field 'mOverScrollLayout'");
    view = finder.findRequiredView(source, R.id.tv_tag, "field 'mTagTv'");
    target.mTagTv = finder.castView(view, R.id.tv_tag, "field 'mTagTv'");
    view = finder.findRequiredView(source, R.id.fl_tag, "field 'mTagFl'");
    target.mTagFl = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.tv_update_time, "field 'mUpdateTimeTv'");
    target.mUpdateTimeTv = finder.castView(view, R.id.tv_update_time, "field 'mUpdateTimeTv'");
    view = finder.findRequiredView(source, R.id.tv_subscribe_count, "field 'mSubscribeCountTv'");
    target.mSubscribeCountTv = finder.castView(view, R.id.tv_subscribe_count, "field 'mSubscribeCountTv'");
  }

  @Override
  public void unbind(T target) {
    target.mBgIv = null;
    target.mMoreTv = null;
    target.mRecyclerView = null;
    target.mOverScrollLayout = null;
    target.mTagTv = null;
    target.mTagFl = null;
    target.mTitleTv = null;
    target.mUpdateTimeTv = null;
    target.mSubscribeCountTv = null;
  }
}
