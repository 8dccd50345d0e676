/*
 * Methods that JavaScript in a WebView can call to open native screens, all launched from the
 * activity passed in. WebView runs bridge methods on its own background thread, so each method
 * posts its work to the app's main handler before it starts an activity.
 */
package com.galnera.common;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.galnera.base.App;
import com.galnera.component.jsbridge.BaseJSInterface;
import com.galnera.module.choicev2.member.LaunchParameter;
import com.galnera.module.choicev2.member.MemberIntroduceRouter;
import com.galnera.module.feedback.FeedbackActivity;
import com.galnera.module.user.agreement.CommonProtocolActivity;

/**
 * @description 公共的js 交互方法
 */
public class CommonJsInterfaceJSInterface extends BaseJSInterface {

    /**
     * Context used to launch every target screen; it must outlive the pages that call the bridge.
     */
    private Activity mActivity;

    public CommonJsInterfaceJSInterface(Activity activity) {
        this.mActivity = activity;
    }

    @JavascriptInterface
    public void toBlackIntroducePage() {
        // Posting moves the navigation onto the main thread, because the bridge call arrives on a
        // WebView worker thread.
        App.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // A freshly constructed parameter object is passed, so the introduce page opens
                // with its default launch settings.
                LaunchParameter launchParameter = new LaunchParameter();
                MemberIntroduceRouter.router(mActivity, launchParameter);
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
                // 1: 隐私政策
                CommonProtocolActivity.startWithType(mActivity, 1);
            }
        });
    }

    @JavascriptInterface
    public void onClickGoToRegistrationProtocol() {
        App.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // 0: 注册协议
                CommonProtocolActivity.startWithType(mActivity, 0);
            }
        });
    }
}
