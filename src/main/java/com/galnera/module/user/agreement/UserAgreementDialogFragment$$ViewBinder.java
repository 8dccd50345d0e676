/*
 * Fills UserAgreementDialogFragment's hint, agree and disagree views from the view it inflated,
 * and clears them on unbind. Every lookup is required, so the layout must contain tv_hint,
 * tv_agree and tv_no_agree. tv_hint must also be a QMUISpanTouchFixTextView, or the cast fails.
 */
package com.galnera.module.user.agreement;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public class UserAgreementDialogFragment$$ViewBinder<T extends UserAgreementDialogFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mHintTv = (QMUISpanTouchFixTextView) finder.castView((View) finder
                .findRequiredView(source, R.id.tv_hint, "field 'mHintTv'"), R.id.tv_hint,
                "field 'mHintTv'");
        target.mAgreeTv = (TextView) finder.castView((View) finder
                .findRequiredView(source, R.id.tv_agree, "field 'mAgreeTv'"), R.id.tv_agree,
                "field 'mAgreeTv'");
        target.mNoAgreeTv = (TextView) finder.castView((View) finder
                .findRequiredView(source, R.id.tv_no_agree, "field 'mNoAgreeTv'"), R.id.tv_no_agree,
                "field 'mNoAgreeTv'");

    }

    @Override
    public void unbind(T target) {
        // Clearing all three fields drops the fragment's references to the dialog views after it
        // is unbound.
        target.mHintTv = null;
        target.mAgreeTv = null;
        target.mNoAgreeTv = null;
    }
}
