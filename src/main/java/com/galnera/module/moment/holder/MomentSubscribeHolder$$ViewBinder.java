/*
 * Binds the view with id rv_list into a MomentSubscribeHolder's mListRv field, requiring that view
 * to exist, and clears the field again on unbind.
 */
package com.galnera.module.moment.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class MomentSubscribeHolder$$ViewBinder<T extends MomentSubscribeHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mListRv = finder.castView((View) finder.findRequiredView(source, R.id.rv_list, "field 'mListRv'"), R.id.rv_list, "field 'mListRv'");
  }

  @Override
  public void unbind(T target) {
    target.mListRv = null;
  }
}
