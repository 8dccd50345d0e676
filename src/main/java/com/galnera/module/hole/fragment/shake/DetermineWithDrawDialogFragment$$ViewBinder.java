/*
 * Looks up the hint label, the button and the close icon in DetermineWithDrawDialogFragment's
 * layout, casts them and stores them in its fields; no click listeners are attached here. unbind
 * drops the three references again.
 */
package com.galnera.module.hole.fragment.shake;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class DetermineWithDrawDialogFragment$$ViewBinder<T extends DetermineWithDrawDialogFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, naming the field in the message.
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'mTvExitHInt'");
    target.mTvExitHInt = finder.castView(view, R.id.tv_hint, "field 'mTvExitHInt'");
    view = finder.findRequiredView(source, R.id.tv_btn, "field 'mTvBtn'");
    target.mTvBtn = finder.castView(view, R.id.tv_btn, "field 'mTvBtn'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose'");
    target.mIvClose = finder.castView(view, R.id.iv_close, "field 'mIvClose'");
  }

  @Override public void unbind(T target) {
    target.mTvExitHInt = null;
    target.mTvBtn = null;
    target.mIvClose = null;
  }
}
