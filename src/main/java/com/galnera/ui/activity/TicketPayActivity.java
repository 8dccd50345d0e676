/*
 * Shows an unpaid ticket order, counts down to its expiry and starts payment through either the
 * WeChat Open SDK or the Alipay SDK. onCreate reads the order number and entry source from the
 * intent, checks the network and calls loadOrderDetail. That response fills the static order
 * fields and orderDetail; bindOrderDetail then draws the page and starts the per-second countdown
 * on countdownTimer. mOnClick records the chosen payType and, on btn_lijigoupiao, disables that
 * button and fetches pay parameters with requestWeChatPay or requestAliPay, whose callbacks enable
 * it again. onEvent closes the page or opens TicketPayStateActivity, and onDestroy cancels the
 * timer and the dialog.
 */
package com.galnera.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.AlipayPay;
import com.galnera.component.net.model.MyOrderDetail;
import com.galnera.component.net.model.MyOrderInfo;
import com.galnera.component.net.model.Ticket;
import com.galnera.component.net.model.User;
import com.galnera.component.net.model.WeChatPay;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.pay.alipay.AliPayHandler;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.coupons.multitype.model.Coupon;
import com.galnera.module.menu.event.EventModel;
import com.galnera.ui.holder.OrDerTypeViewHolder;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.AppConfig;
import com.galnera.utils.UMEvent;
import com.galnera.widget.AlertDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class TicketPayActivity extends BaseActivity {
    /**
     * These statics are shared by every instance and outlive the activity. orderNum, imageUrl and
     * fromMyOrderList are set in onCreate; ticketTitle, eventTime and activityHid are set in
     * loadOrderDetail. bindOrderDetail, the pay requests and onEvent read them.
     */
    public static String imageUrl;
    public static String ticketTitle;
    public static String orderNum;
    public static String eventTime;
    public static String activityHid;
    /**
     * Comes from the intent extra "isMyOderList", 0 when absent. A value of 2 shows the cancel
     * button and lets back close the page without a dialog. A value of 1 only picks the analytics
     * label in onEvent.
     */
    public static int fromMyOrderList = 0;

    /**
     * Self reference set in onCreate and cleared in onDestroy. The dialog builders, PayTask and
     * the intent in onEvent use it.
     */
    public TicketPayActivity activity;
    @Bind(R.id.header_title)
    TextView header_title;
    @Bind(R.id.image_top)
    ImageView image_top;
    @Bind(R.id.title_top)
    TextView title_top;
    @Bind(R.id.time_top)
    TextView time_top;
    @Bind(R.id.order_type_list)
    LinearLayout order_type_list;
    @Bind(R.id.layout_pay_discount)
    LinearLayout layout_pay_discount;
    @Bind(R.id.discount_name)
    TextView discount_name;
    @Bind(R.id.discount_money)
    TextView discount_money;
    /**
     * 优惠券金额描述
     */
    @Bind(R.id.tv_discount_coupon)
    TextView mDiscountCouponTv;
    /**
     * 优惠券标题
     */
    @Bind(R.id.tv_discount_coupon_title)
    TextView mDiscountCouponTitleTv;
    @Bind(R.id.express)
    LinearLayout express;
    @Bind(R.id.express_price)
    TextView express_price;
    @Bind(R.id.express_line)
    View express_line;
    @Bind(R.id.text_pay_price)
    TextView text_pay_price;
    @Bind(R.id.layout_wechatpay)
    RelativeLayout layout_wechatpay;
    @Bind(R.id.line_wechatpay)
    View line_wechatpay;
    @Bind(R.id.layout_zhifubaopay)
    RelativeLayout layout_zhifubaopay;
    @Bind(R.id.img_wechat_pay)
    ImageView img_wechat_pay;
    @Bind(R.id.pay_ing)
    LinearLayout pay_ing;
    @Bind(R.id.pay_ed)
    LinearLayout pay_ed;
    @Bind(R.id.tv_minute)
    TextView tv_minute;
    @Bind(R.id.tv_second)
    TextView tv_second;
    @Bind(R.id.img_zhifubao_pay)
    ImageView img_zhifubao_pay;
    @Bind(R.id.btn_dangzanzhushang)
    Button btn_dangzanzhushang;
    @Bind(R.id.btn_lijigoupiao)
    Button btn_lijigoupiao;
    @Bind(R.id.loading_view)
    RelativeLayout loading_view;
    @Bind(R.id.reload_ok)
    RelativeLayout reload_ok;
    @Bind(R.id.reLoadView)
    LinearLayout reLoadView;

    /**
     * Holds the dialog most recently built by showCancelPayDialog or showCancelOrderDialog. Their
     * button listeners dismiss it through this field, and onDestroy dismisses it if still set.
     */
    private AlertDialog dialog;
    private IWXAPI wxApi;
    /**
     * Stored in msg.what of the Message that startAliPay sends to AliPayHandler along with the
     * result map.
     */
    private static final int MSG_ALIPAY_RESULT = 1;

    /**
     * Both are recomputed from countdownSeconds on each tick and only feed tv_minute and
     * tv_second.
     */
    private long countdownMinutes;
    private long countdownSecs;
    /**
     * Seconds left before the order expires. bindOrderDetail sets it and each timer tick
     * decrements it by one.
     */
    private long countdownSeconds;

    /**
     * One Timer for the activity's lifetime. After cancel() a Timer rejects new tasks, so the
     * countdown can only be scheduled while it has not yet been cancelled.
     */
    Timer countdownTimer = new Timer();
    /**
     * 1 selects the WeChat request path and 2 the Alipay path in mOnClick. initPayMethods picks
     * the first value and the layout_wechatpay and layout_zhifubaopay rows change it.
     */
    private int payType;
    private Coupon coupon;
    private AlipayPay alipayPay;
    private Intent intent;
    public List<Ticket> tickets = new ArrayList<Ticket>();

    /**
     * Starts as an empty object and is replaced by orderInfo.order in loadOrderDetail before
     * bindOrderDetail reads it.
     */
    MyOrderDetail orderDetail = new MyOrderDetail();

    @Override
    public int getLayoutId() {
        return R.layout.activity_ticket_pay;
    }

    /**
     * 显示所购票型列表
     *
     * @param tickets
     */
    private void addTicketViews(List<Ticket> tickets) {
        // Each row is inflated with attachToRoot false and then added once with addView, so it
        // gets order_type_list's layout params. Index i is passed to bindTicket along with the
        // item.
        int size = tickets.size();
        for (int i = 0; i < size; i++) {
            Ticket item = tickets.get(i);
            View view = getLayoutInflater().inflate(R.layout.ticket_type_list_item, order_type_list, false);
            OrDerTypeViewHolder.bindTicket(this, i, item, view);
            order_type_list.addView(view);
        }
    }

    /**
     * 实现取消订单请求
     *
     */
    private void cancelOrder() {
        // Asks the server to cancel orderNum. bindUntilEvent(DESTROY) drops the callback once the
        // activity is destroyed, so it never touches unbound views.
        new EventModel()
                .reqCancelOrder(orderNum)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<com.lzy.okgo.model.Response<HttpResponse<User>>>() {
                    @Override
                    public void onNext(com.lzy.okgo.model.Response<HttpResponse<User>> response) {
                        // The page reports success, sets RESULT_OK and closes only when the body
                        // has success true. Any other body leaves the page open with no message
                        // from this callback.
                        if (response != null && response.body() != null && response.body().success) {
                            UMEvent.eventMap(App.getContext(), "app_my_order", "取消订单页-确定");
                            Toasts.showShort(R.string.cancel_order_ok);
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
    }

    /**
     * 订单到了规定时间仍然未支付显示订单失效
     */
    private void showOrderExpired() {
        // Makes btn_lijigoupiao grey and unclickable and swaps the countdown for the expired
        // notice. INVISIBLE keeps pay_ing's space so the layout does not shift.
        btn_lijigoupiao.setBackgroundResource(ThemeUtils.getResId(this, R.drawable.footer_bg_button_gray));
        btn_lijigoupiao.setText(R.string.hint_30_minute_over);
        btn_lijigoupiao.setClickable(false);
        pay_ing.setVisibility(View.INVISIBLE);
        pay_ed.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are used straight after super.onCreate, so they must already be bound when it
        // returns.
        super.onCreate(savedInstanceState);
        header_title.setText(R.string.ticket_pay_type);
        loading_view.setVisibility(View.VISIBLE);
        activity = this;
        // orderNum must be read before checkNetworkAndLoad, because loadOrderDetail sends it in
        // the request.
        orderNum = getIntent().getStringExtra("order_num");
        imageUrl = getIntent().getStringExtra("url");
        fromMyOrderList = getIntent().getIntExtra("isMyOderList", 0);
        coupon = (Coupon) getIntent().getSerializableExtra("coupon");
        checkNetworkAndLoad();//检查网络并请求网络
        initPayMethods();//初始化支付方式
    }

    /**
     * 检查网络
     */
    private void checkNetworkAndLoad() {
        // Offline: shows reLoadView, whose click retries this method, and hides reload_ok. Online:
        // shows reload_ok and starts the detail request.
        if (!NetworkUtils3.isConnected(this)) {
            Toasts.showShort(R.string.generic_check);
            reLoadView.setVisibility(View.VISIBLE);
            reload_ok.setVisibility(View.GONE);
        } else {
            reload_ok.setVisibility(View.VISIBLE);
            reLoadView.setVisibility(View.GONE);
            loadOrderDetail();
        }
    }

    /**
     * Fills the header block, prices and buttons from orderDetail and the static fields, which
     * loadOrderDetail sets just before calling this. Unless the order is already expired, it then
     * starts the countdown.
     */
    private void bindOrderDetail() {
        ImageOptions options = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
                .diskCacheStrategy(ImageOptions.DISK_CACHE_AUTOMATIC);
        // Concatenating with an empty string turns a null imageUrl into the text "null" instead of
        // passing null to the loader.
        ImageLoader.displayImage(this, image_top, "" + imageUrl, options);
        title_top.setText(ticketTitle);
        time_top.setText(getString(R.string.event_time, eventTime));
        // Both branches hide the express row and its divider. Only the non-"0" branch also fills
        // express_price with the fee.
        if ("0".equals(orderDetail.express_fee)) {
            express.setVisibility(View.GONE);
            express_line.setVisibility(View.GONE);
        } else {
            express.setVisibility(View.GONE);
            express_line.setVisibility(View.GONE);
            express_price.setText(getString(R.string.money, orderDetail.express_fee));
        }
        layout_pay_discount.setVisibility(View.GONE);
        // With no coupon_info the text reads "-¥0.00"; otherwise the server's
        // coupon_discount_money string follows "-¥" as given.
        mDiscountCouponTv.setText("-¥" + (orderDetail.coupon_info == null ? "0.00" : orderDetail.coupon_info.coupon_discount_money));
        if (orderDetail.coupon_info != null && !TextUtils.isEmpty(orderDetail.coupon_info.coupon_state_name)) {
            mDiscountCouponTitleTv.setText(orderDetail.coupon_info.coupon_state_name);
        }
        float texPrice = ParseUtils.parseFloat(orderDetail.total_fee);
        // A negative parsed total is shown as 0. For example "-3.5" becomes 0.0, while "12.5"
        // passes through as "12.5".
        text_pay_price.setText(getString(R.string.money_float, String.valueOf(texPrice < 0.00f ? 0.00f : texPrice)));
        btn_lijigoupiao.setVisibility(View.VISIBLE);
        // A pay_state_int of "3" goes straight to the expired state without starting the
        // countdown.
        if ("3".equals(orderDetail.pay_state_int)) {
            showOrderExpired();
        } else {
            // For example, expire_time 1000 and server_time 400 give 600. Any value below zero
            // means the order has already expired, so the timer is cancelled and the countdown is
            // never scheduled.
            countdownSeconds = orderDetail.expire_time - orderDetail.server_time;
            if (countdownSeconds < 0) {
                countdownTimer.cancel();
                showOrderExpired();
                return;
            }
            // Only for entry source 2 is btn_dangzanzhushang shown, relabelled as the cancel-order
            // action.
            if (fromMyOrderList == 2) {
                btn_dangzanzhushang.setVisibility(View.VISIBLE);
                btn_dangzanzhushang.setText(R.string.cancel_order);
            }
            btn_lijigoupiao.setText(R.string.to_pay);
            btn_lijigoupiao.setBackgroundResource(ThemeUtils.getResId(this, R.drawable.footer_bg_button_black));
            pay_ing.setVisibility(View.VISIBLE);
            pay_ed.setVisibility(View.INVISIBLE);

            Utils.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    // Zero delay and a 1000 ms period, so the first tick runs at once and the
                    // display starts one second below the computed value.
                    countdownTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // TimerTask.run executes on the Timer's own thread. Views may only be
                            // changed on the main thread, so each tick's work is posted there.
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    // The timer stops itself once the page is finishing; onDestroy
                                    // also cancels it.
                                    if (isFinishing()) {
                                        if (countdownTimer != null) {
                                            countdownTimer.cancel();
                                        }
                                        return;
                                    }
                                    // tv_minute becomes null once the binder's unbind has run; the
                                    // tick then does nothing.
                                    if (tv_minute == null) {
                                        return;
                                    }
                                    countdownSeconds--;
                                    // Only minutes and seconds within the hour are shown. For
                                    // example, 600 becomes 599 on the first tick, giving minutes 9
                                    // and seconds 59. 3700 would show 1 and 40, with the hour
                                    // dropped.
                                    countdownMinutes = countdownSeconds % (60 * 60 * 24) % 3600 / 60;
                                    countdownSecs = countdownSeconds % (60 * 60 * 24) % 3600 % 60;
                                    // Values below 10 are formatted through R.string.zero, larger
                                    // ones as plain numbers.
                                    if (countdownMinutes < 10) {
                                        tv_minute.setText(getString(R.string.zero, countdownMinutes));
                                    } else {
                                        tv_minute.setText(String.valueOf(countdownMinutes));
                                    }
                                    if (countdownSecs < 10) {
                                        tv_second.setText(getString(R.string.zero, countdownSecs));
                                    } else {
                                        tv_second.setText(String.valueOf(countdownSecs));
                                    }
                                    // The expiry check runs after the text update, so the tick
                                    // that takes the value below zero still writes the digits
                                    // before showOrderExpired.
                                    if (countdownSeconds < 0) {
                                        countdownTimer.cancel();
                                        showOrderExpired();
                                    }
                                }
                            });
                        }
                    }, 0, 1000);
                }
            });
        }
    }

    /**
     * Fetches WeChat pay parameters for orderNum. mOnClick disables btn_lijigoupiao beforehand,
     * and onCompleted and onError enable it again.
     */
    private void requestWeChatPay() {
        new EventModel()
                .reqCommonEventWxPay("weixin", orderNum)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<com.lzy.okgo.model.Response<HttpResponse<WeChatPay>>>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (btn_lijigoupiao != null) {
                            btn_lijigoupiao.setEnabled(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (btn_lijigoupiao != null) {
                            btn_lijigoupiao.setEnabled(true);
                        }
                    }

                    @Override
                    public void onNext(com.lzy.okgo.model.Response<HttpResponse<WeChatPay>> response) {
                        // The PayReq fields are copied one-to-one from the server's WeChatPay.
                        // sendReq hands the request to the WeChat app, and RESULT_OK is set as
                        // soon as it is sent, not when payment ends.
                        if (response != null && response.body() != null && response.body().data != null) {
                            WeChatPay weChatPay = response.body().data;
                            {
                                btn_lijigoupiao.setEnabled(true);
                                final PayReq req = new PayReq();
                                req.appId = weChatPay.APPID;
                                req.partnerId = weChatPay.PARTNERID;
                                req.prepayId = weChatPay.PREPAYID;
                                req.nonceStr = weChatPay.NONCESTR;
                                req.timeStamp = weChatPay.TIMESTAMP;
                                req.packageValue = weChatPay.PACKAGE;
                                req.sign = weChatPay.SIGN;
                                req.extData = "app data";
                                wxApi.sendReq(req);
                                setResult(RESULT_OK);
                            }
                        }
                    }
                });
    }

    /**
     * 请求支付链接
     */
    private void requestAliPay() {
        // Gets the Alipay order string. Both the success and error callbacks enable the buy button
        // again, also when the response has no data.
        new EventModel()
                .reqCommonEventAliPay("alipay", orderNum)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .subscribe(new Action1<com.lzy.okgo.model.Response<HttpResponse<AlipayPay>>>() {
                    @Override
                    public void call(com.lzy.okgo.model.Response<HttpResponse<AlipayPay>> response) {
                        if (btn_lijigoupiao != null) {
                            btn_lijigoupiao.setEnabled(true);
                        }
                        if (response != null && response.body() != null && response.body().data != null) {
                            btn_lijigoupiao.setEnabled(true);
                            // The new AlipayPay is replaced at once by the response data.
                            // startAliPay then reads payParam from this field on its worker
                            // thread.
                            alipayPay = new AlipayPay();
                            alipayPay = response.body().data;
                            // An empty payParam shows an order-generation error toast and does not
                            // start payment.
                            if (alipayPay != null && !TextUtils.isEmpty(alipayPay.payParam)) {
                                startAliPay();
                            } else {
                                Toasts.showShort(R.string.alipay_order_generate_error);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (btn_lijigoupiao != null) {
                            btn_lijigoupiao.setEnabled(true);
                        }
                    }
                });
    }

    /**
     * Fetches the order and event details. On success it shows the content, sets the static event
     * fields and orderDetail, and only then calls bindOrderDetail, which reads them.
     */
    public void loadOrderDetail() {
        new EventModel()
                .reqOrderDetail(orderNum)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<com.lzy.okgo.model.Response<HttpResponse<MyOrderInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // On failure the spinner is hidden and a generic error toast shown. When
                        // data is null, onNext changes nothing, so loading_view stays visible.
                        super.onError(e);
                        loading_view.setVisibility(View.GONE);
                        Toasts.showShort(R.string.unknown_error);
                    }

                    @Override
                    public void onNext(com.lzy.okgo.model.Response<HttpResponse<MyOrderInfo>> response) {
                        if (response != null && response.body() != null && response.body().data != null) {
                            MyOrderInfo orderInfo = response.body().data;
                            reload_ok.setVisibility(View.VISIBLE);
                            loading_view.setVisibility(View.GONE);
                            reLoadView.setVisibility(View.GONE);
                            ticketTitle = orderInfo.active.title;
                            eventTime = orderInfo.active.date;
                            activityHid = orderInfo.active.hid;
                            orderDetail = orderInfo.order;
                            bindOrderDetail();
                            // The row container is emptied before rows for the tickets list are
                            // added.
                            order_type_list.removeAllViews();
                            if (orderInfo.order_detail != null && orderInfo.order_detail.length > 0) {
                                Collections.addAll(tickets, orderInfo.order_detail);
                                addTicketViews(tickets);
                            }
                        }
                    }
                });
    }

    /**
     * payType starts at 1 when the WeChat app is installed. Otherwise it starts at 2, the check
     * marks are switched to the Alipay row and the WeChat row and its divider are hidden.
     */
    public void initPayMethods() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        boolean isPaySupported = wxApi.isWXAppInstalled();
        if (isPaySupported) {
            payType = 1;
            layout_wechatpay.setVisibility(View.VISIBLE);
            line_wechatpay.setVisibility(View.VISIBLE);
        } else {
            payType = 2;
            img_wechat_pay.setImageDrawable(getResources().getDrawable(ThemeUtils.getResId(this, R.drawable.check_false)));
            img_zhifubao_pay.setImageDrawable(getResources().getDrawable(ThemeUtils.getResId(this, R.drawable.check_true)));
            layout_wechatpay.setVisibility(View.GONE);
            line_wechatpay.setVisibility(View.GONE);
        }
    }

    /**
     * Positive button dismisses and closes the page; negative only dismisses. The dialog field is
     * assigned before show(), so it is set when either listener runs.
     */
    public void showCancelPayDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(activity.getResources().getString(R.string.cancel_pay_notification))
                .setPositiveButton(activity.getResources().getString(R.string.cancel_pay_notification_sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        TicketPayActivity.this.dialog.dismiss();
                        finish();
                    }
                }).setNegativeButton(activity.getResources().getString(R.string.cancel_order_notification_quit), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        TicketPayActivity.this.dialog.dismiss();
                    }
                });
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Positive button starts cancelOrder and dismisses. The page closes later, only if
     * cancelOrder's response reports success.
     */
    public void showCancelOrderDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(activity.getResources().getString(R.string.cancel_order_notification))
                .setPositiveButton(activity.getResources().getString(R.string.cancel_order_notification_sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelOrder();
                        try {
                            TicketPayActivity.this.dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }).setNegativeButton(activity.getResources().getString(R.string.cancel_order_notification_quit), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            TicketPayActivity.this.dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Runs PayTask.payV2 with the server's payParam on a new thread, because the call waits for
     * the payment flow to return its result map. The map is then sent to AliPayHandler as a
     * Message with what set to MSG_ALIPAY_RESULT.
     */
    public void startAliPay() {
        final AliPayHandler handler = new AliPayHandler(orderNum);
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(alipayPay.payParam, true);
                LogUtils.i("msp", result.toString());
                Message msg = new Message();
                msg.what = MSG_ALIPAY_RESULT;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @OnClick({R.id.back, R.id.layout_wechatpay, R.id.layout_zhifubaopay, R.id.btn_lijigoupiao, R.id.btn_dangzanzhushang, R.id.reLoadView})
    public void mOnClick(View v) {
        // Single handler for every bound click, chosen by view ID.
        switch (v.getId()) {
            case R.id.back:
                if (fromMyOrderList == 2) {
                    finish();
                } else {
                    showCancelPayDialog();
                }
                break;
            case R.id.reLoadView://重新加载
                reLoadView.setVisibility(View.GONE);
                checkNetworkAndLoad();//检查网络并请求网络
                break;
            case R.id.layout_wechatpay:
                // The two row cases only record payType and swap the check images; payment starts
                // only from btn_lijigoupiao.
                payType = 1;
                img_wechat_pay.setImageDrawable(getResources().getDrawable(ThemeUtils.getResId(this, R.drawable.check_true)));
                img_zhifubao_pay.setImageDrawable(getResources().getDrawable(ThemeUtils.getResId(this, R.drawable.check_false)));
                break;
            case R.id.layout_zhifubaopay:
                payType = 2;
                img_wechat_pay.setImageDrawable(getResources().getDrawable(ThemeUtils.getResId(this, R.drawable.check_false)));
                img_zhifubao_pay.setImageDrawable(getResources().getDrawable(ThemeUtils.getResId(this, R.drawable.check_true)));
                break;
            case R.id.btn_dangzanzhushang:
                UMEvent.eventMap(App.getContext(), "app_my_order", "取消订单-点击");
                showCancelOrderDialog();
                break;
            case R.id.btn_lijigoupiao:

                // The button is disabled before either request so that a second tap cannot send a
                // duplicate while one is pending. The request callbacks enable it again.
                if (payType == 1) {
                    AppConfig.payFrom = 100;
                    UMEvent.eventMap(App.getContext(), "app_activity", "购票活动-选择微信支付");
                    // The installed WeChat app's support level is compared with a fixed minimum.
                    // Below it, the page shows a version toast and sends no request.
                    int wxSdkVersion = wxApi.getWXAppSupportAPI();
                    boolean isPaySupported = wxSdkVersion >= 570425345;
                    if (isPaySupported) {
                        btn_lijigoupiao.setEnabled(false);
                        Toasts.showShort(R.string.request_ordering);
                        requestWeChatPay();
                    } else {
                        Toasts.showShort(R.string.wx_version_no_favor);
                    }
                } else if (payType == 2) {
                    UMEvent.eventMap(App.getContext(), "app_activity", "购票活动-选择支付宝支付");
                    btn_lijigoupiao.setEnabled(false);
                    requestAliPay();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For entry source 2, back closes the page and the key is consumed. Otherwise the dialog
        // is shown and the key is consumed as well.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (fromMyOrderList == 2) {
                finish();
                return true;
            } else {
                showCancelPayDialog();
                return true;
            }
        }
        // Keys other than back get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reacts to app-wide events by action string. A null action is ignored before the switch,
     * since switching on a null String would throw.
     */
    @Override
    public void onEvent(com.galnera.component.event.Event event) {
        super.onEvent(event);
        if (event.getAction() == null) return;
        switch (event.getAction()) {
            // Both actions fall through to the same branch: post place_order_success and close the
            // page.
            case "com.galnera.actions_finish_select_ticket_pay":
            case "com.galnera.actions_activity_buy_success"://活动支付成功，关闭页面
                EventBus.getDefault().post(new com.galnera.component.event.Event("com.galnera.action_place_order_success"));
                finish();
                break;
            case "com.galnera.component.playpay.ali_payok_success"://支付宝支付成功通知
                // A fromMyOrderList of 1 picks the activity-flow analytics label; any other value
                // picks the my-order label.
                if (fromMyOrderList == 1) {
                    UMEvent.eventMap(App.getContext(), "app_activity", "购票活动-支付宝支付成功");
                } else {
                    UMEvent.eventMap(App.getContext(), "app_my_order", "待支付订单-支付宝支付成功");
                }
                Intent intent = new Intent(activity, TicketPayStateActivity.class);
                intent.putExtra("order_num", orderNum);
                intent.putExtra("ticket_type", ticketTitle);
                intent.putExtra("pic_url", imageUrl);
                // Passes the already formatted event time text from time_top rather than the raw
                // eventTime.
                intent.putExtra("time", time_top.getText().toString());
                intent.putExtra("isMyOderList", fromMyOrderList);
                intent.putExtra("hid", activityHid);
                startActivity(intent);
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resetting payFrom undoes the value 100 that the WeChat path in mOnClick stores.
        AppConfig.payFrom = 0;
        // Cancelling stops further ticks, and any tick already posted returns early because
        // isFinishing is then true.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        activity = null;
    }

    @Override
    public void onPause() {
        super.onPause();

    }
}
