/*
 * onCreate finds the views and wires the title bar, the two clear buttons and submit. submit
 * checks the trimmed fields, turns the button off, and posts them through UserModel on an io
 * thread. It reads the answer on the main thread. The subscription is bound to DESTROY, so an
 * answer that comes after the screen is destroyed is not delivered. The button comes back on for
 * every outcome, and only a successful body closes the screen.
 */
package com.galnera.module.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.user.UserModel;
import com.galnera.widget.titlebar.TitleBar;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Real-name verification before a withdrawal: the user enters a name and an ID card number and submits
 * them; the screen closes once the server has taken them.
 */
public class AuthRealNameActivity extends BaseActivity {

    private EditText mNameEt;
    private EditText mIdCardEt;
    private View mSubmitBtn;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AuthRealNameActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_real_name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mNameEt = findViewById(R.id.et_name);
        mIdCardEt = findViewById(R.id.et_id_card);
        mSubmitBtn = findViewById(R.id.btn_submit);
        // The view is checked by type; if it is not a TitleBar, no menu listener is set.
        View titleBar = findViewById(R.id.title_bar);
        if (titleBar instanceof TitleBar) {
            ((TitleBar) titleBar).setOnClickMenuListener(this::finish);
        }
        // Setting null text empties the field.
        findViewById(R.id.iv_delete).setOnClickListener(v -> mNameEt.setText(null));
        findViewById(R.id.iv_id_card_delete).setOnClickListener(v -> mIdCardEt.setText(null));
        mSubmitBtn.setOnClickListener(v -> submit());
    }

    private void submit() {
        // Both fields are trimmed first, so a field of only spaces, such as "  ", becomes "" and
        // fails the check below.
        String name = mNameEt.getText().toString().trim();
        String idCard = mIdCardEt.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard)) {
            Toasts.showShort(getString(R.string.auth_real_name_incomplete));
            return;
        }
        // One request at a time: the button stays off until the answer comes.
        mSubmitBtn.setEnabled(false);
        UserModel.newInstance()
                .postRealName(name, idCard)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Response<HttpResponse<Object>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<Object>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // ResponseSubscriber's own error handling runs first; then the button
                        // comes back so the user can try again.
                        super.onError(e);
                        mSubmitBtn.setEnabled(true);
                        Toasts.showShort(getString(R.string.auth_real_name_failed));
                    }

                    @Override
                    public void onNext(Response<HttpResponse<Object>> response) {
                        // The button is turned on before the body is checked, so a rejected answer
                        // also allows another try.
                        mSubmitBtn.setEnabled(true);
                        // A null response, a null body or success false all count as failure, and
                        // the screen stays open with the text still entered.
                        if (response != null && response.body() != null && response.body().success) {
                            Toasts.showShort(getString(R.string.auth_real_name_done));
                            finish();
                        } else {
                            Toasts.showShort(getString(R.string.auth_real_name_failed));
                        }
                    }
                });
    }
}
