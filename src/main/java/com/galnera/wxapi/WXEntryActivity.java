/*
 * Receives WeChat callbacks through the Umeng callback activity. When WeChat asks the app to show
 * a message carrying extra text, it hands that text to Columbus as a navigation target and marks
 * the launch as woken by another app.
 */
package com.galnera.wxapi;

import cn.refactor.columbus.Columbus;

import com.blankj.utilcode.util.ObjectUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

    @Override
    public void onReq(BaseReq baseReq) {
        // The superclass handles every request first, so routing happens only after its default
        // processing.
        super.onReq(baseReq);
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && baseReq instanceof ShowMessageFromWX.Req) {
            ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) baseReq;
            WXMediaMessage wxMsg = showReq.message;
            // Only show-message requests with non-empty messageExt are routed; any other request
            // gets the superclass handling alone.
            if (wxMsg != null && ObjectUtils.isNotEmpty(wxMsg.messageExt)) {
                String mTextMsg = showReq.message.messageExt;
                // 存在数据串
                Columbus.navigation(this, mTextMsg)
                        .putExtra("com.galnera.arg_wakeup_from_other_apps", true)
                        .start();
            }
        }
    }

}
