/*
 * Connects the verification fragment's five view fields to the views of its layout. bind looks up
 * each required view by its resource id and casts it into the matching field. unbind clears all
 * five fields so the fragment stops holding the views.
 */
package com.galnera.module.user.delinstruction.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.module.user.delinstruction.VerificationCodeView;
import com.galnera.widget.titlebar.TitleBar;

public class UserDelInstructionVerifyFragment$$ViewBinder<T extends UserDelInstructionVerifyFragment> implements
        ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup is required, so binding fails if the layout lacks any of these ids. The
        // quoted field name labels that failure.
        view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
        target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
        view = finder.findRequiredView(source, R.id.tv_countdown_get_code_hint, "field 'mCountdownGetCodeHint'");
        target.mCountdownGetCodeHint = finder.castView(view, R.id.tv_countdown_get_code_hint, "field " +
                "'mCountdownGetCodeHint'");
        view = finder.findRequiredView(source, R.id.tv_username, "field 'mUserName'");
        target.mUserName = finder.castView(view, R.id.tv_username, "field 'mUserName'");
        view = finder.findRequiredView(source, R.id.tv_mobile, "field 'mMobile'");
        target.mMobile = finder.castView(view, R.id.tv_mobile, "field 'mMobile'");
        view = finder.findRequiredView(source, R.id.verification_code_view, "field 'mVerificationCodeView'");
        target.mVerificationCodeView = finder.castView(view, R.id.verification_code_view, "field " +
                "'mVerificationCodeView'");
    }

    @Override
    public void unbind(T target) {
        // After this runs, the fields are null, so code that runs later must check them first, as
        // applyVisibleState does with the code view.
        target.mTitleBar = null;
        target.mCountdownGetCodeHint = null;
        target.mUserName = null;
        target.mMobile = null;
        target.mVerificationCodeView = null;
    }
}
