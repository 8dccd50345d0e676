/*
 * Attaches the seven views of a system-message row to a SystemMessageHolder and releases them
 * again. bind looks up each required id in source and casts it to the field's type. viewLine is
 * the exception: it is declared as a plain View and is assigned without a cast. unbind sets all
 * seven fields to null.
 */
package com.galnera.ui.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class SystemMessageHolder$$ViewBinder<T extends com.galnera.ui.holder.SystemMessageHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every id is required, so a layout that lacks any of them fails at bind time, and the
    // description names the missing field.
    view = finder.findRequiredView(source, R.id.content_system, "field 'contentSystem'");
    target.contentSystem = finder.castView(view, R.id.content_system, "field 'contentSystem'");
    view = finder.findRequiredView(source, R.id.reason_linearlayout, "field 'reasonLinearlayout'");
    target.reasonLinearlayout = finder.castView(view, R.id.reason_linearlayout, "field 'reasonLinearlayout'");
    view = finder.findRequiredView(source, R.id.from_reson, "field 'fromReson'");
    target.fromReson = finder.castView(view, R.id.from_reson, "field 'fromReson'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.reason_text, "field 'reasonText'");
    target.reasonText = finder.castView(view, R.id.reason_text, "field 'reasonText'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.layout_tolook, "field 'layoutTolook'");
    target.layoutTolook = finder.castView(view, R.id.layout_tolook, "field 'layoutTolook'");
  }

  /**
   * After unbinding the holder keeps no views and must be bound again before setData is used.
   */
  @Override public void unbind(T target) {
    target.contentSystem = null;
    target.reasonLinearlayout = null;
    target.fromReson = null;
    target.viewLine = null;
    target.reasonText = null;
    target.time = null;
    target.layoutTolook = null;
  }
}
