/*
 * Builds a PayParameter from the goodsId and goodsType query parameters plus the navigation flags,
 * then launches the payment screen; a missing or empty goodsId stops handling first.
 */
package com.galnera.component.router.handler;

import android.content.Context;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.module.choicev2.pay.ui.HxPayActivity;
import com.galnera.module.choicev2.pay.ui.PayParameter;
import com.galnera.utils.ParseUtils;

/**
 * 支付页
 */
public class PaymentRegexUriHandler extends DefaultRegexUriHandler {

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        String goodsId = navigation.getQueryParameter("goodsId");
        String goodsTypeValue = navigation.getQueryParameter("goodsType");
        boolean isRecurring = "1".equals(navigation.getQueryParameter("isSubscription"));
        if (ObjectUtils.isEmpty(goodsId)) {
            return;
        }
        PayParameter parameter = new PayParameter();
        parameter.flags = navigation.getFlags();
        // Only the exact strings "1" and "2" set goodsType; an absent value, the text "null" or
        // anything else such as "3" leaves PayParameter's default in place.
        if (goodsTypeValue != null && !"null".equals(goodsTypeValue)) {
            if (String.valueOf(1).equals(goodsTypeValue)) {
                parameter.goodsType = 1;
            }
            if (String.valueOf(2).equals(goodsTypeValue)) {
                parameter.goodsType = 2;
            }
        }
        // goodsId is non-empty here but is not checked for digits; the conversion is left to
        // ParseUtils.parseInt.
        parameter.goodsId = ParseUtils.parseInt(goodsId);
        HxPayActivity.launch(context, parameter);
    }
}
