/*
 * Attaches each view field of ExcellentCommentViewHolder to its view in a row layout, and detaches
 * them again. bind looks up every id in source through the finder and stores the result in the
 * matching field of target. It casts the view only where the field is narrower than View. unbind
 * sets the same seventeen fields back to null, so the two methods must list the same fields.
 */
package com.galnera.module.hole.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * Typed on the holder, so these direct field writes compile only while each listed field stays
 * reachable from this package and keeps the view type it is cast to here.
 */
public class ExcellentCommentViewHolder$$ViewBinder<T extends ExcellentCommentViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup passes the field name as a text label, which the finder calls use when they
     * report a failed lookup or cast. mSpace, mInteractView, mPraiseView and mOpposeView are
     * declared as plain View, so they are stored straight from findRequiredView with no castView
     * step.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        //noinspection unchecked
        target.mAvatarIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv'"), R.id.iv_avatar, "field 'mAvatarIv'");
        //noinspection unchecked
        target.mCrownIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_crown, "field 'mCrownIv'"), R.id.iv_crown, "field 'mCrownIv'");
        //noinspection unchecked
        target.mUsernameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_username, "field 'mUsernameTv'"), R.id.tv_username, "field 'mUsernameTv'");
        //noinspection unchecked
        target.mContentTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'mContentTv'"), R.id.tv_content, "field 'mContentTv'");
        //noinspection unchecked
        target.mTypeLabelTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_type_label, "field 'mTypeLabelTv'"), R.id.tv_type_label, "field 'mTypeLabelTv'");
        //noinspection unchecked
        target.mTopLabel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_top_label, "field 'mTopLabel'"), R.id.tv_top_label, "field 'mTopLabel'");
        //noinspection unchecked
        target.mOriginalTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_original, "field 'mOriginalTv'"), R.id.tv_original, "field 'mOriginalTv'");
        //noinspection unchecked
        target.mHonor1Tv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_honor1, "field 'mHonor1Tv'"), R.id.iv_honor1, "field 'mHonor1Tv'");
        //noinspection unchecked
        target.mHonor2Tv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_honor2, "field 'mHonor2Tv'"), R.id.iv_honor2, "field 'mHonor2Tv'");
        //noinspection unchecked
        target.mSpace = (View) finder.findRequiredView(source, R.id.space, "field 'mSpace'");
        //noinspection unchecked
        target.mInteractView = (View) finder.findRequiredView(source, R.id.rel_comment_bottom, "field 'mInteractView'");
        //noinspection unchecked
        target.mPraiseView = (View) finder.findRequiredView(source, R.id.ll_praise_all, "field 'mPraiseView'");
        //noinspection unchecked
        target.mOpposeView = (View) finder.findRequiredView(source, R.id.ll_oppose_all, "field 'mOpposeView'");
        //noinspection unchecked
        target.mIvPraise = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_praise, "field 'mIvPraise'"), R.id.iv_praise, "field 'mIvPraise'");
        //noinspection unchecked
        target.mTvPraiseNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_praise_num, "field 'mTvPraiseNumber'"), R.id.tv_praise_num, "field 'mTvPraiseNumber'");
        //noinspection unchecked
        target.mIvOppose = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_oppose, "field 'mIvOppose'"), R.id.iv_oppose, "field 'mIvOppose'");
        //noinspection unchecked
        target.mTvOpposeNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_oppose_num, "field 'mTvOpposeNumber'"), R.id.tv_oppose_num, "field 'mTvOpposeNumber'");
    }

    /**
     * Runs once the views are no longer wanted. Dropping every reference means the holder object
     * no longer keeps the row's views reachable through these fields.
     */
    @Override
    public void unbind(T target) {
        // The fields are cleared in the same order bind sets them, so adding or removing a binding
        // means editing both lists.
        target.mAvatarIv = null;
        target.mCrownIv = null;
        target.mUsernameTv = null;
        target.mContentTv = null;
        target.mTypeLabelTv = null;
        target.mTopLabel = null;
        target.mOriginalTv = null;
        target.mHonor1Tv = null;
        target.mHonor2Tv = null;
        target.mSpace = null;
        target.mInteractView = null;
        target.mPraiseView = null;
        target.mOpposeView = null;
        target.mIvPraise = null;
        target.mTvPraiseNumber = null;
        target.mIvOppose = null;
        target.mTvOpposeNumber = null;
    }
}
