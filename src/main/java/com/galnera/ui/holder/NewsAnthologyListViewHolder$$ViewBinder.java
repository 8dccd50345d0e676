/*
 * Looks up the two views a NewsAnthologyListViewHolder needs by resource id in the source view,
 * casts each to its field's type and stores it in the holder, and unbind sets both fields back to
 * null so the holder stops holding the views.
 */
package com.galnera.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;

public class NewsAnthologyListViewHolder$$ViewBinder<T extends NewsAnthologyListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the target field, so a missing required view or a view of the
    // wrong type is reported against that field.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'mMoreTv'");
    target.mMoreTv = finder.castView(view, R.id.tv_more, "field 'mMoreTv'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.mMoreTv = null;
  }
}
