/*
 * Connects the two view fields of VisualLiveViewHolder to its item layout: bind looks up
 * root_layout and rv_live by id in the source, casts each to the field's type and stores it, and
 * unbind clears both fields so the holder drops its references to the views.
 */
package com.galnera.module.audiovisual.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;

public class VisualLiveViewHolder$$ViewBinder<T extends com.galnera.module.audiovisual.holder.VisualLiveViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mRootLayout = (BaseLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'"), R.id.root_layout, "field 'mRootLayout'");
    target.mLiveRv = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_live, "field 'mLiveRv'"), R.id.rv_live, "field 'mLiveRv'");
  }

  @Override
  public void unbind(T target) {
    target.mRootLayout = null;
    target.mLiveRv = null;
  }
}
