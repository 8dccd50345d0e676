/*
 * Wires the live-moment card's views into a MomentVideoLiveHolder by resource id and clears them
 * again. bind looks up twelve required views in the source, casts each to its field's type and
 * stores it on the target. unbind sets the same twelve fields back to null, so bind must run
 * before the holder touches any of them.
 */
package com.galnera.module.moment2.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.SignalAnimationView;

public class MomentVideoLiveHolder$$ViewBinder<T extends MomentVideoLiveHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_live_status, "field 'mLiveStatusTv'");
    target.mLiveStatusTv = finder.castView(view, R.id.tv_live_status, "field 'mLiveStatusTv'");
    view = finder.findRequiredView(source, R.id.tv_join_person_num, "field 'mJoinPersonNum'");
    target.mJoinPersonNum = finder.castView(view, R.id.tv_join_person_num, "field 'mJoinPersonNum'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.tv_content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.item_ad, "field 'mAdLabel'");
    target.mAdLabel = finder.castView(view, R.id.item_ad, "field 'mAdLabel'");
    view = finder.findRequiredView(source, R.id.iv_live_bg, "field 'mLiveBgIv'");
    target.mLiveBgIv = finder.castView(view, R.id.iv_live_bg, "field 'mLiveBgIv'");
    view = finder.findRequiredView(source, R.id.live_loading_view, "field 'mLiveLoadingView'");
    target.mLiveLoadingView = finder.castView(view, R.id.live_loading_view, "field 'mLiveLoadingView'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'");
    target.mTimeTv = finder.castView(view, R.id.tv_time, "field 'mTimeTv'");
    view = finder.findRequiredView(source, R.id.ll_subscribe, "field 'mSubscribeTimeAll'");
    target.mSubscribeTimeAll = finder.castView(view, R.id.ll_subscribe, "field 'mSubscribeTimeAll'");
    view = finder.findRequiredView(source, R.id.iv_video_camera, "field 'mVideoCameraIv'");
    target.mVideoCameraIv = finder.castView(view, R.id.iv_video_camera, "field 'mVideoCameraIv'");
    view = finder.findRequiredView(source, R.id.card_root, "field 'mCardView'");
    target.mCardView = finder.castView(view, R.id.card_root, "field 'mCardView'");
    view = finder.findRequiredView(source, R.id.item_user, "field 'mItemAllFl'");
    target.mItemAllFl = finder.castView(view, R.id.item_user, "field 'mItemAllFl'");
    view = finder.findRequiredView(source, R.id.tv_button, "field 'mButtonTv'");
    target.mButtonTv = finder.castView(view, R.id.tv_button, "field 'mButtonTv'");
  }

  @Override
  public void unbind(T target) {
    target.mLiveStatusTv = null;
    target.mJoinPersonNum = null;
    target.mContent = null;
    target.mAdLabel = null;
    target.mLiveBgIv = null;
    target.mLiveLoadingView = null;
    target.mTimeTv = null;
    target.mSubscribeTimeAll = null;
    target.mVideoCameraIv = null;
    target.mCardView = null;
    target.mItemAllFl = null;
    target.mButtonTv = null;
  }
}
