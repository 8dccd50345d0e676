/*
 * Exposes three methods that JavaScript in the union page's WebView can call: start a login check,
 * close the page while reporting whether the user joined, and prompt to enable push when it is
 * off. Each call builds an empty Observable and does its work in onCompleted, because an empty
 * stream emits no items and only completes. observeOn hands that completion to the Android main
 * thread, where the activity calls must run.
 */
package com.galnera.component.ireaderunion;

import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.galnera.R;
import com.galnera.component.event.Event;
import com.galnera.component.ireaderunion.ui.IReaderUnionActivity;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.utils.LoginManager;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class IReaderUnionJsInterface {
    /**
     * Activity the JavaScript calls act on; every callback runs its UI work against it.
     */
    private IReaderUnionActivity mActivity;
    private WebView mWebView;

    public IReaderUnionJsInterface(IReaderUnionActivity activity, WebView webView) {
        mActivity = activity;
        mWebView = webView;
    }

    /**
     * Android calls JavaScript interface methods on a WebView background thread, which is why each
     * method switches to the main thread before touching mActivity.
     */
    @JavascriptInterface
    public void onClickToLogin() {
        Observable.empty()
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(1, TimeUnit.SECONDS)
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        LoginManager.checkLogin(mActivity);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    @JavascriptInterface
    public void onClickCloseButton(final boolean joinEvent) {
        Observable.empty()
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(1, TimeUnit.SECONDS)
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        // The join flag is posted before the page closes so EventBus subscribers
                        // receive it; for example joinEvent true puts true under the
                        // com.galnera.arg_boolean key.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("com.galnera.arg_boolean", joinEvent);
                        EventBus.getDefault().post(new Event("com.galnera.actions_ireader_join_event_flag", bundle));
                        mActivity.onBackPressed();
                        // Must follow onBackPressed: Android applies overridePendingTransition to
                        // the transition the finish just started, giving no enter animation and
                        // alpha_exit on the way out.
                        mActivity.overridePendingTransition(0, R.anim.alpha_exit);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    @JavascriptInterface
    public void onClickCheckNotification() {
        Observable.empty()
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(1, TimeUnit.SECONDS)
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        boolean iReaderPush = PersistenceUtils.getIReaderPush();
                        // The open-push dialog appears only when the stored push flag is false;
                        // when it is true the call does nothing.
                        if (iReaderPush == false) {
                            mActivity.showOpenPushDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }
}
