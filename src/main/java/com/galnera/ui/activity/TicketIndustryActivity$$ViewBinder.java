/*
 * Binds the two RelativeLayout fields of a TicketIndustryActivity to their layout views and routes
 * clicks on check_no and check_ok to its onClick. Every lookup is required, so bind must run once
 * that layout is set. unbind clears only the two fields and leaves the click listeners on their
 * views.
 */
package com.galnera.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class TicketIndustryActivity$$ViewBinder<T extends TicketIndustryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rootview, "field 'rootview'");
    target.rootview = finder.castView(view, R.id.rootview, "field 'rootview'");
    view = finder.findRequiredView(source, R.id.background, "field 'mBackground'");
    target.mBackground = finder.castView(view, R.id.background, "field 'mBackground'");
    // Neither button is kept in a field. Each view only receives a debouncing listener that passes
    // the clicked view to onClick, where its id picks the action.
    view = finder.findRequiredView(source, R.id.check_no, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.check_ok, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.rootview = null;
    target.mBackground = null;
  }
}
