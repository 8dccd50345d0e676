/*
 * Decides whether to ask the user to turn on notifications, shows the prompt, then calls the
 * listener's next() so the caller can run its following step. check shows a prompt only when
 * system notifications are off and more than Constants.TIME_10_DAYS has passed since the time
 * saved under "tuisong_close_time"; otherwise it moves straight on. An A/B group chooses between a
 * slide-up view placed on the activity's decor view and an older dialog. The slide-up view
 * animates in, logs an exposure event, then slides out and is detached once its binder reports
 * next.
 */
package com.galnera.module.news.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.ABTestHelper;
import com.galnera.component.ha.HaAgent;
import com.galnera.component.ha.logic.v2.HXLog;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.news.viewbinder.PushNoticeViewBinder;
import com.galnera.utils.CacheUtils;
import com.galnera.utils.Constants;
import com.galnera.utils.NotificationsUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.Utils;

/**
 * @desc 推送开关提醒
 */
public class PushNoticeDialogController {

    private Context mContext;
    private View mPushNoticeView;
    private FrameLayout mDecorView;
    /**
     * Slide distance in pixels, 100 dp plus the navigation bar height. For example, if dip2px
     * gives 300 and the bar is 126 px, the view moves 426 px.
     */
    private int mAnimHeight;

    private OnDialogListener mOnDialogListener;

    public static PushNoticeDialogController newInstance() {
        return new PushNoticeDialogController();
    }


    /**
     * 检查
     */
    public void check(Context context) {
        mContext = context;
        long currentTime = System.currentTimeMillis();
        // The default of 0 means that, on a first run, the time check always passes.
        long lastCloseTime = CacheUtils.getLong(context, "tuisong_close_time", 0);

        boolean isOpenNotifications = NotificationsUtils.isNotificationsEnabled(context);

        // The saved time is the moment the prompt is shown, so the next prompt is measured from
        // that moment.
        if (currentTime - lastCloseTime > Constants.TIME_10_DAYS && !isOpenNotifications) {
            showDialog();

            CacheUtils.putLong(context, "tuisong_close_time", currentTime);
        } else {
            nextTask();
        }
    }

    /**
     * 弹窗
     */
    private void showDialog() {
        // Group B always gets the slide-up view; other users get the older dialog when the context
        // is a BaseActivity.
        if (ABTestHelper.isPushDeceiveGroupB()) {
            showNoticeDialog();
        } else {
            showOldNoticeDialog();
        }
    }


    /**
     * 老版本弹窗
     */
    private void showOldNoticeDialog() {
        // A context that is not a BaseActivity falls through to showNoticeDialog, which then goes
        // straight to nextTask.
        if (mContext instanceof BaseActivity) {
            Utils.showDialogToNotice((BaseActivity) mContext, mContext.getString(R.string.open_news_push), mContext.getString(R.string.system_push_open), dialog -> nextTask());
        } else {
            showNoticeDialog();
        }
    }


    /**
     * 弹出提示
     */
    private void showNoticeDialog() {
        if (!(mContext instanceof BaseActivity)) {
            nextTask();
            return;
        }

        // The prompt is overlaid on the window's decor view, cast here to FrameLayout.
        mDecorView = (FrameLayout) ((BaseActivity) mContext).getWindow().getDecorView();

        PushNoticeViewBinder binder = new PushNoticeViewBinder();
        binder.createView(mContext, R.layout.layout_push_notice, null);
        // When the user acts, the flow moves on first and the slide-out starts afterwards.
        binder.setDialogListener(new OnDialogListener() {
            @Override
            public void next() {
                // 将弹窗的 View 移除
                nextTask();
                removeNoticeView();
            }
        });

        binder.notifyDataSetChanged();
        mPushNoticeView = binder.getView();

        // Without a view there is nothing to show, so the flow continues.
        if (mPushNoticeView == null) {
            nextTask();
            return;
        }

        // The view is detached from any earlier parent because addView throws
        // IllegalStateException for a child that already has one.
        if (mPushNoticeView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mPushNoticeView.getParent()).removeView(mPushNoticeView);
        }

        mDecorView.addView(mPushNoticeView);

        int navigationBarHeight = 0;
        if (ImmersionBar.hasNavigationBar((Activity) mContext)) {
            navigationBarHeight = ImmersionBar.getNavigationBarHeight((Activity) mContext);
        }

        mAnimHeight = Utils.dip2px(100.0F) + navigationBarHeight;

        // Starts mAnimHeight pixels lower and slides up to its resting place over 300 ms.
        final ObjectAnimator objectAnimator = ObjectAnimator
                .ofFloat(mPushNoticeView, "translationY", mAnimHeight, 0f);

        objectAnimator.setDuration(300);
        objectAnimator.start();

        // 发送埋点
        exposure();
    }


    private void removeNoticeView() {
        try {
            // A null decor view means no prompt is showing, or one has already been removed.
            if (null == mDecorView) {
                return;
            }

            final ObjectAnimator objectAnimator = ObjectAnimator
                    .ofFloat(mPushNoticeView, "translationY", 0f, mAnimHeight);
            objectAnimator.setDuration(300);
            objectAnimator.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Checked again because an earlier slide-out may have already cleared these
                    // fields.
                    if (null == mDecorView) {
                        return;
                    }

                    mDecorView.removeView(mPushNoticeView);
                    // Clearing both fields makes any later removeNoticeView call return early.
                    mPushNoticeView = null;
                    mDecorView = null;
                }
            });
            objectAnimator.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置回调
     */
    public void setDialogListener(OnDialogListener listener) {
        mOnDialogListener = listener;
    }

    /**
     * 进行下一步任务
     */
    private void nextTask() {
        // With no listener set, the flow stops here.
        if (null != mOnDialogListener) {
            mOnDialogListener.next();
        }
    }

    /**
     * 发送埋点
     */
    private void exposure() {
        // Any exception from logging is printed and ignored, so a tracking failure does not break
        // the prompt.
        try {
            HaAgent.onEvent(HXLog
                    .builder()
                    .attachPage(mContext)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                    .addCustomParam("page_position", "推送设置引导浮层")
                    .addCustomParam("popupwindow_type", UserManager.get().isLogin() ? "已登录" : "未登录")
                    .addCustomParam("tracking_id", "e2b0e36df93a2ff708ffcbfffadc216b")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Signals that the prompt step is over, whether it was shown and acted on or skipped.
     */
    public interface OnDialogListener {
        void next();
    }
}
