/*
 * Shows which sign-in methods are linked to the current account (phone, email, and the WeChat, QQ,
 * Weibo and Alipay switches) and lets the user bind, unbind or change them. onCreate fetches the
 * server's bind list through SecurityModel and sets the has* flags and *Info fields from it. It
 * then merges in the local phone and email from UserManager, redraws every row and installs the
 * switch listeners; bindLoaded keeps the switches inert until that first fetch succeeds. A tap
 * either starts a third-party login in bind mode, opens AlterBindActivity, or shows a confirmation
 * dialog whose confirm goes through onBindItemClick to an unbind request or a verification call.
 * Returning activity results and bind-success events re-run the fetch, while onStart separately
 * loads the account-deletion URLs and caches them for use when the request fails.
 */
package com.galnera.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.component.accounts.SecurityModel;
import com.galnera.component.accounts.AlterBindActivity;
import com.galnera.component.accounts.BindEMailInfo;
import com.galnera.component.accounts.UnBindingOtherInfo;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.exception.HXResponseException;
import com.galnera.component.net.model.BindInfoData;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.user.UserModel;
import com.galnera.module.user.delinstruction.bean.UrlBean;
import com.galnera.module.user.delinstruction.datarepo.UserDelInstructionDataRepo;
import com.galnera.module.user.delinstruction.ui.UserDelInstructionActivity;
import com.galnera.umeng.LoginHelper;
import com.galnera.utils.UserManager;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.Settings;
import com.galnera.utils.LogUtil;
import com.galnera.utils.ThemeConfig;
import com.galnera.utils.Global;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.CommonAlertDialog;
import com.galnera.widget.progressdialog.HXProgressDialog;
import com.galnera.widget.switchbutton.UntouchableSwitch;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.galnera.component.event.Event;
import com.galnera.component.rxextension.SubscriberExtension;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BindAccountsActivity extends BaseActivity {

    /**
     * Label of the password row; initViews sets its text to change or set depending on whether the
     * user already has a password.
     */
    @Bind(R.id.xiugai_mima_text)
    TextView alterPassWord;
    @Bind(R.id.text_phoneNumber)
    TextView mPhoneNumber;  // 手机号码
    @Bind(R.id.phone_right_icon)
    ImageView phoneRightIcon;
    @Bind(R.id.image_phone_icon)
    ImageView mPhoneIcon;   // 手机图标
    @Bind(R.id.text_mail)
    TextView mMailText; // 邮箱
    @Bind(R.id.image_mail_icon)
    ImageView mMailIcon;    // 邮箱图标
    @Bind(R.id.mail_right_icon)
    ImageView mailRightIcon;
    /**
     * The four switches are UntouchableSwitch: taps arrive through setOnLayerClickListener in
     * initSwitchListeners, and their checked state is set only by the update*View methods from the
     * has* flags.
     */
    @Bind(R.id.switch_wx)
    UntouchableSwitch mSwitchWx;    // 微信 开关
    @Bind(R.id.weixin_image)
    ImageView mWxIcon;  // 微信图标
    @Bind(R.id.tv_wx_nikename)
    TextView mWxNikeName;   // 微信昵称
    @Bind(R.id.switch_qq)
    UntouchableSwitch mSwitchQQ;    // qq 开关
    @Bind(R.id.qq_image)
    ImageView mQqIcon;  // qq 图标
    @Bind(R.id.tv_qqnikename)
    TextView mQqNikeName;   // qq 昵称
    @Bind(R.id.switch_weibo)
    UntouchableSwitch mSwitchWeiBo; // 微博 开关
    @Bind(R.id.weibo_image)
    ImageView mWeiBoIcon;   // 微博图标
    @Bind(R.id.tv_weibo_nikename)
    TextView mWeiBoNikeName;    // 微博昵称
    @Bind(R.id.switch_ali)
    UntouchableSwitch mSwitchAli;
    @Bind(R.id.alipay_image)
    ImageView mAliPayIcon;
    @Bind(R.id.tv_aliNikename)
    TextView mAliNikeName;
    @Bind(R.id.header_title)
    TextView mTitle;
    /**
     * Row that opens the account-deletion instructions; its click is handled in initViews, not in
     * mOnClick.
     */
    @Bind(R.id.ll_user_del_instruction)
    LinearLayout mUserDelInstruction;

    /**
     * Set only after a successful bind-info response; every switch listener returns early while it
     * is false.
     */
    private boolean bindLoaded;

    private String email; // 邮箱
    private String mobile; // 手机
    /**
     * Set to 86 by loadLocalUserInfo, never read from the user.
     */
    private String areaCode; //地区编码
    /**
     * These keys must equal the from values the server sends in each BindInfo; fetchBindInfo,
     * showUnbindDialog, onBindItemClick and onUnbindSuccess all switch on them.
     */
    private static final String KEY_THIRD_PARTY_TYPE_WECHAT = "weixin";
    private static final String KEY_THIRD_PARTY_TYPE_QQ = "qq";
    private static final String KEY_THIRD_PARTY_TYPE_SINA = "sina";
    private static final String KEY_THIRD_PARTY_TYPE_ALIPAY = "alipay";
    private static final String KEY_THIRD_PARTY_TYPE_HUAWEI = "huawei";
    private static final String KEY_THIRD_PARTY_TYPE_MI = "mi";
    /**
     * Flags that drive the rows and the dialogs. hasPhone and hasEmail come from the local user
     * and the rest from the server list; code here only sets them true, except onUnbindSuccess,
     * which clears the four switch flags.
     */
    private boolean hasPhone, hasEmail, hasWeixin, hasQq, hasSina, hasAlipay, hasHuawei, hasMi, hasOppo;
    /**
     * Latest server entry per platform, kept for its nickname; only the weixin, qq, sina and
     * alipay entries are ever displayed.
     */
    private BindInfoData.BindInfo
            weixinInfo,
            qqInfo,
            sinaInfo,
            alipayInfo,
            huaweiInfo,
            miInfo,
            oppoInfo;

    /**
     * showUnbindDialog clears this flag and sets it again only for an "only login method" dialog,
     * whose confirm then takes the bind-phone path.
     */
    private boolean needsBinding;
    private List<BindInfoData.BindInfo> bindInfos = new ArrayList<>();
    /**
     * Created in onCreate before any request, so every network method here depends on onCreate
     * having run first.
     */
    private SecurityModel accountService;
    /**
     * Created lazily by showProgress and reused afterwards.
     */
    private HXProgressDialog progressDialog;
    /**
     * Account-deletion URLs from onStart's request or its cache fallback; null until one of those
     * callbacks runs, and passed to UserDelInstructionActivity as it stands.
     */
    private UrlBean urlBean;

    /**
     * Starts the screen from any Context with no extras, since all state is loaded from
     * UserManager and the server.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BindAccountsActivity.class);
        context.startActivity(intent);
    }

    // 读取本地用户的手机号与邮箱
    private void loadLocalUserInfo() {
        // With no current user, mobile and email become null and neither flag is touched.
        final User user = UserManager.get().getCurrentUser();
        mobile = user == null ? null : user.mobile;
        email = user == null ? null : user.email;
        // The area code is fixed here rather than taken from the user; sendPhoneVerify and the
        // phone bind intent both use it.
        areaCode = "86";
        // A mobile of "0" counts as no phone, the same as an empty one.
        if (!TextUtils.isEmpty(mobile) && !"0".equals(mobile)) {
            hasPhone = true;
        }
        if (!TextUtils.isEmpty(email)) {
            hasEmail = true;
        }
    }

    /**
     * Runs the dialog's confirm action. With bindPhone true it ignores key and opens the phone
     * bind page; otherwise a third-party key is unbound on the server, mail and phone start
     * re-verification before editing, and any other key does nothing.
     */
    private void onBindItemClick(String key, boolean bindPhone) {
        if (bindPhone) {
            Intent intent = AlterBindActivity.newIntentWithCode(BindAccountsActivity.this, "", "phone", true, mobile, areaCode);
            startActivityForResult(intent, -1);
        } else {
            switch (key) {
                case KEY_THIRD_PARTY_TYPE_WECHAT:
                case KEY_THIRD_PARTY_TYPE_QQ:
                case KEY_THIRD_PARTY_TYPE_SINA:
                case KEY_THIRD_PARTY_TYPE_ALIPAY:
                case KEY_THIRD_PARTY_TYPE_HUAWEI:
                case KEY_THIRD_PARTY_TYPE_MI:
                    // The unbind request runs asynchronously, so the SDK logout in authorizeShare
                    // happens right away, before the server answers.
                    unbindThirdParty(key);
                    authorizeShare(key);
                    break;
                case "mail":
                    sendEmailVerify(email);
                    break;
                case "phone":
                    sendPhoneVerify(mobile, areaCode);
                    break;
            }
        }
    }

    /**
     * Logs out of the platform SDK session for WeChat, QQ or Sina. Huawei returns with no action,
     * and Alipay, Mi or any other key only writes a debug log, because shareMedia stays null for
     * them.
     */
    private void authorizeShare(String key) {
        SHARE_MEDIA shareMedia = null;
        switch (key) {
            case KEY_THIRD_PARTY_TYPE_WECHAT:
                shareMedia = SHARE_MEDIA.WEIXIN;
                break;
            case KEY_THIRD_PARTY_TYPE_QQ:
                shareMedia = SHARE_MEDIA.QQ;
                break;
            case KEY_THIRD_PARTY_TYPE_SINA:
                shareMedia = SHARE_MEDIA.SINA;
                break;
            case KEY_THIRD_PARTY_TYPE_HUAWEI:
                return;
        }
        if (shareMedia != null) {
            new LoginHelper.Builder(this).build().logout(shareMedia);
        } else {
            LogUtil.d("devuser", "不支持的类型：" + key);
        }
    }

    private void onUnbindCancel(String type) {
    }

    /**
     * Runs after every bind-info result, success or error, and re-enables all four switches each
     * time, including the Alipay switch that its own handler disables.
     */
    private void initSwitchListeners() {
        mSwitchWx.setEnabled(true);
        mSwitchQQ.setEnabled(true);
        mSwitchWeiBo.setEnabled(true);
        mSwitchAli.setEnabled(true);


        mSwitchWx.setOnLayerClickListener(new UntouchableSwitch.OnLayerClickListener() {
            @Override
            public void onLayerClick(UntouchableSwitch widget) {
                // Taps are ignored until a fetch succeeds, so a failed first load leaves the
                // switch unresponsive until a later fetch succeeds.
                if (!bindLoaded) {
                    return;
                }

                // A bound account goes to the unbind dialog. An unbound one needs a network
                // connection before the SDK login in BIND mode starts; its result is picked up by
                // the refetch in onActivityResult or onEvent.
                if (hasWeixin) {
                    showUnbindDialog(KEY_THIRD_PARTY_TYPE_WECHAT);
                } else {
                    if (!NetworkUtils3.isConnected(BindAccountsActivity.this)) {
                        Toasts.showShort(R.string.generic_check);
                        return;
                    }
                    Toasts.showShort(getString(R.string.jmp_ing_hint_string));
                    new LoginHelper.Builder(BindAccountsActivity.this)
                            .action(LoginHelper.Action.BIND)
                            .build()
                            .login(SHARE_MEDIA.WEIXIN);
                }
            }
        });

        mSwitchQQ.setOnLayerClickListener(new UntouchableSwitch.OnLayerClickListener() {
            @Override
            public void onLayerClick(UntouchableSwitch widget) {
                if (!bindLoaded) {
                    return;
                }
                if (hasQq) {
                    showUnbindDialog(KEY_THIRD_PARTY_TYPE_QQ);
                } else {
                    if (!NetworkUtils3.isConnected(BindAccountsActivity.this)) {
                        Toasts.showShort(R.string.generic_check);
                        return;
                    }
                    Toasts.showShort(getString(R.string.jmp_ing_hint_string));
                    new LoginHelper.Builder(BindAccountsActivity.this)
                            .action(LoginHelper.Action.BIND)
                            .build()
                            .login(SHARE_MEDIA.QQ);
                }
            }
        });
        mSwitchWeiBo.setOnLayerClickListener(new UntouchableSwitch.OnLayerClickListener() {
            @Override
            public void onLayerClick(UntouchableSwitch widget) {
                if (!bindLoaded) {
                    return;
                }
                if (hasSina) {
                    showUnbindDialog(KEY_THIRD_PARTY_TYPE_SINA);
                } else {
                    if (!NetworkUtils3.isConnected(BindAccountsActivity.this)) {
                        Toasts.showShort(R.string.generic_check);
                        return;
                    }
                    Toasts.showShort(getString(R.string.jmp_ing_hint_string));
                    new LoginHelper.Builder(BindAccountsActivity.this)
                            .action(LoginHelper.Action.BIND)
                            .build()
                            .login(SHARE_MEDIA.SINA);
                }
            }
        });
        mSwitchAli.setOnLayerClickListener(new UntouchableSwitch.OnLayerClickListener() {
            @Override
            public void onLayerClick(UntouchableSwitch widget) {
                if (!bindLoaded) {
                    return;
                }
                // The Alipay switch is disabled on every accepted tap and is enabled again only by
                // initSwitchListeners.
                mSwitchAli.setEnabled(false);
                if (hasAlipay) {
                    showUnbindDialog(KEY_THIRD_PARTY_TYPE_ALIPAY);
                } else {
                    if (!NetworkUtils3.isConnected(BindAccountsActivity.this)) {
                        Toasts.showShort(R.string.generic_check);
                        return;
                    }
                    Toasts.showShort(getString(R.string.jmp_ing_hint_string));
                    // Unlike the other three switches, this login is built without
                    // action(LoginHelper.Action.BIND).
                    new LoginHelper.Builder(BindAccountsActivity.this)
                            .build()
                            .login(SHARE_MEDIA.ALIPAY);

                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_accounts;
    }

    /**
     * Does nothing when there is no logged-in user, which leaves the password label, the switch
     * sizes and the deletion row's click at their layout defaults.
     */
    private void initViews() {
        if (UserManager.get().getCurrentUser() == null) {
            return;
        }

        // An is_set_password of 1 selects the change-password label; any other value offers to set
        // a password.
        if (UserManager.get().getCurrentUser() != null && UserManager.get().getCurrentUser().is_set_password == 1) {
            alterPassWord.setText(R.string.alter_password_string);
        } else {
            alterPassWord.setText(R.string.set_password_string);
        }

        // Each switch is resized to 60 by 36 dp, converted to pixels by Utils.dip2px, which
        // overrides the size given in the layout.
        ViewGroup.LayoutParams qqLayoutparms = mSwitchQQ.getLayoutParams();
        qqLayoutparms.width = Utils.dip2px(60.0F);
        qqLayoutparms.height = Utils.dip2px(36.0F);
        mSwitchQQ.setLayoutParams(qqLayoutparms);
        ViewGroup.LayoutParams wxftLayoutparms = mSwitchWx.getLayoutParams();
        wxftLayoutparms.width = Utils.dip2px(60.0F);
        wxftLayoutparms.height = Utils.dip2px(36.0F);
        mSwitchWx.setLayoutParams(wxftLayoutparms);
        ViewGroup.LayoutParams wbLayoutparms = mSwitchWeiBo.getLayoutParams();
        wbLayoutparms.width = Utils.dip2px(60.0F);
        wbLayoutparms.height = Utils.dip2px(36.0F);
        mSwitchWeiBo.setLayoutParams(wbLayoutparms);
        ViewGroup.LayoutParams aliLayoutparms = mSwitchAli.getLayoutParams();
        aliLayoutparms.width = Utils.dip2px(60.0F);
        aliLayoutparms.height = Utils.dip2px(36.0F);
        mSwitchAli.setLayoutParams(aliLayoutparms);

        // The handler reads urlBean at tap time, so it passes whatever onStart has loaded by then,
        // possibly null.
        ViewClick.clicks(mUserDelInstruction).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                UserDelInstructionActivity.start(BindAccountsActivity.this, urlBean);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // BaseActivity's onCreate must inflate getLayoutId and fill the bound fields, because
        // mTitle is used right below.
        super.onCreate(savedInstanceState);
        // accountService must exist before fetchBindInfo and any later request.
        accountService = new SecurityModel();
        mTitle.setText(R.string.bind_and_accounts_string);
        initViews();
        fetchBindInfo();
    }

    // 获取绑定信息
    private void fetchBindInfo() {
        // With no current user no request is made, so the flags stay false and the rows are never
        // redrawn.
        if (UserManager.get().getCurrentUser() == null) {
            return;
        }
        accountService.getBindStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<BindInfoData>>>() {

                    // On failure the screen still shows the locally known phone and email, and the
                    // switch flags keep their earlier values, but bindLoaded is not set.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadLocalUserInfo();
                        refreshBindViews();
                        initSwitchListeners();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<BindInfoData>> data) {
                        // A missing layer of the response, or success false, skips the loop, but
                        // the refresh below still runs.
                        if (data != null && data.body() != null && data.body().success
                                && data.body().data != null
                                && data.body().data.bindinfo != null) {
                            // Entries with an empty from are skipped, a repeated from makes the
                            // later entry replace the earlier Info, and unknown values fall
                            // through the switch. Flags are only set here, never cleared, so a
                            // removed binding shows as unbound only through onUnbindSuccess.
                            for (BindInfoData.BindInfo bindInfo : data.body().data.bindinfo) {
                                if (TextUtils.isEmpty(bindInfo.from)) {
                                    continue;
                                }
                                switch (bindInfo.from) {
                                    case KEY_THIRD_PARTY_TYPE_WECHAT:
                                        hasWeixin = true;
                                        weixinInfo = bindInfo;
                                        break;
                                    case KEY_THIRD_PARTY_TYPE_QQ:
                                        hasQq = true;
                                        qqInfo = bindInfo;
                                        break;
                                    case KEY_THIRD_PARTY_TYPE_SINA:
                                        hasSina = true;
                                        sinaInfo = bindInfo;
                                        break;
                                    case KEY_THIRD_PARTY_TYPE_ALIPAY:
                                        hasAlipay = true;
                                        alipayInfo = bindInfo;
                                        break;
                                    case KEY_THIRD_PARTY_TYPE_HUAWEI:
                                        hasHuawei = true;
                                        huaweiInfo = bindInfo;
                                        break;
                                    case KEY_THIRD_PARTY_TYPE_MI:
                                        hasMi = true;
                                        miInfo = bindInfo;
                                        break;
                                    // Huawei, Mi and Oppo entries are recorded even though no row
                                    // displays them; of these, only hasHuawei takes part in
                                    // showUnbindDialog's checks.
                                    case "oppo":
                                        hasOppo = true;
                                        oppoInfo = bindInfo;
                                        break;
                                }
                            }
                        }
                        loadLocalUserInfo();
                        refreshBindViews();
                        initSwitchListeners();
                        // Set last, after the listeners are in place, so taps are accepted only
                        // once the flags and views match the response.
                        bindLoaded = true;
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the Umeng SDK complete a third-party login started from a
        // switch; the bind info is then reloaded for any returning activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        fetchBindInfo();
    }

    /**
     * Called through the debounced listeners in the generated binder; each id maps to one case
     * below.
     */
    @OnClick({R.id.back, R.id.root_view_mail, R.id.root_view_phone, R.id.xiugai_mima})
    public void mOnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.root_view_mail:
                // A bound email opens the change dialog; otherwise the bind page is opened with
                // the row's current text. The phone row below follows the same pattern.
                if (hasEmail) {
                    showUnbindDialog("mail");
                } else {
                    Intent intent = AlterBindActivity.newIntent(BindAccountsActivity.this, getString(R.string.email_bind), "mail", true, mMailText.getText().toString());
                    startActivityForResult(intent, -1);
                }
                break;
            case R.id.root_view_phone:
                if (hasPhone) {
                    showUnbindDialog("phone");
                } else {
                    Intent intent = AlterBindActivity.newIntent(BindAccountsActivity.this, getString(R.string.phone_number_bind), "phone",
                            true, mPhoneNumber.getText().toString());
                    startActivityForResult(intent, -1);
                }
                break;
            case R.id.xiugai_mima:
                Intent intent = new Intent(BindAccountsActivity.this, ModifyPasswordActivity.class);
                startActivity(intent);
                break;
        }
    }

    // 校验已绑定的邮箱，成功后进入修改邮箱页面
    private void sendEmailVerify(final String email) {
        // Asks the server to verify the current email; only a successful response opens
        // AlterBindActivity in change mode (flag false) for that address.
        accountService.modifyMobileCaptchaValidate(email, this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<BindEMailInfo>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof HXResponseException) {
                            HXResponseException httpError = (HXResponseException) e;
                            com.galnera.component.net.Error error = httpError.getResponseError();
                            if (error != null) {
                                // Error code 1003 shows a fixed string resource instead of the
                                // server message. Other codes show the message, or an empty toast
                                // when there is none, and errors that are not HXResponseException
                                // get only the base handling.
                                if (error.code == 1003) {
                                    Toasts.showShort(R.string.alter_mobile_string);
                                } else {
                                    String message = TextUtils.isEmpty(error.message) ? "" : error.message;
                                    Toasts.showShort(message);
                                }
                            }
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<BindEMailInfo>> data) {
                        if (data != null && data.body() != null && data.body().success) {
                            Intent intent = AlterBindActivity.newIntent(BindAccountsActivity.this, "", "mail", false, email);
                            startActivityForResult(intent, -1);
                        }
                    }
                });
    }

    // 校验已绑定的手机号，成功后进入修改手机号页面
    private void sendPhoneVerify(final String mobile, final String areaCode) {
        // Any plus sign is stripped from the area code, so "+86" would be sent as "86".
        accountService.userModifyMobileCaptcha(mobile, areaCode.replace("+", ""), this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<BindEMailInfo>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof HXResponseException) {
                            HXResponseException httpError = (HXResponseException) e;
                            com.galnera.component.net.Error error = httpError.getResponseError();
                            if (error != null) {
                                // Both branches show the server message, so code 1003 gets no
                                // special text on the phone path.
                                if (error.code == 1003) {
                                    Toasts.showShort(TextUtils.isEmpty(error.message) ? "" : error.message);
                                } else {
                                    Toasts.showShort(TextUtils.isEmpty(error.message) ? "" : error.message);
                                }
                            }
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<BindEMailInfo>> data) {
                        if (data != null && data.body() != null && data.body().success) {
                            // Uses the field mobile rather than the parameter; the two hold the
                            // same value when called from onBindItemClick.
                            Intent intent = AlterBindActivity.newIntentWithCode(BindAccountsActivity.this, "", "phone", false, BindAccountsActivity.this.mobile, areaCode);
                            startActivityForResult(intent, -1);
                        }
                    }
                });
    }

    // 显示解绑对话框，type 类型
    private void showUnbindDialog(String type) {
        String message = null;
        String cancel = getString(R.string.cancel);
        String ok = getString(R.string.hx_ok);
        // Reset for every dialog because the confirm listener reads the field when the button is
        // pressed, not when the dialog is built.
        needsBinding = false;

        switch (type) {
            case KEY_THIRD_PARTY_TYPE_WECHAT:
                // WeChat counts as the only method when none of phone, QQ, Sina, Alipay, email or
                // Huawei is bound; then the confirm button becomes go-bind and leads to the phone
                // bind page. For example, with only WeChat and email bound, hasEmail makes this a
                // plain unbind prompt.
                if (!hasPhone && !hasQq && !hasSina
                        && !hasAlipay
                        && !hasEmail
                        && !hasHuawei) {
                    ok = getString(R.string.go_bind_string);
                    message = getString(R.string.other_only_string);
                    needsBinding = true;
                } else {
                    message = getString(R.string.un_bind_wx_string);
                }
                break;
            case KEY_THIRD_PARTY_TYPE_QQ:
                if (!hasPhone && !hasWeixin && !hasSina
                        && !hasAlipay
                        && !hasEmail
                        && !hasHuawei) {
                    ok = getString(R.string.go_bind_string);
                    message = getString(R.string.other_only_string);
                    needsBinding = true;
                } else {
                    message = getString(R.string.un_bind_qq_string);
                }
                break;
            case KEY_THIRD_PARTY_TYPE_SINA:
                if (!hasPhone && !hasWeixin && !hasQq
                        && !hasAlipay
                        && !hasEmail
                        && !hasHuawei) {
                    ok = getString(R.string.go_bind_string);
                    message = getString(R.string.other_only_string);
                    needsBinding = true;
                } else {
                    message = getString(R.string.un_bind_weibo_string);
                }
                break;
            case KEY_THIRD_PARTY_TYPE_ALIPAY:
                if (!hasPhone && !hasWeixin && !hasQq
                        && !hasSina
                        && !hasEmail
                        && !hasHuawei) {
                    ok = getString(R.string.go_bind_string);
                    message = getString(R.string.other_only_string);
                    needsBinding = true;
                } else {
                    message = getString(R.string.un_bind_ali_string);
                }
                break;
            case KEY_THIRD_PARTY_TYPE_HUAWEI:
                // The Huawei and Mi checks leave WeChat out, so with only WeChat and Huawei bound,
                // unbinding Huawei still shows the only-method message.
                if (!hasPhone && !hasQq
                        && !hasSina
                        && !hasAlipay
                        && !hasEmail) {
                    ok = getString(R.string.go_bind_string);
                    message = getString(R.string.other_only_string);
                    needsBinding = true;
                } else {
                    message = getString(R.string.un_bind_huawei_string);
                }
                break;
            case KEY_THIRD_PARTY_TYPE_MI:
                if (!hasPhone && !hasQq
                        && !hasSina
                        && !hasAlipay
                        && !hasEmail) {
                    ok = getString(R.string.go_bind_string);
                    message = getString(R.string.other_only_string);
                    needsBinding = true;
                } else {
                    message = getString(R.string.un_bind_xiaomi_string);
                }
                break;
            // Mail and phone never set needsBinding, so confirming starts re-verification of the
            // current value.
            case "mail":
                message = getString(R.string.alter_mail_string);
                break;
            case "phone":
                message = getString(R.string.alter_mobile_string);
                break;
        }
        CommonAlertDialog dialog = new CommonAlertDialog(this);
        dialog.withContent(message, "", "")
                .withButtonTexts(cancel, ok)
                .setButtonClickListener(new CommonAlertDialog.ButtonClickListener() {
                    @Override
                    public void onButtonClick(AlertDialog dialog, int which) {
                        // Button 0 goes to onUnbindCancel, which does nothing; button 1 goes to
                        // onBindItemClick with the current needsBinding.
                        switch (which) {
                            case 0:
                                onUnbindCancel(type);
                                break;
                            case 1:
                                onBindItemClick(type, needsBinding);
                                break;
                        }
                    }
                });
        dialog.show();
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        // Events without an action are ignored.
        if (event.getAction() == null) {
            return;
        }
        switch (event.getAction()) {
            // Both bind-success actions reload the list; switching account closes the screen,
            // whose data belongs to the previous user.
            case "com.galnera.action.user_bind_ok":
            case "com.galnera.actions_bind_success":
                fetchBindInfo();
                break;
            case "com.galnera.actions_switch_account":
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Redraws the four switch rows and the phone and email rows from the current flags, then
     * starts a separate profile reload.
     */
    protected void refreshBindViews() {
        updateWeixinView();
        updateQqView();
        updateWeiboView();
        updateAlipayView();
        updatePhoneView();
        updateMailView();
        refreshUserInfo();
    }

    // 刷新用户信息
    private void refreshUserInfo() {
        // Skipped when no user is logged in.
        if (!UserManager.get().isLogin()) {
            return;
        }
        UserModel userModel = new UserModel();
        userModel.fetchUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<User>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<User>> data) {
                        if (data != null && data.body() != null && data.body().data != null) {
                            // The profile is stored twice: Settings gets the object's toString
                            // form and Global gets the Gson JSON. The reward setting is then read
                            // back from UserManager's current user.
                            Gson gson = new Gson();
                            String userJson = gson.toJson(data.body().data);
                            Settings.saveProfile(data.body().data.toString());

                            Global.setUser(userJson);
                            User user = UserManager.get().getCurrentUser();

                            // An is_open_reward of 1 turns the reward setting on in both Settings
                            // and UserManager; any other value, or no user, turns it off.
                            if (user != null && user.is_open_reward == 1) {
                                Settings.switchSetlargess(true);
                                UserManager.get().setOpenReward(true);
                            } else {
                                Settings.switchSetlargess(false);
                                UserManager.get().setOpenReward(false);
                            }
                        }
                    }
                });
    }

    /**
     * Asks the server to unbind type; on success it toasts the server's message and updates the
     * local flag and row.
     */
    private void unbindThirdParty(@NonNull final String type) {
        accountService.unBindingOther(type, this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<UnBindingOtherInfo>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<UnBindingOtherInfo>> data) {
                        if (data != null && data.body() != null && data.body().success) {
                            // If the response has no data object, reading its message throws, and
                            // the catch skips onUnbindSuccess, leaving the row shown as bound.
                            try {
                                Toasts.showShort(data.body().data.message);
                                onUnbindSuccess(type);
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Clears the flag and redraws the row for Alipay, WeChat, QQ or Sina; other types, such as
     * Huawei, change nothing locally. The profile reload runs for every type.
     */
    private void onUnbindSuccess(@NonNull String type) {
        switch (type) {
            case KEY_THIRD_PARTY_TYPE_ALIPAY:
                hasAlipay = false;
                updateAlipayView();
                break;
            case KEY_THIRD_PARTY_TYPE_WECHAT:
                hasWeixin = false;
                updateWeixinView();
                break;
            case KEY_THIRD_PARTY_TYPE_QQ:
                hasQq = false;
                updateQqView();
                break;
            case KEY_THIRD_PARTY_TYPE_SINA:
                hasSina = false;
                updateWeiboView();
                break;
            default:
                break;
        }
        refreshUserInfo();
    }

    /**
     * The switch state follows hasAlipay. The nickname shows only when bound and the stored Info
     * has a non-empty one, and the icons are resolved through ThemeUtils for the current theme.
     */
    private void updateAlipayView() {
        mSwitchAli.setChecked(hasAlipay);
        if (hasAlipay) {
            if (alipayInfo != null && !TextUtils.isEmpty(alipayInfo.nickname)) {
                mAliNikeName.setVisibility(View.VISIBLE);
                mAliNikeName.setText(alipayInfo.nickname);
            } else {
                mAliNikeName.setVisibility(View.GONE);
            }
            mAliPayIcon.setImageResource(ThemeUtils.getResId(this, R.drawable.icon_midalipay));
        } else {
            mAliPayIcon.setImageResource(ThemeUtils.getResId(this, R.drawable.un_binding_alipay));
            mAliNikeName.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as updateAlipayView, for WeChat.
     */
    private void updateWeixinView() {
        mSwitchWx.setChecked(hasWeixin);
        if (hasWeixin) {
            if (weixinInfo != null && !TextUtils.isEmpty(weixinInfo.nickname)) {
                mWxNikeName.setVisibility(View.VISIBLE);
                mWxNikeName.setText(weixinInfo.nickname);
            } else {
                mWxNikeName.setVisibility(View.GONE);
            }
            mWxIcon.setImageResource(ThemeUtils.getResId(this, R.drawable.icon_midweixin));
        } else {
            mWxIcon.setImageResource(ThemeUtils.getResId(this, R.drawable.un_binding_weixin));
            mWxNikeName.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as updateAlipayView, for QQ.
     */
    private void updateQqView() {
        mSwitchQQ.setChecked(hasQq);
        if (hasQq) {
            if (qqInfo != null && !TextUtils.isEmpty(qqInfo.nickname)) {
                mQqNikeName.setVisibility(View.VISIBLE);
                mQqNikeName.setText(qqInfo.nickname);
            } else {
                mQqNikeName.setVisibility(View.GONE);
            }
            mQqIcon.setImageResource(ThemeUtils.getResId(this, R.drawable.icon_midqq));
        } else {
            mQqIcon.setImageResource(ThemeUtils.getResId(this, R.drawable.un_binding_qq));
            mQqNikeName.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as updateAlipayView, for Weibo, driven by hasSina and sinaInfo.
     */
    private void updateWeiboView() {
        mSwitchWeiBo.setChecked(hasSina);
        if (hasSina) {
            if (sinaInfo != null && !TextUtils.isEmpty(sinaInfo.nickname)) {
                mWeiBoNikeName.setVisibility(View.VISIBLE);
                mWeiBoNikeName.setText(sinaInfo.nickname);
            } else {
                mWeiBoNikeName.setVisibility(View.GONE);
            }
            mWeiBoIcon.setImageResource(ThemeUtils.getResId(this, R.drawable.icon_midweibo));
        } else {
            mWeiBoIcon.setImageResource(ThemeUtils.getResId(this, R.drawable.un_binding_weibo));
            mWeiBoNikeName.setVisibility(View.GONE);
        }
    }

    /**
     * Masks the middle four digits of each 11-digit run, so "13812345678" becomes "138****5678". A
     * number with fewer than 11 digits has no match and is shown unmasked.
     */
    private void updatePhoneView() {
        if (hasPhone) {
            Pattern globalPhoneNumberPattern = Pattern.compile("(\\d{3})\\d{4}(\\d{4})");
            String globalPhoneNumberReplace = "$1****$2";
            Matcher m = globalPhoneNumberPattern.matcher(mobile);
            mPhoneNumber.setText(m.replaceAll(globalPhoneNumberReplace));
            mPhoneNumber.setVisibility(View.VISIBLE);
            mPhoneNumber.setTextColor(ThemeUtils.getColor(this, R.color.dn_assist_text_7));
            mPhoneIcon.setImageResource(ThemeUtils.getResId(this, R.drawable.binding_mobile));
        } else {
            mPhoneNumber.setText(R.string.no_bind_string);
            mPhoneNumber.setTextColor(ThemeUtils.getColor(this, R.color.dn_assist_text_7));
            mPhoneIcon.setImageResource(ThemeUtils.getResId(this, R.drawable.un_binding_mobile));
        }
    }

    private void updateMailView() {
        if (hasEmail) {
            String substr = "";
            //处理邮箱星花
            try {
                substr = email.substring(0, 2);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                substr = email.substring(0, 1);
            }
            String mail = substr + "****" + email.substring(email.indexOf("@"));
            mMailText.setText(mail);
            mMailText.setTextColor(ThemeUtils.getColor(this, R.color.dn_assist_text_7));
            mMailIcon.setImageResource(ThemeUtils.getResId(this, R.drawable.binding_email));
        } else {
            mMailText.setText(R.string.no_bind_string);
            mMailText.setTextColor(ThemeUtils.getColor(this, R.color.dn_assist_text_7));
            mMailIcon.setImageResource(ThemeUtils.getResId(this, R.drawable.un_binding_email));
        }
    }

    /**
     * Hides the progress dialog only if it was created and is showing.
     */
    public void dismissProgress() {
        if (null != progressDialog) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    public void showProgress() {
        // No dialog is created once the activity is finishing; an existing one is reused and shown
        // only if it is hidden.
        if (null == progressDialog && !isFinishing()) {
            progressDialog = new HXProgressDialog(this).setDimAmount(0.5f);
        }
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the deletion URLs are requested again each time the screen
        // returns to the foreground.
        UserDelInstructionDataRepo.newInstance().reqUserDelUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<UrlBean>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        //请求失败时使用SP中缓存的URL
                        urlBean = new UrlBean();
                        // Each value is whatever the last successful response stored through
                        // PersistenceUtils.
                        urlBean.user_delete_instruction_url = PersistenceUtils.getUserDeleteInstructionUrl();
                        urlBean.user_delete_confirm_url = PersistenceUtils.getUserDeleteConfirmUrl();
                        urlBean.user_delete_policy_url = PersistenceUtils.getUserDeletePolicyUrl();
                        urlBean.registration_protocol_url = PersistenceUtils.getUserRegisterProtocolUrl();
                        urlBean.privacy_policy_url = PersistenceUtils.getUserPrivacyProtocolUrl();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<UrlBean>> data) {
                        // A usable body replaces urlBean and writes every URL to PersistenceUtils,
                        // which gives the error path above fresh values next time.
                        if (data != null && data.body() != null && data.body().data != null) {
                            urlBean = data.body().data;
                            PersistenceUtils.setUserDeleteInstructionUrl(urlBean.user_delete_instruction_url);
                            PersistenceUtils.setUserDeleteConfirmUrl(urlBean.user_delete_confirm_url);
                            PersistenceUtils.setUserDeletePolicyUrl(urlBean.user_delete_policy_url);
                            PersistenceUtils.setUserRegisterProtocolUrl(urlBean.registration_protocol_url);
                            PersistenceUtils.setUserPrivacyProtocolUrl(urlBean.privacy_policy_url);
                        }
                    }
                });

    }
}
