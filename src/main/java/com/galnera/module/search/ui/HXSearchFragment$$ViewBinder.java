/*
 * Looks up the search box, the clear icon and the quit label in the source view, and stores the
 * first two in the target fragment's fields. Clicks on the clear icon and on the quit label are
 * routed to the fragment's onClick. findRequiredView throws when any of the three ids is missing.
 * unbind nulls only the two fields and leaves the click listeners on the views.
 */
package com.galnera.module.search.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class HXSearchFragment$$ViewBinder<T extends HXSearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_search, "field 'mEditSearch'");
    target.mEditSearch = finder.castView(view, R.id.edit_search, "field 'mEditSearch'");
    view = finder.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onClick'");
    target.mIvClear = finder.castView(view, R.id.iv_clear, "field 'mIvClear'");
    // Taps in quick succession are collapsed by DebouncingOnClickListener, so onClick runs once
    // per burst instead of once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The quit label has no field; only its click is wired to the fragment.
    view = finder.findRequiredView(source, R.id.text_quit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mEditSearch = null;
    target.mIvClear = null;
  }
}
