/*
 * Receives WeChat Pay results and turns them into app events, analytics and navigation. onCreate
 * and onNewIntent pass the incoming intent to the WeChat API, which calls back onResp. onResp
 * broadcasts the raw response over EventBus, then branches on errCode and the static AppConfig
 * fields payFrom, vipPayType and fromPayPage, so callers must set these before starting a payment.
 * On a ticket-flow success it opens the payment-state page, filled from static TicketPayActivity
 * fields. Each onResp call ends by finishing the activity.
 */
package com.galnera.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.Toasts;
import com.galnera.ui.activity.TicketPayActivity;
import com.galnera.ui.activity.TicketPayStateActivity;
import com.galnera.utils.UMEvent;
import com.galnera.utils.AppConfig;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {


    private static final String logTag = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI wxApi;

    /**
     * Holds this same instance, so activity.finish() and finish() close the same activity.
     */
    private WXPayEntryActivity activity;

    private Intent intent;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // IWXAPI 是第三方app和微信通信的openApi接口
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // handleIntent dispatches the launching intent's contents to onReq or onResp on this
        // handler.
        wxApi.handleIntent(getIntent(), this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent when an existing instance is
        // reused for a later payment.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    /**
     * Requests from WeChat are ignored; only payment responses matter here.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {

        // Responses of any other type skip straight to the final finish.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Bundle bundle = new Bundle();
            WXBaseResp wxBaseResp = new WXBaseResp();
            wxBaseResp.resp = resp;
            // Listeners get the full response under arg_data whatever the errCode, before any
            // outcome-specific event is posted.
            bundle.putSerializable("com.galnera.arg_data", wxBaseResp);
            EventBus.getDefault().post(new Event("com.galnera.action_wx_pay_result", bundle));

            if (resp.errCode == 0) {
                EventBus.getDefault().post(new Event("com.galnera.component.playpay.wx_payok_success"));
                // payFrom chooses the caller-specific follow-up; values other than 100 and 101 get
                // only the generic success event and the final finish.
                if (AppConfig.payFrom == 100) {
                    // Each VIP type logs its own analytics event and resets vipPayType to -1, so a
                    // later payment is not logged under the same type; the ticket branches leave
                    // it unchanged.
                    if (AppConfig.vipPayType == 1) { //VIP开通
                        UMEvent.eventMap(App.getContext(), "app_vip_open", "开通会员-微信支付成功");
                        AppConfig.vipPayType  = -1;
                    } else if(AppConfig.vipPayType == 2) {
                        UMEvent.eventMap(App.getContext(), "app_user_vip", "去续费-微信支付成功");
                        AppConfig.vipPayType  = -1;
                    } else if(AppConfig.vipPayType == 3) {
                        UMEvent.eventMap(App.getContext(), "app_user_vip", "再次开通-微信支付成功");
                        AppConfig.vipPayType  = -1;
                    } else if (TicketPayActivity.fromMyOrderList == 1) {
                        UMEvent.eventMap(App.getContext(), "app_activity", "购票活动-微信支付成功");
                    } else {
                        UMEvent.eventMap(App.getContext(), "app_my_order", "待支付订单-微信支付成功");
                    }
                    // Runs for every payFrom 100 success, including the VIP cases.
                    jumpToTicketPayStateActivity();
                }else if(AppConfig.payFrom == 101){
                    // When fromPayPage is set, the flags payCompleted and shouldRefreshPay are
                    // raised for the paying page to read; either way the activity finishes.
                    if(AppConfig.fromPayPage){
                        AppConfig.payCompleted = true;
                        AppConfig.shouldRefreshPay  = true;
                        activity.finish();
                    }else{
                        finish();
                    }
                }
            } else if (resp.errCode == -2) {  //0表示成功，其他表示失败,-2表示取消支付
                // Cancellation clears payCompleted before the error event is posted.
                Toasts.showShort(R.string.pay_cancel);
                AppConfig.payCompleted = false;
                activity.finish();
                EventBus.getDefault().post(new Event("com.galnera.component.playpay.wx_payok_error"));
            } else if(resp.errCode == -1){
                AppConfig.payCompleted = false;
                Toasts.showShort(R.string.unknown_error);
                activity.finish();
                EventBus.getDefault().post(new Event("com.galnera.component.playpay.wx_payok_error"));
            }
        }

        // Reached after every response, including non-pay types and unhandled errCodes, so no
        // callback leaves this activity open.
        activity.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void jumpToTicketPayStateActivity() {//微信支付成功，跳转到支付结果页面
        Intent intent = new Intent(this, TicketPayStateActivity.class);
        // Every extra is read from static TicketPayActivity fields, which must already hold the
        // current order's values.
        intent.putExtra("order_num", TicketPayActivity.orderNum);
        intent.putExtra("ticket_type", TicketPayActivity.ticketTitle);
        intent.putExtra("pic_url", TicketPayActivity.imageUrl);
        intent.putExtra("time",getString(R.string.event_time, TicketPayActivity.eventTime));
        intent.putExtra("isMyOderList", TicketPayActivity.fromMyOrderList);
        intent.putExtra("hid", TicketPayActivity.activityHid);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        activity.finish();
        // Posted after the result page is started, for listeners in the ticket selection flow to
        // act on.
        EventBus.getDefault().post(new Event("com.galnera.actions_finish_select_ticket_pay"));
        EventBus.getDefault().post(new Event("com.galnera.actions_finish_select_ticket_ok"));
        EventBus.getDefault().post(new Event("com.galnera.actions_finish_select_ticket"));
    }

}
