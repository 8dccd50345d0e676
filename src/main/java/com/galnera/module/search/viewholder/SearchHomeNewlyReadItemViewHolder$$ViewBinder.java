/*
 * Links mContent to its view and sends clicks on the container view to the holder's onClick
 * through ButterKnife's debouncing listener. unbind clears only mContent and leaves the click
 * listener on the container.
 */
package com.galnera.module.search.viewholder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class SearchHomeNewlyReadItemViewHolder$$ViewBinder<T extends SearchHomeNewlyReadItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mContent = finder.castView((View) finder.findRequiredView(source, R.id.content, "field 'mContent'"), R.id.content, "field 'mContent'");
    view = (View) finder.findRequiredView(source, R.id.container, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mContent = null;
  }
}
