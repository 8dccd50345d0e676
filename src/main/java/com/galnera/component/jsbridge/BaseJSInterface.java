/*
 * Base for objects exposed to WebView JavaScript, holding a context and a WebView for subclasses.
 * Its one bridge method lets page script open an in-app URL through Router, after dropping empty
 * and rapidly repeated calls.
 */
package com.galnera.component.jsbridge;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.galnera.component.navigator.Router;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.utils.Utils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class BaseJSInterface {

    /**
     * Supplied through setContext; until then navigation requests are accepted but open nothing.
     */
    protected Context mContext;
    protected WebView mWebView;

    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * 页面内跳转接口
     */
    @JavascriptInterface
    public void onNavigateByUrl(String jsonUrl) {
        if (TextUtils.isEmpty(jsonUrl)) {
            return;
        }
        // Calls that Utils.isFastClick(1000) reports as repeats are dropped before any routing.
        if (Utils.isFastClick(1000)) {
            return;
        }
        // subscribeOn the main thread runs the routing there, because Router.openUrlWithTitle needs a UI
        // context.
        Observable.just(jsonUrl)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<String>() {
                    @Override
                    public void onCall(String s) {
                        if (mContext != null) {
                            // Passes the URL string from the page unchanged, with no title.
                            Router.openUrlWithTitle(mContext, s, null);
                        }
                    }
                });
    }
}
