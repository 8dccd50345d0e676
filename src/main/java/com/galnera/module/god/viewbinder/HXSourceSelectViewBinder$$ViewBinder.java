/*
 * Looks up spinner_source in the layout or holder and stores it in the target's mSourceSpinner
 * field, failing when the id is absent; unbind sets that field back to null.
 */
package com.galnera.module.god.viewbinder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXSourceSelectViewBinder$$ViewBinder<T extends HXSourceSelectViewBinder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spinner_source, "field 'mSourceSpinner'");
    target.mSourceSpinner = finder.castView(view, R.id.spinner_source, "field 'mSourceSpinner'");
  }

  @Override
  public void unbind(T target) {
    target.mSourceSpinner = null;
  }
}
