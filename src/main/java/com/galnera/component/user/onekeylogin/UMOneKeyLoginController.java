/*
 * Drives carrier one-key phone verification through the Umeng verify SDK, and uses the result to
 * log in, to bind a third-party login, or to check and bind a mobile number for the current user.
 * tryShowOneKeyVerifyPage configures the SDK page and requests a token, and the token listener
 * callbacks then pick the follow-up request from mOneKeyArguments. Progress dialogs and page
 * closing travel as EventBus actions handled in onEvent, so an action posted in one step is acted
 * on there. The SDK helper is created once in initUm and reused. Every request runs on the io
 * scheduler, delivers on the main thread, and is bound to the host BaseActivity's destroy event
 * when the context is one.
 */
package com.galnera.component.user.onekeylogin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.cmic.sso.sdk.activity.LoginAuthActivity;
import com.google.gson.Gson;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.base.lifecycle.ActivityLifecycleCallbacksImpl;
import com.galnera.common.Toasts;
import com.galnera.component.ActivityManager;
import com.galnera.component.ExtraActivityManger;
import com.galnera.component.accounts.BindEMailInfo;
import com.galnera.component.accounts.BindInfo;
import com.galnera.component.accounts.SecurityModel;
import com.galnera.component.event.Event;
import com.galnera.component.ha.HaAgent;
import com.galnera.component.ha.logic.v2.HXLog;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.user.LoginModel;
import com.galnera.component.user.UserController;
import com.galnera.component.user.um.VerifyResult;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.auth.AuthRepo;
import com.galnera.umeng.LoginHelper;
import com.galnera.utils.CacheUtils;
import com.galnera.utils.Global;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.eventbus.BindOkEvent;
import com.galnera.widget.CommonAlertDialog;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMActivityResultListener;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.utils.UMFeatureManager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts as the SDK's token listener and as its UI click listener, so it receives page outcomes,
 * token results and checkbox or button clicks through the same object.
 */
public class UMOneKeyLoginController extends AbstractOneKeyLogin implements UMTokenResultListener, UMAuthUIControlClickListener {

    /**
     * Holds the style from the latest show call, and onTokenSuccess reads it to reach the shown
     * page; it stays null until the first show.
     */
    private UMStyleConfig mUMStyleConfig;
    /**
     * Holds the carrier slogan, set from the carrier name in initUm and refreshed by the pre-login
     * callback, and passed to each new style as the top slogan.
     */
    private String mSloganText;
    /**
     * Created only when null in initUm, so listener registration and the environment check happen
     * once per controller.
     */
    private UMVerifyHelper mUMVerifyHelper;
    /**
     * Set true on login success, on authorization success, on a successful mobile bind, or when
     * the user gives up in the exit dialog; this class only writes it.
     */
    private boolean mAllowFinish;
    /**
     * Holds the number returned by the bind-status check, also copied into
     * mOneKeyArguments.bindMobile so that a re-shown page keeps it.
     */
    private String mBindMobile;

    /**
     * initUm runs here, so proGetToken, which uses the helper without a null check, finds it
     * already created unless initUm threw.
     */
    public UMOneKeyLoginController(Context context) {
        super(context);
        initUm();
    }

    /**
     * Does nothing; the token request is started by getLoginToken inside tryShowOneKeyVerifyPage.
     */
    @Override
    public void getToken() {

    }

    @Override
    public void proGetToken() {
        // Pre-warms the login page with a 5000 ms timeout. On success the vendor string refreshes
        // the slogan used by the next show, and on failure the earlier slogan stays.
        mUMVerifyHelper.accelerateLoginPage(5000, new UMPreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                mSloganText = OneKeyVerifyCode.getSlogan(vendor);
            }

            @Override
            public void onTokenFailed(String vendor, String ret) {

            }
        });
    }

    /**
     * Rebuilds the page style from mOneKeyArguments and opens the SDK page. The outcome arrives
     * later in onTokenSuccess or onTokenFailed.
     */
    @Override
    public void tryShowOneKeyVerifyPage() {
        // initUm runs again so the activity-result listener and the slogan are refreshed. If it
        // threw, the helper may still be null and the check below returns.
        initUm();
        boolean isBindUser = isBindMobileType();

        // If the helper, the arguments or the context is missing, no page opens and no progress
        // event is posted.
        if (mUMVerifyHelper == null || mOneKeyArguments == null || mContext == null) {
            return;
        }
        // Clears the XML and view registrations added for the previous style, so the new config
        // starts without them.
        mUMVerifyHelper.removeAuthRegisterXmlConfig();
        mUMVerifyHelper.removeAuthRegisterViewConfig();
        //每次调用取号方法之前需要重新配置样式。
        UMStyleConfig umStyleConfig = UMStyleConfig.newInstance();
        mUMStyleConfig = umStyleConfig;
        umStyleConfig.setOrigin(mOneKeyArguments.origin);
        umStyleConfig.setVerifyHelper(mUMVerifyHelper, mContext);
        umStyleConfig.setTitle(mContext.getString(mOneKeyArguments.getTitle()));
        umStyleConfig.setTopSloganText(mSloganText);
        // For a bind-type user these three options flip together: the bind hint and privacy text
        // are shown and the other login types are hidden. The switch button then reads oatuh_phone
        // instead of account_password_login.
        umStyleConfig.setShowBindMobileHintText(isBindUser);
        umStyleConfig.setShowHxPrivacy(isBindUser);
        umStyleConfig.setShowOtherLoginType(!isBindUser);
        umStyleConfig.setSwitchButtonText(mContext.getString(isBindUser == true ? R.string.oatuh_phone : R.string.account_password_login));
        mUMVerifyHelper.setAuthUIConfig(umStyleConfig.create());
        // Opens the page with a 5000 ms timeout. The helper was built with this object as its
        // token listener, so results come back to the two token callbacks below.
        mUMVerifyHelper.getLoginToken(mContext, 5000);
        //显示当前页处理中的dialog
        EventBus.getDefault().post(new Event("com.galnera.actions_oauth_show_dialog_progress"));
        // Reset on every show because onClick flips the flag on each checkbox click. Starting from
        // false keeps the count of toggles aligned.
        Global.UM_ONE_KEY_LOGIN_AGREE_AGREEMENT = false;
    }

    /**
     * Removes both login activity classes from ExtraActivityManger. Any exception is swallowed, so
     * closing goes on even when removing either class fails.
     */
    private void popLoginPage() {
        try {
            //做一个兼容 首先移除旧的页面 然后移除新的页面
            ExtraActivityManger.getInstance().remove(LoginAuthActivity.class);
            ExtraActivityManger.getInstance().remove(com.mobile.auth.gatewayauth.LoginAuthActivity.class);
        } catch (Exception e) {
        }
    }

    /**
     * Drops the manager entries first and then asks the SDK to quit its page. Any failure,
     * including a null helper, is printed instead of thrown.
     */
    @Override
    public void exitVerifyPage() {
        try {
            popLoginPage();
            mUMVerifyHelper.quitLoginPage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initUm() {
        try {
            // Set on every call, before the null check, so the flag also applies when the helper
            // already exists.
            UMFeatureManager.getInstance().put("switchCellularEnable", false);
            if (mUMVerifyHelper == null) {
                // The helper receives this object as its token listener. The environment check
                // with 2 and the click listener are registered only on this first creation.
                mUMVerifyHelper = UMVerifyHelper.getInstance(mContext, this);
                //配置sdk 密钥
                mUMVerifyHelper.setAuthSDKInfo("YOUR_UMVERIFY_AUTH_SDK_SECRET");
                mUMVerifyHelper.checkEnvAvailable(2);
                mUMVerifyHelper.setUIClickListener(this);
            }
            //授权页内第三方登陆的回调转交给友盟分享
            mUMVerifyHelper.setActivityResultListener(new UMActivityResultListener() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
                }
            });
            String operator = mUMVerifyHelper.getCurrentCarrierName();
            // The slogan is derived from the current carrier name; if any step above throws, the
            // previous slogan is kept.
            mSloganText = OneKeyVerifyCode.getSlogan(operator);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each action is tested separately instead of with else-if, so one event runs through every
     * check. Bind ok and bind cancel close the page without setting mAllowFinish, while login
     * success, phone login and authorization success set it first.
     */
    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event == null) {
            return;
        }

        if ("com.galnera.action.loginsuccess".equals(event.getAction())
                || "com.galnera.action_phone_login".equals(event.getAction())) {
            mAllowFinish = true;
            exitVerifyPage();
        }

        if ("com.galnera.actions_oauth_show_dialog_progress".equals(event.getAction())) {
            Activity mActivity = getOneKeyLoginActivity();
            // The progress dialog is shown only when the first tracked activity exists and is
            // alive; otherwise the action is ignored.
            if (ActivityUtils.isActivityAlive(mActivity)) {
                showProgress(mActivity);
            }
        }

        if ("com.galnera.actions_oauth_dismiss_dialog_progress".equals(event.getAction())) {
            dismissProgress();
        }

        if ("com.galnera.action.user_bind_ok".equals(event.getAction())) {
            exitVerifyPage();
        }
        if ("com.galnera.action_user_bind_cancel".equals(event.getAction())) {
            exitVerifyPage();
        }
        //授权成功 关闭一键登录页
        if ("com.galnera.actions_authorization_success".equals(event.getAction())) {
            mAllowFinish = true;
            exitVerifyPage();
        }
    }

    /**
     * Parses the SDK's JSON into VerifyResult and switches on the numeric code. On
     * GET_TOKEN_SUCCESS, origin 8013 is checked first, so origin 8013 with quickLoginUiType 0
     * still goes to noUidBind and not reqLogin. Other origins use quickLoginUiType: 0 logs in, and
     * any other value checks the mobile binding.
     */
    @Override
    public void onTokenSuccess(String data) {
        try {
            VerifyResult result = new Gson().fromJson(data, VerifyResult.class);
            int code = ParseUtils.parseInt(result.code);
            switch (code) {
                case OneKeyVerifyCode.GET_TOKEN_SUCCESS:
                    // The SDK loading indicator is hidden before the follow-up request, whose
                    // result this class handles itself.
                    mUMVerifyHelper.hideLoginLoading();
                    if (mOneKeyArguments.origin == 8013) {
                        noUidBind(result);
                    } else {
                        if (mOneKeyArguments.quickLoginUiType == 0) {
                            reqLogin(result);
                        } else {
                            checkBindMobile(result);
                        }
                    }
                    break;

                case OneKeyVerifyCode.SHOW_VERIFY_SUCCESS:
                    // The page is now visible, so the progress posted by tryShowOneKeyVerifyPage
                    // is dismissed.
                    EventBus.getDefault().post(new Event("com.galnera.actions_oauth_dismiss_dialog_progress"));
                    // 在唤起页面后 将activity push给页面管理器
                    if (mUMStyleConfig != null) {
                        // Pushing the page activity into ExtraActivityManger lets popLoginPage
                        // remove it later by class.
                        mUMStyleConfig.getLoginPage(new UMStyleConfig.OnViewInitListener() {
                            @Override
                            public void onInitFish(Activity activity) {
                                ExtraActivityManger.getInstance().push(activity);
                            }
                        });
                    }
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            // A parse failure, including a null result from empty data, is only printed, and no
            // fallback page opens.
            e.printStackTrace();
        }
    }

    @Override
    public void onTokenFailed(String data) {
        try {
            // The progress dismissal is posted first, so it happens even when parsing below fails.
            EventBus.getDefault().post(new Event("com.galnera.actions_oauth_dismiss_dialog_progress"));
            VerifyResult result = new Gson().fromJson(data, VerifyResult.class);
            int code = ParseUtils.parseInt(result.code);
            switch (code) {
                // These two codes open the common login and leave the SDK page alone, while the
                // next two codes also close the page.
                case OneKeyVerifyCode.NO_SECURITY:
                case OneKeyVerifyCode.SIM_CHECK_ERROR:
                    toCommonLogin(mContext);
                    break;

                case OneKeyVerifyCode.NO_CELLULAR_NET:
                case OneKeyVerifyCode.CLICK_SWITCH:
                    toCommonLogin(mContext);
                    exitVerifyPage();
                    break;

                case OneKeyVerifyCode.BACK_CANCEL_ONE_KEY_VERIFY: //点击返回键
                    // Back in bind mode (quickLoginUiType 1) when the user has no bound mobile
                    // shows the exit confirmation on the stack-top activity before the page is
                    // popped.
                    if (mOneKeyArguments.quickLoginUiType == 1) {
                        if (!UserManager.get().isBindMobile()) {
                            exitDigLog(ActivityManager.getInstance().getStackTopActivity());
                        }
                    }
                    popLoginPage();
                    break;

                // Arrives here as a failure code when the login button is pressed and is ignored.
                // onClick gives the agreement hint for it.
                case OneKeyVerifyCode.CLICK_LOGIN_BUTTON:
                    break;

                default:
                    // Any other code falls back to the common login, except in bind mode, where
                    // nothing further happens.
                    if (mOneKeyArguments.quickLoginUiType != 1) {
                        toCommonLogin(mContext);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The SDK reports clicks on its page here with a string code. Codes other than the two
     * compared below are ignored.
     */
    @Override
    public void onClick(String code, Context context, String jsonString) {
        if (String.valueOf(OneKeyVerifyCode.CLICK_CHECK_BOX).equals(code)) {
            Global.UM_ONE_KEY_LOGIN_AGREE_AGREEMENT = !Global.UM_ONE_KEY_LOGIN_AGREE_AGREEMENT;
        }
        // For 700002 the SDK passes JSON in jsonString carrying "isChecked". When it is false only a hint
        // toast is shown, and nothing is logged in from here.
        if (String.valueOf(OneKeyVerifyCode.CLICK_LOGIN_BUTTON).equals(code)) {
            // Missing or malformed JSON, or a missing key, throws and is only printed, so no toast
            // is shown.
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                boolean isChecked = jsonObject.getBoolean("isChecked");
                if (!isChecked) {
                    Toasts.showShort(R.string.p_select_agreement);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Exchanges the SDK token, plus the verify id read from the helper, for a User through
     * LoginModel. A null response, body or data ends silently and leaves the page open.
     */
    private void reqLogin(final VerifyResult result) {
        Observable<Response<HttpResponse<User>>> observable = LoginModel.newInstance()
                .oneKeyLoginUM(result.token, mUMVerifyHelper.getVerifyId(mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Binding to DESTROY drops the response if the host activity is destroyed first.
        if (mContext instanceof BaseActivity) {
            observable = observable.compose(((BaseActivity) mContext).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable
                .subscribe(new ResponseSubscriber<Response<HttpResponse<User>>>() {


                    @Override
                    public void onNext(Response<HttpResponse<User>> httpResponse) {
                        if (null == httpResponse || null == httpResponse.body() || null == httpResponse.body().data) {
                            return;
                        }
                        User user = httpResponse.body().data;
                        Toasts.showShort(R.string.login_success);
                        exitVerifyPage();
                        long guideWxTime = PersistenceUtils.getGuideWxBind();
                        // 1209600000 ms is 14 days (14 × 24 × 3600 × 1000). A stored time of 0
                        // means the guide was never shown and also counts as due.
                        boolean gtTwoWeeks = System.currentTimeMillis() - guideWxTime > 1209600000L;
                        boolean isFirstGuide = gtTwoWeeks || guideWxTime == 0; //判断是否需要引导绑定微信
                        //手机登陆如果已经绑定了微信,则不会出现引导绑定微信弹框
                        if (user.isBindOauthOfFrom("weixin")) {
                            // Both branches run the login chores with true. Only a user without a
                            // "weixin" binding can get the guide dialog, and only when it is due.
                            UserController.loginSuccessEventChore(user, true);
                            exitVerifyPage();
                        } else {
                            UserController.loginSuccessEventChore(user, true);
                            if (isFirstGuide) {
                                guideBindWx();
                            } else {
                                exitVerifyPage();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Sends a binding request with one_type 2, the token, the verify id from the result and the
     * bid from the arguments. Without arguments nothing is sent.
     */
    private void noUidBind(VerifyResult result) {
        if (mOneKeyArguments == null) {
            return;
        }
        HttpParams params = new HttpParams();
        params.put("one_type", 2);
        params.put("one_token", result.token);
        params.put("verifyId", result.verifyId);
        params.put("bid", mOneKeyArguments.bid);
        Observable<Response<HttpResponse<User>>> observable = new AuthRepo().reqUserBinding(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (mContext instanceof BaseActivity) {
            observable = observable.compose(((BaseActivity) mContext).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ResponseSubscriber<Response<HttpResponse<User>>>() {
            @Override
            public void onNext(Response<HttpResponse<User>> response) {
                if (null == response || null == response.body()) {
                    return;
                }
                // An unsuccessful body ends silently, with no toast and the page still open.
                if (!response.body().success) {
                    return;
                }
                Toasts.showShort(R.string.attach_success);
                // loginTypeId values 1 to 4 each store a login label under "last_time_logged_in".
                // Any other value leaves the stored label unchanged.
                if (mOneKeyArguments.loginTypeId == 1) {
                    CacheUtils.putString(App.getInstance(), "last_time_logged_in", mContext.getString(R.string.login_qq));
                } else if (mOneKeyArguments.loginTypeId == 2) {
                    CacheUtils.putString(App.getInstance(), "last_time_logged_in", mContext.getString(R.string.login_sina));
                } else if (mOneKeyArguments.loginTypeId == 3) {
                    CacheUtils.putString(App.getInstance(), "last_time_logged_in", mContext.getString(R.string.login_wechat));
                } else if (mOneKeyArguments.loginTypeId == 4) {
                    CacheUtils.putString(App.getInstance(), "last_time_logged_in", mContext.getString(R.string.login_alipay));
                }
                // Login chores run before BindOkEvent is posted, and the page closes last.
                UserController.loginSuccessEventChore(response.body().data);
                EventBus.getDefault().post(new BindOkEvent(true));
                exitVerifyPage();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    /**
     * Asks SecurityModel for the bind status of the verified number. The reply supplies the mobile
     * and is_bind, which choose between the conflict dialog and a direct bind.
     */
    private void checkBindMobile(VerifyResult result) {
        Observable<Response<HttpResponse<BindInfo>>> observable = new SecurityModel().mobileBindStatus(result)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (mContext instanceof BaseActivity) {
            observable = observable.compose(((BaseActivity) mContext).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ResponseSubscriber<Response<HttpResponse<BindInfo>>>() {


            @Override
            public void onNext(Response<HttpResponse<BindInfo>> httpResponse) {
                if (null == httpResponse || null == httpResponse.body() || null == httpResponse.body().data) {
                    return;
                }
                BindInfo data = httpResponse.body().data;
                // Stored in both places because a failed bind reopens the page from
                // mOneKeyArguments, and the number must survive that.
                mBindMobile = data.mobile;
                mOneKeyArguments.bindMobile = mBindMobile;
                if (data.is_bind) {
                    //如果手机号码已经绑定
                    phoneBindOtherDialog(data.username, data.mobile);
                } else {
                    //绑定号码
                    bindMobile(data.mobile);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    /**
     * Binds the given number to the current account. Progress is dismissed on completion or error
     * through the side-effect hooks, which are attached after the lifecycle binding.
     */
    private void bindMobile(String mobile) {
        Observable<Response<HttpResponse<BindEMailInfo>>> observable = new SecurityModel().oneKeyBindMobile(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (mContext instanceof BaseActivity) {
            observable = observable.compose(((BaseActivity) mContext).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable = observable.doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        dismissProgress();
                    }
                }
        ).doOnError(
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissProgress();
                    }
                }
        );
        observable.subscribe(new ResponseSubscriber<Response<HttpResponse<BindEMailInfo>>>() {


            @Override
            public void onNext(Response<HttpResponse<BindEMailInfo>> emailHttpResponse) {
                // A missing or unsuccessful body returns without closing the page. Progress is
                // still dismissed because completion follows onNext.
                if (null == emailHttpResponse || null == emailHttpResponse.body() || !emailHttpResponse.body().success) {
                    return;
                }
                if (null != emailHttpResponse.body().data) {
                    // Shows the server message, or an empty string when it is missing.
                    Toasts.showShort(TextUtils.isEmpty(emailHttpResponse.body().data.message) ? "" : emailHttpResponse.body().data.message);
                }
                // Updates the cached current user's mobile in place, so later reads see the new
                // number without reloading.
                User user = UserManager.get().getCurrentUser();
                if (null != user) {
                    user.mobile = mobile;
                }
                mAllowFinish = true;
                exitVerifyPage();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (null != e && ObjectUtils.isNotEmpty(e.getMessage())) {
                    Toasts.showShort(e.getMessage());
                }
                //绑定失败 重新拉取页面 保持状态
                mOneKeyArguments.needShowExitDialog = true;
                OneKeyLoginController.get().getOneKeyLogin(mContext).setOneKeyArguments(mOneKeyArguments).tryShowOneKeyVerifyPage();
            }
        });
    }

    /**
     * Returns element 0 of the lifecycle callbacks' activity list, or null when the callbacks or
     * the list is empty. Which activity that is depends on how that list is ordered.
     */
    public static Activity getOneKeyLoginActivity() {
        ActivityLifecycleCallbacksImpl lifecycleCallbacks = App.getInstance().mLifecycleCallbacks;
        if (!ObjectUtils.isEmpty(lifecycleCallbacks) && !ObjectUtils.isEmpty(lifecycleCallbacks.getActivityList())) {
            Activity mActivity = App.getInstance().mLifecycleCallbacks.getActivityList().get(0);
            return mActivity;
        }
        return null;
    }

    /**
     * 手机号绑定了其他账号时的弹窗提示
     */
    private void phoneBindOtherDialog(String bindName, final String mobile) {
        // Needs a tracked activity to host the dialog; without one the bind flow stops here and
        // nothing is shown.
        Activity mActivity = getOneKeyLoginActivity();
        if (mActivity == null) {
            return;
        }
        // A null or empty name becomes "" so each text span gets a string. The other account's
        // name is drawn in color_ff6060, and the current username and hint are drawn in gray.
        String username = TextUtils.isEmpty(bindName) ? "" : bindName;
        SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
        String bind_current_user = mActivity.getString(R.string.phone_bind_other_hx_account);
        simplifySpanBuild.append(new SpecialTextUnit(bind_current_user));
        simplifySpanBuild.append(new SpecialTextUnit(username, ContextCompat.getColor(mActivity, R.color.color_ff6060)));
        simplifySpanBuild.append(new SpecialTextUnit(mActivity.getString(R.string.bind_current_user)));
        simplifySpanBuild.append(new SpecialTextUnit(TextUtils.isEmpty(UserManager.get().getUsername()) ? "" : UserManager.get().getUsername(),
                ContextCompat.getColor(mActivity, R.color.gray_606060)));
        simplifySpanBuild.append(new SpecialTextUnit(mActivity.getString(R.string.alter_mobile_hint),
                ContextCompat.getColor(mActivity, R.color.gray_606060), 13.0f));
        CommonAlertDialog commonAlertDialog = new CommonAlertDialog(mActivity);
        commonAlertDialog.withContent(simplifySpanBuild.build(), "", "")
                .withButtonTexts(mActivity.getString(R.string.think), mActivity.getString(R.string.go_on_bind))
                .setButtonClickListener(new CommonAlertDialog.ButtonClickListener() {
                    @Override
                    public void onButtonClick(AlertDialog dialog, int i) {
                        // Button 0 only dismisses the dialog. Button 1 binds the number anyway
                        // through bindMobile, which calls the same one-key bind request as the
                        // not-yet-bound path.
                        switch (i) {
                            case 0:
                                dialog.dismiss();
                                break;
                            case 1:
                                bindMobile(mobile);
                                break;
                        }
                    }
                });
        commonAlertDialog.show();
    }

    /**
     * 引导微信绑定弹窗
     */
    private void guideBindWx() {
        // Uses mContext, so the dialog attaches to whatever context created this controller.
        final Context context = mContext;
        CommonAlertDialog dialog = new CommonAlertDialog(context);
        dialog.withContent(context.getString(R.string.guide_bind_wx_title), context.getString(R.string.guide_bind_wx), "")
                .withButtonTexts(context.getString(R.string.notification_alert_quit),
                        context.getString(R.string.go_bind_string)).setButtonClickListener(new CommonAlertDialog.ButtonClickListener() {
            @Override
            public void onButtonClick(AlertDialog dialog, int i) {
                switch (i) {
                    case 0:
                        // Button 0 records the click twice, once in the Umeng tracker and once in
                        // HaAgent, and then closes the page.
                        BaseUMTracker.track("wechat_bound_window", "手机登录后绑定微信引导弹窗-点击我再想想的次数");
                        trackClickGuideBindWxMyThinkButton();
                        exitVerifyPage();
                        break;

                    case 1:
                        BaseUMTracker.track("wechat_bound_window", "手机登录后绑定微信引导弹窗-点击去绑定的次数");
                        trackClickGuideBindWxToBindButton();
                        // Button 1 starts the SHARE_MEDIA.WEIXIN login with action 1 from the
                        // stack-top activity, and only if that activity is alive. This branch does
                        // not close the page.
                        BaseActivity activity = ActivityManager.getInstance().getStackTopActivity();
                        if (ActivityUtils.isActivityAlive(activity)) {
                            new LoginHelper.Builder(activity)
                                    .action(1)
                                    .build()
                                    .login(SHARE_MEDIA.WEIXIN);
                        }
                        break;
                }
            }
        });
        dialog.show();
        trackBindWxExposure();
        // Saving the current time restarts the 14-day window that reqLogin checks, so the guide is
        // not offered again before then.
        PersistenceUtils.setGuideWxBind(System.currentTimeMillis());
    }

    /**
     * 退出绑定手机页时的确认弹框
     */
    private void exitDigLog(final BaseActivity activity) {
        // Confirms leaving bind mode. Each button builds fresh OneKeyArguments, so origin, bid and
        // other earlier settings go back to their defaults before the page reopens.
        CommonAlertDialog dialog = new CommonAlertDialog(activity);
        dialog.withContent(activity.getString(R.string.cancel_no_login_string), "", "")
                .withButtonTexts(activity.getString(R.string.give_up_string),
                        activity.getString(R.string.go_on_bind_string)).setButtonClickListener(new CommonAlertDialog.ButtonClickListener() {
            @Override
            public void onButtonClick(AlertDialog dialog, int i) {
                OneKeyArguments arguments = new OneKeyArguments();
                switch (i) {
                    case 0:  //放弃
                        // Giving up logs the user out if logged in, reopens the page in login mode
                        // (0) and marks mAllowFinish. Continuing reopens it in bind mode (1).
                        if (UserManager.get().isLogin()) {
                            UserManager.get().loginOut(activity);
                        }
                        arguments.quickLoginUiType = 0;
                        OneKeyLoginController
                                .get()
                                .getOneKeyLogin(activity)
                                .setOneKeyArguments(arguments)
                                .tryShowOneKeyVerifyPage();
                        mAllowFinish = true;
                        break;
                    case 1: //继续绑定
                        arguments.quickLoginUiType = 1;
                        OneKeyLoginController.get().getOneKeyLogin(activity).setOneKeyArguments(arguments).tryShowOneKeyVerifyPage();
                        break;
                }
            }
        });
        dialog.show();
    }


    /**
     * Sends a moduleExposure event with action type 8 for the guide dialog. Any exception is
     * printed, so tracking never interrupts the dialog flow.
     */
    private void trackBindWxExposure() {
        try {
            HaAgent.onEvent(
                    HXLog.builder()
                            .detachPage()
                            .setCurrentPage("login_page")
                            .setActionType(8)
                            .setEventName("moduleExposure")
                            .setModuleName("rows")
                            .addCustomParam("page_position", "UM一键登录绑定微信弹窗")
                            .addCustomParam("tracking_id", "1aa392a79eaa3e13abf166f7a24b35eb")
                            .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a moduleClick event with action type 1 for the go-bind button. Failures are printed
     * and swallowed.
     */
    private void trackClickGuideBindWxToBindButton() {
        try {
            HaAgent.onEvent(
                    HXLog.builder()
                            .detachPage()
                            .setCurrentPage("login_page")
                            .setActionType(1)
                            .setEventName("moduleClick")
                            .addCustomParam("page_position", "引导绑定微信_去绑定")
                            .addCustomParam("tracking_id", "4243cf4ea0310e22a67581143a49bcf0")
                            .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same moduleClick event with action type 1 for the think-again button, with its own
     * page position and tracking id. Failures are printed and swallowed.
     */
    private void trackClickGuideBindWxMyThinkButton() {
        try {
            HaAgent.onEvent(
                    HXLog.builder()
                            .detachPage()
                            .setCurrentPage("login_page")
                            .setActionType(1)
                            .setEventName("moduleClick")
                            .addCustomParam("page_position", "引导绑定微信_我再想想")
                            .addCustomParam("tracking_id", "6f2d44466bfd383d1c85e490fead10d7")
                            .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
