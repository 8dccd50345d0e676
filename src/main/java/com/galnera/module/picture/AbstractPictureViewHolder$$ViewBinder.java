/*
 * Binds the required pb_loading view into the holder's mProgressBar field. Unbinding clears that
 * field so the holder stops referring to the view.
 */
package com.galnera.module.picture;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.galnera.R;

public class AbstractPictureViewHolder$$ViewBinder<T extends AbstractPictureViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when pb_loading is missing, so every layout used with this holder
    // must contain that id.
    view = finder.findRequiredView(source, R.id.pb_loading, "field 'mProgressBar'");
    target.mProgressBar = (ProgressBar) finder.castView(view, R.id.pb_loading, "field 'mProgressBar'");
  }

  @Override 
  public void unbind(T target) {
    target.mProgressBar = null;
  }
}
