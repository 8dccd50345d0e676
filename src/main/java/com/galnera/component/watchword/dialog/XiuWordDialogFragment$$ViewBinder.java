/*
 * The ButterKnife binder for XiuWordDialogFragment. bind finds three views by id in the source and
 * assigns them to the fragment's package-visible fields. If a view is missing or has the wrong
 * type, it fails with a message naming the field. unbind sets the same fields back to null.
 */
package com.galnera.component.watchword.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public class XiuWordDialogFragment$$ViewBinder<T extends com.galnera.component.watchword.dialog.XiuWordDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source. castView throws when the
    // found view cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.tv_agree, "field 'mAgreeTv'");
    target.mAgreeTv = finder.castView(view, R.id.tv_agree, "field 'mAgreeTv'");
    view = finder.findRequiredView(source, R.id.tv_prize_hint, "field 'mPrizeHintTv'");
    target.mPrizeHintTv = finder.castView(view, R.id.tv_prize_hint, "field 'mPrizeHintTv'");
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'mBg'");
    target.mBg = finder.castView(view, R.id.iv_bg, "field 'mBg'");
  }

  /**
   * Clearing the fields lets the fragment drop its references to the destroyed view tree.
   */
  @Override public void unbind(T target) {
    target.mAgreeTv = null;
    target.mPrizeHintTv = null;
    target.mBg = null;
  }
}
