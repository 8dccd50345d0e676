/*
 * Shows the user-agreement dialog over a host activity and passes its agree event on to the
 * caller's listener. Each call to show adds a new dialog fragment. Without an activity, show
 * reports agreement at once with a null dialog and shows nothing.
 */
package com.galnera.module.user.agreement;

import com.galnera.base.BaseActivity;
import com.galnera.base.BaseDialogFragment;

public class UserAgreementController {

    private BaseActivity mActivity;

    /**
     * Only stored by setDebug.
     */
    private boolean debug; //是否是测试模式

    private UserAgreementDialogFragment mAgreementDialogFragment;

    public UserAgreementController(BaseActivity activity) {
        mActivity = activity;
    }


    /**
     * 显示用户协议Dialog
     */
    public void show(final UserAgreementDialogFragment.AgreeListener agreeListener) {
        if (mActivity == null) {
            if (agreeListener != null) {
                agreeListener.onAgree(null);
            }
            return;
        }
        mAgreementDialogFragment = UserAgreementDialogFragment.newInstance();
        // commitAllowingStateLoss lets the add go through after the activity has saved its state,
        // where commit would throw. The transaction is scheduled rather than run at once, so the
        // listener set just after it is already in place when the fragment is attached.
        mActivity.getSupportFragmentManager().beginTransaction()
                .add(mAgreementDialogFragment, UserAgreementDialogFragment.class.getSimpleName())
                .commitAllowingStateLoss();
                // 设置同意协议的监听器
        mAgreementDialogFragment.setAgreeListener(new UserAgreementDialogFragment.AgreeListener() {
            @Override
            public void onAgree(BaseDialogFragment dialog) {
                if (agreeListener != null) {
                    agreeListener.onAgree(dialog);
                }
            }
        });
    }

    /**
     * 设置调试模式
     *
     * @param debug
     */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }


}
