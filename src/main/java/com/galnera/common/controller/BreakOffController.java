/*
 * Shows one app-wide alert whose title, body and button text are chosen from a response code.
 * Callers take the shared instance and call setContext, and optionally setContent, before
 * showDialog, because the Context loads every string and builds the dialog. While the alert is up,
 * a SubmitCommentActivity on top of the activity stack is paused and remembered. Dismissing the
 * alert finishes that screen, and for code 2004 it also logs the user out and tries to open the
 * one-key verify page.
 */
package com.galnera.common.controller;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.ActivityManager;
import com.galnera.component.net.HXResponseCode;
import com.galnera.component.user.onekeylogin.OneKeyLoginController;
import com.galnera.ui.activity.SubmitCommentActivity;
import com.galnera.utils.UserManager;
import com.galnera.widget.CommonAlertDialog;

public class BreakOffController implements DialogInterface.OnDismissListener {

    /**
     * Supplies strings and the dialog's window and, for code 2004, the Activity to log out from;
     * it must be set before showDialog.
     */
    private Context mContext;
    private CommonAlertDialog mCommonAlertDialog;
    /**
     * Title, body and button text are filled in by showDialog(int); mCustomContent stays set
     * across calls until setContent replaces it.
     */
    private String mTitle, mContent, mButtonText, mCustomContent;
    private int mCustomResponseCode;

    /**
     * Comment screen paused by check(), then finished and cleared in onDismiss.
     */
    private BaseActivity mSubmitCommentActivity;

    private static BreakOffController instance;

    /**
     * Lazily creates the one shared instance, checking again inside the class lock so racing first
     * calls still build only one.
     */
    public static BreakOffController getInstance() {
        if (null == instance){
            synchronized (BreakOffController.class) {
                if (null == instance) {
                    instance = new BreakOffController();
                }
            }
        }
        return instance;
    }

    public BreakOffController setContext(Context context) {
        mContext = context;
        return instance;
    }

    public BreakOffController setContent(String customContent) {
        mCustomContent = customContent;
        return instance;
    }

    public void showDialog(int responseCode) {
        // Recorded before the is-showing check, so a call made while a dialog is open still
        // changes what onDismiss does.
        mCustomResponseCode = responseCode;
        if (mCommonAlertDialog != null &&
                mCommonAlertDialog.isShowing()) {
            return;
        }
        // Default button text, replaced only in the NO_SPEAKING case.
        mButtonText = mContext.getString(R.string.no_net_sure);
        switch (responseCode) {
            case HXResponseCode.NO_SPEAKING:
                mContent = mContext.getString(R.string.p_feedback);
                // A non-empty custom text from setContent replaces the default title.
                if (TextUtils.isEmpty(mCustomContent)) {
                    mTitle = mContext.getString(R.string.no_say);
                } else {
                    mTitle = mCustomContent;
                }
                mButtonText = mContext.getString(R.string.notification_alert_i_know);
                break;
            case HXResponseCode.NOT_ALLOW_INTERACTIVE:
                mTitle = mContext.getString(R.string.not_join_interaction);
                mContent = mContext.getString(R.string.ta_set_not_interaction);
                break;
            case HXResponseCode.NOT_ALLOW_FOLLOW:
                mTitle = mContext.getString(R.string.not_join_follow);
                mContent = mContext.getString(R.string.ta_set_not_follow);
                break;
            case HXResponseCode.SEAL_OFF:
                mTitle = mContext.getString(R.string.this_number_seal_off);
                mContent = mContext.getString(R.string.account_number_seal_off_dialog_hint_msg);
                break;
            // Unknown codes reuse the NOT_ALLOW_INTERACTIVE texts.
            default:
                mTitle = mContext.getString(R.string.not_join_interaction);
                mContent = mContext.getString(R.string.ta_set_not_interaction);
                break;
        }
        showDialog();
    }

    public void showDialog() {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog(mContext);
        }
        check();

        mCommonAlertDialog.withContent(mTitle, mContent, "")
                .withHint(mButtonText)
                .setButtonClickListener((dialog, id) -> {//单次点击事件
                    // The button dismisses only when the context is a BaseActivity that is not
                    // finishing; a SubmitCommentActivity second on the stack is then finished too.
                    if (mContext instanceof BaseActivity &&
                            dialog.isShowing() &&
                            !((BaseActivity) mContext).isFinishing()) {

                        dialog.dismiss();
                        BaseActivity baseActivity = ActivityManager.getInstance().getStackSecondActivity();
                        if (baseActivity != null && baseActivity instanceof SubmitCommentActivity) {
                            baseActivity.finish();
                        }
                    }
                });

        mCommonAlertDialog.setOnDismissListener(this);
        mCommonAlertDialog.show();
    }

    private void check() {
        BaseActivity baseActivity = ActivityManager.getInstance().getStackTopActivity();
        if (baseActivity instanceof SubmitCommentActivity) {
            mSubmitCommentActivity = baseActivity;
            ((SubmitCommentActivity) baseActivity).pauseCommentInput();
        }
    }

    /**
     * Dropping the reference makes the next showDialog build a fresh dialog on the current
     * context.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog = null;
        }
        // Code 2004 logs out and opens the one-key verify page; mContext must be an Activity here
        // because it is cast.
        if (mCustomResponseCode == 2004){
            UserManager.get().loginOut((Activity) mContext);
            OneKeyLoginController.get().getOneKeyLogin(mContext).tryShowOneKeyVerifyPage();
        }
        // The instanceof test also works as a null check, so this runs only when check() saved a
        // comment screen.
        if (mSubmitCommentActivity instanceof SubmitCommentActivity) {
            mSubmitCommentActivity.finish();
            mSubmitCommentActivity = null;
        }
    }
}
