/*
 * Connects a ReviewContentViewHolder to the views of its item layout. bind looks up each view by
 * resource id inside the given source, casts it to the field's type and stores it straight into
 * the holder's package-private field. unbind sets the same sixteen fields back to null. The
 * holder's click subscriptions and setData read these fields, so bind has to run before they are
 * used, and after unbind any access to them meets null.
 */
package com.galnera.module.evaluation.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.CircleImageView;
import com.galnera.widget.SignalAnimationView;

/**
 * Generic over T so the one binder serves ReviewContentViewHolder and any subclass, since it only
 * touches fields declared on that holder.
 */
public class ReviewContentViewHolder$$ViewBinder<T extends com.galnera.module.evaluation.holder.ReviewContentViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field is resolved with findRequiredView, which fails with an error quoting the
     * description when the id is absent from source. castView then fails the same way when the
     * view found is not of the field's type. The quoted field string exists only for those error
     * messages.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The lookups are independent of each other, so their order does not matter; a failure on
        // any line stops binding, with the fields above it already set.
        target.mImageIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'"), R.id.iv_image, "field 'mImageIv'");
        target.mTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mLiveStatusLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.live_status_layout, "field 'mLiveStatusLayout'"), R.id.live_status_layout, "field 'mLiveStatusLayout'");
        target.mLiveLoadingView = (SignalAnimationView) finder.castView((View) finder.findRequiredView(source, R.id.live_loading_view, "field 'mLiveLoadingView'"), R.id.live_loading_view, "field 'mLiveLoadingView'");
        target.mLiveStatusTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_live_status, "field 'mLiveStatusTv'"), R.id.tv_live_status, "field 'mLiveStatusTv'");
        target.mPeopleNumTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_people_num, "field 'mPeopleNumTv'"), R.id.tv_people_num, "field 'mPeopleNumTv'");
        target.mPeopleLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_people_layout, "field 'mPeopleLayout'"), R.id.ll_people_layout, "field 'mPeopleLayout'");
        target.mLabelStatusTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_label_status, "field 'mLabelStatusTv'"), R.id.tv_label_status, "field 'mLabelStatusTv'");
        target.mVideoTimeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_video_time, "field 'mVideoTimeTv'"), R.id.tv_video_time, "field 'mVideoTimeTv'");
        target.mUserLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_user_all, "field 'mUserLayout'"), R.id.ll_user_all, "field 'mUserLayout'");
        target.mUserIv = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_user_image, "field 'mUserIv'"), R.id.iv_user_image, "field 'mUserIv'");
        target.mNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_username, "field 'mNameTv'"), R.id.tv_username, "field 'mNameTv'");
        target.mCollectLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.collect_layout, "field 'mCollectLayout'"), R.id.collect_layout, "field 'mCollectLayout'");
        target.mCollectIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_collect, "field 'mCollectIv'"), R.id.iv_collect, "field 'mCollectIv'");
        target.mCollectTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_collect, "field 'mCollectTv'"), R.id.tv_collect, "field 'mCollectTv'");
        target.mLabelTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_label, "field 'mLabelTv'"), R.id.tv_label, "field 'mLabelTv'");
    }

    /**
     * Drops the holder's view references so they no longer keep the layout reachable through it;
     * nothing else on the holder is reset.
     */
    @Override
    public void unbind(T target) {
        target.mImageIv = null;
        target.mTitleTv = null;
        target.mLiveStatusLayout = null;
        target.mLiveLoadingView = null;
        target.mLiveStatusTv = null;
        target.mPeopleNumTv = null;
        target.mPeopleLayout = null;
        target.mLabelStatusTv = null;
        target.mVideoTimeTv = null;
        target.mUserLayout = null;
        target.mUserIv = null;
        target.mNameTv = null;
        target.mCollectLayout = null;
        target.mCollectIv = null;
        target.mCollectTv = null;
        target.mLabelTv = null;
    }
}
