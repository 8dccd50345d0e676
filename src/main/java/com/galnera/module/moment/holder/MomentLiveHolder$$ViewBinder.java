/*
 * Copies views from an inflated item layout into the fields of a MomentLiveHolder, and later
 * clears them. bind looks up each of eighteen ids in source through the finder and casts each view
 * to its field's type. unbind sets the same eighteen fields back to null, so the two methods must
 * stay in step. A field added to only one of them is either never filled or kept after unbinding.
 */
package com.galnera.module.moment.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.SignalAnimationView;

/**
 * The type parameter lets one binder fill any subclass of MomentLiveHolder, because the fields are
 * reached through target and are package-private in the holder.
 */
public class MomentLiveHolder$$ViewBinder<T extends MomentLiveHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each line does a required lookup of one id in source and then casts the view. The quoted
        // text names the field, so a missing id or a wrong view type is reported against that
        // field. Ids and types here must match the holder's @Bind annotations and the layout.
        target.mCardView = ((CardView) finder.castView((View) finder.findRequiredView(source, R.id.card_root, "field 'mCardView'"), R.id.card_root, "field 'mCardView'"));
        target.mNumTv = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_num, "field 'mNumTv'"), R.id.tv_num, "field 'mNumTv'"));
        target.mLiveStatusTv = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_live_status, "field 'mLiveStatusTv'"), R.id.tv_live_status, "field 'mLiveStatusTv'"));
        target.mLiveLoadingView = ((SignalAnimationView) finder.castView((View) finder.findRequiredView(source, R.id.live_loading_view, "field 'mLiveLoadingView'"), R.id.live_loading_view, "field 'mLiveLoadingView'"));
        target.mUserLayout = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.user_layout, "field 'mUserLayout'"), R.id.user_layout, "field 'mUserLayout'"));
        target.mUserIv = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_user_image, "field 'mUserIv'"), R.id.iv_user_image, "field 'mUserIv'"));
        target.mUserNameTv = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_user_name, "field 'mUserNameTv'"), R.id.tv_user_name, "field 'mUserNameTv'"));
        target.mReserveTitleTv = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reserve_title, "field 'mReserveTitleTv'"), R.id.tv_reserve_title, "field 'mReserveTitleTv'"));
        target.mDescTv = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_desc, "field 'mDescTv'"), R.id.tv_desc, "field 'mDescTv'"));
        target.mLiveBgIv = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_live_bg, "field 'mLiveBgIv'"), R.id.iv_live_bg, "field 'mLiveBgIv'"));
        target.mCountTimeLayout = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.count_time_layout, "field 'mCountTimeLayout'"), R.id.count_time_layout, "field 'mCountTimeLayout'"));
        target.mCountTimeTv = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_count_time, "field 'mCountTimeTv'"), R.id.tv_count_time, "field 'mCountTimeTv'"));
        target.mLiveTitleTv = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.live_title, "field 'mLiveTitleTv'"), R.id.live_title, "field 'mLiveTitleTv'"));
        target.mLiveBtn = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.btn_live, "field 'mLiveBtn'"), R.id.btn_live, "field 'mLiveBtn'"));
        target.mContentAll = ((ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.fl_content_all, "field 'mContentAll'"), R.id.fl_content_all, "field 'mContentAll'"));
        // mViewCover is declared as a plain View, so the found view is assigned without a castView
        // step.
        target.mViewCover = ((View) finder.findRequiredView(source, R.id.view_cover, "field 'mViewCover'"));
        target.mAdLabel = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_ad, "field 'mAdLabel'"), R.id.item_ad, "field 'mAdLabel'"));
        target.mAvatarMarkIv = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar_mark, "field 'mAvatarMarkIv'"), R.id.iv_avatar_mark, "field 'mAvatarMarkIv'"));
    }

    @Override
    public void unbind(T target) {
        // Clearing every field drops the references to the item's views. Holder code that reads
        // these fields sees null until bind runs again.
        target.mCardView = null;
        target.mNumTv = null;
        target.mLiveStatusTv = null;
        target.mLiveLoadingView = null;
        target.mUserLayout = null;
        target.mUserIv = null;
        target.mUserNameTv = null;
        target.mReserveTitleTv = null;
        target.mDescTv = null;
        target.mLiveBgIv = null;
        target.mCountTimeLayout = null;
        target.mCountTimeTv = null;
        target.mLiveTitleTv = null;
        target.mLiveBtn = null;
        target.mContentAll = null;
        target.mViewCover = null;
        target.mAdLabel = null;
        target.mAvatarMarkIv = null;
    }
}
