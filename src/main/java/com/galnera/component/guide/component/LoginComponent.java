/*
 * Guide overlay with two buttons, and both dismiss it. The second button also opens the login flow
 * when an activity is attached and the user is not logged in. Views are bound in
 * onContentViewCreated before the click subscriptions, because the click streams are built from
 * the bound fields.
 */
package com.galnera.component.guide.component;

import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.galnera.R;
import com.galnera.component.guide.GuideComponent;
import com.galnera.utils.UserManager;
import com.galnera.utils.LoginManager;
import com.galnera.utils.viewclicks.ViewClick;
public class LoginComponent extends GuideComponent {

    public static final int LAYOUT_RES = R.layout.dialog_login_guide;

    @Bind(R.id.iv_login_no)
    View mLoginNoIv;
    @Bind(R.id.iv_login_immediately)
    View mLoginImmediatelyIv;

    private void onNoClicked(Void aVoid) {
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }

    private void onImmediatelyClicked(Void aVoid) {
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
        // The dismiss runs first. Login is skipped for a logged-in user or when there is no
        // activity, and the button then only closes the guide.
        if (mActivity != null && !UserManager.get().isLogin()) {
            LoginManager.gotoLogin(mActivity);
        }
    }

    @Override
    protected void onContentViewCreated(@NonNull View view) {
        ButterKnife.bind(this, view);
        ViewClick.clicks(mLoginNoIv).subscribe(aVoid -> onNoClicked(aVoid));
        ViewClick.clicks(mLoginImmediatelyIv).subscribe(aVoid -> onImmediatelyClicked(aVoid));
    }
}
