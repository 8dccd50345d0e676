/*
 * Bridges a JavaScript page to a SpecialFragment. The page calls isShowBottomMenu with a boolean,
 * and that picks showBottomMenu or hideBottomMenu. Each of those forwards to the fragment only if
 * the fragment is still reachable. The fragment is held weakly, so this bridge does not keep it
 * alive.
 */
package com.galnera.module.special;

import android.webkit.JavascriptInterface;

import com.galnera.component.jsbridge.BaseJSInterface;

import java.lang.ref.WeakReference;

/**
 * Description:专题
 */
public class SpecialInterface extends BaseJSInterface {

    /**
     * Weak link to the owning fragment; once the fragment is collected, get() returns null and
     * both menu calls do nothing.
     */
    private WeakReference<SpecialFragment> mReference;

    private SpecialInterface(SpecialFragment specialFragment) {
        mReference = new WeakReference<>(specialFragment);
    }

    public static SpecialInterface newInstance(SpecialFragment specialFragment) {
        return new SpecialInterface(specialFragment);
    }

    @JavascriptInterface
    public void isShowBottomMenu(boolean isShowBottomMenu) {
        if(isShowBottomMenu) {
            showBottomMenu();
        } else {
            hideBottomMenu();
        }
    }

    public void showBottomMenu(){
        if(mReference == null) {
            return;
        }
        SpecialFragment specialFragment = mReference.get();
        if(specialFragment == null) {
            return;
        }
        specialFragment.showBottomMenu();
    }
    public void hideBottomMenu(){
        if(mReference == null) {
            return;
        }
        SpecialFragment specialFragment = mReference.get();
        if(specialFragment == null) {
            return;
        }
        specialFragment.hideBottomMenu();
    }



}
