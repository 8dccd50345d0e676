/*
 * Looks up the ten views of a NewsAnthologyViewHolder by resource id, casts each to its field's
 * declared type and assigns it to the holder. Each lookup is required, so the layout must contain
 * every id listed here, and unbind nulls the same ten fields so the holder no longer references
 * the item view tree.
 */
package com.galnera.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class NewsAnthologyViewHolder$$ViewBinder<T extends NewsAnthologyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_more, "field 'mMoreTv'");
    target.mMoreTv = finder.castView(view, R.id.tv_more, "field 'mMoreTv'");
    view = finder.findRequiredView(source, R.id.fl_image, "field 'mImageFl'");
    target.mImageFl = finder.castView(view, R.id.fl_image, "field 'mImageFl'");
    // This root view is what the holder listens on for taps that open the anthology detail page.
    view = finder.findRequiredView(source, R.id.root, "field 'mContentFl'");
    target.mContentFl = finder.castView(view, R.id.root, "field 'mContentFl'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'");
    target.mImageIv = finder.castView(view, R.id.iv_image, "field 'mImageIv'");
    view = finder.findRequiredView(source, R.id.iv_mask, "field 'mMaskIv'");
    target.mMaskIv = finder.castView(view, R.id.iv_mask, "field 'mMaskIv'");
    view = finder.findRequiredView(source, R.id.tv_update_time, "field 'mUpdateTimeTv'");
    target.mUpdateTimeTv = finder.castView(view, R.id.tv_update_time, "field 'mUpdateTimeTv'");
    view = finder.findRequiredView(source, R.id.tv_followed_person_num, "field 'mFollowedNumTv'");
    target.mFollowedNumTv = finder.castView(view, R.id.tv_followed_person_num, "field 'mFollowedNumTv'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.tv_label, "field 'mLabelTv'");
    target.mLabelTv = finder.castView(view, R.id.tv_label, "field 'mLabelTv'");
    view = finder.findRequiredView(source, R.id.fl_label, "field 'mLabelFl'");
    target.mLabelFl = finder.castView(view, R.id.fl_label, "field 'mLabelFl'");
  }

  @Override
  public void unbind(T target) {
    target.mMoreTv = null;
    target.mImageFl = null;
    target.mContentFl = null;
    target.mImageIv = null;
    target.mMaskIv = null;
    target.mUpdateTimeTv = null;
    target.mFollowedNumTv = null;
    target.mTitleTv = null;
    target.mLabelTv = null;
    target.mLabelFl = null;
  }
}
