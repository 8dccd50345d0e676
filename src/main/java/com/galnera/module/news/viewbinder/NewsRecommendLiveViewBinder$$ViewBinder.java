/*
 * Wires the live recommendation card's views to its fields by resource id, and clears them again.
 * bind looks up each id under source through the finder, which requires the view to exist and
 * casts it to the field's type, then stores it on the target. unbind nulls the same ten fields.
 * bind must run before the target touches any of these fields, and after unbind they stay null
 * until the next bind.
 */
package com.galnera.module.news.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.SignalAnimationView;

public class NewsRecommendLiveViewBinder$$ViewBinder<T extends NewsRecommendLiveViewBinder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The id and the quoted field name go to both findRequiredView and castView. The cast to
    // SignalAnimationView is applied to the finder's result, so the view at live_loading_view must
    // be of that type.
    target.mLiveLoadingView = (SignalAnimationView) finder.castView((View) finder.findRequiredView(source, R.id.live_loading_view, "field 'mLiveLoadingView'"), R.id.live_loading_view, "field 'mLiveLoadingView'");
    target.mSignalAnimationView = (SignalAnimationView) finder.castView((View) finder.findRequiredView(source, R.id.fm_live_loading_view, "field 'mSignalAnimationView'"), R.id.fm_live_loading_view, "field 'mSignalAnimationView'");
    target.mLiveStatusTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_live_status, "field 'mLiveStatusTv'"), R.id.tv_live_status, "field 'mLiveStatusTv'");
    target.mJoinPersonNumberTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_live_join_person_num, "field 'mJoinPersonNumberTv'"), R.id.tv_live_join_person_num, "field 'mJoinPersonNumberTv'");
    target.mContentTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_live_content, "field 'mContentTv'"), R.id.tv_live_content, "field 'mContentTv'");
    target.mAdLabelTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_live_ad_label, "field 'mAdLabelTv'"), R.id.tv_live_ad_label, "field 'mAdLabelTv'");
    target.mTimeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_live_time, "field 'mTimeTv'"), R.id.tv_live_time, "field 'mTimeTv'");
    target.mLiveImageIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_live_image, "field 'mLiveImageIv'"), R.id.iv_live_image, "field 'mLiveImageIv'");
    // mProLogoIv is declared as a TextView in the binder, so the view at iv_pro_logon is cast to
    // TextView here, not ImageView.
    target.mProLogoIv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.iv_pro_logon, "field 'mProLogoIv'"), R.id.iv_pro_logon, "field 'mProLogoIv'");
    target.mLiveEndImageIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_live_end_image, "field 'mLiveEndImageIv'"), R.id.iv_live_end_image, "field 'mLiveEndImageIv'");
  }

  @Override
  public void unbind(T target) {
    // unbind clears exactly the fields that bind set, which drops this target's references to the
    // item's views.
    target.mLiveLoadingView = null;
    target.mSignalAnimationView = null;
    target.mLiveStatusTv = null;
    target.mJoinPersonNumberTv = null;
    target.mContentTv = null;
    target.mAdLabelTv = null;
    target.mTimeTv = null;
    target.mLiveImageIv = null;
    target.mProLogoIv = null;
    target.mLiveEndImageIv = null;
  }
}
