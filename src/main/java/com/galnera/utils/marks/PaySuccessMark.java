/*
 * Sends an analytics event for a successful payment, chosen by a numeric origin code: codes 1001
 * to 1004 each log the same event id with a different label.
 */
package com.galnera.utils.marks;

import com.galnera.base.App;
import com.galnera.utils.UMEvent;

public class PaySuccessMark {

    public void setOrigin(int origin) {
        switch (origin) {
            case 1001:
                UMEvent.eventMap(App.getInstance(), "app_choice_black_card", "通过黑卡快过期进行续费成功的次数");
                break;
            case 1002:
                UMEvent.eventMap(App.getInstance(), "app_choice_black_card", "通过黑卡上开通引导成功加入会员的数量");
                break;
            case 1003:
                UMEvent.eventMap(App.getInstance(), "app_choice_black_card", "通过黑卡上再次开通成功的次数");
                break;
            case 1004:
                UMEvent.eventMap(App.getInstance(), "app_choice_black_card", "通过黑卡有效期进行续费成功的次数");
                break;
            // Any other code, including zero or a negative one, logs nothing, so callers can pass
            // an unrecognised origin.
            default:
                break;
        }
    }
}
