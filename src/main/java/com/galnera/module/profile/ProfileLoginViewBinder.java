/*
 * Wires the five login rows of the profile page (phone, QQ, WeChat, SINA, Alipay) to throttled
 * click streams. onViewCreated has to run first: it binds the layout fields and resolves context
 * to an activity where it can. onDataBinding then reads origin from the bundle and subscribes once
 * to each row. The phone row opens LoginActivity directly. The other four rows require the shared
 * agreement flag, then post a progress event and pass origin and the CHECK action to LoginHelper,
 * but only when context is an RxAppCompatActivity; otherwise they just log. Each row records a
 * UMEvent analytics entry.
 */
package com.galnera.module.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import cn.refactor.viewbinder.BaseViewBinder;

import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.ContextUtils;
import com.galnera.common.Toasts;
import com.galnera.ui.activity.LoginActivity;
import com.galnera.utils.UMEvent;
import com.galnera.utils.LogUtil;
import com.galnera.utils.Global;
import com.galnera.umeng.LoginHelper;
import com.galnera.widget.progressdialog.HXProgressDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import com.galnera.component.event.Event;

public class ProfileLoginViewBinder extends BaseViewBinder<Bundle> {

    @Bind(R.id.ll_login_phone)
    LinearLayout mLoginPhoneLl;
    @Bind(R.id.ll_login_qq)
    LinearLayout mLoginQQLl;
    @Bind(R.id.ll_login_wechat)
    LinearLayout mLoginWechatLl;
    @Bind(R.id.ll_login_sina)
    LinearLayout mLoginSinaLl;
    @Bind(R.id.ll_login_alipay)
    LinearLayout mLoginAlipayLl;
    @Bind(R.id.ll_third_login)
    LinearLayout mRootView;

    private HXProgressDialog progressDialog;
    /**
     * Activity found from the root view's context, or the plain view context if that lookup
     * throws. The third-party rows only start a login when this is an RxAppCompatActivity.
     */
    private Context context;
    /**
     * Passed to every LoginHelper. It stays 0 when onDataBinding gets a null bundle, and is -1
     * when the bundle lacks the arg_origin key.
     */
    private int origin;

    @Override
    protected void onViewCreated(@NonNull View rootView) {
        // Binding has to come before onDataBinding, which subscribes to these fields.
        ButterKnife.bind(this, rootView);

        try {
            // If ContextUtils.getActivity throws, the fallback keeps context non-null, but it may
            // not be an activity. In that case the third-party rows only log.
            context = ContextUtils.getActivity(rootView.getContext());
        } catch (Exception e) {
            e.printStackTrace();
            context = rootView.getContext();
        }
    }

    @Override
    protected void onDataBinding(@NonNull View view, Bundle bundle) {
        if (bundle != null) {
            // origin is stored in the field and read by the handlers at click time, not captured
            // here.
            origin = bundle.getInt("com.galnera.arg_origin", -1);
        }

        // throttleFirst passes the first click and drops the rest for one second. For example,
        // taps at 0 ms and 400 ms start one login, and a tap at 1200 ms starts another.
        RxView.clicks(mLoginPhoneLl).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Only the phone row skips the agreement check, and it posts its event before
                // doing anything else.
                EventBus.getDefault().post(new Event("com.galnera.action_phone_login"));

                prepareLogin();
                // 手机验证码
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.putExtra("isKuaiSu", 1);
                getContext().startActivity(intent);

                UMEvent.eventMap(App.getInstance(), "app_usercenter_nologin", "个人中心-手机验证码");
            }
        }, new Action1<Throwable>() {
            // Errors on a click stream are printed. In RxJava an error ends the subscription, so
            // that row stops reacting to clicks.
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
        RxView.clicks(mLoginQQLl).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Global.UM_ONE_KEY_LOGIN_AGREE_AGREEMENT is shared state. If it is false, a toast
                // is shown and the click ends there, with no progress event, login or analytics
                // entry.
                if (!Global.UM_ONE_KEY_LOGIN_AGREE_AGREEMENT) {
                    Toasts.showShort(R.string.p_select_agreement);
                    return;
                }

                prepareLogin();
                // Any other kind of context only logs. The progress event is posted only on this
                // branch.
                if (context instanceof com.trello.rxlifecycle.components.support.RxAppCompatActivity) {
                    EventBus.getDefault().post(new Event("com.galnera.actions_oauth_show_dialog_progress"));
                    com.trello.rxlifecycle.components.support.RxAppCompatActivity activity = (com.trello.rxlifecycle.components.support.RxAppCompatActivity) context;
                    // The root view's parent context is cast to Activity for the builder's second
                    // argument. If that context is not an Activity, the cast throws
                    // ClassCastException.
                    View parent = (ViewGroup) mRootView.getParent();
                    new LoginHelper.Builder(activity, (Activity) parent.getContext())
                            .origin(origin)
                            .action(LoginHelper.Action.CHECK)
                            .build()
                            .login(SHARE_MEDIA.QQ);
                } else {
                    // 这里打印日志
                    LogUtil.d("devtag", "友盟第三方登录需要一个activity，当前：" + context);
                }

                // QQ records its analytics entry after the login attempt, while WeChat, SINA and
                // Alipay record theirs before it.
                UMEvent.eventMap(App.getInstance(), "app_usercenter_nologin", "个人中心-QQ");
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });

        RxView.clicks(mLoginWechatLl).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!Global.UM_ONE_KEY_LOGIN_AGREE_AGREEMENT) {
                    Toasts.showShort(R.string.p_select_agreement);
                    return;
                }

                prepareLogin();

                UMEvent.eventMap(App.getInstance(), "app_usercenter_nologin", "个人中心-微信");

                if (context instanceof com.trello.rxlifecycle.components.support.RxAppCompatActivity) {
                    EventBus.getDefault().post(new Event("com.galnera.actions_oauth_show_dialog_progress"));
                    // WeChat uses the one-argument builder and does not pass the parent view's
                    // activity, unlike QQ and SINA.
                    com.trello.rxlifecycle.components.support.RxAppCompatActivity activity = (com.trello.rxlifecycle.components.support.RxAppCompatActivity) context;

                    // 直接使用友盟登录
                    new LoginHelper.Builder(activity)
                            .origin(origin)
                            .action(LoginHelper.Action.CHECK)
                            .build()
                            .login(SHARE_MEDIA.WEIXIN);
                } else {
                    // 这里打印日志
                    LogUtil.d("devtag", "友盟第三方登录需要一个activity，当前：" + context);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });

        RxView.clicks(mLoginSinaLl).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!Global.UM_ONE_KEY_LOGIN_AGREE_AGREEMENT) {
                    Toasts.showShort(R.string.p_select_agreement);
                    return;
                }

                prepareLogin();

                UMEvent.eventMap(App.getInstance(), "app_usercenter_nologin", "个人中心-微博");

                if (context instanceof com.trello.rxlifecycle.components.support.RxAppCompatActivity) {
                    EventBus.getDefault().post(new Event("com.galnera.actions_oauth_show_dialog_progress"));
                    com.trello.rxlifecycle.components.support.RxAppCompatActivity activity = (com.trello.rxlifecycle.components.support.RxAppCompatActivity) context;
                    View parent = (ViewGroup) mRootView.getParent();
                    new LoginHelper.Builder(activity, (Activity) parent.getContext())
                            .origin(origin)
                            .action(LoginHelper.Action.CHECK)
                            .build()
                            .login(SHARE_MEDIA.SINA);
                } else {
                    // 这里打印日志
                    LogUtil.d("devtag", "友盟第三方登录需要一个activity，当前：" + context);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });

        RxView.clicks(mLoginAlipayLl).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!Global.UM_ONE_KEY_LOGIN_AGREE_AGREEMENT) {
                    Toasts.showShort(R.string.p_select_agreement);
                    return;
                }

                prepareLogin();

                // Alipay records under its own event id, not the app_usercenter_nologin id the
                // other rows use.
                UMEvent.eventMap(App.getInstance(), "zhifubao", "我-支付宝登录");

                if (context instanceof com.trello.rxlifecycle.components.support.RxAppCompatActivity) {
                    EventBus.getDefault().post(new Event("com.galnera.actions_oauth_show_dialog_progress"));
                    com.trello.rxlifecycle.components.support.RxAppCompatActivity activity = (com.trello.rxlifecycle.components.support.RxAppCompatActivity) context;
                    // Alipay also uses the one-argument builder, like WeChat.
                    new LoginHelper.Builder(activity)
                            .origin(origin)
                            .action(LoginHelper.Action.CHECK)
                            .build()
                            .login(SHARE_MEDIA.ALIPAY);
                } else {
                    // 这里打印日志
                    LogUtil.d("devtag", "友盟第三方登录需要一个activity，当前：" + context);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    private void prepareLogin() {
    }
}
