// Stand-in for Umeng share (com.umeng.socialize), which is not served: a WeChat mini program page (its web
// page link is the fallback) to share.
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {

    public UMMin(String url) {
        super(url);
    }

    private String path;
    private String userName;

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
