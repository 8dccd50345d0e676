/*
 * Lets the signed-in user edit one text field of their profile and save it to the server. onCreate
 * reads the field type from the intent before building the views, because every later step
 * branches on argType. A confirm click captures the trimmed text into inputValue and calls
 * submitUpdate. submitUpdate picks the endpoint, parameter name and encoding for that type and
 * sends the request off the main thread. On a successful reply it writes the value into the shared
 * Global.user, persists it, posts any matching events, notifies the optional callback and closes
 * the screen.
 */
package com.galnera.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Callback;
import com.google.gson.Gson;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.component.net.Encoding;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.profile.datarepo.ProfileDataRepo;
import com.galnera.utils.UMEvent;
import com.galnera.utils.Settings;
import com.galnera.utils.ThemeConfig;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Single-screen editor for one profile field, chosen by the integer extra "com.galnera.arg_type": 11
 * is the one-sentence introduction, 12 to 17 are email, WeChat, position, username, company and
 * author contact.
 */
public class EditProfileActivity extends BaseActivity implements TextWatcher {

    /**
     * Filled in by EditProfileActivity$$ViewBinder.bind and set back to null by its unbind.
     */
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.sign_ll)
    LinearLayout mSignAll;
    @Bind(R.id.edit_sign)
    EditText mEditSign;
    @Bind(R.id.warning)
    TextView mWarning;
    @Bind(R.id.edit_no_sign)
    EditText mEditNoSign;

    /**
     * Holds -1 when the launching intent carried no type. In that case initViews shows the plain
     * editor with no title or hint, and submitUpdate returns without sending anything.
     */
    private int argType;

    /**
     * Set at confirm time. The success handler saves this value, not whatever the editor holds
     * when the reply arrives.
     */
    private String inputValue;
    /**
     * Stays null unless setCallback is called. It is invoked once, with the saved text, after a
     * successful save.
     */
    private Callback callback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        View view = window.getDecorView();
        view.setBackgroundColor(Color.WHITE);
        // Must come before initViews, which reads argType to choose between the introduction
        // editor and the single-field editor.
        parseIntent();
        initViews();
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yijuhua;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the introduction editor registers this watcher, so the limit applies to type 11
        // alone. For example, 15 characters shows the warning and 14 hides it. Longer text is
        // still accepted on submit.
        if (s.length() > 14) {
            mWarning.setVisibility(View.VISIBLE);
        } else {
            mWarning.setVisibility(View.GONE);
        }
    }

    private void initViews() {
        User user = UserManager.get().getCurrentUser();
        // Without a signed-in user the screen closes before any field is prefilled.
        if (user == null) {
            finish();
            return;
        }
        mEditSign.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_4));
        mEditNoSign.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_4));
        if (argType == 11) {
            mSignAll.setVisibility(View.VISIBLE);
            mEditNoSign.setVisibility(View.GONE);
            mEditSign.addTextChangedListener(this);
            // The warning starts out visible. The watcher is registered just above, so prefilling
            // a saved introduction through setText recomputes the warning's visibility. With only
            // a hint shown, the warning stays visible until the first edit.
            mWarning.setVisibility(View.VISIBLE);
            // The introduction is read from Global.user, while the other fields come
            // from UserManager's user; the two sources can differ.
            if (TextUtils.isEmpty(Global.user.yijuhua)) {
                mEditSign.setHint(R.string.yijuhua_hint);
            } else {
                mEditSign.setText(Global.user.yijuhua);
                mEditSign.setSelection(mEditSign.length());
            }
            title.setText(R.string.one_sentence_introduction);
        } else {
            mSignAll.setVisibility(View.GONE);
            mEditNoSign.setVisibility(View.VISIBLE);
            String title = null;
            String value = null;
            String hint = null;
            // Any type not listed leaves title, value and hint null, so the screen shows an empty
            // title and no hint.
            switch (argType) {
                case 16:
                    title = getString(R.string.company_name);
                    value = user.company;
                    hint = getString(R.string.mine_company_hint);
                    break;
                case 13:
                    title = getString(R.string.wxcode_string);
                    value = user.weixin;
                    hint = getString(R.string.mine_weixin_hint);
                    break;
                case 12:
                    title = getString(R.string.email_hint);
                    value = user.often_email;
                    hint = getString(R.string.email_hint);
                    break;
                case 14:
                    title = getString(R.string.profession);
                    value = user.position;
                    hint = getString(R.string.mine_zhiye_hint);
                    break;
                case 15:
                    title = getString(R.string.change_username);
                    value = user.username;
                    hint = getString(R.string.mine_username_hint);
                    break;
                case 17:
                    title = getString(R.string.user_sign_author_contact);
                    value = user.contact;
                    hint = getString(R.string.mine_author_hint);
                    break;
            }
            mEditNoSign.setHint(hint);
            mEditNoSign.setText(value);
            // Puts the cursor after the prefilled text so the user can keep typing at the end.
            mEditNoSign.setSelection(mEditNoSign.length());
            this.title.setText(title);
        }

    }

    /**
     * Reads from whichever editor initViews made visible. It stores the trimmed text in inputValue
     * even when it returns false. Whitespace-only input trims to empty and is rejected with a
     * toast.
     */
    private boolean validateInput() {
        if (argType == 11) {
            inputValue = mEditSign.getText().toString().trim();
            if (TextUtils.isEmpty(inputValue)) {
                Toasts.showShort(R.string.no_empty_text);
                return false;
            }
        } else {
            inputValue = mEditNoSign.getText().toString().trim();
            if (TextUtils.isEmpty(inputValue)) {
                Toasts.showShort(R.string.no_empty_text);
                return false;
            }
        }
        return true;
    }

    @OnClick({R.id.text_sure, R.id.text_exit})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.text_exit) {
            finish();
        } else if (id == R.id.text_sure) {
            // The author contact skips the emptiness check, so an empty string can be submitted
            // for it.
            if (argType == 17) {
                inputValue = mEditNoSign.getText().toString().trim();
                submitUpdate();
            } else if (validateInput()) {
                submitUpdate();
            }
        }
    }

    private void parseIntent() {
        Intent intent = getIntent();
        // Defaults to -1 when the extra is missing.
        argType = intent.getIntExtra("com.galnera.arg_type", -1);
    }

    public static void start(@NonNull Context context, int type) {
        Intent intent = new Intent(context, EditProfileActivity.class);
        intent.putExtra("com.galnera.arg_type", type);
        context.startActivity(intent);
        // The open animation can only be overridden on an Activity. Other contexts start the
        // screen with the default transition.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.base_slide_down_to_up, R.anim.anim_exit_alpha);
        }
    }

    /**
     * The URL and parameter start as the introduction's, which type 11 keeps. Only types 12
     * (email) and 15 (username) leave unicode true and send the value through Encoding.encoding.
     * Every other known type sends it unchanged.
     */
    private void submitUpdate() {
        String url = NetworkConstants.getRenewIntroductionUrl();
        String param = "introduction";

        //是否对提交的值进行编码
        boolean unicode = true;
        if (argType == 11) {
            unicode = false;
        } else if (argType == 12) {
            url = NetworkConstants.getUpdateEmailUrl();
            param = "email";
        } else if (argType == 13) {
            url = NetworkConstants.getUpdateWeixinUrl();
            param = "wechat";
            unicode = false;
        } else if (argType == 14) {
            url = NetworkConstants.getUpdatePositionUrl();
            param = "position";
            unicode = false;
        } else if (argType == 15) {
            url = NetworkConstants.getUpdateUsernameUrl();
            param = "username";
        } else if (argType == 16) {
            url = NetworkConstants.getUpdateCompanyUrl();
            param = "company";
            unicode = false;
        } else if (argType == 17) {
            url = NetworkConstants.getUpdateAuthContactUrl();
            param = "contact";
            unicode = false;
        } else {
            // An unknown type sends no request and leaves the screen open.
            return;
        }
        String value = unicode ? Encoding.encoding(inputValue) : inputValue;
        ProfileDataRepo fansDataRepo = new ProfileDataRepo();
        // The request runs on the IO scheduler and its result is delivered on the main thread.
        // bindUntilEvent drops the result if the activity is destroyed first, so the save step
        // below then never runs.
        fansDataRepo.reqUpdateProfile(url, param, value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<Object>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<Object>> response) {
                        if (response != null) {
                            // A null response, a missing body or success == false does nothing
                            // here. No toast is shown and the screen stays open for another try.
                            if (response.body() != null && response.body().success) {
                                Toasts.showShort(R.string.change_yijuhua_success);
                                // Edits the shared Global.user in place, then persists
                                // it. Email, WeChat and company updates post no event, so other
                                // screens only see them when they re-read the cache.
                                User user = Global.user;
                                if (argType == 11) {
                                    user.yijuhua = inputValue;
                                    EventBus.getDefault().post(new Event("com.galnera.actions_update_introduction"));
                                } else if (argType == 12) {
                                    user.often_email = inputValue;
                                } else if (argType == 13) {
                                    user.weixin = inputValue;
                                } else if (argType == 14) {
                                    user.position = inputValue;
                                    UMEvent.eventMap(App.getContext(), "app_usercenter_setting", "在编辑职业页面点完成的数量");
                                } else if (argType == 15) {
                                    user.username = inputValue;
                                    EventBus.getDefault().post(new Event("com.galnera.action.updateusername"));
                                    EventBus.getDefault().post(new Event("com.galnera.actions_refresh_user_info_api"));
                                } else if (argType == 16) {
                                    user.company = inputValue;
                                    UMEvent.eventMap(App.getContext(), "app_usercenter_setting", "在编辑公司页面点完成的数量");
                                } else if (argType == 17) {
                                    user.contact = inputValue;
                                    EventBus.getDefault().post(new Event("com.galnera.action.updatecontact"));
                                }
                                // The edited user is stored both as JSON in Settings and through
                                // Global.setUser, so the change is kept beyond this screen.
                                Settings.saveProfile(new Gson().toJson(user));
                                Global.setUser(user.toString());
                                // The callback fires only after the save succeeds, never on
                                // failure or exit.
                                if (callback != null) {
                                    callback.invoke(inputValue);
                                }
                                finish();
                            }
                        }
                    }
                });
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.base_slide_up_to_down);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.base_slide_up_to_down);
    }

    /**
     * Must be set before a successful save for the caller to receive the new value.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
