/*
 * Shows queued interactive messages one at a time in a single TextView and fades it out once the
 * queue has stayed empty for a while. setData appends items to a FIFO list and starts one Rx
 * interval timer if none is running. Each tick runs on the main thread and takes the head item,
 * builds "username  message" text with a tappable username, fades the view in if it is hidden, and
 * re-arms a delayed Handler message. That message fades the view out only when no items are
 * waiting; cancel stops both the timer and the pending fade.
 */
package com.galnera.module.live.liveroom;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.Toasts;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.live.liveroom.bean.InteractiveZone;
import com.galnera.utils.UserManager;
import com.galnera.utils.ViewUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Description:互动区间manager
 */
public class LiveInteractiveZoneManager {
    private static final String TAG = "LiveInteractiveZoneManager";
    private Activity mActivity;
    /**
     * FIFO queue: setData appends at the end and each timer tick removes index 0; cancel does not
     * clear it.
     */
    private List<InteractiveZone> mInteractiveZoneList = new ArrayList<>();
    private Subscription mSubscription;
    private TextView mInteractiveTv;
    /**
     * True from the start of a fade-in until a fade-out ends, so text updates while visible skip
     * the fade-in.
     */
    private boolean mShowAnim;
    /**
     * Delay in ms before the first timer tick; ticks then follow every DEFAULT_INTERACTIVE_TIME
     * (400 ms).
     */
    private static final int DEFAULT_DELAY_TIME = 1000;
    private static final int DEFAULT_INTERACTIVE_TIME = 400;

    /**
     * 2s后消失
     */
    private static final int DEFAULT_DISMISS_TIME = 2000;

    private static final int MSG_WHAT_0 = 0;

    private boolean mIsRecord;

    /**
     * Built with the no-argument constructor, so messages are handled on the Looper of the thread
     * that creates the manager.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_WHAT_0) {
                // If items are still queued, the fade is skipped; the next tick shows one and
                // sends a fresh dismiss message.
                if (!ObjectUtils.isEmpty(mInteractiveZoneList)) {
                    return;
                }
                if (mInteractiveTv == null) {
                    return;
                }
                ObjectAnimator dismissAnimator = ObjectAnimator
                        .ofFloat(mInteractiveTv, "alpha", 1, 0);
                dismissAnimator.setDuration(250);
                dismissAnimator.addListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        ViewUtils.setVisibility(View.INVISIBLE, mInteractiveTv);
                        mShowAnim = false;
                    }
                });
                dismissAnimator.start();
            }
        }
    };

    public LiveInteractiveZoneManager(Activity activity) {
        mActivity = activity;
    }

    public void attachView(TextView interactiveTv) {
        mInteractiveTv = interactiveTv;
    }

    /**
     * 设置直播模式以控制弹幕Tv是否可以点击
     *
     * @param isRecord
     */
    public void setRecord(boolean isRecord) {
        mIsRecord = isRecord;
    }

    /**
     * The null check keeps at most one timer; the running timer picks up the new items on its next
     * tick.
     */
    public void setData(List<InteractiveZone> interactiveZoneList) {
        mInteractiveZoneList.addAll(interactiveZoneList);
        if (mSubscription == null) {
            startTimerSubscribe();
        }
    }

    private void checkAddInteractive() {
        if (ObjectUtils.isEmpty(mInteractiveZoneList)) {
            return;
        }
        // An item is consumed even when it turns out to be empty below, so each tick advances the
        // queue by one.
        final InteractiveZone interactiveZone = mInteractiveZoneList.remove(0);
        if (interactiveZone == null) {
            return;
        }
        if (mInteractiveTv == null) {
            return;
        }

        // Enabled state is reapplied for every item, following whatever setRecord last stored.
        if (mIsRecord) {
            mInteractiveTv.setEnabled(false);
        } else {
            mInteractiveTv.setEnabled(true);
        }

        // The two trailing spaces belong to the name span: for "Ann" and "hi", content is "Ann
        // hi" (7 chars), the name spans 0 to 5 and the message spans 5 to 7.
        String username = TextUtils.isEmpty(interactiveZone.username) ? ""
                : interactiveZone.username + "  ";
        String message = TextUtils.isEmpty(interactiveZone.message) ? "" : interactiveZone.message;
        String content = username + message;
        // If both parts are empty nothing is shown and the dismiss delay is not reset.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        SpannableString spannableString = new SpannableString(content);

        if (!TextUtils.isEmpty(username)) {
            ForegroundColorSpan usernameForegroundColorSpan = new ForegroundColorSpan(ContextCompat
                    .getColor(mActivity, R.color.dn_assist_text_1));
            spannableString.setSpan(usernameForegroundColorSpan, 0, username.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint s) {
                    s.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    // A missing or "0" uid counts as a user who is not logged in, so only a toast
                    // appears.
                    if (TextUtils.isEmpty(interactiveZone.uid) || "0".equals(interactiveZone.uid)) {
                        Toasts.showShort(R.string.live_click_user_name_no_login);
                        return;
                    }
                    // Tapping one's own name shows a toast instead of opening one's own user page.
                    if (UserManager.get() != null && interactiveZone.uid.equals(UserManager.get()
                            .getUid())) {
                        Toasts.showShort(R.string.live_click_user_name_me);
                        return;
                    }
                    UserCenterActivity.launchActivity(mActivity, interactiveZone.uid);
                }
            };
            spannableString.setSpan(clickableSpan, 0, username.length(), Spannable
                    .SPAN_INCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan messageForegroundColorSpan = new ForegroundColorSpan(ContextCompat
                    .getColor(mActivity, R.color.dn_white));
            spannableString.setSpan(messageForegroundColorSpan, username.length(), content.length
                    (), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ForegroundColorSpan messageForegroundColorSpan = new ForegroundColorSpan(ContextCompat
                    .getColor(mActivity, R.color.dn_white));
            spannableString.setSpan(messageForegroundColorSpan, 0, content.length(), Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // LinkMovementMethod is what routes taps on the text to the ClickableSpan.
        mInteractiveTv.setMovementMethod(LinkMovementMethod.getInstance());
        mInteractiveTv.setText(spannableString);
        if (!mShowAnim) {
            ObjectAnimator showAnimator = ObjectAnimator.ofFloat(mInteractiveTv, "alpha", 0,
                    1);
            showAnimator.setDuration(250);
            showAnimator.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    ViewUtils.setVisibility(View.VISIBLE, mInteractiveTv);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });
            showAnimator.start();
            mShowAnim = true;
        }
        // Removing the pending message first means the fade-out runs DEFAULT_DISMISS_TIME after
        // the last item shown, not after the first.
        if (mHandler != null) {
            mHandler.removeMessages(MSG_WHAT_0);
            mHandler.sendEmptyMessageDelayed(MSG_WHAT_0, DEFAULT_DISMISS_TIME);
        }
    }


    private void startTimerSubscribe() {
        Subscriber<Long> subscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // After an error the old subscription is dropped and a new timer starts, with the
                // full initial delay again.
                unSubscribe();
                startTimerSubscribe();
            }

            @Override
            public void onNext(Long aLong) {
                checkAddInteractive();
            }
        };

        // The interval never stops on its own; once the queue is empty each tick returns early.
        // observeOn moves the ticks from Rx's background scheduler onto the main thread so the
        // view can be changed.
        mSubscription = Observable.interval(DEFAULT_DELAY_TIME, DEFAULT_INTERACTIVE_TIME, TimeUnit
                .MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    private void unSubscribe() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }

    /**
     * After cancel the subscription is null, so a later setData starts a new timer; queued items
     * are kept.
     */
    public void cancel() {
        unSubscribe();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
