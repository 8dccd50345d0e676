/*
 * Binds the password screen's title and three input fields to the activity and sends clicks on the
 * confirm and exit buttons to its mOnClick handler. bind finds each required view by id in source,
 * casts it and stores it on target. unbind clears the four field references.
 */
package com.galnera.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class ModifyPasswordActivity$$ViewBinder<T extends com.galnera.ui.activity.ModifyPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.edit_password1, "field 'edit_password1'");
    target.edit_password1 = (EditText) finder.castView(view, R.id.edit_password1, "field 'edit_password1'");
    view = finder.findRequiredView(source, R.id.edit_password2, "field 'edit_password2'");
    target.edit_password2 = (EditText) finder.castView(view, R.id.edit_password2, "field 'edit_password2'");
    view = finder.findRequiredView(source, R.id.edit_password3, "field 'edit_password3'");
    target.edit_password3 = (EditText) finder.castView(view, R.id.edit_password3, "field 'edit_password3'");
    // Confirm and exit have listeners but no fields, so unbind leaves them alone; the debouncing
    // wrapper drops rapid repeat taps.
    view = finder.findRequiredView(source, R.id.text_sure, "method 'mOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mOnClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.text_exit, "method 'mOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mOnClick(v);
      }
    });
  }

  /**
   * Only field references are cleared; the click listeners stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.edit_password1 = null;
    target.edit_password2 = null;
    target.edit_password3 = null;
  }
}
