/*
 * Converts payment and authorization result maps, delivered as msg.obj, into Events posted on the
 * default EventBus. msg.what chooses the branch. Each branch checks the status codes, fills a
 * Bundle with extras and picks a success or failure event name. Fields set by whichever
 * constructor was used are copied into the bundle, so the handler's context travels with the
 * posted event.
 */
package com.galnera.component.pay.alipay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.galnera.component.event.Event;
import com.galnera.utils.PayResult;
import com.galnera.utils.AuthResult;

import java.io.Serializable;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AliPayHandler extends Handler {
    public static final int SDK_PAY_FLAG = 1;
    public static final int SDK_AUTH_FLAG = 2;
    private Serializable flag;
    private final String SUCCESS = "9000";
    private final String AUTH_SUCCESS = "200";
    private int vipColumnType;
    private int goodsId;

    /**
     * With this constructor, flag stays null, so arg_data is posted as null.
     */
    public AliPayHandler(int vipColumnType, int goodsId) {
        this.vipColumnType = vipColumnType;
        this.goodsId = goodsId;
    }

    /**
     * With this constructor, vipColumnType and goodsId stay 0, and a successful payment still
     * writes those zeros into the bundle.
     */
    public AliPayHandler(Serializable flag) {
        this.flag = flag;
    }

    @Override
    public void handleMessage(Message msg) {
        Bundle bundle = new Bundle();
        Event event = null;
        switch (msg.what) {
            case SDK_PAY_FLAG: {
                // msg.obj must be a Map; anything else throws ClassCastException here.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, SUCCESS)) {
                    bundle.putInt("com.galnera.arg_comment_type",vipColumnType);
                    bundle.putInt("com.galnera.arg_goods_id",goodsId);
                    bundle.putSerializable("com.galnera.arg_data",flag);
                    event = new Event("com.galnera.component.playpay.ali_payok_success");
                } else {
                    // A failed payment carries only flag; the type and goods id are left out.
                    bundle.putSerializable("com.galnera.arg_data",flag);
                    event = new Event("com.galnera.component.playpay.ali_payok_error");
                }
                break;
            }
            case SDK_AUTH_FLAG: {
                AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                String resultStatus = authResult.getResultStatus();

                // 判断resultStatus 为“9000”且result_code
                // 为“200”则代表授权成功
                if (TextUtils.equals(resultStatus, SUCCESS) && TextUtils.equals(authResult.getResultCode(), AUTH_SUCCESS)) {
                    bundle.putSerializable("com.galnera.arg_data",flag);
                    event = new Event("com.galnera.actions_ali_auth_success");
                } else {
                    // 其他状态值则为授权失败
                    bundle.putString("com.galnera.arg_status", authResult.toString());
                    event = new Event("com.galnera.actions_ali_auth_fail");
                }
                break;
            }
            default:
                break;
        }
        // Unhandled what values leave event null, so nothing is posted.
        if (event == null) return;
        event.setBundle(bundle);
        EventBus.getDefault().post(event);
    }
}
