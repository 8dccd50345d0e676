/*
 * Bridges a script call from a WebView page to a SpecialFragment. isShowBottomMenu, the only
 * @JavascriptInterface method, forwards to showBottomMenu or hideBottomMenu on the fragment.
 * Android runs such methods on a WebView thread rather than the UI thread, so the fragment's menu
 * methods receive the call on that thread.
 */
package com.galnera.module.special;

import android.webkit.JavascriptInterface;

import com.galnera.component.jsbridge.BaseJSInterface;

import java.lang.ref.WeakReference;

public class SpecialInterfaceJSInterface extends BaseJSInterface {

    /**
     * Weak, so the bridge does not keep the fragment alive; once the fragment is collected, calls
     * do nothing.
     */
    private WeakReference<SpecialFragment> mReference;

    private SpecialInterfaceJSInterface(SpecialFragment fragment) {
        mReference = new WeakReference<>(fragment);
    }

    public static SpecialInterfaceJSInterface newInstance(SpecialFragment fragment) {
        return new SpecialInterfaceJSInterface(fragment);
    }

    @JavascriptInterface
    public void isShowBottomMenu(boolean isShow) {
        if (isShow) {
            showBottomMenu();
        } else {
            hideBottomMenu();
        }
    }

    /**
     * Not annotated, so page script cannot call it directly; both checks make a cleared reference
     * a silent no-op.
     */
    public void showBottomMenu() {
        if (null == mReference) {
            return;
        }
        SpecialFragment fragment = mReference.get();
        if (null == fragment) {
            return;
        }
        fragment.showBottomMenu();
    }

    /**
     * Same guards as showBottomMenu, then hides the fragment's bottom menu.
     */
    public void hideBottomMenu() {
        if (null == mReference) {
            return;
        }
        SpecialFragment fragment = mReference.get();
        if (null == fragment) {
            return;
        }
        fragment.hideBottomMenu();
    }
}
