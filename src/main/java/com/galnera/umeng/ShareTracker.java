/*
 * Single-instance enum that records share statistics. track reports a link share and
 * trackScreenshot reports a screenshot share, and each dispatches on the platform to a matching
 * ShareUtils call with the article id. MORE, the system share sheet, has its own event, and any
 * other platform records nothing.
 */
package com.galnera.umeng;

import com.galnera.utils.ShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

public enum ShareTracker {

    INSTANCE;

    public void track(SHARE_MEDIA media, int aid) {
        switch (media) {
            case QQ:
                ShareUtils.umengQQ(aid);
                break;
            case SINA:
                ShareUtils.umengWeiBo(aid);
                break;
            case ALIPAY:
                // Alipay uses the helper it shares with the Alipay-and-circle event, called with
                // true; the screenshot path does the same.
                ShareUtils.umengZFBAndCycle(true, aid);
                break;
            case WEIXIN:
                ShareUtils.umengWeChat(aid);
                break;
            case WEIXIN_CIRCLE:
                ShareUtils.umengTimeLine(aid);
                break;
            case MORE: //系统
                ShareUtils.umengSys(aid);
                break;
            default:
                break;
        }
    }

    public void trackScreenshot(SHARE_MEDIA media, int articleId) {
        switch (media) {
            case QQ:
                ShareUtils.screenshotQQ(articleId);
                break;
            case SINA:
                ShareUtils.screenshotWeiBo(articleId);
                break;
            case ALIPAY:
                ShareUtils.screenshotZFBAndCycle(true, articleId);
                break;
            case WEIXIN:
                ShareUtils.screenshotWeChat(articleId);
                break;
            case WEIXIN_CIRCLE:
                ShareUtils.screenshotTimeLine(articleId);
                break;
            case MORE:
                ShareUtils.screenshotSysTem(articleId);
                break;
            // Platforms outside the six listed are silently ignored, so a new platform needs a
            // case in both methods before it is counted.
            default:
                break;
        }
    }

}
