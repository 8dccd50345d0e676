/*
 * Looks up the two clickable text entries and two image views of the customised-for-you layout,
 * stores them in the holder, and clears them on unbind.
 */
package com.galnera.module.choicev2.main.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChoiceCustomizedForYouHolder$$ViewBinder<T extends ChoiceCustomizedForYouHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The text entries stay plain Views; only the two image fields are cast, so a layout whose
        // view type does not match fails at bind time.
        target.mFeedbackTv = finder.findRequiredView(source, R.id.tv_feedback, "field 'mFeedbackTv'");
        target.mBusinessCooperationTv = finder.findRequiredView(source, R.id.tv_business_cooperation, "field 'mBusinessCooperationTv'");
        target.mOverseasStudyTourIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_overseas_study_tour, "field 'mOverseasStudyTourIv'"), R.id.iv_overseas_study_tour, "field 'mOverseasStudyTourIv'");
        target.mInternalTrainingCourseIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_internal_training_course, "field 'mInternalTrainingCourseIv'"), R.id.iv_internal_training_course, "field 'mInternalTrainingCourseIv'");
    }

    @Override
    public void unbind(T target) {
        // Resets exactly the four fields that bind set, so the holder stops holding the item
        // views.
        target.mFeedbackTv = null;
        target.mBusinessCooperationTv = null;
        target.mOverseasStudyTourIv = null;
        target.mInternalTrainingCourseIv = null;
    }
}
