/*
 * Base for one-key login providers: subclasses supply token fetching, the verify page and its
 * exit. This class holds the login arguments, a shared progress dialog and the fallback to the
 * ordinary login or bind screens. Each instance registers with the default EventBus on
 * construction, so onEvent, which is empty here, receives every posted Event. setOneKeyArguments
 * should run before toCommonLogin or isBindMobileType, which otherwise do nothing or return false.
 */
package com.galnera.component.user.onekeylogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.component.accounts.AlterBindActivity;
import com.galnera.component.event.Event;
import com.galnera.ui.activity.LoginActivity;
import com.galnera.ui.activity.SanFangBindHxActivity;
import com.galnera.widget.progressdialog.HXProgressDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 一键登录 抽象类
 */

public abstract class AbstractOneKeyLogin {

    protected final String TAG = AbstractOneKeyLogin.class.getSimpleName();
    protected final int mTimeOut = 5000;// 超时时间

    protected HXProgressDialog mProgressDialog;
    protected Context mContext;
    private Bundle mBundle;
    protected OneKeyArguments mOneKeyArguments;

    public AbstractOneKeyLogin(Context context) {
        this.mContext = context;
        EventBus.getDefault().register(this);
    }

    /**
     * Lets one reused instance switch to the caller's current context.
     */
    public void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * 初始化一键登录
     */
    public void init() {
    }

    /**
     * 获取token
     */
    public abstract void getToken();

    /**
     * 尝试显示一键登录页面
     */
    public abstract void tryShowOneKeyVerifyPage();

    /**
     * 设置登陆跳转信息
     *
     * @param arguments 参数
     * @return 一键登录
     */
    public AbstractOneKeyLogin setOneKeyArguments(OneKeyArguments arguments) {
        // Null becomes a default OneKeyArguments, so the field is non-null after any call;
        // returning this allows chaining.
        if (arguments == null) {
            mOneKeyArguments = new OneKeyArguments();
        } else {
            mOneKeyArguments = arguments;
        }
        return this;
    }

    /**
     * 退出验证界面
     */
    public abstract void exitVerifyPage();

    /**
     * 去常规登陆
     */
    protected void toCommonLogin(Context context) {
        if (mOneKeyArguments == null) {
            return;
        }
        // Origin 8013 goes to the third-party bind screen with bid, flag and avatar before
        // quickLoginUiType is even checked.
        if (8013 == mOneKeyArguments.origin) {
            SanFangBindHxActivity.launchWithFlags(context, mOneKeyArguments.bid, mOneKeyArguments.flag, mOneKeyArguments.avatar);
        } else {
            if (mOneKeyArguments.quickLoginUiType == 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("com.galnera.arg_origin", mOneKeyArguments.origin);
                // The new-task argument is true only when flag equals FLAG_ACTIVITY_NEW_TASK
                // exactly; NEW_TASK combined with any other bit gives false.
                LoginActivity.start(context, bundle, mOneKeyArguments.flag == Intent.FLAG_ACTIVITY_NEW_TASK);
                // The login transition animation is applied only when the context is a
                // BaseActivity.
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).overridePendingTransition(R.anim.anim_enter_login, R.anim.anim_exit_alpha);
                }
            } else {
                // Any quickLoginUiType other than 0 opens AlterBindActivity for phone binding
                // instead.
                Intent intent = AlterBindActivity.newIntentWithCode(context, "", "phone", true, "", "");
                if (mOneKeyArguments.flag > 0) {
                    intent.setFlags(mOneKeyArguments.flag);
                }
                intent.setFlags(mOneKeyArguments.flag);
                context.startActivity(intent);
            }
        }
    }

    /**
     * 隐藏Dialog
     */
    public void dismissProgress() {
        try {
            // A dialog that exists but is not showing stays in the field, so showProgress reuses
            // it.
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 显示Dialog
     *
     * @param context 上下文
     */
    public void showProgress(Context context) {
        try {
            dismissProgress();
            // A new dialog is made only for a non-finishing Activity; with any other context
            // nothing is shown, though the timer below is still posted.
            if (mProgressDialog == null && context instanceof Activity && !((Activity) context).isFinishing()) {
                mProgressDialog = new HXProgressDialog(context).setDimAmount(0.5F);
            }
            if (mProgressDialog != null && !mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
            // Each call posts its own 5000 ms auto-dismiss, so with calls at 0 and 3000 ms the
            // first timer closes the second dialog at 5000 ms.
            App.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (context instanceof Activity && ActivityUtils.isActivityAlive(context)) {
                        dismissProgress();
                    }
                }
            }, 5000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 收到事件通知
     *
     * @param event Event
     */
    @Subscribe
    public void onEvent(Event event) {

    }

    /**
     * 是否为绑定手机号类型
     */
    protected boolean isBindMobileType() {
        if (mOneKeyArguments == null) {
            return false;
        } else {
            return mOneKeyArguments.isBindMobileType();
        }
    }

    /**
     * 获取Token前处理
     */
    public abstract void proGetToken();
}
