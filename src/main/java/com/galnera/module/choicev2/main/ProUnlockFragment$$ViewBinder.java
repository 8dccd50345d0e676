/*
 * Connects each view field of the unlock dialog fragment to its view in the inflated layout, and
 * clears those fields again. Each field is found by its resource id in the given source. The
 * description string passed with each lookup names the field in the error ButterKnife raises when
 * a required view is absent.
 */
package com.galnera.module.choicev2.main;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ProUnlockFragment$$ViewBinder<T extends ProUnlockFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids fails here rather than leaving
   * a null field. The rights, remind and remaining-times views are cast to TextView. The hexagon,
   * unlock-now and close views stay plain View references.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_hexagon, "field 'mHexagonIv'");
    target.mHexagonIv = view;
    view = finder.findRequiredView(source, R.id.tv_rights_number, "field 'mRightsNumberTv'");
    target.mRightsNumberTv = finder.castView(view, R.id.tv_rights_number, "field 'mRightsNumberTv'");
    view = finder.findRequiredView(source, R.id.tv_rights, "field 'mRightsTv'");
    target.mRightsTv = finder.castView(view, R.id.tv_rights, "field 'mRightsTv'");
    view = finder.findRequiredView(source, R.id.tv_unlock_remind, "field 'mUnlockRemindTv'");
    target.mUnlockRemindTv = finder.castView(view, R.id.tv_unlock_remind, "field 'mUnlockRemindTv'");
    view = finder.findRequiredView(source, R.id.tv_remaining_times, "field 'mRemainingTimesTv'");
    target.mRemainingTimesTv = finder.castView(view, R.id.tv_remaining_times, "field 'mRemainingTimesTv'");
    view = finder.findRequiredView(source, R.id.tv_unlock_now, "field 'mUnlockNowTv'");
    target.mUnlockNowTv = view;
    view = finder.findRequiredView(source, R.id.iv_close, "field 'mCloseIv'");
    target.mCloseIv = view;
  }

  /**
   * Nulls every field set in bind so the fragment no longer holds views from a destroyed layout.
   */
  @Override
  public void unbind(T target) {
    target.mHexagonIv = null;
    target.mRightsNumberTv = null;
    target.mRightsTv = null;
    target.mUnlockRemindTv = null;
    target.mRemainingTimesTv = null;
    target.mUnlockNowTv = null;
    target.mCloseIv = null;
  }
}
