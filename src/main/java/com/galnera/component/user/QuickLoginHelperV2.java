/*
 * Drives the pre-fetch step of one-tap login and decides which login screen follows.
 * tryPreGetToken stores the context and an optional ILoginInterface, takes the static lock when a
 * screen should open, and shows a progress dialog. preTokenResult later parses the result JSON
 * into the static QuickLoginAuth. Unless the callback intercepts, it opens
 * OneKeyLoginOauthActivity on status 200 or falls back to toCommonLogin. setBundle must run before
 * a result arrives, because the launched screens use the origin, id and flag it reads.
 */
package com.galnera.component.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.accounts.AlterBindActivity;
import com.galnera.component.user.model.QuickLoginAuth;
import com.galnera.component.user.ui.OneKeyLoginOauthActivity;
import com.galnera.ui.activity.LoginActivity;
import com.galnera.ui.activity.SanFangBindHxActivity;
import com.galnera.widget.progressdialog.HXProgressDialog;

import org.json.JSONObject;

@Deprecated
public class QuickLoginHelperV2 {
    private static final String TAG = "QuickLoginHelperV2";

    private static final String CUSTOM_ID = "YOUR_CUSTOM_ID";
    private HXProgressDialog mProgressDialog;
    private ILoginInterface mLoginInterface;

    private static QuickLoginAuth mQuickLoginAuth;
    private Context mContext;

    /**
     * Static, so one pending pre-fetch blocks tryPreGetToken on every instance. In this class it
     * is cleared only on the failure, empty-result and exception paths of preTokenResult.
     */
    public static boolean mLock = false;
    private String mSecurityPhone;

    private boolean mOpenLogin;
    private Bundle mBundle;
    private int mOrigin;
    private String mBid;
    private int mFlag;
    private boolean mNewTask;

    //一键登录界面类型
    private int mQuickLoginUiType = 0;

    /**
     * On fallback, 0 opens LoginActivity and any other value opens AlterBindActivity instead.
     */
    public QuickLoginHelperV2 setQuickLoginUiType(int quickLoginUiType) {
        mQuickLoginUiType = quickLoginUiType;
        return this;
    }

    public static QuickLoginHelperV2 newInstance() {
        return new QuickLoginHelperV2();
    }

    public void init(Context context) {
    }

    /**
     * 预取号
     */
    public void tryPreGetToken(Context context) {
        tryPreGetToken(context, null);
    }

    /**
     * Defaults isOnce to true, so this overload takes the lock and opens a login screen.
     */
    public void tryPreGetToken(Context context, ILoginInterface loginInterface) {
        tryPreGetToken(context, true, loginInterface);
    }

    /**
     *
     * @param context
     * @param isOnce
     * true：加锁并在预取号后拉起登录界面
     * false：不加锁，不拉起登录界面
     * @param loginInterface
     */
    public void tryPreGetToken(Context context, boolean isOnce, ILoginInterface loginInterface) {
        // Returns at once while an earlier locking call is pending, without storing the new
        // context or callback.
        if (mLock) {
            return;
        }
        if (isOnce) {
            mLock = true;
        }
        mOpenLogin = isOnce;
        mContext = context;
        setLoginInterface(loginInterface);
        if (mOpenLogin) {
            showProgress(context);
        }
    }

    /**
     * checkIntercept runs before mOpenLogin is tested, so the callback is told of each result even
     * when no screen would open.
     */
    private boolean isOpenLogin(boolean pre, int actionCode) {
        return !checkIntercept(pre, actionCode) && mOpenLogin;
    }

    /**
     * 登录拦截
     * @param pre
     * @param actionCode
     * @return true：登录拦截
     */
    private boolean checkIntercept(boolean pre, int actionCode) {
        // With no callback, nothing is intercepted.
        if (mLoginInterface == null) {
            return false;
        }
        if (mLoginInterface.call(pre, actionCode)) {
            return true;
        }
        return false;
    }

    /**
     * 预取号结果
     *
     * @param resultJson
     */
    private void preTokenResult(JSONObject resultJson) {
        try {
            // The dialog is shown only when mOpenLogin is set, so it is dismissed only then.
            if (mOpenLogin) {
                dismissProgress();
            }
            if (null != resultJson && !ObjectUtils.isEmpty(resultJson.toString())) {
                LogUtils.i(TAG, "preGetToken=" + resultJson.toString());
                mQuickLoginAuth = new Gson().fromJson(resultJson.toString(), QuickLoginAuth.class);
                // Overwrites any number parsed from the JSON with mSecurityPhone.
                mQuickLoginAuth.number = mSecurityPhone;
                // Status 200 leaves the lock held and opens the authorization screen; any other
                // status releases the lock and opens the regular login screen if allowed.
                switch (mQuickLoginAuth.status) {
                    case 200:
                        //开启登录，拉起授权页面
                        if (isOpenLogin(true, mQuickLoginAuth.status)) {
                            OneKeyLoginOauthActivity.launchActivity(mContext, mQuickLoginAuth, mQuickLoginUiType, mBid, mFlag, mOrigin);
                            if (mContext instanceof BaseActivity) {
                                ((BaseActivity) mContext).overridePendingTransition(R.anim.anim_enter_login, R.anim.anim_exit_alpha);
                            }
                        }
                        break;
                    default:
                        mLock = false;
                        //预取号失败
                        //开启登录，拉起普通登录界面
                        if (isOpenLogin(true, mQuickLoginAuth.status)) {
                            toCommonLogin(mContext);
                        }
                        break;
                }
            } else {
                // An empty result releases the lock and only notifies the callback with false and
                // -1. Its answer is ignored and no screen opens.
                mLock = false;
                checkIntercept(false, -1);
            }
        } catch (Exception e) {
            // Parsing or launch failures also release the lock and fall back to regular login,
            // reporting pre as false.
            mLock = false;
            if (isOpenLogin(false, -1)) {
                toCommonLogin(mContext);
            }
        }
    }

    /**
     * Reads the origin and flag with -1 defaults, plus the id. With a null bundle they keep their
     * earlier values, which start at 0 and null.
     */
    public QuickLoginHelperV2 setBundle(Bundle extras, boolean isNewTask) {
        mBundle = extras;
        if (mBundle != null) {
            mOrigin = mBundle.getInt("com.galnera.arg_origin", -1);
            mBid = mBundle.getString("com.galnera.arg_id");
            mFlag = mBundle.getInt("com.galnera.arg_flag", -1);
        }
        mNewTask = isNewTask;

        return this;
    }

    public void setLoginInterface(ILoginInterface loginInterface) {
        mLoginInterface = loginInterface;
    }

    private void toCommonLogin(Context context) {
        // mOrigin can only become 8013 through setBundle with a non-null bundle, so mBundle is not
        // null in this branch.
        if (8013 == mOrigin) {
            String bid = mBundle.getString("com.galnera.arg_id");
            String openId = mBundle.getString("com.galnera.arg_url");
            SanFangBindHxActivity.launchWithFlags(context, bid, mFlag, openId);
        } else {
            if (mQuickLoginUiType == 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("com.galnera.arg_origin", mOrigin);
                // Only the origin is forwarded; the new-task argument is true only when mFlag is
                // exactly FLAG_ACTIVITY_NEW_TASK.
                LoginActivity.start(context, bundle, mFlag == Intent.FLAG_ACTIVITY_NEW_TASK);
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).overridePendingTransition(R.anim.anim_enter_login, R.anim.anim_exit_alpha);
                }
            } else {
                Intent intent = AlterBindActivity.newIntentWithCode(context, "", "phone", true, "", "");
                // Flags are applied only when positive, so a -1 default or 0 leaves the intent's
                // own flags.
                if(mFlag > 0){
                    intent.setFlags(mFlag);
                }
                context.startActivity(intent);
            }
        }
    }

    public void dismissProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * A dialog is created only for a BaseActivity that is not finishing, and is then reused. Any
     * exception while creating or showing it is printed and swallowed.
     */
    public void showProgress(Context context) {
        try {
            if (mProgressDialog == null && context instanceof BaseActivity) {
                if (!((BaseActivity) context).isFinishing()) {
                    mProgressDialog = new HXProgressDialog(context).setDimAmount(0.5f);
                }
            }
            if (mProgressDialog != null) {
                if (!mProgressDialog.isShowing()) {
                    mProgressDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getToken() {

    }
}
