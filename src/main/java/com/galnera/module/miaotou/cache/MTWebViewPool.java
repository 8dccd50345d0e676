/*
 * Keeps a single process-wide pool of preconfigured web views so a page can reuse a prebuilt view
 * instead of creating one. init fills mAvailable, getWebView moves a pooled view into mUsed, and
 * releaseWebView puts it back, while views made on demand stay outside both lists and are
 * destroyed on release. Both lists are guarded by the singleton's own monitor in getWebView and
 * releaseWebView.
 */
package com.galnera.module.miaotou.cache;

import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.utils.Utils;
import com.galnera.widget.base.DnWebView;

import java.util.LinkedList;
import java.util.List;

public class MTWebViewPool {

    /**
     * One prebuilt view; getMTAvailableWebView also compares against this to tell that nothing is
     * checked out.
     */
    private static final int WEB_VIEW_POOL_SIZE = 1;

    /**
     * Idle pooled views ready to hand out; views made on demand are never added here or to mUsed.
     */
    private final List<DnWebView> mAvailable = new LinkedList<>();
    private final List<DnWebView> mUsed = new LinkedList<>();

    private MTWebViewPool() {

    }

    public static MTWebViewPool getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Must run before getWebView for the pool to supply anything; a failure while building a view
     * is swallowed, leaving the pool short, and getWebView then builds fresh views instead.
     */
    public void init(Context context) {
        try {
            for (int i = 0; i < WEB_VIEW_POOL_SIZE; i++) {
                mAvailable.add(newWebViewInstance(context));
            }
        } catch (Exception e) {

        }
    }

    /**
     * Builds a full-size view with the pool's background colour and the shared default settings,
     * so pooled and on-demand views start out alike.
     */
    private DnWebView newWebViewInstance(Context context) {
        DnWebView dnWebView = new DnWebView(context);
        dnWebView.setBackgroundColorSupport(R.color.dn_color_miaotou_bg);
        dnWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Utils.setDefaultWebSettings(dnWebView);
        return dnWebView;
    }

    /**
     * Takes the first idle view, refreshes it and records it as used; with the pool empty it
     * returns a new untracked view.
     */
    public DnWebView getWebView(Context context) {
        synchronized (SingletonHolder.INSTANCE) {
            DnWebView instance = null;
            if (ObjectUtils.isNotEmpty(mAvailable)) {
                instance = mAvailable.remove(0);
                instance.reload();
                mUsed.add(instance);
            } else {
                instance = newWebViewInstance(context);
            }
            return instance;
        }
    }

    /**
     * Pooled views go back to mAvailable as they are, page and clients intact; any other view is
     * torn down outside the lock.
     */
    public void releaseWebView(DnWebView dnWebView) {
        synchronized (SingletonHolder.INSTANCE) {
            if (mUsed.contains(dnWebView)) {
                mUsed.remove(dnWebView);
                mAvailable.add(dnWebView);
                return;
            }
        }

        // Children are cleared, a blank page is loaded, loading is stopped and both clients are
        // detached before destroy.
        dnWebView.removeAllViews();
        dnWebView.loadUrl("about:blank");
        dnWebView.stopLoading();
        dnWebView.setWebChromeClient(null);
        dnWebView.setWebViewClient(null);
        dnWebView.destroy();
    }

    public boolean instanceOfUsedWebView(DnWebView dnWebView) {
        return mUsed.contains(dnWebView);
    }

    /**
     * Returns the idle view without checking it out, and only while every pooled view is idle;
     * with a pool size of 1 this means null whenever it is checked out.
     */
    public DnWebView getMTAvailableWebView() {
        try {
            if (ObjectUtils.isNotEmpty(mAvailable)
                    && mAvailable.size() == WEB_VIEW_POOL_SIZE) {
                return mAvailable.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The holder class is loaded on the first getInstance call, so the JVM builds the instance
     * lazily and once.
     */
    private static class SingletonHolder {
        private static final MTWebViewPool INSTANCE = new MTWebViewPool();
    }

}
