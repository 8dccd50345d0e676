/*
 * Connects a ChoiceListViewHolder's views when it is bound and clears them when it is unbound.
 * bind looks up each required view by resource id and casts it into the holder's field. It then
 * sends clicks on the rooView id to the holder's onClick through a debouncing listener. unbind
 * nulls both fields.
 */
package com.galnera.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class ChoiceListViewHolder$$ViewBinder<T extends ChoiceListViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the source
    // layout, so the layout and the holder's fields must stay in step.
    view = finder.findRequiredView(source, R.id.iv_image, "field 'image'");
    target.image = finder.castView(view, R.id.iv_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.ll_rooView, "field 'rooView'");
    target.rooView = finder.castView(view, R.id.ll_rooView, "field 'rooView'");
    view = finder.findRequiredView(source, R.id.rooView, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.image = null;
    target.rooView = null;
  }
}
