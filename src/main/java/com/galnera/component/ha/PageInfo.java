package com.galnera.component.ha;

/**
 * The page a screen shows, for sharing and tracking: its url and, where given, its content type.
 */
public class PageInfo {

    public final String url;
    public final int type;

    public PageInfo(String url) {
        // type is 0 when none is given.
        this(url, 0);
    }

    public PageInfo(String url, int type) {
        this.url = url;
        this.type = type;
    }
}
