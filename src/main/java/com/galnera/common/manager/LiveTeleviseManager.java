/*
 * Runs a single TextView as a ticker over a list of messages. Each message slides in from below,
 * stays for 2 seconds, slides up and out, and then the next entry is taken in list order, wrapping
 * back to the first. The end of the in-animation hands over to the out-animation through a delayed
 * Handler message. cancel sets mCancel, stops both animators and drops pending messages, which
 * halts the loop until the next in-animation ends. Messages about the current user, such as a
 * login or an operation, are shown in red and interrupt the loop; it then resumes from the list if
 * the list is not empty.
 */
package com.galnera.common.manager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galnera.R;
import com.galnera.module.moment.live.model.TeleviseInfo;
import com.galnera.utils.Check;
import com.galnera.utils.UserManager;
import com.galnera.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播电视台管理器
 */

public class LiveTeleviseManager {

    private Activity mActivity;
    private TextView mLiveTeleviseTv;
    private List<TeleviseInfo> mLiveTeleviseList = new ArrayList<>();
    /**
     * The slide distance is the view height plus 10dp, measured after layout. While still 0, it
     * falls back to 40dp.
     */
    private int mTransHeight;
    /**
     * The index of the next entry getTelevise returns; it wraps to 0 past the end.
     */
    private int mTelevisePosition;
    /**
     * Set by cancel and cleared when an in-animation ends. The Handler and the out listener both
     * check it, so a cancel stops the cycle at the next step.
     */
    private boolean mCancel;
    private final int MESSAGE_OUT = 1;
    private int mAnimDuration = 400;
    private ObjectAnimator inAnimator;
    private ObjectAnimator outAnimator;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MESSAGE_OUT) {
                if (mCancel) return;
                startLiveTeleviseOutAnim(mAnimDuration);
            }
        }
    };

    public LiveTeleviseManager(Activity activity) {
        this.mActivity = activity;
    }

    public void initView(TextView liveTeleviseTv) {
        this.mLiveTeleviseTv = liveTeleviseTv;
        // Posted so getHeight returns the laid-out height rather than 0.
        liveTeleviseTv.post(() -> mTransHeight = mLiveTeleviseTv.getHeight() + Utils.dip2px(10));
    }

    /**
     * 设置显示数据
     */
    public void setDataList(List<TeleviseInfo> list) {
        // The caller's list itself is stored, so addData and removeUserLogin change that same
        // list.
        this.mLiveTeleviseList = list;
        mTelevisePosition = 0;
        removeUserLogin();
    }

    public void addData(TeleviseInfo televiseInfo) {
        mLiveTeleviseList.add(televiseInfo);
    }

    public void addData(int position, TeleviseInfo televiseInfo) {
        mLiveTeleviseList.add(position, televiseInfo);
    }

    public void startTelevise() {
        // If checkLogin shows a login message, that message's in-animation later starts the out/in
        // cycle over the list, so the list is not started here as well.
        if (!checkLogin()) {//检查是否有用户登陆
            startTeleviseInAnim();
        }
    }

    /**
     * 开始电视台显示动画
     */
    private void startTeleviseInAnim() {
        TeleviseInfo televise = getTelevise();
        if (televise == null) return;
        setTeleviseText(televise.text, televise.isMine);
        startLiveTeleviseInAnim(mAnimDuration);
    }

    /**
     * 检查是否有新的用户登陆
     */
    public boolean checkLogin() {
        removeUserLogin();
        UserManager userManager = UserManager.get();
        String name = userManager == null ? null : userManager.getUsername();
        if (TextUtils.isEmpty(name) || mActivity == null) return false;

        String textMessage = mActivity.getString(R.string.moment_live_user_in, name);
        cancel();
        setTeleviseText(textMessage, true);
        startLiveTeleviseInAnim(mAnimDuration);
        return true;
    }

    /**
     * 移除其他用户登陆
     */
    private void removeUserLogin() {
        UserManager userManager = UserManager.get();
        String uid = userManager == null ? null : userManager.getUid();
        // A missing uid becomes an empty string so the equals check below cannot throw.
        if (uid == null) uid = "";
        if (Check.isNotEmpty(mLiveTeleviseList)) {
            for (int i = 0; i < mLiveTeleviseList.size(); i++) {
                TeleviseInfo televiseInfo = mLiveTeleviseList.get(i);
                // Only type 3 entries whose uid equals the current user's uid are removed.
                boolean isLogin = televiseInfo != null && uid.equals(String.valueOf(televiseInfo.uid)) && televiseInfo.type == 3;
                if (isLogin) {
                    mLiveTeleviseList.remove(televiseInfo);
                    // 删除后下一项前移到当前位置，需重新检查
                    i--;
                }
            }
        }
    }

    /**
     * 设置用户操作
     */
    public void setUserOperate(String operate) {
        UserManager userManager = UserManager.get();
        String name = userManager == null ? null : userManager.getUsername();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(operate)) return;
        cancel();
        setTeleviseText(name + operate, true);
        startLiveTeleviseInAnim(mAnimDuration);
    }

    /**
     * 开启view向下平移入场动画
     */
    private void startLiveTeleviseInAnim(int duration) {
        if (mLiveTeleviseTv == null) return;
        // Falls back to 40dp when the view has not been measured yet.
        mTransHeight = mTransHeight == 0 ? Utils.dip2px(40) : mTransHeight;
        inAnimator = ObjectAnimator.ofFloat(mLiveTeleviseTv, "translationY", new float[]{mTransHeight, 0});
        inAnimator.setDuration(duration);
        inAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // With an empty list the text stays on screen and no exit is scheduled.
                if (Check.isEmpty(mLiveTeleviseList)) return;
                mCancel = false;
                // Each message is held for 2000 ms before the exit animation starts.
                mHandler.sendEmptyMessageDelayed(MESSAGE_OUT, 2000);
            }
        });
        inAnimator.start();
    }

    /**
     * 开启view向上平移退场动画
     */
    private void startLiveTeleviseOutAnim(int duration) {
        if (mLiveTeleviseTv == null) return;
        mTransHeight = mTransHeight == 0 ? Utils.dip2px(40) : mTransHeight;
        // Exits upward to -mTransHeight, while the next message enters from +mTransHeight below.
        outAnimator = ObjectAnimator.ofFloat(mLiveTeleviseTv, "translationY", new float[]{0, -mTransHeight});
        outAnimator.setDuration(duration);
        outAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // A cancel during the exit, or an empty list, ends the cycle here.
                if (mCancel || Check.isEmpty(mLiveTeleviseList)) return;
                startTeleviseInAnim();
            }
        });
        outAnimator.start();
    }

    //获取电视台内容
    private TeleviseInfo getTelevise() {
        if (Check.isEmpty(mLiveTeleviseList)) return null;
        // Wraps once past the last entry and also copes with a list that has shrunk. For example,
        // with size 3 and position 3, the position resets to 0.
        if (mTelevisePosition > mLiveTeleviseList.size() - 1) {
            mTelevisePosition = 0;
        }
        TeleviseInfo televise = mLiveTeleviseList.get(mTelevisePosition);
        mTelevisePosition++;
        return televise;
    }

    /**
     * 设置电视台内容
     */
    private void setTeleviseText(String textMessage, boolean isMine) {
        if (mActivity == null || mLiveTeleviseTv == null || TextUtils.isEmpty(textMessage)) return;
        mLiveTeleviseTv.setText(textMessage);
        // Own messages are red and the rest are white.
        if (isMine) {
            mLiveTeleviseTv.setTextColor(ContextCompat.getColor(mActivity, R.color.red_ff6060));
        } else {
            mLiveTeleviseTv.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
        }
    }

    public void cancel() {
        mCancel = true;
        if (inAnimator != null) {
            inAnimator.cancel();
        }
        if (outAnimator != null) {
            outAnimator.cancel();
        }
        if (mHandler != null) {
            // Passing null removes every pending message, including a scheduled exit.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
