/*
 * Shows the user's balance and coin count, first from values cached in Settings and then from a
 * network load that also rewrites that cache. Tapping the balance container opens BalanceActivity,
 * and tapping the coin container opens RechargeActivity; each tap logs an analytics event. The
 * listed event actions in onEvent trigger another load. Each onResume shows or hides the red
 * marker on the balance row from a cached JSON list.
 */
package com.galnera.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BalanceEntity;
import com.galnera.component.net.model.NewlyBalanceList;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.balance.BalanceModel;
import com.galnera.component.playpay.RechargeActivity;
import com.galnera.module.balance.BalanceActivity;
import com.galnera.utils.UMEvent;
import com.galnera.utils.Settings;
import com.galnera.widget.titlebar.TitleBar;
import com.galnera.widget.titlebar.TitleBarMenuListener;

import com.galnera.component.event.Event;

/**
 * 我的钱包
 */
public class MyWalletActivity extends BaseActivity {

    @Bind(R.id.my_money_balance_ly)
    LinearLayout myMoneyBalanceLy;
    @Bind(R.id.my_money_balance_tv)
    TextView myMoneyBalanceTv;
    @Bind(R.id.my_money_xucoin_tv)
    TextView myMoneyXucoinTv;
    @Bind(R.id.my_money_xucoin_ly)
    LinearLayout myMoneyXucoinLy;
    @Bind(R.id.title_bar)
    TitleBar titleBar;
    @Bind(R.id.my_money_balance_newly_red_img)
    ImageView myMoneyBalanceNewlyRedImg;

    /**
     * Holds plain-text copies of the last loaded income balance and frozen income, set in
     * loadBalance.
     */
    private String incomeBalance;
    private String incomeFrozenIn;

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, MyWalletActivity.class);
        return intent;
    }

    public static void start(@NonNull Context context) {
        // Flags of 0 fail the flags > 0 check in the two-argument start, so the intent keeps its
        // default flags.
        start(context, 0);
    }

    public static void start(@NonNull Context context, int flags) {
        Intent intent = new Intent(context, MyWalletActivity.class);
        if (flags > 0) {
            intent.setFlags(flags);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @OnClick({R.id.my_money_balance_ly, R.id.my_money_xucoin_ly})
    public void buttonClick(View view) {
        // The two ids are the containers bound to this handler. Any other view falls to default
        // and does nothing.
        switch (view.getId()) {
            case R.id.my_money_balance_ly:
                //收益
                BalanceActivity.start(this);
                UMEvent.eventMap(App.getInstance(), "app_my_wallet", "\u70b9\u51fb\u6211\u7684\u4f59\u989d\u7684\u6570\u91cf");
                break;
            case R.id.my_money_xucoin_ly:
                //充值
                Intent intent = new Intent(this, RechargeActivity.class);
                startActivity(intent);
                UMEvent.eventMap(this, "app_my_wallet", "\u70b9\u51fb\u6211\u7684\u55c5\u5e01\u7684\u6570\u91cf");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                onBackPressed();
            }

            @Override
            public void onRightClick() {

            }
        });

        //显示缓存中的余额信息
        myMoneyBalanceTv.setText(String.format(getString(R.string.total_balance), Settings.getCacheMyBalance(this)));
        myMoneyXucoinTv.setText(Settings.getCacheMyXb(this));
        // The cached values stay on screen until onNext replaces them with the loaded ones.
        loadBalance();
    }

    private void loadBalance() {
        new BalanceModel().getBalanceData().subscribe(new ResponseSubscriber<com.lzy.okgo.model.Response<HttpResponse<BalanceEntity>>>() {
            @Override
            public void onNext(com.lzy.okgo.model.Response<HttpResponse<BalanceEntity>> response) {
                try {
                    // A null body or null data throws NullPointerException before any view is
                    // touched. The catch below prints it, and the views and cache keep their
                    // previous values.
                    BalanceEntity balanceEntity = response.body().data;
                    incomeBalance = String.valueOf(balanceEntity.income_balance);
                    incomeFrozenIn = String.valueOf(balanceEntity.income_frozen_in);
                    myMoneyBalanceTv.setText(String.format(getString(R.string.total_balance), balanceEntity.income_balance));
                    // The coin balance is rounded to the nearest whole number; for example, 12.5
                    // shows as 13 and 12.4 as 12.
                    myMoneyXucoinTv.setText(String.valueOf(Math.round(balanceEntity.balance)));

                    //缓存余额信息
                    Settings.setCacheMyBalance(MyWalletActivity.this, String.valueOf(balanceEntity.income_balance));
                    // The coin cache stores the rounded text just shown, so the next onCreate
                    // displays the same figure before loading.
                    Settings.setCacheMyXb(MyWalletActivity.this, myMoneyXucoinTv.getText().toString());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        // Events without an action return early, because switching on a null String would throw.
        if (event.getAction() == null) return;
        // Each listed action reloads the balance, and any other action is ignored.
        switch (event.getAction()) {
            case "com.galnera.component.playpay.ali_payok_success":
                loadBalance();
                break;
            case "com.galnera.component.playpay.wx_payok_success":
                loadBalance();
                break;
            case "com.galnera.action_withdraw_result_notification_received":
                loadBalance();
                break;
            case "com.galnera.action.withdraw.success":
                loadBalance();
                break;
            case "com.galnera.component.action_pay_success":
                loadBalance();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            String json = Settings.getCacheNewlyLargess(this);
            NewlyBalanceList newlyBalanceList = new Gson().fromJson(json, NewlyBalanceList.class);
            // The marker shows only for a non-empty cached string that parses to a list with at
            // least one item. An empty list or missing data hides it.
            boolean isNewly = !TextUtils.isEmpty(json) &&
                    newlyBalanceList != null && newlyBalanceList.data != null && newlyBalanceList.data.size() > 0;
            if (isNewly) {
                myMoneyBalanceNewlyRedImg.setVisibility(View.VISIBLE);
            } else {
                myMoneyBalanceNewlyRedImg.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            myMoneyBalanceNewlyRedImg.setVisibility(View.GONE);
        }
    }
}
