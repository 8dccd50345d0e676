/*
 * Exposes four methods that script in a WebView page can call, each opening a native screen from
 * the Activity given to the constructor. Such calls arrive on the WebView's bridge thread rather
 * than the UI thread, so every method only posts a Runnable to App's main handler, and the screen
 * starts there later.
 */
package com.galnera.common;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.galnera.base.App;
import com.galnera.component.jsbridge.BaseJSInterface;
import com.galnera.module.choicev2.member.MemberCenterActivity;
import com.galnera.module.feedback.FeedbackActivity;
import com.galnera.module.user.agreement.CommonProtocolActivity;

public class CommonJsInterface extends BaseJSInterface {
    /**
     * Context for every launch, read when a posted Runnable runs rather than at the moment the
     * script calls.
     */
    private Activity mActivity;

    public CommonJsInterface(Activity activity) {
        mActivity = activity;
    }

    @JavascriptInterface
    public void toBlackIntroducePage() {
        App.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                MemberCenterActivity.launchActivity(mActivity, 0);
            }
        });
    }

    @JavascriptInterface
    public void toFeedbackPage() {
        App.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                FeedbackActivity.launchActivity(mActivity);
            }
        });
    }

    @JavascriptInterface
    public void toPolicyPage() {
        App.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // Passes type 1, while onClickGoToRegistrationProtocol below passes 0; that value
                // is the only difference between the two calls.
                CommonProtocolActivity.startWithType(mActivity, 1);
            }
        });
    }

    @JavascriptInterface
    public void onClickGoToRegistrationProtocol() {
        App.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                CommonProtocolActivity.startWithType(mActivity, 0);
            }
        });
    }
}
