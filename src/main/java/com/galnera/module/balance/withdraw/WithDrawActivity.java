/*
 * Shows the balance handed to start and submits a withdrawal of the typed amount. onCreate reads
 * the balance from the intent, shows it and passes it to the submit listener. submit rejects
 * amounts outside (0, balance] and otherwise calls WithDrawModel, closing the screen only when the
 * server reports success.
 */
package com.galnera.module.balance.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.databinding.ActivityWithdrawWechatBinding;
import com.galnera.utils.ParseUtils;
import com.galnera.widget.titlebar.TitleBarMenuListener;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Withdraws income to the user's WeChat: the amount available, the amount asked; the server decides.
 */
public class WithDrawActivity extends BaseActivity {

    /**
     * Key shared by start and onCreate for the balance extra.
     */
    private static final String ARG_BALANCE = "com.galnera.arg_data";

    private ActivityWithdrawWechatBinding binding;

    public static void start(Context context, float balance) {
        Intent intent = new Intent(context, WithDrawActivity.class);
        intent.putExtra(ARG_BALANCE, balance);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_wechat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup content = findViewById(android.R.id.content);
        // Binds the view found as the first child of the content frame, so the layout must already
        // be in place by this point.
        binding = ActivityWithdrawWechatBinding.bind(content.getChildAt(0));
        binding.titleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        // A missing extra gives 0, and then every amount fails the check in submit.
        float balance = getIntent().getFloatExtra(ARG_BALANCE, 0f);
        binding.tvAvailableCash.setText(getString(R.string.total_balance, String.valueOf(balance)));
        binding.ivDelete.setOnClickListener(v -> binding.etAmount.setText(""));
        binding.btnSubmitWithdraw.setOnClickListener(v -> submit(balance));
    }

    private void submit(float balance) {
        float amount = ParseUtils.parseFloat(binding.etAmount.getText().toString());
        // With a balance of 50, an entry of 60 or 0 shows the toast and sends nothing, while 50 is
        // sent.
        if (amount <= 0 || amount > balance) {
            Toasts.showShort(R.string.balance_no_adequate);
            return;
        }
        // The request runs on the IO scheduler and the result arrives on the main thread;
        // bindUntilEvent(DESTROY) drops the result once the activity is destroyed.
        new WithDrawModel().postSubmitWithDraw(amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<Object>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<Object>> response) {
                        // A null response or body, or success false, leaves the screen open.
                        if (response != null && response.body() != null && response.body().success) {
                            finish();
                        }
                    }
                });
    }
}
