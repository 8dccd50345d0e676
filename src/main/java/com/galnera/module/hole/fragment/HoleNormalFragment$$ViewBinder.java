/*
 * Connects each annotated view field of a HoleNormalFragment to its view in the inflated layout,
 * and later drops those references. bind looks up every id in source through the ButterKnife
 * finder. Where the field type is narrower than View, it casts the result, then writes it straight
 * into the target's package-private field. unbind sets the same seventeen fields back to null.
 * bind must run after the layout exists, and unbind should follow when the view is torn down so
 * the fragment stops holding views.
 */
package com.galnera.module.hole.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.component.userpage.widget.HXViewPager;

/**
 * The type parameter lets this binder serve HoleNormalFragment or any subclass, since it touches
 * only fields declared on HoleNormalFragment.
 */
public class HoleNormalFragment$$ViewBinder<T extends HoleNormalFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each result is stored in the target before the
        // next lookup overwrites it.
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // source, so every id bound here must exist in the fragment's layout.
        view = (View) finder.findRequiredView(source, R.id.root_layout, "field 'mRootView'");
        target.mRootView = (View) view;
        view = (View) finder.findRequiredView(source, R.id.iv_share, "field 'mShareIv'");
        // castView converts to the field's declared type and reports the same field description if
        // the view has an incompatible type; fields declared as plain View skip this step.
        target.mShareIv = (ImageView) finder.castView(view, R.id.iv_share, "field 'mShareIv'");
        view = (View) finder.findRequiredView(source, R.id.holder_view, "field 'mHolderView'");
        target.mHolderView = (View) view;
        view = (View) finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
        target.mViewPager = (HXViewPager) finder.castView(view, R.id.view_pager, "field 'mViewPager'");

        view = (View) finder.findRequiredView(source, R.id.tv_comment_day, "field 'mCommentDayTv'");
        target.mCommentDayTv = (TextView) finder.castView(view, R.id.tv_comment_day, "field 'mCommentDayTv'");

        view = (View) finder.findRequiredView(source, R.id.ll_comment_day_all, "field 'mCommentDayAll'");
        target.mCommentDayAll = (ViewGroup) finder.castView(view, R.id.ll_comment_day_all, "field 'mCommentDayAll'");

        view = (View) finder.findRequiredView(source, R.id.tv_comment_week, "field 'mCommentWeekTv'");
        target.mCommentWeekTv = (TextView) finder.castView(view, R.id.tv_comment_week, "field 'mCommentWeekTv'");

        view = (View) finder.findRequiredView(source, R.id.tv_comment_week_video, "field 'mCommentWeekVideoTv'");
        target.mCommentWeekVideoTv = (TextView) finder.castView(view, R.id.tv_comment_week_video,
                "field 'mCommentWeekVideoTv'");

        view = (View) finder.findRequiredView(source, R.id.title_layout, "field 'mTitleLayout'");
        target.mTitleLayout = (View) view;

        view = (View) finder.findRequiredView(source, R.id.pic_title_layout, "field 'mTitlePicLayout'");
        target.mTitlePicLayout = (View) view;

        view = (View) finder.findRequiredView(source, R.id.video_title_layout, "field 'mTitleVideoLayout'");
        target.mTitleVideoLayout = (View) view;

        view = (View) finder.findRequiredView(source, R.id.tv_period, "field 'mPeriodTv'");
        target.mPeriodTv = (TextView) finder.castView(view, R.id.tv_period, "field 'mPeriodTv'");

        view = (View) finder.findRequiredView(source, R.id.tv_video_period, "field 'mPeriodVideoTv'");
        target.mPeriodVideoTv = (TextView) finder.castView(view, R.id.tv_video_period, "field 'mPeriodVideoTv'");

        view = (View) finder.findRequiredView(source, R.id.descendant_title_layout, "field 'mTitleDescendantLayout'");
        target.mTitleDescendantLayout = (View) view;

        view = (View) finder.findRequiredView(source, R.id.tv_descendant, "field 'mDescendantTv'");
        target.mDescendantTv = (TextView) finder.castView(view, R.id.tv_descendant, "field 'mDescendantTv'");

        view = (View) finder.findRequiredView(source, R.id.tv_descendant_day, "field 'mDescendantDayTv'");
        target.mDescendantDayTv = (TextView) finder.castView(view, R.id.tv_descendant_day,
                "field 'mDescendantDayTv'");

        view = (View) finder.findRequiredView(source, R.id.tv_excellent_comment_day, "field 'mExcellentCommentDayTv'");
        target.mExcellentCommentDayTv = (TextView) finder.castView(view, R.id.tv_excellent_comment_day,
                "field 'mExcellentCommentDayTv'");

    }

    /**
     * Clears exactly the fields that bind assigned; a field added to bind also needs its null-out
     * here, or the fragment keeps a view after its layout is gone.
     */
    @Override
    public void unbind(T target) {
        target.mRootView = null;
        target.mShareIv = null;
        target.mHolderView = null;
        target.mViewPager = null;
        target.mCommentDayTv = null;
        target.mCommentDayAll = null;
        target.mCommentWeekTv = null;
        target.mCommentWeekVideoTv = null;
        target.mTitleLayout = null;
        target.mTitlePicLayout = null;
        target.mTitleVideoLayout = null;
        target.mPeriodTv = null;
        target.mPeriodVideoTv = null;
        target.mTitleDescendantLayout = null;
        target.mDescendantTv = null;
        target.mDescendantDayTv = null;
        target.mExcellentCommentDayTv = null;
    }
}
