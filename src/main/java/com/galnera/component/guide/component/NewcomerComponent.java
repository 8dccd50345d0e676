/*
 * Guide overlay with a later button and a now button, each of which dismisses it and records an
 * analytics event under the "me" category. When an activity is attached, the now button opens
 * profile editing for a logged-in user and the login flow otherwise.
 */
package com.galnera.component.guide.component;

import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.galnera.R;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.guide.GuideComponent;
import com.galnera.rn.RnLauncher;
import com.galnera.rn.base.RnLaunchParameter;
import com.galnera.utils.UserManager;
import com.galnera.utils.LoginManager;
import com.galnera.utils.viewclicks.ViewClick;
public class NewcomerComponent extends GuideComponent {

    public static final int LAYOUT_RES = R.layout.dialog_newcomer_guide;

    @Bind(R.id.iv_next)
    View mNextIv;

    @Bind(R.id.iv_right_now)
    View mRightNowIv;

    private void onNextClicked(Void aVoid) {
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }

        // 更换头像昵称引导蒙层，点击先不换的次数
        BaseUMTracker.track("me", "更换头像昵称引导蒙层，点击先不换的次数");
    }

    private void onRightNowClicked(Void aVoid) {
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }

        // Without an activity the method returns before navigating, so this click is not tracked
        // either.
        if (mActivity == null) {
            return;
        }

        if (UserManager.get().isLogin()) {
            RnLauncher.launchEditProfile(mActivity, new RnLaunchParameter());
        } else {
            LoginManager.gotoLogin(mActivity, 8012);
        }

        // 更换头像昵称引导蒙层，点击立即去换的次数
        BaseUMTracker.track("me", "更换头像昵称引导蒙层，点击立即去换的次数");
    }

    @Override
    protected void onContentViewCreated(@NonNull View view) {
        ButterKnife.bind(this, view);
        // Binding must come first, because the click streams are created from the bound fields.
        ViewClick.clicks(mNextIv).subscribe(aVoid -> onNextClicked(aVoid));
        ViewClick.clicks(mRightNowIv).subscribe(aVoid -> onRightNowClicked(aVoid));
    }
}
