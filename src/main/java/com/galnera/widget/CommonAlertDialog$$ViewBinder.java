/*
 * Fills the seven view fields of a CommonAlertDialog from views found by resource id under source.
 * Taps on the left and right texts are routed to the target's onClick through debouncing
 * listeners. Every lookup is required, so a missing id stops binding with the quoted description.
 * unbind clears the fields only; the click listeners stay on the views.
 */
package com.galnera.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class CommonAlertDialog$$ViewBinder<T extends CommonAlertDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.text_hint, "field 'mHint'");
    target.mHint = finder.castView(view, R.id.text_hint, "field 'mHint'");
    view = finder.findRequiredView(source, R.id.text_pay_type, "field 'mPayType'");
    target.mPayType = finder.castView(view, R.id.text_pay_type, "field 'mPayType'");
    view = finder.findRequiredView(source, R.id.text_left, "field 'mTextLeft' and method 'onClick'");
    target.mTextLeft = finder.castView(view, R.id.text_left, "field 'mTextLeft'");
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_right, "field 'mTextRight' and method 'onClick'");
    target.mTextRight = finder.castView(view, R.id.text_right, "field 'mTextRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_left_all, "field 'mRelLeftAll'");
    target.mRelLeftAll = finder.castView(view, R.id.rel_left_all, "field 'mRelLeftAll'");
    view = finder.findRequiredView(source, R.id.rel_right_all, "field 'mRelRightAll'");
    target.mRelRightAll = finder.castView(view, R.id.rel_right_all, "field 'mRelRightAll'");
  }

  @Override
  public void unbind(T target) {
    // Drops the references to the inflated views.
    target.mTitle = null;
    target.mHint = null;
    target.mPayType = null;
    target.mTextLeft = null;
    target.mTextRight = null;
    target.mRelLeftAll = null;
    target.mRelRightAll = null;
  }
}
