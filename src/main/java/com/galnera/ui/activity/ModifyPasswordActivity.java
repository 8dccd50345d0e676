/*
 * Lets the user either change an existing password or set a first one, based on
 * Global.user.is_set_password. updateViews picks the mode when the screen opens: it sets the title
 * and hints, and hides the old-password field when no password exists yet. On confirm,
 * validateInput checks the visible fields, then the matching request goes out on an io thread. The
 * screen closes once the server reports success. After a first set, the stored profile is also
 * marked as having a password.
 */
package com.galnera.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.profile.datarepo.ProfileDataRepo;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.Settings;
import com.galnera.utils.Global;
import com.lzy.okgo.model.Response;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class ModifyPasswordActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.edit_password1)
    EditText edit_password1;
    @Bind(R.id.edit_password2)
    EditText edit_password2;
    @Bind(R.id.edit_password3)
    EditText edit_password3;

    /**
     * True means the user already has a password and must give the old one. It stays true when
     * Global.user is null, leaving all three fields in use.
     */
    private boolean isSetPassword = true;

    /**
     * Nothing is sent unless validateInput passes, and the mode flag picks between the change and
     * the first-set request.
     */
    @OnClick({R.id.text_sure, R.id.text_exit})
    public void mOnClick(View view) {
        switch (view.getId()) {
            case R.id.text_sure:
                if (validateInput()) {
                    if (isSetPassword) {
                        modifyPassword();
                    } else {
                        setPassword();
                    }
                }
                break;
            case R.id.text_exit:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiugai_mima;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(Color.WHITE);
        updateViews();
    }

    /**
     * is_set_password equal to 1 selects change mode; any other value selects first-set mode,
     * where field 1 is hidden and fields 2 and 3 carry the new password.
     */
    private void updateViews() {
        User user = Global.user;
        if (user == null) {
            return;
        }
        if (user.is_set_password == 1) {
            title.setText(R.string.modify_password);
            isSetPassword = true;

            edit_password1.setVisibility(View.VISIBLE);
            edit_password1.setHint(R.string.input_origin_password);
            edit_password2.setHint(R.string.input_new_password);
            edit_password3.setHint(R.string.input_new_password_again);
        } else {
            title.setText(R.string.set_password);
            isSetPassword = false;

            edit_password1.setVisibility(View.GONE);
            edit_password2.setHint(R.string.input_password);
            edit_password3.setHint(R.string.confirm_password);
        }

        edit_password1.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_4));
        edit_password2.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_4));
        edit_password3.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_4));
    }

    /**
     * Checks run in order: empty fields, then mismatch, then length. For example, "abc12" in both
     * fields passes the first two checks and fails on length 5, while "abc123" and "abc124" fail
     * as a mismatch. Field 1 is checked only in change mode.
     */
    private boolean validateInput() {
        if (isSetPassword) {
            if (TextUtils.isEmpty(edit_password1.getText().toString())
                    || TextUtils.isEmpty(edit_password2.getText().toString())
                    || TextUtils.isEmpty(edit_password3.getText().toString())) {
                Toasts.showShort(R.string.zc_invalid_password);
                return false;
            }
        } else {
            if (TextUtils.isEmpty(edit_password2.getText().toString())
                    || TextUtils.isEmpty(edit_password3.getText().toString())) {
                Toasts.showShort(R.string.zc_invalid_password);
                return false;
            }
        }

        if (!TextUtils.equals(edit_password2.getText().toString(), edit_password3.getText().toString())) {
            Toasts.showShort(R.string.liangci_mima_buyizhi);
            return false;
        }

        if (edit_password2.getText().toString().length() < 6
                || edit_password3.getText().toString().length() < 6) {
            Toasts.showShort(R.string.zc_invalid_password_len);
            return false;
        }
        return true;
    }

    /**
     * Sends only field 2, since field 3 matched it in validation. On success the cached user is
     * marked as having a password and saved as JSON, so later visits open in change mode. A
     * response without success leaves the screen open with no message here.
     */
    private void setPassword() {
        new ProfileDataRepo().reqSetPassword(edit_password2.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<Object>>>() {

                    @Override
                    public void onNext(Response<HttpResponse<Object>> response) {
                        if (response == null || response.body() == null) return;

                        if (response.body().success) {
                            Toasts.showShort(R.string.password_set_success);
                            User user = Global.user;
                            user.is_set_password = 1;
                            Settings.saveProfile(new Gson().toJson(user));
                            Global.setUser(user.toString());
                            ModifyPasswordActivity.this.finish();
                        }
                    }
                });
    }

    /**
     * Field 1 is sent as the old password and field 2 as the new one; a response without success
     * leaves the screen open.
     */
    private void modifyPassword() {
        new ProfileDataRepo().reqUpdatePassword(edit_password1.getText().toString(), edit_password2.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<Object>>>() {

                    @Override
                    public void onNext(Response<HttpResponse<Object>> response) {
                        if (response == null || response.body() == null) return;

                        if (response.body().success) {
                            Toasts.showShort(R.string.modify_password_success);
                            ModifyPasswordActivity.this.finish();
                        }
                    }
                });
    }
}
