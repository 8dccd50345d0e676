/*
 * Binds SearchHotWordsTagViewHolder's tag text field by id, sends taps on it to the holder's
 * onClick, and clears the field on unbind.
 */
package com.galnera.module.search.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class SearchHotWordsTagViewHolder$$ViewBinder<T extends SearchHotWordsTagViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tag, "field 'mTag' and method 'onClick'");
    target.mTag = finder.castView(view, R.id.tv_tag, "field 'mTag'");
    // The debouncing listener ignores clicks that arrive in quick succession, before it has
    // enabled itself again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTag = null;
  }
}
