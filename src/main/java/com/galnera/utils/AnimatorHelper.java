/*
 * Queues float values for one property of a view and animates through them in pairs on the main
 * thread, so each step runs from the previous end value to the next queued value. setValue feeds
 * the queue and starts work once two values are present, and execute claims the first step. The
 * runnable's end listener then pulls the next value or, after reset, swaps in the values gathered
 * since. The shared fields are guarded by the helper's monitor, and mExecuting keeps a single step
 * in flight.
 */
package com.galnera.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.App;
import com.galnera.listener.SimpleAnimatorListener;

import java.util.ArrayList;
import java.util.List;

/**
 * View 属性动画帮助类，按顺序依次执行设置的值。
 *
 */
public final class AnimatorHelper {
    // 开始执行动画所需的最少值数。
    private final static int EXECUTE_SIZE = 2;
    // 值列表。
    private List<Float> mValueList;
    /**
     * Values received after reset() while a queue is pending; they replace the old queue once the
     * current step ends.
     */
    private List<Float> mTempList;
    // 当前动画 View。
    private View mTarget;
    // 属性名称。
    private String mPropertyName;
    // 起始值。
    private float mStart;
    // 结束值。
    private float mEnd;
    // 是否正在执行动画。
    private boolean mExecuting;
    // 是否需要重置。
    private boolean mReset;
    // 动画运行体。
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs only for a claimed step; execute and the chained step set the flag before posting.
            if (mExecuting) {
                // 创建属性动画。
                ObjectAnimator animator = ObjectAnimator.ofFloat(mTarget, mPropertyName, mStart, mEnd);
                // 设置插值器。
                animator.setInterpolator(new LinearInterpolator());
                animator.addListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Takes the same lock as setValue and reset, so the queue and flags change
                        // together.
                        synchronized (AnimatorHelper.this) {
                            LogUtil.e("anim_debug", "mValueList : " + mValueList.size());
                            LogUtil.e("anim_debug", "mReset : " + mReset);
                            LogUtil.e("anim_debug", "mTempList : " + mTempList.size());
                            mExecuting = false;
                            if (ObjectUtils.isNotEmpty(mValueList)) {
                                mStart = mEnd;
                                // Chains the next step: for queued values 1, 2, 3 the steps run
                                // 1→2, then 2→3.
                                mEnd = mValueList.remove(0);
                                mExecuting = true;
                                App.getMainHandler().post(mRunnable);
                            } else if (mReset) {
                                mReset = false;
                                mValueList.addAll(mTempList);
                                mTempList.clear();
                                if (mValueList.size() >= EXECUTE_SIZE) {
                                    execute();
                                }
                            }
                        }
                    }
                });
                // One repeat means each step plays twice, and each pass lasts 10 ms.
                animator.setRepeatCount(1);
                animator.setDuration(10);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        LogUtil.e("anim_debug", "animatedValue : " + animation.getAnimatedValue());
                    }
                });
                animator.start();
            }
        }
    };

    /**
     * 构建 View 的属性动画帮助类。
     *
     * @param target       动画应用对象。
     * @param propertyName 属性名称。
     */
    public AnimatorHelper(View target, String propertyName) {
        mTarget = target;
        mPropertyName = propertyName;
        mValueList = new ArrayList<>();
        mTempList = new ArrayList<>();
    }

    /**
     * 设置值。
     *
     * @param value 值。
     */
    public void setValue(float value) {
        synchronized (AnimatorHelper.this) {
            // An empty queue means nothing is pending, so a reset request is dropped and the value
            // is simply queued; for example, setValue(5) then setValue(8) while idle starts a 5→8
            // step.
            if (ObjectUtils.isEmpty(mValueList)) {
                mReset = false;
                mValueList.add(value);
                if (!mExecuting && mValueList.size() >= EXECUTE_SIZE) {
                    execute();
                }
            } else {
                if (mReset) {
                    mTempList.add(value);
                    // After reset, the pending values are discarded and each new value waits in
                    // mTempList until the running step ends.
                    mValueList.clear();
                    if (!mExecuting) {
                        mReset = false;
                        mValueList.addAll(mTempList);
                        mTempList.clear();
                        if (mValueList.size() >= EXECUTE_SIZE) {
                            execute();
                        }
                    }
                } else {
                    mValueList.add(value);
                    if (!mExecuting && mValueList.size() >= EXECUTE_SIZE) {
                        execute();
                    }
                }
            }
        }
    }

    /**
     * 重置动画。
     */
    public void reset() {
        synchronized (AnimatorHelper.this) {
            mReset = true;
        }
    }

    // 执行动画。
    private void execute() {
        if (!mExecuting) {
            mStart = mValueList.remove(0);
            mEnd = mValueList.remove(0);
            mExecuting = true;
            App.getMainHandler().post(mRunnable);
        }
    }
}
