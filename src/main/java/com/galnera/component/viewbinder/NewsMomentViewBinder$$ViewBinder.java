/*
 * Connects a NewsMomentViewBinder to its layout. bind looks up each required view id in source
 * through the finder and casts it into the matching target field. For the root, avatar, name and
 * more views it also attaches a click listener that forwards to target.onViewClicked. unbind
 * clears the same eleven fields that bind sets, so those fields must not be read after it runs.
 */
package com.galnera.component.viewbinder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class NewsMomentViewBinder$$ViewBinder<T extends NewsMomentViewBinder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The looked-up view is kept in view so the same instance receives both the field assignment
    // and the click listener. The quoted text names the field and method for the error the finder
    // reports when the id is missing.
    view = finder.findRequiredView(source, R.id.fl_root, "field 'mRootFl' and method 'onViewClicked'");
    target.mRootFl = finder.castView(view, R.id.fl_root, "field 'mRootFl'");
    // DebouncingOnClickListener suppresses further clicks that arrive before the current one has
    // been dispatched, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one expression. castView fails with the
    // quoted field name if the view is not of the field's type.
    target.mContentLl = finder.castView(finder.findRequiredView(source, R.id.ll_content, "field 'mContentLl'"), R.id.ll_content, "field 'mContentLl'");
    target.mContentRl = finder.castView(finder.findRequiredView(source, R.id.rl_content, "field 'mContentRl'"), R.id.rl_content, "field 'mContentRl'");
    target.mTimeTv = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'"), R.id.tv_time, "field 'mTimeTv'");
    target.mContentTv = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'mContentTv'"), R.id.tv_content, "field 'mContentTv'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv' and method 'onViewClicked'");
    target.mAvatarIv = finder.castView(view, R.id.iv_avatar, "field 'mAvatarIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAvatarMarkIv = finder.castView(finder.findRequiredView(source, R.id.iv_avatar_mark, "field 'mAvatarMarkIv'"), R.id.iv_avatar_mark, "field 'mAvatarMarkIv'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mUsernameTv' and method 'onViewClicked'");
    target.mUsernameTv = finder.castView(view, R.id.tv_name, "field 'mUsernameTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_more, "field 'mMore' and method 'onViewClicked'");
    target.mMore = finder.castView(view, R.id.ll_more, "field 'mMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRelUserNameALl = finder.castView(finder.findRequiredView(source, R.id.rel_username_all, "field 'mRelUserNameALl'"), R.id.rel_username_all, "field 'mRelUserNameALl'");
    target.mAdLabel = finder.castView(finder.findRequiredView(source, R.id.item_ad, "field 'mAdLabel'"), R.id.item_ad, "field 'mAdLabel'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.mRootFl = null;
    target.mContentLl = null;
    target.mContentRl = null;
    target.mTimeTv = null;
    target.mContentTv = null;
    target.mAvatarIv = null;
    target.mAvatarMarkIv = null;
    target.mUsernameTv = null;
    target.mMore = null;
    target.mRelUserNameALl = null;
    target.mAdLabel = null;
  }
}
