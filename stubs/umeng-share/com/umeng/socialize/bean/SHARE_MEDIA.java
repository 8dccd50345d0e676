// Stand-in for Umeng share (com.umeng.socialize), which is not served: the share and sign-in platforms, each
// with the package of the app that serves it (MORE is the system share sheet).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("wxsession", "com.tencent.mm"),
    WEIXIN_CIRCLE("wxtimeline", "com.tencent.mm"),
    WEIXIN_FAVORITE("wxfavorite", "com.tencent.mm"),
    QQ("qq", "com.tencent.mobileqq"),
    QZONE("qzone", "com.tencent.mobileqq"),
    SINA("sina", "com.sina.weibo"),
    WXWORK("wxwork", "com.tencent.wework"),
    DINGTALK("dingtalk", "com.alibaba.android.rimet"),
    ALIPAY("alipay", "com.eg.android.AlipayGphone"),
    MORE("more", null);

    private final String name;
    private final String appPackage;

    SHARE_MEDIA(String name, String appPackage) {
        this.name = name;
        this.appPackage = appPackage;
    }

    public String getName() {
        return name;
    }

    /** The package of the platform's app, or null for MORE. */
    public String getAppPackage() {
        return appPackage;
    }
}
