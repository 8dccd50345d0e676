/*
 * Looks up the review holder's ten view fields by resource id in the source, and clears them all
 * on unbind.
 */
package com.galnera.module.favorite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class FavoriteReviewViewHolder$$ViewBinder<T extends FavoriteReviewViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView throws when the id is absent from the source, naming the quoted field in
     * the message, so each of these views must exist in the inflated layout.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mEndIv = finder.castView(finder.findRequiredView(source, R.id.iv_end, "field 'mEndIv'"), R.id.iv_end, "field 'mEndIv'");
        target.mTitleTv = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mTimeTv = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'"), R.id.tv_time, "field 'mTimeTv'");
        target.mLabelTv = finder.castView(finder.findRequiredView(source, R.id.tv_label, "field 'mLabelTv'"), R.id.tv_label, "field 'mLabelTv'");
        target.mVideoIv = finder.castView(finder.findRequiredView(source, R.id.iv_video, "field 'mVideoIv'"), R.id.iv_video, "field 'mVideoIv'");
        // The cast type comes from the field declaration, so this view is used as a TextView.
        target.mCountTv = finder.castView(finder.findRequiredView(source, R.id.iv_count, "field 'mCountTv'"), R.id.iv_count, "field 'mCountTv'");
        target.mAvatarIv = finder.castView(finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv'"), R.id.iv_avatar, "field 'mAvatarIv'");
        target.mNicknameTv = finder.castView(finder.findRequiredView(source, R.id.tv_nickname, "field 'mNicknameTv'"), R.id.tv_nickname, "field 'mNicknameTv'");
        target.mIntroductionTv = finder.castView(finder.findRequiredView(source, R.id.tv_introduction, "field 'mIntroductionTv'"), R.id.tv_introduction, "field 'mIntroductionTv'");
        // The holder view field is a plain View and so skips castView.
        target.mHolderView = finder.findRequiredView(source, R.id.holder_view, "field 'mHolderView'");
    }

    /**
     * Drops every reference set in bind; keep the two lists in step when fields change.
     */
    @Override
    public void unbind(T target) {
        target.mEndIv = null;
        target.mTitleTv = null;
        target.mTimeTv = null;
        target.mLabelTv = null;
        target.mVideoIv = null;
        target.mCountTv = null;
        target.mAvatarIv = null;
        target.mNicknameTv = null;
        target.mIntroductionTv = null;
        target.mHolderView = null;
    }
}
