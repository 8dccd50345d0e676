/*
 * Fills SearchHistoryViewHolder's tag text and remove icon fields from the views with matching ids
 * under the given source, and sets both to null on unbind.
 */
package com.galnera.module.search.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class SearchHistoryViewHolder$$ViewBinder<T extends SearchHistoryViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted field description.
    view = finder.findRequiredView(source, R.id.tv_tag, "field 'mTagTv'");
    target.mTagTv = finder.castView(view, R.id.tv_tag, "field 'mTagTv'");
    view = finder.findRequiredView(source, R.id.iv_remove, "field 'mRemoveIv'");
    target.mRemoveIv = finder.castView(view, R.id.iv_remove, "field 'mRemoveIv'");
  }

  @Override
  public void unbind(T target) {
    target.mTagTv = null;
    target.mRemoveIv = null;
  }
}
