/*
 * Shows the number from the carrier's auth and logs in with it, or passes the user on to another
 * login screen. launchActivity packs the auth, UI type, bid, intent flags and origin into the
 * intent. onCreate reads them to set the title and bind hint and to wire the buttons. login sends
 * the auth through LoginModel, hands the returned user to UserController and sets mProcessFinish
 * before closing. onDestroy uses that field to tell a completed login from the page being closed
 * without one.
 */
package com.galnera.component.user.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galnera.R;
import com.galnera.base.BaseVBActivity;
import com.galnera.component.event.Event;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.user.LoginModel;
import com.galnera.component.user.UserController;
import com.galnera.component.user.model.QuickLoginAuth;
import com.galnera.databinding.ActivityOneKeyLoginOauthBinding;
import com.galnera.module.user.UserCenter;
import com.galnera.ui.activity.LoginActivity;
import com.galnera.ui.activity.SanFangBindHxActivity;
import com.galnera.utils.UserManager;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import cn.refactor.multistatelayout.MultiStateLayout;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The one-key login page: the carrier has handed over the phone number of this device, shown
 * masked; logging in with it sends the carrier's token to the server. The other way out goes to
 * the usual login screen (or, for a third-party account still to bind, to the bind screen).
 */
public class OneKeyLoginOauthActivity extends BaseVBActivity<ActivityOneKeyLoginOauthBinding> {

    private static final String ARG_AUTH = "com.galnera.arg_auth";
    private static final String ARG_UI_TYPE = "com.galnera.arg_type";
    private static final String ARG_BID = "com.galnera.arg_bid";
    private static final String ARG_FLAG = "com.galnera.arg_flag";
    private static final String ARG_ORIGIN = "com.galnera.arg_origin";

    /** Set once the login went through, so closing the page is not taken as giving up. */
    public boolean mProcessFinish;
    /**
     * Read from the intent in onCreate; when the launch carried none it is null, the number shows
     * blank and login does nothing.
     */
    private QuickLoginAuth auth;

    public static void launchActivity(Context context, QuickLoginAuth auth, int uiType, String bid, int flag, int origin) {
        Intent intent = new Intent(context, OneKeyLoginOauthActivity.class);
        intent.putExtra(ARG_AUTH, auth);
        intent.putExtra(ARG_UI_TYPE, uiType);
        intent.putExtra(ARG_BID, bid);
        intent.putExtra(ARG_FLAG, flag);
        intent.putExtra(ARG_ORIGIN, origin);
        // Flags of 0 or less are still stored in the extras but are not added to the intent; the
        // same value is passed on when switching to the bind screen.
        if (flag > 0) {
            intent.addFlags(flag);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        auth = (QuickLoginAuth) getIntent().getSerializableExtra(ARG_AUTH);
        // UI type 1 switches the page to the bind-mobile title and shows the bind hint; any other
        // value, or none, gives the login title.
        boolean bindType = getIntent().getIntExtra(ARG_UI_TYPE, 0) == 1;
        getBinding().tvTitle.setText(bindType ? R.string.bind_mobile_string : R.string.login_galnera);
        getBinding().tvBindPhoneHint.setVisibility(bindType ? View.VISIBLE : View.GONE);
        getBinding().tvPhoneNumber.setText(auth == null ? "" : auth.number);
        getBinding().ivClose.setOnClickListener(v -> finish());
        getBinding().tvLogin.setOnClickListener(v -> login());
        getBinding().tvSwitch.setOnClickListener(v -> {
            String bid = getIntent().getStringExtra(ARG_BID);
            int flag = getIntent().getIntExtra(ARG_FLAG, 0);
            // Origin 8013 sends the user to the third-party bind screen with the bid and flags;
            // any other origin opens the usual login screen with the origin passed along in its
            // bundle.
            if (getIntent().getIntExtra(ARG_ORIGIN, 0) == 8013) {
                SanFangBindHxActivity.launchWithFlags(this, bid, flag, "");
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("com.galnera.arg_origin", getIntent().getIntExtra(ARG_ORIGIN, 0));
                LoginActivity.start(this, bundle, false);
            }
            // The page closes after either choice, and since mProcessFinish is still false,
            // onDestroy treats this as leaving without a login.
            finish();
        });
    }

    private void login() {
        if (auth == null) {
            return;
        }
        // The loading state covers the page until the response or the error puts the content back.
        getBinding().multiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        // The subscription ends when the activity is destroyed, so a response arriving after the
        // page is gone is not delivered.
        LoginModel.newInstance().oneKeyLogin(auth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<User>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<User>> response) {
                        getBinding().multiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                        // A response without user data restores the page and leaves it open, so
                        // the user can try again or switch.
                        if (response == null || response.body() == null || response.body().data == null) {
                            return;
                        }
                        UserController.loginSuccessEventChore(response.body().data);
                        // Set before finish, so onDestroy, which runs afterward, skips its work
                        // for a page closed without logging in.
                        mProcessFinish = true;
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getBinding().multiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        if (!mProcessFinish) {
            // On every close without a completed login, this event is posted on the default
            // EventBus for whoever listens to that action.
            EventBus.getDefault().post(new Event("com.galnera.actions_oauth_dismiss_dialog_progress"));
            User user = UserManager.get().getCurrentUser();
            // The bind state is reset with -1 only when no one is logged in but a current user is
            // still held and has a bound mobile.
            if (!UserManager.get().isLogin() && user != null && user.isBindMobile()) {
                UserCenter.getInstance().updateBindMobileState(-1);
            }
        }
        super.onDestroy();
    }
}
