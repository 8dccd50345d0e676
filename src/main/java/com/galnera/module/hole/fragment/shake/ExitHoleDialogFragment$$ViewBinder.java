/*
 * Binds the title, hint, close icon and button of ExitHoleDialogFragment's layout into its fields.
 * Taps on the close icon and on the button both go to the same onClick, which tells them apart by
 * view id, and unbind clears all four fields.
 */
package com.galnera.module.hole.fragment.shake;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class ExitHoleDialogFragment$$ViewBinder<T extends ExitHoleDialogFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'mTvExitHInt'");
    target.mTvExitHInt = finder.castView(view, R.id.tv_hint, "field 'mTvExitHInt'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = finder.castView(view, R.id.iv_close, "field 'mIvClose'");
    // Each listener is debounced, so a second tap that comes before the next main-thread pass is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same local view variable is reused, so each listener is attached right after its own
    // lookup.
    view = finder.findRequiredView(source, R.id.tv_btn, "field 'mTvBtn' and method 'onClick'");
    target.mTvBtn = finder.castView(view, R.id.tv_btn, "field 'mTvBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvExitHInt = null;
    target.mIvClose = null;
    target.mTvBtn = null;
  }
}
