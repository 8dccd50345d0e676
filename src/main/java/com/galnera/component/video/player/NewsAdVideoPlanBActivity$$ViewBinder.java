/*
 * Connects the video ad activity to its layout. bind looks up each required view by resource id in
 * the given source, casts it to the field's type and stores it in the matching package-private
 * field of the target. unbind clears all eight fields again. The quoted field names only appear in
 * the error ButterKnife raises when a view is missing or has the wrong type. Because
 * findRequiredView fails on a missing id, the layout in use must contain every one of these ids
 * before bind runs.
 */
package com.galnera.component.video.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.titlebar.TitleBar;

public class NewsAdVideoPlanBActivity$$ViewBinder<T extends NewsAdVideoPlanBActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_root_view, "field 'mRootView'");
    target.mRootView = (RelativeLayout) finder.castView(view, R.id.fl_root_view, "field 'mRootView'");
    view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    target.mMultiStateLayout = (MultiStateLayout) finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = (TitleBar) finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.layout_back, "field 'mPageBack'");
    target.mPageBack = (RelativeLayout) finder.castView(view, R.id.layout_back, "field 'mPageBack'");
    view = finder.findRequiredView(source, R.id.layout_share, "field 'mShare'");
    target.mShare = (RelativeLayout) finder.castView(view, R.id.layout_share, "field 'mShare'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'mShareIv'");
    target.mShareIv = (ImageView) finder.castView(view, R.id.iv_share, "field 'mShareIv'");
    view = finder.findRequiredView(source, R.id.img_browser_back, "field 'mBack'");
    target.mBack = (ImageView) finder.castView(view, R.id.img_browser_back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.img_browser_next, "field 'mNext'");
    target.mNext = (ImageView) finder.castView(view, R.id.img_browser_next, "field 'mNext'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views; any use of a field after
    // unbinding sees null.
    target.mRootView = null;
    target.mMultiStateLayout = null;
    target.mTitleBar = null;
    target.mPageBack = null;
    target.mShare = null;
    target.mShareIv = null;
    target.mBack = null;
    target.mNext = null;
  }
}
