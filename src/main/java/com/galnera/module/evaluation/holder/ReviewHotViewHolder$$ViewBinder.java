/*
 * Connects the rv_hot_goods view in a row to the mHotGoodsRv field of ReviewHotViewHolder on bind
 * and clears it again on unbind. The lookup uses findRequiredView, so a layout without that id
 * fails at bind time.
 */
package com.galnera.module.evaluation.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ReviewHotViewHolder$$ViewBinder<T extends com.galnera.module.evaluation.holder.ReviewHotViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_hot_goods, "field 'mHotGoodsRv'");
    target.mHotGoodsRv = (RecyclerView) finder.castView(view, R.id.rv_hot_goods, "field 'mHotGoodsRv'");
  }

  @Override
  public void unbind(T target) {
    target.mHotGoodsRv = null;
  }
}
