package com.galnera.component.net.errorparser;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.galnera.base.BaseActivity;
import com.galnera.component.user.UserController;
import com.galnera.module.search.controller.SearchHistoryController;
import com.galnera.ui.activity.MainActivity;
import com.galnera.utils.LogUtil;
import com.galnera.component.ActivityManager;

import com.galnera.component.rxextension.SubscriberExtension;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import com.galnera.common.controller.BreakOffController;

/**
 * Turns a custom response code from the server into a UI reaction, routing to a page or logging
 * the user out. Codes outside 2001–2005 are ignored.
 */
public class HXHttpErrorParser {

    @Nullable
    private Activity mActivity;

    public HXHttpErrorParser(@Nullable Activity activity) {
        this.mActivity = activity;
    }

    public HXHttpErrorParser() {
    }

    /**
     * May be called from any thread; the code is posted to the main thread because routing and
     * starting activities touch the UI.
     */
    public void parse(final int customResponseCode) {
        Observable.just(customResponseCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Integer>() {
                    @Override
                    public void onCall(Integer integer) {
                        parseInternal(integer);
                    }
                });
    }

    private void parseInternal(int customResponseCode) {
        LogUtil.d("HXHttpErrorParser", "customResponseCode=" + customResponseCode);
        // 2001–2004 go to the router with the code unchanged; 2005 logs out; anything else only
        // gets logged.
        switch (customResponseCode) {
            case 2001:
            case 2002:
            case 2003:
            case 2004:
                try {
                    // The activity passed in is preferred; the top of the activity stack is used
                    // only when it is null or finishing.
                    if (mActivity != null && !mActivity.isFinishing()) {
                        BreakOffController
                                .getInstance()
                                .setContext(mActivity)
                                .showDialog(customResponseCode);
                        // Leaves the switch so the fallback below does not route a second time.
                        break;
                    }
                    Activity topActivityMain = ActivityManager.getInstance().getStackTopActivity();
                    if (topActivityMain != null && !topActivityMain.isFinishing()) {
                        BreakOffController
                                .getInstance()
                                .setContext(topActivityMain)
                                .showDialog(customResponseCode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2005:
                // Takes the top activity whatever was passed in, and does nothing if none is
                // alive.
                BaseActivity baseActivity = ActivityManager.getInstance().getStackTopActivity();
                if (baseActivity != null && !baseActivity.isFinishing()) {
                    UserController.loginOut(baseActivity);
                    // Search history is cleared along with the login so the next user does not see
                    // it.
                    new SearchHistoryController(baseActivity).clear();
                    // Tab 0 of the main screen is reopened after logout.
                    baseActivity.startActivity(
                            MainActivity.createTabIntent(baseActivity, 0));
                }

                break;
            default:
                break;
        }
    }
}
