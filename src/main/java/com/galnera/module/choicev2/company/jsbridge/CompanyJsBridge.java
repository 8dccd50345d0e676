/*
 * Bridge object that exposes showEmptyView to page JavaScript and forwards the call to a native
 * BridgeCallback. JavaScript calls arrive off the main thread, so the call is routed through an
 * empty Observable observed on the Android main thread. The delegate is then invoked from
 * onCompleted, where UI work is allowed.
 */
package com.galnera.module.choicev2.company.jsbridge;

import android.webkit.JavascriptInterface;

import com.galnera.component.jsbridge.BaseJSInterface;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class CompanyJsBridge extends BaseJSInterface implements BridgeCallback {

    private BridgeCallback mBridgeCallback;

    /**
     * Private, so callers must supply a callback through the public constructor.
     */
    private CompanyJsBridge() {

    }

    public CompanyJsBridge(BridgeCallback bridgeCallback) {
        mBridgeCallback = bridgeCallback;
    }

    @Override
    @JavascriptInterface
    public void showEmptyView() {
        // An empty Observable emits no items and completes at once, so only onCompleted runs, and
        // it runs on the main thread.
        Observable.empty()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        // A null delegate turns the call into a no-op.
                        if (mBridgeCallback != null) {
                            mBridgeCallback.showEmptyView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object response) {
                    }
                });
    }
}
