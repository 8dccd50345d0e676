/*
 * Exposes a method to JavaScript in a WebView that opens the phone dialer with a given number. The
 * dial screen is started from the held activity.
 */
package com.galnera.module.choicev2.custom.bridge;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.galnera.base.BaseActivity;
import com.galnera.component.rxextension.SubscriberExtension;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class CompanyValueEventJsInterface {

    private BaseActivity mContext;
    private WebView mWebView;

    private CompanyValueEventJsInterface() {
    }

    public CompanyValueEventJsInterface(BaseActivity context, WebView webView) {
        mContext = context;
        mWebView = webView;
    }

    @JavascriptInterface
    public void enterCustomizeTel(String phoneNumber) {
        // JavaScript interface calls arrive on a background thread. An empty Observable observed
        // on the main thread completes there, so onCompleted starts the dialer on the UI thread.
        // ACTION_DIAL only fills the number into the dial screen; it does not place the call.
        Observable.empty().observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriberExtension<Object>() {

            @Override
            public void onCompleted() {
                super.onCompleted();
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                mContext.startActivity(intent);
            }

            @Override
            public void onCall(Object o) {

            }
        });
    }
}
