/*
 * Sells coin packages and tops up the balance. onCreate picks a default pay channel and then loads
 * the package list and the balance at the same time. Choosing a package arrives as an Event in
 * onEvent, which sets selectItem and the price. The pay button sends selectItem and payChannel to
 * the server in placeOrder. The order that comes back goes to WeChat Pay or Alipay through
 * PlayPayManager. The pay app's outcome comes back as Events in onEvent: success finishes the
 * screen with RESULT_OK, and failure only shows a toast.
 */
package com.galnera.component.playpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.component.event.Event;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BalanceEntity;
import com.galnera.component.net.model.ConfirmPayEntity;
import com.galnera.component.net.params.CommonParams;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.databinding.ActivityConfirmpayBinding;
import com.galnera.module.balance.BalanceModel;
import com.galnera.module.choicev2.pay.constants.PayChannel;
import com.galnera.module.choicev2.pay.entity.PayOrdersEntity;
import com.galnera.ui.adapter.pay.PayAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Tops up the user's coin balance: the coin packages on sale, the balance, WeChat Pay or Alipay. The
 * package's order is placed on the server and handed to the pay app; only a pay app's success closes the
 * screen with RESULT_OK.
 */
public class RechargeActivity extends BaseActivity {

    private static final String ARG_DIFFERENCE = "com.galnera.arg_difference";
    private static final String ARG_PRICE = "com.galnera.arg_price";
    private static final String ARG_ORIGIN = "com.galnera.arg_origin";

    private ActivityConfirmpayBinding binding;
    private PayAdapter adapter;
    /**
     * Set only by the selection event in onEvent; placeOrder does nothing while it is null.
     */
    private ConfirmPayEntity.PurchaseDataList selectItem;
    @PayChannel
    private int payChannel = PayChannel.WX_PAY;
    private PlayPayManager payManager;

    public static void launchActivity(Context context, int flags) {
        Intent intent = new Intent(context, RechargeActivity.class);
        // Flags are added only when positive. The screen is started without a result, so a success
        // only closes it.
        if (flags > 0) {
            intent.addFlags(flags);
        }
        context.startActivity(intent);
    }

    /**
     * difference: how much the balance lacks for the purchase (the package that covers it is chosen first);
     * price: the purchase's price.
     */
    public static void launchForResult(Activity activity, int requestCode, double difference, double price, int origin) {
        Intent intent = new Intent(activity, RechargeActivity.class);
        intent.putExtra(ARG_DIFFERENCE, difference);
        intent.putExtra(ARG_PRICE, price);
        intent.putExtra(ARG_ORIGIN, origin);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirmpay;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup content = findViewById(android.R.id.content);
        // Binds the first child of android.R.id.content, so this must come after super.onCreate,
        // where the layout from getLayoutId is expected to be set. Before that there is no child
        // to bind.
        binding = ActivityConfirmpayBinding.bind(content.getChildAt(0));
        payManager = PlayPayManager.create(this);
        adapter = new PayAdapter();
        binding.recyclerview.setAdapter(adapter);
        binding.layoutWechatpay.setOnClickListener(v -> selectChannel(PayChannel.WX_PAY));
        binding.layoutZhifubaopay.setOnClickListener(v -> selectChannel(PayChannel.ALI_PAY));
        binding.tvPay.setOnClickListener(v -> placeOrder());
        // WeChat Pay is the default only when the pay manager reports it available; otherwise
        // Alipay is.
        selectChannel(payManager.isWxPayAvailable() ? PayChannel.WX_PAY : PayChannel.ALI_PAY);
        // The loading state covers only the package list. The balance loads alongside and never
        // changes the state.
        binding.multiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        loadCoinList();
        loadBalance();
    }

    /**
     * Keeps the channel that placeOrder sends and the two check marks in step, with exactly one of
     * them selected.
     */
    private void selectChannel(@PayChannel int channel) {
        payChannel = channel;
        binding.imgPayWechat.setSelected(channel == PayChannel.WX_PAY);
        binding.imgPayZhifubao.setSelected(channel == PayChannel.ALI_PAY);
    }

    private void loadCoinList() {
        OkGo.<HttpResponse<ConfirmPayEntity>>post(UrlLoader.load(NetworkConstants.getHxCoinList()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<ConfirmPayEntity>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<ConfirmPayEntity>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ConfirmPayEntity>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.multiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<ConfirmPayEntity>> response) {
                        // A missing response, body, data or list shows the empty state, and so
                        // does an empty list.
                        if (response == null || response.body() == null || response.body().data == null
                                || response.body().data.datalist == null || response.body().data.datalist.isEmpty()) {
                            binding.multiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            return;
                        }
                        binding.multiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                        binding.tvVipGuide.setText(response.body().data.remind_text);
                        adapter.setList(response.body().data.datalist);
                        // The difference is 0 when the screen was opened by launchActivity.
                        // selectItem is not set here; only the selection event in onEvent sets it.
                        adapter.setSelectItem(getIntent().getDoubleExtra(ARG_DIFFERENCE, 0));
                    }
                });
    }

    private void loadBalance() {
        new BalanceModel().getBalanceData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<BalanceEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<BalanceEntity>> response) {
                        // A failed or empty balance response leaves the balance text as the layout
                        // set it.
                        if (response != null && response.body() != null && response.body().data != null) {
                            binding.tvBalance.setText(getString(R.string.total_balance, String.valueOf(response.body().data.balance)));
                        }
                    }
                });
    }

    private void placeOrder() {
        // Tapping pay before any package is selected does nothing.
        if (selectItem == null) {
            return;
        }
        OkGo.<HttpResponse<PayOrdersEntity>>post(UrlLoader.load(NetworkConstants.getPlaceOrderV1()))
                .params(CommonParams.build())
                .params("sku_id", selectItem.id)
                .params("channel", payChannel)
                .params("source", 2)
                .converter(new JsonConverter<HttpResponse<PayOrdersEntity>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<PayOrdersEntity>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<PayOrdersEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<PayOrdersEntity>> response) {
                        // A response without data is dropped and no message is shown.
                        if (response == null || response.body() == null || response.body().data == null) {
                            return;
                        }
                        PayOrdersEntity order = response.body().data;
                        if (payChannel == PayChannel.WX_PAY) {
                            // WeChat Pay gets six separate fields of the order, SIGN among them.
                            // Alipay gets the single payParam value.
                            payManager.wxPay(order.APPID, order.PARTNERID, order.PREPAYID, order.NONCESTR, order.TIMESTAMP, order.SIGN);
                        } else {
                            payManager.aliPay(order.payParam);
                        }
                    }
                });
    }

    @Override
    public void onEvent(Event event) {
        // super.onEvent runs first, so the base class handles the event before the checks here.
        super.onEvent(event);
        if (event == null || event.getAction() == null) {
            return;
        }
        switch (event.getAction()) {
            case "com.galnera.ui.adapter.pay.ConfirmPayAdapter":
                // A null package leaves the price text as it was. selectItem is still replaced, so
                // placeOrder then does nothing until another package is chosen.
                selectItem = (ConfirmPayEntity.PurchaseDataList) event.getBundle()
                        .getSerializable("com.galnera.ui.adapter.pay.ConfirmPayAdapter_selectxiubiitem");
                if (selectItem != null) {
                    binding.tvPaynum.setText(getString(R.string.coupon_price, String.valueOf(selectItem.sku_price)));
                }
                break;
            case "com.galnera.component.playpay.wx_payok_success":
            case "com.galnera.component.playpay.ali_payok_success":
                Toasts.showShort(R.string.pay_success);
                // Only a success sets RESULT_OK. Leaving the screen any other way returns
                // Activity's default RESULT_CANCELED to the caller of launchForResult.
                setResult(RESULT_OK);
                finish();
                break;
            case "com.galnera.component.playpay.wx_payok_error":
            case "com.galnera.component.playpay.ali_payok_error":
                // A failure keeps the screen open. Paying again goes through placeOrder, which
                // places a new order.
                Toasts.showShort(R.string.pay_error);
                break;
            default:
                break;
        }
    }
}
