package com.galnera.common.manager;

import java.util.HashMap;
import java.util.Map;

/**
 * The last visibility a page reported, with the code of the tab it belongs to, kept per page key
 * until the page is destroyed.
 */
public class PageStatusManager {

    /**
     * Guarded by the class lock: get is static synchronized, and release locks the class too.
     */
    private static final Map<String, PageStatusManager> PAGES = new HashMap<>();

    private final String key;
    private boolean visible;
    private int code;

    private PageStatusManager(String key) {
        this.key = key;
    }

    /**
     * One instance per key until release; after that the same key gives a new one with visible
     * false and code 0.
     */
    public static synchronized PageStatusManager get(String key) {
        PageStatusManager manager = PAGES.get(key);
        if (manager == null) {
            manager = new PageStatusManager(key);
            PAGES.put(key, manager);
        }
        return manager;
    }

    public synchronized void setPageStatus(boolean visible, int code) {
        this.visible = visible;
        this.code = code;
    }

    /**
     * Forgets the page.
     */
    public void release() {
        // The class lock, not this instance, because that is the lock get holds.
        synchronized (PageStatusManager.class) {
            PAGES.remove(key);
        }
    }
}
