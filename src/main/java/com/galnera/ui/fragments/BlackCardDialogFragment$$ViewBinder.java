/*
 * Binds the views of the black card layout into BlackCardDialogFragment fields and routes clicks
 * to its onClick. bind looks up each required view by id and casts it into the matching field. For
 * three ids it also attaches a debouncing click listener. unbind later clears the fields, while
 * the listeners stay on the views.
 */
package com.galnera.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class BlackCardDialogFragment$$ViewBinder<T extends com.galnera.ui.fragments.BlackCardDialogFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from source. The quoted text names the field or
   * method in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_content, "field 'mContentLl'");
    target.mContentLl = finder.castView(view, R.id.ll_content, "field 'mContentLl'");
    view = finder.findRequiredView(source, R.id.iv_cooperation_logo, "field 'iv_cooperation_logo'");
    target.iv_cooperation_logo = finder.castView(view, R.id.iv_cooperation_logo, "field 'iv_cooperation_logo'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tv_code'");
    target.tv_code = finder.castView(view, R.id.tv_code, "field 'tv_code'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_jmpxufei, "field 'tv_jmpxufei' and method 'onClick'");
    target.tv_jmpxufei = finder.castView(view, R.id.tv_jmpxufei, "field 'tv_jmpxufei'");
    // DebouncingOnClickListener drops closely repeated clicks before the fragment's own one-second
    // fast-click check is reached.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_overdue, "field 'tv_overdue' and method 'onClick'");
    target.tv_overdue = finder.castView(view, R.id.tv_overdue, "field 'tv_overdue'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_viplogo, "field 'iv_viplogo'");
    target.iv_viplogo = finder.castView(view, R.id.iv_viplogo, "field 'iv_viplogo'");
    view = finder.findRequiredView(source, R.id.image_heard, "field 'image_heard'");
    target.image_heard = finder.castView(view, R.id.image_heard, "field 'image_heard'");
    // This view gets only a click listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.linearlayout_heika, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every bound field so the fragment stops holding views after unbinding. The click
   * listeners set in bind remain on the views.
   */
  @Override public void unbind(T target) {
    target.mContentLl = null;
    target.iv_cooperation_logo = null;
    target.tv_code = null;
    target.tv_name = null;
    target.tv_jmpxufei = null;
    target.tv_overdue = null;
    target.iv_viplogo = null;
    target.image_heard = null;
  }
}
