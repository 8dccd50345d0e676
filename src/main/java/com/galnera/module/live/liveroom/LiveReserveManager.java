/*
 * Runs the pre-start reservation countdown for a live room and lets the user reserve a reminder
 * for it. init works out the milliseconds left from the reservation's start time and starts a
 * one-second repeating task; each tick updates the reserve button and, in non-preview mode, a
 * bottom reminder bar inflated from a ViewStub. At the three-second mark a CountDownView animation
 * plays, and its end hands off to the fragment and locks the button. Reserving goes through a
 * login check, a confirm dialog, a network request, a calendar entry and an EventBus broadcast.
 * setView must be called before init, and cancel stops the timer.
 */
package com.galnera.module.live.liveroom;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.Toasts;
import com.galnera.component.calenda.CalendarController;
import com.galnera.component.calenda.CalendarReminderUtils;
import com.galnera.component.event.Event;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.live.liveroom.bean.LiveReserve;
import com.galnera.module.moment.model.MomentModel;
import com.galnera.module.user.NotificationSettingsUtils;
import com.galnera.utils.Check;
import com.galnera.utils.LoginManager;
import com.galnera.utils.NotificationsUtils;
import com.galnera.utils.TimeUtils;
import com.galnera.utils.Utils;
import com.galnera.utils.helper.AnimHelper;
import com.galnera.widget.CommonAlertDialog;
import com.galnera.widget.CountDownView;
import com.lzy.okgo.model.Response;

import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.concurrent.BasicThreadFactory;
import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds one room's countdown state; all view updates run on the UI thread, while the tick itself
 * is scheduled on a background executor.
 */
public class LiveReserveManager {

    /**
     * Three-space gap placed between a label and the time in single-line texts.
     */
    private static final String DEFAULT_SPACE = "   ";
    private static final int TIMER_TASK_DELAY_NONE = 0;
    private static final int TIMER_TASK_1000 = 1000;
    private static final String TIME_END = "00:00:00";
    private static final String TIME_3000 = "00:00:03";
    private final Activity mActivity;
    private final LiveReserve mLiveReserve;
    private final LiveRoomFragment mLiveRoomFragment;
    /**
     * Non-null only while the countdown is scheduled; startCountTimeTask checks it so the task is
     * scheduled once.
     */
    private TimerTask mCountTimeTimerTask;
    private ScheduledExecutorService mScheduledExecutorService;

    /**
     * Public copy of the reservation's preview flag, read by getLeftTime to drop the title line.
     */
    public boolean mIsPreview;
    private boolean mLiveReserveSuccess;
    private int mLiveId;
    private TextView mLiveReserveTv;
    private CountDownView mCountDownView;
    private String mTitle;
    private ViewStub mViewStubReserve;
    private TextView mReserveReminderTitle;
    private LinearLayout mReserveReminderLayout;
    private TextView mReserveReminderCancel;
    /**
     * Milliseconds left before start plus margin, lowered by 1000 on the UI thread each tick; the
     * countdown ends when it reaches zero or less.
     */
    private long mReserveCountTime;


    public LiveReserveManager(Activity activity, LiveRoomFragment liveRoomFragment, LiveReserve liveReserve) {
        mActivity = activity;
        mLiveRoomFragment = liveRoomFragment;
        mLiveReserve = liveReserve;
    }


    /**
     * Binding the click here means a null button simply has no reserve action; init also returns
     * early without it.
     */
    public void setView(TextView liveReserveTv, CountDownView countDownView) {
        this.mLiveReserveTv = liveReserveTv;
        mCountDownView = countDownView;
        if (liveReserveTv != null) {
            liveReserveTv.setOnClickListener(v -> liveReserveOperate());
        }
    }

    /**
     * Only a reminder bar that still exists is toggled; closeDialog nulls the field, so a
     * dismissed bar never comes back on rotation.
     */
    public void setScreenChanged(boolean fullScreen) {

        if (fullScreen) {
            if (mReserveReminderLayout != null) {
                mReserveReminderLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (mReserveReminderLayout != null) {
                mReserveReminderLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The fields are stored before the null check, so reqReserve and addCalendar still see the id
     * and title even when no countdown runs.
     */
    public void init(int liveId, boolean liveReserveSuccess, String title) {
        this.mLiveId = liveId;
        this.mLiveReserveSuccess = liveReserveSuccess;
        this.mTitle = title;
        if (mLiveReserveTv == null || mLiveReserve == null) {
            return;
        }

        mIsPreview = mLiveReserve.isPreview;
        // 距开播剩余毫秒数，多留5秒
        mReserveCountTime = ((mLiveReserve.startTime * 1000L) + 5000L) - (System.currentTimeMillis());
        if (mReserveCountTime > 0) {
            // The first tick runs with no delay and subtracts 1000 at once, so adding it here
            // makes the first shown value match the computed time (16000 then 15000).
            mReserveCountTime += 1000;
            startCountTimeTask();
            if (!mLiveReserve.isPreview) {
                initReserveReminderLayout();
            } else {
                setReservePreviewUi();
            }
        }
        // Runs even when the start time has passed, so an existing reservation is always shown as
        // done.
        if (mLiveReserveSuccess) setReserveSuccessUi();
    }

    /**
     * Skipped when already reserved, since the bar only asks the user to reserve.
     */
    private void initReserveReminderLayout() {
        if (mActivity == null) {
            return;
        }

        if (mLiveReserveSuccess) return;

        mViewStubReserve = mActivity.findViewById(R.id.view_stub_reserve);
        // A ViewStub replaces itself in the hierarchy when inflated, so this path expects to run
        // once per layout.
        View view = mViewStubReserve.inflate();
        mReserveReminderLayout = view.findViewById(R.id.reserve_reminder_layout);
        mReserveReminderTitle = view.findViewById(R.id.tv_reserve_title);
        mReserveReminderCancel = view.findViewById(R.id.tv_reserve_cancel);
        if (Check.isNull(mReserveReminderLayout, mReserveReminderTitle, mReserveReminderCancel)) return;
        // Assumes the bar's parent is a FrameLayout; the cast fails for any other parent type.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mReserveReminderLayout.getLayoutParams();
        params.gravity = Gravity.BOTTOM;
        mReserveReminderLayout.setLayoutParams(params);
        mReserveReminderTitle.setOnClickListener(v -> {
            requestLiveReserve();

            BaseUMTracker.track("moment_live", "视频直播-预约中状态-点击预约的次数");
        });
        mReserveReminderCancel.setOnClickListener(v -> closeDialog());
        // Tells listeners the reminder bar is showing; closeDialog posts the matching false after
        // it hides.
        postAction(true);
        if (mReserveReminderLayout != null) {
            mReserveReminderLayout.setVisibility(View.VISIBLE);
            // Slides the bar up from 100dp below into place over 300 ms, the reverse of
            // closeDialog.
            AnimHelper.translationY(mReserveReminderLayout, 300, Utils.dip2px(100), 0);
        }
    }

    private void postAction(boolean show) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("com.galnera.arg_boolean", show);
        Event event = new Event("com.galnera.actions_live_reserve_dialog_mode_change", bundle);
        EventBus.getDefault().post(event);

    }

    /**
     * Hides the bar only when the animation ends, then drops the reference so later calls and
     * screen changes do nothing.
     */
    private void closeDialog() {
        if (mReserveReminderLayout != null) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(mReserveReminderLayout, "translationY", 0, Utils.dip2px(100));
            animator.setDuration(300);
            animator.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (mReserveReminderLayout != null) {
                        mReserveReminderLayout.setVisibility(View.GONE);
                        mReserveReminderLayout = null;
                    }
                    postAction(false);
                }
            });
            animator.start();

        }
    }

    private void liveReserveOperate() {
        requestLiveReserve();
    }

    /**
     * The reminder bar is closed before the dialog opens, whether or not the user goes on to
     * confirm.
     */
    private void requestLiveReserve() {
        if (!LoginManager.checkLogin(mActivity)) {
            return;
        }
        closeDialog();
        CommonAlertDialog mCommonAlertDialog = new CommonAlertDialog(mActivity);
        mCommonAlertDialog.withButtonTexts(mActivity.getString(R.string.cancel), mActivity.getString(R.string.commit))
                .withContent(mActivity.getString(R.string.reserve_live_remind), "", mActivity.getString(R.string.moment_live_tips_msg))
                .setCancelable(false);

        mCommonAlertDialog.setButtonClickListener((dialog, which) -> {
            // Only button index 1 sends the request; any other button just dismisses.
            if (which == 1) {
                reqReserve();
                // The reservation request has already been sent; the settings screen opens only so
                // that reminders can be delivered.
                if (!NotificationsUtils.isNotificationsEnabled(mActivity)) {
                    NotificationSettingsUtils settingsUtils = new NotificationSettingsUtils();
                    settingsUtils.jmp(mActivity);
                }
            }
        });
        mCommonAlertDialog.show();
    }

    /**
     * A non-positive id means init was not given a live id, so nothing is sent.
     */
    private void reqReserve() {
        if (mLiveId <= 0) {
            return;
        }
        // The request runs on the IO scheduler and results come back on the main thread, so the UI
        // can be changed directly in onNext.
        new MomentModel()
                .reqReserveMomentLive(mLiveId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                        // Only a response whose body reports success counts; a failed body or an
                        // error leaves the button active.
                        if (response != null&&response.body() != null&&response.body().success) {
                            liveReserveSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * The flag is set first so the refresh below already builds the "reserved" title text.
     */
    private void liveReserveSuccess() {
        mLiveReserveSuccess = true;

        refreshReserveStatus();
        setReserveSuccessUi();
        addCalendar();
        Event event = new Event("com.galnera.actions_reserve_success");
        Bundle bundle = new Bundle();
        bundle.putInt("com.galnera.arg_id", mLiveId);
        // Position -1 marks the event as coming from the live room, not from a list item.
        bundle.putInt("com.galnera.arg_position", -1);
        event.setBundle(bundle);
        EventBus.getDefault().post(event); //广播预约成功

    }

    /**
     * Preview mode shows just the time as plain text, so the button loses padding and background
     * and cannot be clicked.
     */
    private void setReservePreviewUi() {
        if (mLiveReserveTv != null) {
            mLiveReserveTv.setGravity(Gravity.START);
            mLiveReserveTv.setGravity(Gravity.CENTER_VERTICAL);
            int padding = 0;
            mLiveReserveTv.setPadding(padding, padding, padding, padding);
            mLiveReserveTv.setBackgroundResource(R.color.tranparnt);
            mLiveReserveTv.setEnabled(false);
        }

        if (mReserveReminderTitle != null) {
            mReserveReminderTitle.setEnabled(false);
        }
    }

    private void setReserveSuccessUi() {
        if (mLiveReserveTv != null) {
            mLiveReserveTv.setBackgroundResource(R.drawable.bg_live_reserve_corners_gray);
            mLiveReserveTv.setEnabled(false);
        }

        if (mReserveReminderTitle != null) {
            mReserveReminderTitle.setEnabled(false);
        }
    }

    /**
     * Any exception while building or adding the entry still ends with the plain success toast,
     * because the reservation itself has already succeeded.
     */
    private void addCalendar() {
        try {
            CalendarController.CalendarInfo mCalendarInfo = new CalendarController.CalendarInfo();
            //日程标题
            mCalendarInfo.title = mActivity.getString(R.string.galnera_app, mTitle);

            //日程描述，有分享链接时附在后面
            mCalendarInfo.description = mActivity.getString(R.string.u_live_start_p_to_galnera_app_see);
            // The calendar wants milliseconds, while startTime is stored in seconds.
            mCalendarInfo.reminderTime = mLiveReserve.startTime * 1000L;
            if (mLiveReserve.share_info != null && ObjectUtils.isNotEmpty(mLiveReserve.share_info.share_url)) {
                mCalendarInfo.description += mLiveReserve.share_info.share_url;
            }
            //提前多长时间提醒
            mCalendarInfo.previousDate = 10;
            CalendarController.newInstance().setListener(new CalendarReminderUtils.OnAddCalendarListener() {
                @Override
                public void callBack(int state) {
                    // States 1 and 2 produce the "written to calendar" toast; every other state
                    // produces the plain success toast.
                    if (state != 2 && state != 1) {
                        Toasts.showShort(R.string.moment_live_reserve_success);
                    } else {
                        Toasts.showShort(R.string.moment_live_reserve_success_write_calendar);
                    }
                }
            }).add(mActivity, mCalendarInfo);

        } catch (Exception e) {
            e.printStackTrace();
            Toasts.showShort(R.string.moment_live_reserve_success);
        }
    }

    /**
     * The task runs on an executor thread but does all its work through runOnUiThread, so the
     * counter and views are only touched on the UI thread.
     */
    private void startCountTimeTask() {
        createExecutorService();
        if (mCountTimeTimerTask == null) {
            mCountTimeTimerTask = new TimerTask() {
                @Override
                public void run() {
                    if (mActivity != null) {
                        mActivity.runOnUiThread(() -> {
                            mReserveCountTime -= TIMER_TASK_1000;
                            refreshReserveStatus();

                        });
                    }
                }
            };
            // Zero initial delay and a 1000 ms period, matching the 1000 subtracted per tick.
            mScheduledExecutorService.scheduleAtFixedRate(mCountTimeTimerTask, TIMER_TASK_DELAY_NONE, TIMER_TASK_1000, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Lets outside code sync the reserved state; passing false only clears the flag and does not
     * re-enable the views.
     */
    public void refreshStatus(boolean reserveSuccess) {
        mLiveReserveSuccess = reserveSuccess;
        if (reserveSuccess) {
            setReserveSuccessUi();
        }
    }

    /**
     * The bar title and the button are updated independently; the button check decides whether the
     * countdown goes on.
     */
    private void refreshReserveStatus() {
        if (mReserveReminderTitle != null) {
            if (mReserveCountTime > 0) {
                String backText = getLeftTimeDialog(mReserveCountTime);
                mReserveReminderTitle.setText(backText);
            }
        }

        // When the button is missing or time has run out, the method falls through and stops the
        // timer.
        if (mLiveReserveTv != null && mReserveCountTime > 0) {
            SpannableString backText = getLeftTime(mReserveCountTime);
            mLiveReserveTv.setText(backText);
            return;
        }
        //结束
        cancelCountTimeTask();
    }


    /**
     * The text shown at the end is fixed to the zero time, whatever the last tick displayed.
     */
    private void reserveTimeEnd() {
        if (mLiveRoomFragment != null) {
            mLiveRoomFragment.reserveTimeEnd();
        }
        if (mLiveReserveTv != null) {
            mLiveReserveTv.setGravity(Gravity.START);
            mLiveReserveTv.setGravity(Gravity.CENTER_VERTICAL);
            int padding = 0;
            mLiveReserveTv.setPadding(padding, padding, padding, padding);
            mLiveReserveTv.setBackgroundResource(R.color.tranparnt);
            mLiveReserveTv.setText(String.format("%s%s%s", mActivity.getString(R.string.live_start), DEFAULT_SPACE, TIME_END));
            mLiveReserveTv.setEnabled(false);
        }

        if (mReserveReminderTitle != null) {
            mReserveReminderTitle.setText(String.format("%s%s%s", mActivity.getString(R.string.live_start), DEFAULT_SPACE, TIME_END));
            mReserveReminderTitle.setEnabled(false);
        }
        closeDialog();
    }


    /**
     * The fragment is notified before the animation starts; reserveTimeEnd only runs when
     * CountDownView reports its end.
     */
    private void second3left() {
        if (mLiveRoomFragment != null) {
            mLiveRoomFragment.reserveSecond3Left();
        }

        if (mCountDownView != null) {
            mCountDownView.setVisibility(View.VISIBLE);
            mCountDownView.setOnCountDownEndListener(() -> {
                if (mCountDownView != null) {
                    mCountDownView.setVisibility(View.GONE);
                }
                reserveTimeEnd();
            });
            mCountDownView.startCountDown();
        }
    }


    /**
     * 获取开播文案
     */
    private SpannableString getLeftTime(long timeMillis) {
        if (mActivity == null) {
            return null;
        }
        String timeText = TimeUtils.getLiveStartFormatTimeStr(timeMillis);
        // Triggers whenever the formatter yields the three-second text, so the animation depends
        // on that exact format.
        if (TIME_3000.equals(timeText)) {
            //开播最后3秒，显示倒计时动画
            second3left();
        }
        String startTimeBackText = mActivity.getString(R.string.live_reserve_start_time_back);
        String startTimeText = mActivity.getString(R.string.live_reserve_start_time);
        String backText = timeText;
        // The suffix is added only when the formatted time already contains the "back" marker
        // text; otherwise the time is shown bare.
        if (timeText.contains(startTimeBackText)) {
            backText += startTimeText;
        }

        if (mIsPreview) {
            String liveTimePreView = String.format("%s", backText);
            return new SpannableString(liveTimePreView);
        }

        String reserveTitle = mActivity.getString(R.string.live_reserve) + "\n";
        String reserveSuccessTitle = mActivity.getString(R.string.live_reserve_success) + "\n";
        SpannableString spannableString;
        // The title comes first and is followed by a newline; the time after it is drawn at 74%
        // size.
        String mLiveReserveString = reserveTitle + backText;
        String mLiveReserveSuccessString = reserveSuccessTitle + backText;
        if (mLiveReserveSuccess) {
            spannableString = new SpannableString(mLiveReserveSuccessString);
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.74f);
            // Example: with a title of "X\n" the span runs from index 2 to the end, so only the
            // time shrinks.
            spannableString.setSpan(relativeSizeSpan, reserveSuccessTitle.length(), mLiveReserveSuccessString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString = new SpannableString(mLiveReserveString);
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.74f);
            spannableString.setSpan(relativeSizeSpan, reserveTitle.length(), mLiveReserveString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 获取弹窗中的开播文案
     */
    private String getLeftTimeDialog(long timeMillis) {
        if (mActivity == null) {
            return null;
        }
        String backText = TimeUtils.getLiveStartFormatTimeStr(timeMillis);
        String startTimeBackText = mActivity.getString(R.string.live_reserve_start_time_back);
        String startTimeText = mActivity.getString(R.string.live_reserve_start_time);
        // Unlike the button text, the bar text always ends with the start-time suffix, and the
        // "back" marker is added when it is missing.
        if (backText.contains(startTimeBackText)) {
            backText += startTimeText;
        } else {
            backText += startTimeBackText + startTimeText;
        }
        if (mLiveReserveSuccess) {
            return String.format("%s%s%s", mActivity.getString(R.string.live_reserve_success), DEFAULT_SPACE, backText);
        } else {
            return String.format("%s%s%s", mActivity.getString(R.string.live_reserve), DEFAULT_SPACE, backText);
        }
    }

    private void createExecutorService() {
        if (mScheduledExecutorService == null) {
            // Daemon threads do not keep the process alive; the pool is reused until
            // cancelCountTimeTask shuts it down and clears it.
            ThreadFactory mThreadFactory = new BasicThreadFactory.Builder().namingPattern("scheduled-pool-%d").daemon(true).build();
            mScheduledExecutorService = new ScheduledThreadPoolExecutor(3, mThreadFactory);
        }
    }

    /**
     * Should be called when the room is torn down so that no further ticks reach the views.
     */
    public void cancel() {
        cancelCountTimeTask();
    }

    /**
     * Shutting down the executor stops future runs of the periodic task; both fields are nulled so
     * that startCountTimeTask can create new ones.
     */
    private void cancelCountTimeTask() {
        if (mCountTimeTimerTask != null) {
            mCountTimeTimerTask.cancel();
            mCountTimeTimerTask = null;
        }

        if (mScheduledExecutorService != null) {
            mScheduledExecutorService.shutdown();
            mScheduledExecutorService = null;
        }
    }
}
