/*
 * Maps a LiveInfo's status and type to a status caption and a status dot. The caption comes from
 * the server label when one is set, otherwise from a string resource chosen by status and type.
 * The dot is a drawable chosen the same way, and only a live LIVE item gets an animated red dot,
 * whose helper the controller holds so it can stop it on the next state change or on recycle.
 */
package com.galnera.module.moment.live;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnera.R;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.module.moment.live.model.LiveStatus;
import com.galnera.module.moment.live.model.LiveType;
import com.galnera.utils.Check;
import com.galnera.utils.helper.LivePointHelper;

/**
 * Description:直播状态文案和状态点控制
 */

public class LiveStatusController {
    /**
     * Drives the current red-dot animation; null whenever no animation is running.
     */
    private LivePointHelper mLivePointHelper;

    /**
     * 加载直播状态
     */
    public void handleLiveStatus(Context context, LiveInfo liveInfo, TextView textView) {
        // Check.isNull guards the three arguments before any of them is used.
        if (Check.isNull(context, liveInfo, textView)) return;
        if (!TextUtils.isEmpty(liveInfo.label_text)) {
            textView.setText(liveInfo.label_text);
        } else if (liveInfo.status_int == LiveStatus.LIVE) {
            // Types other than LIVE and DISCUSS, such as VIDEO_LIVE, leave the text unchanged in
            // every branch.
            if (liveInfo.type == LiveType.LIVE) {
                textView.setText(context.getString(R.string.moment_live_ing));
            } else if (liveInfo.type == LiveType.DISCUSS) {
                textView.setText(context.getString(R.string.moment_live_discuss_ing));
            }
        } else if (liveInfo.status_int == LiveStatus.END) {
            if (liveInfo.type == LiveType.LIVE) {
                textView.setText(context.getString(R.string.moment_live_over));
            } else if (liveInfo.type == LiveType.DISCUSS) {
                textView.setText(context.getString(R.string.moment_live_discuss_over));
            }
        } else {
            if (liveInfo.type == LiveType.LIVE) {
                textView.setText(context.getString(R.string.moment_live_none));
            } else if (liveInfo.type == LiveType.DISCUSS) {
                textView.setText(context.getString(R.string.moment_live_discuss_none));
            }
        }
    }

    /**
     * 加载直播状态点
     *
     * @param livePointView {@link ImageView} 红点真正的显示部分
     * @param statusInt     直播状态
     * @param type          直播类型
     */
    public void loadLivePointRes(ImageView livePointView, int statusInt, int type) {
        if (livePointView == null) return;
        if (statusInt == LiveStatus.LIVE) {
            if (type == LiveType.LIVE) {
                // 红点动画
                if (mLivePointHelper != null) {
                    mLivePointHelper.cancel();
                }
                livePointView.setImageResource(R.drawable.shape_red_dot_6dp);
                mLivePointHelper = new LivePointHelper();
                mLivePointHelper.liveRedPointAnim(livePointView);
            } else if (type == LiveType.DISCUSS) {
                // Every non-animated branch goes through loadImageRes, which also stops any
                // animation still running.
                loadImageRes(livePointView, R.drawable.shape_gray_dot_6);
            } else {
                loadImageRes(livePointView, R.drawable.shape_green_dot_6);
            }
        } else if (statusInt == LiveStatus.END) {
            if (type == LiveType.LIVE) {
                loadImageRes(livePointView, R.drawable.shape_red_dot_6dp);
            } else if (type == LiveType.DISCUSS) {
                loadImageRes(livePointView, R.drawable.shape_gray_dot_6);
            } else {
                loadImageRes(livePointView, R.drawable.shape_green_dot_6);
            }
        } else if (statusInt == 3) {
            if (type == LiveType.LIVE) {
                loadImageRes(livePointView, R.drawable.shape_red_dot_6dp);
            } else if (type == LiveType.DISCUSS) {
                loadImageRes(livePointView, R.drawable.shape_gray_dot_6);
            } else {
                loadImageRes(livePointView, R.drawable.shape_green_dot_6);
            }
        } else {
            loadImageRes(livePointView, R.drawable.shape_gray_dot_6);
        }
    }

    /**
     * Sets the static dot and cancels and clears the helper, so a view switched from live to any
     * other state stops blinking.
     */
    private void loadImageRes(ImageView livePointView, int resId) {
        if (livePointView != null) {
            livePointView.setImageResource(resId);
        }
        if (mLivePointHelper != null) {
            mLivePointHelper.cancel();
            mLivePointHelper = null;
        }
    }

    /**
     * Stops and drops any running animation; a later loadLivePointRes call can start a new one.
     */
    public void recycle() {
        if (mLivePointHelper != null) {
            mLivePointHelper.cancel();
            mLivePointHelper = null;
        }
    }
}
