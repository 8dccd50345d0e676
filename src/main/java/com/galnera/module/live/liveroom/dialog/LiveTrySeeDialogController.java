/*
 * Decides whether to show the trial-viewing paywall dialog for a live stream, and if so builds and
 * adds it. A caller creates the controller from a LiveInfo or a Bundle, sets optional listeners
 * through the chained setters, then calls check. check reads the LiveInfo from the shared Bundle
 * under com.galnera.arg_data. For a trial viewer it swaps that entry for a DialogInfo of titles
 * and button texts, and show then hands the Bundle to PayLiveHintDialogFragment. The left and
 * right buttons route to login or the membership page, log a tracking event by watch status,
 * dismiss the dialog and notify the watch log listener.
 */
package com.galnera.module.live.liveroom.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseDialogFragment;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.module.choicev2.member.LaunchParameter;
import com.galnera.module.choicev2.member.MemberIntroduceRouter;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.module.moment.live.model.WatchInfo;
import com.galnera.utils.LoginManager;
import com.galnera.utils.UserManager;

import java.io.Serializable;

public class LiveTrySeeDialogController {

    /**
     * Arguments for the dialog fragment. Its arg_data entry holds a LiveInfo until initText
     * replaces it with a DialogInfo.
     */
    private final Bundle mBundle = new Bundle();
    private PayLiveHintDialogFragment.OnClickListener mOnClickListener;// 按钮点击回调
    private PayLiveHintDialogFragment.OnBottomListener onBottomListener;
    private OnDialogInitUIListener mOnDialogExposureListener;// 弹窗展现
    private OnSubmitWatchLogListener mOnSubmitWatchLogListener;// 提交看过此弹窗
    /**
     * Set by show and null until then, which makes isVisible return false.
     */
    private BaseDialogFragment mDialogFragment;
    /**
     * Filled by check from the Bundle; the button handlers read its watch status for tracking.
     */
    private LiveInfo mLiveInfo = null;
    /**
     * Stored by check and used by every text getter, so initText only works after check has set
     * it.
     */
    private Context mContext;

    public static LiveTrySeeDialogController create(LiveInfo liveInfo) {
        return new LiveTrySeeDialogController(liveInfo);
    }

    public LiveTrySeeDialogController setOnDialogInitUIListener(OnDialogInitUIListener onDialogExposureListener) {
        this.mOnDialogExposureListener = onDialogExposureListener;
        return this;
    }

    public LiveTrySeeDialogController setOnBottomListener(PayLiveHintDialogFragment.OnBottomListener listener) {
        this.onBottomListener = listener;
        return this;
    }

    public LiveTrySeeDialogController setOnSubmitWatchLogListener(OnSubmitWatchLogListener onSubmitWatchLogListener) {
        this.mOnSubmitWatchLogListener = onSubmitWatchLogListener;
        return this;
    }

    public LiveTrySeeDialogController setOnClickListener(PayLiveHintDialogFragment.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }

    /**
     * Entries are copied into the controller's own Bundle, so later puts or removes on the
     * caller's Bundle do not reach it.
     */
    public LiveTrySeeDialogController(Bundle bundle) {
        mBundle.putAll(bundle);
    }

    public LiveTrySeeDialogController(LiveInfo liveInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.arg_data", liveInfo);
        mBundle.putAll(bundle);
    }

    public static LiveTrySeeDialogController create(Bundle bundle) {
        return new LiveTrySeeDialogController(bundle);
    }

    /**
     * Shows nothing unless arg_data holds a LiveInfo with watch info and isTrySeeUser returns
     * true. Because initText replaces arg_data with a DialogInfo, a second call finds no LiveInfo
     * in the Bundle. It still uses the mLiveInfo kept from the first call, so it builds the texts
     * and shows the dialog again.
     */
    public void check(final Context context) {
        this.mContext = context;

        Serializable serializable = mBundle.getSerializable("com.galnera.arg_data");
        if (serializable instanceof LiveInfo) {
            mLiveInfo = (LiveInfo) serializable;
        }
        if (mLiveInfo != null && mLiveInfo.watchInfo != null) {
            LiveInfo liveInfo = mLiveInfo;

            if (liveInfo.isTrySeeUser()) {
                initText(liveInfo);
                show(context);
            }
        }
    }

    private void initText(LiveInfo liveInfo) {
        WatchInfo watchInfo = liveInfo.watchInfo;
        DialogInfo dialogInfo = new DialogInfo();
        dialogInfo.levelTitle1 = getTrySeeLevelTitle1Text(watchInfo.watchStatus);
        dialogInfo.levelTitle2 = getTrySeeLevelTitle2Text(watchInfo.watchStatus);
        // Integer division turns seconds into whole minutes; for example, 150 seconds becomes 2.
        dialogInfo.watchLimitSecond = watchInfo.watchLimitSecond / 60;// 传进来的是秒
        dialogInfo.leftButton = getTrySeeLeftButtonText();
        dialogInfo.watchStatus = watchInfo.watchStatus;
        dialogInfo.rightButton = getTrySeeRightButtonText();
        dialogInfo.bottomText = getTrySeeBottomButtonText(watchInfo);
        // From here the dialog finds a DialogInfo, not the LiveInfo, under the same key.
        mBundle.remove("com.galnera.arg_data");
        mBundle.putSerializable("com.galnera.arg_data", dialogInfo);
    }

    private String getTrySeeBottomButtonText(WatchInfo watchInfo) {
        return (watchInfo.watchStatus == 2)
                ? mContext.getString(R.string.irst_see)
                : mContext.getString(R.string.close_live);
    }

    private String getTrySeeRightButtonText() {
        return mContext.getString(R.string.buy_pro_black);
    }

    private String getTrySeeLeftButtonText() {
        // A logged-in user gets null left button text.
        return !UserManager.get().isLogin()
                ? mContext.getString(R.string.me_is_vip_login_see)
                : null;
    }

    private String getTrySeeLevelTitle2Text(int watchStatus) {
        return (watchStatus == 3)
                ? mContext.getString(R.string.buy_black_see_pay_content)
                : mContext.getString(R.string.black_user_exclusive);
    }

    /**
     * Only status 3 gets a first title; every other status leaves levelTitle1 null.
     */
    private String getTrySeeLevelTitle1Text(int watchStatus) {
        return (watchStatus == 3)
                ? mContext.getString(R.string.try_end)
                : null;
    }

    /**
     * Does nothing unless the context is a BaseActivity, and in that case mDialogFragment keeps
     * its old value. Making the dialog non-cancelable stops back presses and outside taps from
     * closing it. commitAllowingStateLoss lets the add go through even after the activity has
     * saved its state, where a plain commit would throw.
     */
    public void show(Context context) {
        if (context instanceof BaseActivity) {
            mDialogFragment = createFragment(context);
            mDialogFragment.setCancelable(false);
            FragmentManager fragmentManager = ((BaseActivity) context).getSupportFragmentManager();
            fragmentManager.beginTransaction()
                    .add(mDialogFragment, PayLiveHintDialogFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    public boolean isVisible() {
        return mDialogFragment != null && mDialogFragment.isVisible();
    }

    /**
     * Hands over the Bundle as it stands. After check it holds a DialogInfo, but a direct call to
     * show passes the LiveInfo instead.
     */
    private BaseDialogFragment createFragment(final Context context) {
        PayLiveHintDialogFragment dialogFragment = PayLiveHintDialogFragment.newInstance(mBundle);
        dialogFragment.setOnBottomListener(onBottomListener);
        dialogFragment.setOnLeftButtonListener(new PayLiveHintDialogFragment.OnLeftButtonListener() {
            @Override
            public void clickLeft(BaseDialogFragment dialogFragment) {
                // checkLogin runs first, and tracking fires only for status 3 or 2. Any exception
                // is printed and skips the remaining steps, including dismissal and the watch log
                // callback.
                try {
                    LoginManager.checkLogin(context);
                    if (mLiveInfo != null && mLiveInfo.watchInfo != null) {
                        if (mLiveInfo.watchInfo.watchStatus == 3) {// 提示去登录
                            BaseUMTracker.track("moment_live", "Pro会员直播试看结束弹层-点击登录的次数");
                        }

                        if (mLiveInfo.watchInfo.watchStatus == 2) {
                            BaseUMTracker.track("moment_live", "Pro会员直播试看前提醒弹层-点击登录的次数");
                        }
                    }
                    dialogFragment.dismissAllowingStateLoss();
                    if (null != mOnSubmitWatchLogListener) {
                        mOnSubmitWatchLogListener.onSubmitWatchLog();
                    }
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
            }
        });

        dialogFragment.setOnRightButtonListener(new PayLiveHintDialogFragment.OnRightButtonListener() {
            @Override
            public void clickRight(BaseDialogFragment dialogFragment) {
                try {
                    // Opens the membership introduction page with default launch parameters, then
                    // tracks, dismisses and notifies in the same order as the left button.
                    LaunchParameter launchParameter = new LaunchParameter();
                    MemberIntroduceRouter.router(context, launchParameter);
                    if (mLiveInfo != null && mLiveInfo.watchInfo != null) {
                        if (mLiveInfo.watchInfo.watchStatus == 3) {// 提示开通Pro黑卡
                            BaseUMTracker.track("moment_live", "Pro会员直播试看结束弹层-点击开通Pro黑卡的次数");
                        }

                        if (mLiveInfo.watchInfo.watchStatus == 2) {
                            BaseUMTracker.track("moment_live", "Pro会员直播试看前提醒弹层-点击开通Pro黑卡的次数");
                        }
                    }
                    dialogFragment.dismissAllowingStateLoss();
                    if (null != mOnSubmitWatchLogListener) {
                        mOnSubmitWatchLogListener.onSubmitWatchLog();
                    }
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
            }
        });

        dialogFragment.setOnClickListener(mOnClickListener);
        // Wraps the caller's init listener, so that listener may be left null.
        dialogFragment.setOnDialogExposureListener(new OnDialogInitUIListener() {
            @Override
            public void initFinish() {
                if (mOnDialogExposureListener != null) {
                    mOnDialogExposureListener.initFinish();
                }

                if (mLiveInfo != null && mLiveInfo.watchInfo == null) {
                }
            }
        });
        return dialogFragment;
    }
}
