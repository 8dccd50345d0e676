/*
 * Single-instance enum that rewrites a share link for the target platform by passing the article
 * id and URL to the matching ShareUtils backflow builder.
 */
package com.galnera.umeng;

import com.galnera.utils.ShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

public enum ShareBackflow {

    INSTANCE;

    /**
     * Returns the rewritten link for QQ, Sina, Alipay, WeChat and WeChat moments.
     */
    public String backflowUrl(SHARE_MEDIA media, String url, int aid) {
        switch (media) {
            case QQ:
                url = ShareUtils.backflowQQ(aid, url);
                return url;
            case SINA:
                url = ShareUtils.backflowWeiBo(aid, url);
                return url;
            case ALIPAY:
                url = ShareUtils.backflowZFBAndCycle(true, aid, url);
                return url;
            case WEIXIN:
                url = ShareUtils.backflowWeChat(aid, url);
                return url;
            case WEIXIN_CIRCLE:
                url = ShareUtils.backflowTimeLine(aid, url);
                return url;
            // Any other platform, including MORE, gets the URL back unchanged.
            default:
                break;
        }
        return url;
    }

}
