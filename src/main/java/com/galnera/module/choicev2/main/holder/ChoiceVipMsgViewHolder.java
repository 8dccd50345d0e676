/*
 * Shows a dismissible member message bar that cycles through several tips, fading between them.
 * setData resets the index and posts a fresh TipRotator. Each run either shows the only tip, or
 * calls switchTip, which fades the text out, swaps it, fades it back in, then schedules the next
 * run. The rotator's running flag and the callback posted on the text view are the shared state.
 * pauseRotation and resumeRotation, triggered by close clicks and EventBus actions, flip that flag
 * and remove or repost the callback.
 */
package com.galnera.module.choicev2.main.holder;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import butterknife.Bind;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.HXEventBusAutoManager;
import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.db.sp.SpHelper;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.choicev2.main.bean.ChoiceVipMessageTipBar;
import com.galnera.module.choicev2.main.bean.VipMessageTipBar;
import com.galnera.module.messagebox.MessageBoxActivity;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.umtrack.base.BaseUMTracker;

import com.galnera.component.event.Event;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

@SuppressWarnings("ALL")
public class ChoiceVipMsgViewHolder extends AbstractViewHolder<ChoiceVipMessageTipBar> {
    @LayoutRes
    public static final int LAYOUT_RES = R.layout.list_item_choicev2_vip_msg_bar;
    /**
     * Each scheduled run waits SWITCH_INTERVAL_MS + HIDE_DURATION_MS = 3600 ms after the previous
     * fade-in ends.
     */
    private static final int SWITCH_INTERVAL_MS = 3000;
    private static final int HIDE_DURATION_MS = 600;

    @Bind(R.id.iv_close)
    View mCloseIv;
    @Bind(R.id.tv_vip_msg)
    TextView mVipMsgTv;

    private TipRotator tipRotator;
    /**
     * Counts rotations since the last setData. It is reduced modulo the tip count, so with 3 tips
     * an index of 4 shows tip 1.
     */
    private int tipIndex;

    public ChoiceVipMsgViewHolder(View itemView) {
        super(itemView);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        HXEventBusAutoManager.get().registerWhileAttached(itemView, this);
        ViewClick.clicks(mCloseIv).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Rotation is stopped before the item is removed, so no pending run fires for a
                // holder that is no longer shown.
                pauseRotation();
                adapter.remove(getAdapterPosition());
                // Dismissing saves the current time and hides the bar through SpHelper. Tapping
                // the text, below, saves the time only.
                SpHelper.setLastShowTime(System.currentTimeMillis());
                SpHelper.setTipVisible(false);
            }
        });

        ViewClick.clicks(mVipMsgTv).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                MessageBoxActivity.launchWithTab(context, 1);
                SpHelper.setLastShowTime(System.currentTimeMillis());
                BaseUMTracker.track("member_message_prompt", "点击会员消息提示条");
            }
        });
    }

    private void switchTip(final VipMessageTipBar vipMessageTipBar) {
        // The first tip is set without a fade, since there is no earlier text to fade out. The
        // next run is then scheduled directly.
        if (tipIndex == 0) {
            setTipText(vipMessageTipBar);
            if (mVipMsgTv != null) {
                mVipMsgTv.removeCallbacks(tipRotator);
                mVipMsgTv.postDelayed(tipRotator, SWITCH_INTERVAL_MS + HIDE_DURATION_MS);
            }
            return;
        }
        // Fade out over 300 ms, then set the new text. The next run is only scheduled after the
        // 300 ms fade-in ends, so one cycle lasts about 300 + 300 + 3600 ms.
        ObjectAnimator oa = ObjectAnimator.ofFloat(mVipMsgTv, "alpha", 1.0f, 0.0f);
        oa.setInterpolator(new DecelerateInterpolator());
        oa.setDuration(300);
        oa.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setTipText(vipMessageTipBar);
                fadeInTip();
            }
        });
        oa.start();
    }

    private void fadeInTip() {
        ObjectAnimator oa = ObjectAnimator.ofFloat(mVipMsgTv, "alpha", 0.0f, 1.0f);
        oa.setInterpolator(new DecelerateInterpolator());
        oa.setDuration(300);
        oa.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mVipMsgTv != null) {
                    // Any pending callback is removed before posting, so at most one run is queued
                    // at a time.
                    mVipMsgTv.removeCallbacks(tipRotator);
                    mVipMsgTv.postDelayed(tipRotator, SWITCH_INTERVAL_MS + HIDE_DURATION_MS);
                }
            }
        });
        oa.start();
    }

    private void resumeRotation() {
        // Does nothing before the first setData, because no rotator exists yet.
        if (mVipMsgTv != null && tipRotator != null) {
            tipRotator.running = true;
            mVipMsgTv.removeCallbacks(tipRotator);
            mVipMsgTv.postDelayed(tipRotator, SWITCH_INTERVAL_MS + HIDE_DURATION_MS);
        }
    }

    private void pauseRotation() {
        if (mVipMsgTv != null && tipRotator != null) {
            // Clearing the flag matters besides removeCallbacks. A fade still running will post
            // the rotator when it ends, and run then does nothing because running is false.
            tipRotator.running = false;
            mVipMsgTv.removeCallbacks(tipRotator);
        }
    }

    private void setTipText(VipMessageTipBar vipMessageTipBar) {
        if (vipMessageTipBar != null && mVipMsgTv != null) {
            mVipMsgTv.setText(vipMessageTipBar.content);
        }
    }

    @Override
    public void setData(ChoiceVipMessageTipBar data) {
        super.setData(data);
        this.tipIndex = 0;

        // The old rotator is stopped before a new one replaces it. mVipMsgTv is used here without
        // a null check.
        if (tipRotator != null) {
            tipRotator.running = false;
            mVipMsgTv.removeCallbacks(tipRotator);
        }

        tipRotator = new TipRotator();
        // A new rotator starts with running true, and runs on the next main-loop pass, so the
        // first tip appears at once.
        mVipMsgTv.post(tipRotator);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        // 取消轮播
        if ("com.galnera.actions_choice_recent_update_stop".equals(event.getAction())) {
            pauseRotation();
        }
        // 恢复轮播
        if ("com.galnera.actions_choice_recent_update_resume".equals(event.getAction())) {
            resumeRotation();
        }
    }

    class TipRotator implements Runnable {

        /**
         * Written by setData, pauseRotation and resumeRotation on the main thread, and checked at
         * the start of each run.
         */
        boolean running = true;

        @Override
        public void run() {
            if (running && data != null) {
                List<VipMessageTipBar> tipBars = data.datalist;
                if (ObjectUtils.isNotEmpty(tipBars)) {
                    // A single tip is set without scheduling another run, so rotation ends there.
                    if (tipBars.size() == 1) {
                        setTipText(tipBars.get(0));
                    } else {
                        // Example: with 2 tips, tipIndex 0, 1, 2 picks tips 0, 1, 0. The index is
                        // increased only after switchTip has read it.
                        int index = tipIndex % tipBars.size();
                        switchTip(tipBars.get(index));
                        tipIndex++;
                    }
                }
            }
        }
    }

}
