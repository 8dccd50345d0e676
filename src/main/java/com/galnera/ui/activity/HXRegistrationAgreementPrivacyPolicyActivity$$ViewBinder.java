/*
 * Connects HXRegistrationAgreementPrivacyPolicyActivity's @Bind fields to the views of its layout
 * through ButterKnife's Finder. bind looks up each of the eleven ids in source with
 * findRequiredView and assigns the result to the matching field of target. The string passed with
 * each id names that field, so a missing view can be reported against it. unbind nulls the same
 * eleven fields. The activity reaches unbind through ButterKnife.unbind in onDestroy, and after
 * that call its view fields read as null.
 */
package com.galnera.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public class HXRegistrationAgreementPrivacyPolicyActivity$$ViewBinder<T extends HXRegistrationAgreementPrivacyPolicyActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // Fields declared narrower than View pass through castView, so the found view is checked
        // against the field's type with the same id and field name.
        target.mHyperlinksTv = (QMUISpanTouchFixTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_hyperlinks, "field 'mHyperlinksTv'"), R.id.tv_hyperlinks, "field 'mHyperlinksTv'");
        target.mRootView = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.root_view, "field 'mRootView'"), R.id.root_view, "field 'mRootView'");
        // The agree, disagree and both reminder buttons are plain View fields, so
        // findRequiredView's result is stored without castView.
        target.mAgreementTv = (View) finder.findRequiredView(source, R.id.tv_agreement, "field 'mAgreementTv'");
        target.mDisagreeTv = (View) finder.findRequiredView(source, R.id.tv_disagree, "field 'mDisagreeTv'");
        target.mPrivacyFl = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.fl_privacy, "field 'mPrivacyFl'"), R.id.fl_privacy, "field 'mPrivacyFl'");
        target.mContentTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'mContentTv'"), R.id.tv_content, "field 'mContentTv'");
        target.mTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_registration_agreement_privacy_policy, "field 'mTitleTv'"), R.id.tv_registration_agreement_privacy_policy, "field 'mTitleTv'");
        target.mHintFl = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.fl_hint, "field 'mHintFl'"), R.id.fl_hint, "field 'mHintFl'");
        target.mHintAgreementView = (View) finder.findRequiredView(source, R.id.tv_hint_agreement, "field 'mHintAgreementView'");
        target.mHintTouristModeView = (View) finder.findRequiredView(source, R.id.tv_hint_tourist_mode, "field 'mHintTouristModeView'");
        target.mHintContentTv = (QMUISpanTouchFixTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_hint_content, "field 'mHintContentTv'"), R.id.tv_hint_content, "field 'mHintContentTv'");
    }

    @Override
    public void unbind(T target) {

        // Clears every reference set in bind, so the activity holds none of its views after
        // unbinding.
        target.mHyperlinksTv = null;
        target.mRootView = null;
        target.mAgreementTv = null;
        target.mDisagreeTv = null;
        target.mPrivacyFl = null;
        target.mContentTv = null;
        target.mTitleTv = null;
        target.mHintFl = null;
        target.mHintAgreementView = null;
        target.mHintTouristModeView = null;
        target.mHintContentTv = null;
    }

}
