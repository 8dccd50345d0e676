package com.galnera.component.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/**
 * The "android" object of the app's content pages (column introductions, member pages, specials,
 * protocols): what {@link JsBridge3} offers and the member pages' buttons ({@link HXChoiceJSInterface}),
 * bound to the screen or fragment that shows the page, with the origin code the page's actions are counted
 * under.
 */
public class JsBridge extends HXChoiceJSInterface {

    private Fragment fragment;

    public JsBridge(Context context, WebView webView) {
        // The origin code is 0 until setRequestCode is called.
        super(context, webView, 0);
    }

    /** Binds the bridge to the screen it acts for. */
    public void init(Context context) {
        setContext(context);
    }

    public void setActivity(Activity activity) {
        setContext(activity);
    }

    /** Binds the bridge to the fragment showing the page, acting for the fragment's screen. */
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
        // The context changes only when the fragment has an activity; otherwise the fragment is
        // kept and the earlier context stays.
        if (fragment != null && fragment.getActivity() != null) {
            setContext(fragment.getActivity());
        }
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setWebView(WebView webView) {
        bindWebView(webView);
    }

    /** The origin code (Origins) the page's actions are counted under. */
    public void setRequestCode(int requestCode) {
        // mFrom is the value that getRequestCode returns.
        mFrom = requestCode;
    }

    public int getRequestCode() {
        return mFrom;
    }
}
