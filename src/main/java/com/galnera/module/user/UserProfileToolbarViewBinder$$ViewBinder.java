/*
 * Looks up each toolbar view by id in the source, casts it into the matching field of the target,
 * and gives the follow view a debounced click listener that calls onClickFollowView. unbind clears
 * the same fields so that the target stops referencing the views.
 */
package com.galnera.module.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class UserProfileToolbarViewBinder$$ViewBinder<T extends UserProfileToolbarViewBinder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.rel_title_bg, "field 'mSettingsBarLayout'");
    target.mSettingsBarLayout = finder.castView(view, R.id.rel_title_bg, "field 'mSettingsBarLayout'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mToolbarUsernameTv'");
    target.mToolbarUsernameTv = finder.castView(view, R.id.tv_title, "field 'mToolbarUsernameTv'");
    view = finder.findRequiredView(source, R.id.back, "field 'mBackIv'");
    target.mBackIv = finder.castView(view, R.id.back, "field 'mBackIv'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'mIvMore'");
    target.mIvMore = finder.castView(view, R.id.iv_more, "field 'mIvMore'");
    view = finder.findRequiredView(source, R.id.iv_subscribe, "field 'mFollowIv' and method 'onClickFollowView'");
    target.mFollowIv = finder.castView(view, R.id.iv_subscribe, "field 'mFollowIv'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not fire two
    // follow requests through this path.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClickFollowView();
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listener stays attached to the view.
   */
  @Override public void unbind(T target) {
    target.mSettingsBarLayout = null;
    target.mToolbarUsernameTv = null;
    target.mBackIv = null;
    target.mIvMore = null;
    target.mFollowIv = null;
  }
}
