/*
 * Shows the user's balance and drives the withdraw flow. onCreate binds the tabbed pager, then
 * fires three independent requests: withdraw eligibility, balance figures and real-name status.
 * Their results land in withdrawAvailable, balance and the cached userResponse, which a later
 * withdraw tap reads. A withdraw tap checks eligibility, then real-name status, then whether a
 * WeChat account is bound. If no account is bound, it authorizes and binds one through the Umeng
 * share SDK before opening WithDrawActivity with the cached balance. Bus events for a finished
 * withdrawal, a withdraw-result notification or a completed real-name check reload the matching
 * data.
 */
package com.galnera.module.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.component.auth.galnera.AuthModel;
import com.galnera.component.browser.BrowserLauncher;
import com.galnera.component.browser.BrowserPageParameter;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BalanceEntity;
import com.galnera.component.net.model.BindInfoData;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.balance.record.WithdrawRecordActivity;
import com.galnera.module.balance.withdraw.WithDrawActivity;
import com.galnera.module.balance.withdraw.WithDrawModel;
import com.galnera.module.user.UserModel;
import com.galnera.utils.UserManager;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.titlebar.TitleBar;
import com.galnera.widget.titlebar.TitleBarMenuListener;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import com.galnera.component.event.Event;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BalanceActivity extends BaseActivity {

    @Bind(R.id.item_my_balance_count_tv)
    TextView                                                mTotalBalanceTv;//总收益
    @Bind(R.id.item_my_balance_enter_tv)
    TextView                                                mUpcomingBalanceTv;//预计收益
    @Bind(R.id.title_bar)
    TitleBar                                                mTitleBar;
    @Bind(R.id.view_pager)
    ViewPager                                               mViewPager;
    @Bind(R.id.tab_layout)
    SlidingTabLayout                                        mTabLayout;
    @Bind(R.id.app_bar)
    AppBarLayout                                            mAppBarLayout;
    @Bind(R.id.tv_withdraw_wechat)
    TextView                                                mWithdrawWXTv;
    @Bind(R.id.tv_auth_real_name)
    DnTextView                                              mAuthRealNameTv;
    /**
     * Created once in initViews and shared by the ViewPager and the tab layout.
     */
    private BalanceFragmentPagerAdapter																		pagerAdapter;

    /**
     * Cached real-name reply, reused by checkRealName2 instead of asking the server again; it is
     * set only from a reply that has data and reset to null only by the real-name success event.
     */
    private Response<HttpResponse<User>>                    userResponse;
    /**
     * Stays null until an eligibility reply with data arrives; while null, a withdraw tap only
     * retries the load.
     */
    private WithdrawAvailable                               withdrawAvailable;
    /**
     * Amount handed to WithDrawActivity; it is 0 until income_balance parses, and a later failed
     * parse keeps the previous value.
     */
    private float balance;

    public static void start(@NonNull Context context) {
        startWithFlags(context, 0);
    }

    /**
     * Flags are applied only when positive, so the 0 passed by start, or any value below it,
     * leaves the Intent's defaults untouched.
     */
    public static void startWithFlags(@NonNull Context context, int flags) {
        Intent intent = newIntent(context);
        if (flags > 0) {
            intent.setFlags(flags);
        }
        context.startActivity(intent);
    }

    public static Intent newIntent(@NonNull Context context) {
        return new Intent(context, BalanceActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews runs before the requests, and the three requests then run concurrently, so
        // their replies may arrive in any order.
        initViews();
        loadWithdrawAvailable();
        loadBalance();
        // forShow is true here, so the reply only updates the real-name label and never starts a
        // withdrawal.
        checkRealNameOnCreate();
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        // A finished withdrawal can change both the eligibility flags and the balance, so both are
        // reloaded.
        if ("com.galnera.action.withdraw.success".equals(event.getAction())) {
            loadWithdrawAvailable();

            loadBalance();
        } else if ("com.galnera.action_withdraw_result_notification_received".equals(event.getAction())) {
            loadBalance();
        } else if ("com.galnera.actions_withdraw_auth_real_name_success".equals(event.getAction())) {
            // Clearing the cache forces checkRealName2 to query the server again so the label
            // shows the new status.
            userResponse = null;
            checkRealNameOnCreate();
        }
    }

    @Override
    public void onDarkModeChange(boolean isFromDarkToLight) {
        super.onDarkModeChange(isFromDarkToLight);
        refreshTheme();
        // The tab layout is restyled the same way as in initViews so its colors follow the new
        // mode.
        ThemeUtils.refreshTabLayout(mTabLayout);
    }

    @OnClick({R.id.tv_auth_real_name,R.id.tv_withdraw_wechat,R.id.tv_relation_note})
    void onClick(View view) {
        // Every click from the generated binder lands here and is dispatched by view id.
        switch (view.getId()) {
            case R.id.tv_auth_real_name: {
                AuthRealNameActivity.start(this);
            }
            break;
            case R.id.tv_withdraw_wechat: {
                // A terminated account is refused before a pending withdrawal is considered, each
                // with its own toast. Without eligibility data the tap only reloads it, and the
                // user must tap again.
                if (withdrawAvailable != null) {
                    if (withdrawAvailable.termination) {
                        Toasts.showShort(getString(R.string.cannot_withdraw_termination));
                    } else if (withdrawAvailable.withdrew) {
                        Toasts.showShort(getString(R.string.cannot_withdraw_withdrew));
                    } else {
                        // forShow=false makes the real-name reply continue into the withdraw path
                        // instead of updating the label.
                        checkRealName2(false);
                    }
                } else {
                    loadWithdrawAvailable();
                }
            }
            break;
            case R.id.tv_relation_note: {
                BrowserPageParameter pageParameter = new BrowserPageParameter();
                BrowserLauncher.BrowserType browserType = BrowserLauncher.BrowserType.HX_BROWSER;

                String url = BrowserLauncher.buildUrl("file:///android_asset/withdraw_note.html", browserType);
                String url2 = BrowserLauncher.buildUrl("file:///android_asset/withdraw_note_night.html", browserType);

                // Day and night versions of the note page are built for the same browser type, and
                // the page opens only if both URLs are non-empty; otherwise the tap does nothing.
                if (ObjectUtils.isNotEmpty(url) && ObjectUtils.isNotEmpty(url2)) {
                    pageParameter.setUrl(url);
                    pageParameter.setUrl2(url2);
                    BrowserLauncher.launch(this, pageParameter);
                }
                break;
            }
            default:
                break;
        }
    }

    private void initViews() {
        ThemeUtils.refreshTabLayout(mTabLayout);
        // The left button goes back; the right one opens the withdrawal records.
        mTitleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                onBackPressed();
            }

            @Override
            public void onRightClick() {
                WithdrawRecordActivity.start(BalanceActivity.this);
            }
        });

        pagerAdapter = new BalanceFragmentPagerAdapter(getSupportFragmentManager());
        // setViewPager reads the pager's adapter, so the adapter must be set before the tab layout
        // is attached.
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
    }

    /**
     * Requests the user's WeChat platform info from the Umeng SDK, then binds the account using
     * the returned openid and access_token. An SDK error, a cancellation and an exception while
     * reading the map or starting the bind all end in the same failure toast.
     */
    private void authWechat() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // A null map makes map.get throw, which lands in the catch below and shows the
                // same toast.
                try {
                    String openid = map.get("openid");
                    String accessToken = map.get("access_token");
                    bindWechatAccount(openid, accessToken);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toasts.showShort(getString(R.string.fail_auth_wx_message));
                }

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Toasts.showShort(getString(R.string.fail_auth_wx_message));
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Toasts.showShort(getString(R.string.fail_auth_wx_message));
            }
        });
    }

    /**
     * Fetches the WeChat bind info from the server, then asks AuthModel whether it belongs to the
     * current user. If it does, the withdraw screen opens with the cached balance; if not, the
     * user goes through authWechat. A failure in the first request shows a toast, while one in the
     * nested check is only printed, so the user sees nothing.
     */
    private void checkBindInfo() {
        AuthModel weChatAuthManager = new AuthModel();

        weChatAuthManager
                .getWXCallbackInfo(this)
                .subscribe(new ResponseSubscriber<BindInfoData.BindInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Toasts.showShort(getString(R.string.fail_get_bind_message));
                    }

                    @Override
                    public void onNext(BindInfoData.BindInfo bindInfo) {
                        weChatAuthManager
                                .checkBoundWXInCurrentUser(BalanceActivity.this, bindInfo)
                                .subscribe(new ResponseSubscriber<Boolean>() {
                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        e.printStackTrace();
                                    }

                                    @Override
                                    public void onNext(Boolean o) {
                                        if (o) {
                                            WithDrawActivity.start(BalanceActivity.this, balance);
                                        } else {
                                            authWechat();
                                        }
                                    }
                                });
                    }
                });
    }

    /**
     * A true result opens the withdraw screen and false shows a toast; an error is only printed.
     */
    private void bindWechatAccount(@NonNull String openid, @NonNull String token) {
        AuthModel weChatAuthManager = new AuthModel();
        weChatAuthManager
                .bindWXAccount(this, openid, token)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        WithDrawActivity.start(BalanceActivity.this, balance);
                    } else {
                        Toasts.showShort(BalanceActivity.this.getString(R.string.fail_bind_account));
                    }
                }, Throwable::printStackTrace);
    }

    private void loadWithdrawAvailable() {
        // Runs on the io scheduler, delivers on the main thread and is dropped on DESTROY. A reply
        // without a body or data leaves the previous withdrawAvailable untouched, so it may stay
        // null.
        new WithDrawModel()
                .getCheckWithDrawAvailable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<WithdrawAvailable>>>() {

                    @Override
                    public void onNext(Response<HttpResponse<WithdrawAvailable>> response) {

                        if (response != null && response.body() != null && response.body().data != null) {
                            withdrawAvailable = response.body().data;
                        }
                    }
                });
    }

    private void checkRealNameOnCreate() {
        checkRealName2(true);
    }

    /**
     * A cached reply is handled at once, so repeated withdraw taps send no request. Otherwise the
     * server is queried off the main thread and the reply handled on it. forShow selects updating
     * the label (true) or continuing the withdraw flow (false).
     */
    private void checkRealName2(final boolean forShow) {
        if (userResponse != null) {

            handleRealNameResult(userResponse, forShow);

        } else {
            new UserModel()
                    .checkRealName()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<User>>>() {

                        @Override
                        public void onNext(Response<HttpResponse<User>> response) {

                            handleRealNameResult(response, forShow);
                        }

                    });
        }
    }

    private void handleRealNameResult(Response<HttpResponse<User>> response, boolean forShow) {
        // Replies without data are neither handled nor cached, so the next call asks the server
        // again; a withdraw tap in that case appears to do nothing.
        if (response != null && response.body() != null && response.body().data != null) {
            userResponse = response;

            boolean isRealNameAuthenticated = response.body().data.real_name;

            if (forShow) {
                // Text and color both switch on real_name, and the label becomes visible only once
                // a reply with data has arrived.
                mAuthRealNameTv.setText(isRealNameAuthenticated ? R.string.withdraw_authenticated_real_name : R.string.withdraw_auth_real_name);
                mAuthRealNameTv.setTextColorSupport(isRealNameAuthenticated ? R.color.dn_content_13 : R.color.dn_content_1);
                mAuthRealNameTv.setVisibility(View.VISIBLE);

            } else {

                // Unverified users go to real-name verification; its success event later clears
                // the cache and refreshes the label.
                if (!isRealNameAuthenticated) {
                    AuthRealNameActivity.start(BalanceActivity.this);
                } else {

                    // Withdraw directly when the user already has bind info and is authorized; otherwise check the binding first
                    User user = UserManager.get().getCurrentUser();
                    // The conditions short-circuit, so isCurrentUserBoundWXAccount runs only for a
                    // current user with non-empty bindinfo.
                    if (user == null || ObjectUtils.isEmpty(user.bindinfo) || !new AuthModel().isCurrentUserBoundWXAccount()) {
                        checkBindInfo();
                    } else {
                        WithDrawActivity.start(BalanceActivity.this, balance);
                    }

                }
            }
        }
    }

    /**
     * Fills both balance labels by inserting the server strings into formatted resources. For
     * example, an income_balance of "12.50" fills the total label and also sets balance to 12.5f.
     * A non-numeric income_balance still shows in the label but leaves balance unchanged.
     */
    private void loadBalance() {
        new BalanceModel()
                .getBalanceData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<Response<HttpResponse<BalanceEntity>>>() {
                    @Override
                    public void call(Response<HttpResponse<BalanceEntity>> response) {
                        if (response != null && response.body() != null) {
                            if (response.body().data != null) {
                                BalanceEntity balanceEntity = response.body().data;
                                mTotalBalanceTv.setText(String.format(getString(R.string.total_balance), balanceEntity.income_balance));
                                mUpcomingBalanceTv.setText(String.format(getString(R.string.upcoming_balance), balanceEntity.income_frozen_in));
                                try {
                                    balance = Float.parseFloat(balanceEntity.income_balance);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                    }
                });
    }
}
