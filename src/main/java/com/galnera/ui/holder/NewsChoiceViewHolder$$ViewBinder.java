/*
 * Assigns the nested RecyclerView of a NewsChoiceViewHolder and routes clicks on tv_more to the
 * holder's onCLick through a debouncing listener. Because the "more" view is not kept in a field,
 * unbind clears only recyclerView.
 */
package com.galnera.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class NewsChoiceViewHolder$$ViewBinder<T extends NewsChoiceViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_more, "method 'onCLick'");
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap posts the switch
    // event once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
