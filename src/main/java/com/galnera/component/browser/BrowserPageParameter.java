package com.galnera.component.browser;

import com.galnera.base.BaseLaunchParam;
import com.galnera.module.share.HxShareInfo;

import java.io.Serializable;
import java.util.List;

/**
 * What the in-app browser opens: the URL (and a second URL some pages need), the title, where the
 * page was opened from, share info, the URLs already opened by hand before it, and whether the
 * bottom menu is hidden.
 */
public class BrowserPageParameter extends BaseLaunchParam {

    private String url;
    private String url2;
    private String title;
    /**
     * hindBottomMenu set true hides the bottom menu. It defaults to false, so the menu shows.
     */
    private boolean hindBottomMenu;
    private HxShareInfo shareInfo;
    /**
     * The URLs opened by hand before this page, kept as a stack. The getter returns null when none
     * were given.
     */
    private List<String> manualHostingUrlStack;
    /**
     * from is public and read directly. It is 0 unless a caller sets it.
     */
    public int from;
    /**
     * The object the page was opened for, such as an ad.
     */
    public Serializable obj;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrl2(String url2) {
        this.url2 = url2;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHindBottomMenu(boolean hindBottomMenu) {
        this.hindBottomMenu = hindBottomMenu;
    }

    public HxShareInfo getShareInfo() {
        return shareInfo;
    }

    public List<String> getManualHostingUrlStack() {
        return manualHostingUrlStack;
    }
}
