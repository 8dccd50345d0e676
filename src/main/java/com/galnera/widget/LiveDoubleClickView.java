/*
 * Image view that counts taps and, once 300 ms pass with no further tap, tells its listener
 * whether the burst was a single or double tap. onTouchEvent counts downs, reports each up as a
 * click at once, and restarts a delayed timeout message. clickHandler reports the count when that
 * message arrives and then resets it. Lifecycle callbacks go to LifecycleDispatcher, except
 * onDestroy, which drops pending timeouts.
 */
package com.galnera.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.galnera.base.lifecycle.LifecycleCallbacks;
import com.galnera.base.lifecycle.LifecycleDispatcher;
import com.galnera.widget.base.BaseImageView;

public class LiveDoubleClickView extends BaseImageView implements LifecycleCallbacks {

    public static final int MSG_CLICK_TIMEOUT = 1; //双击超时
    public static final int DOUBLE_CLICK_INTERVAL = 300;
    private int clickCount; //双击次数记录
    /**
     * Public, and also set through setLiveDoubleClickListener.
     */
    public ClickListener clickListener;

    public LiveDoubleClickView(Context context) {
        this(context, null);
    }

    public LiveDoubleClickView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveDoubleClickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @Override
    protected void initAttributes(Context context, AttributeSet attrs) {
        super.initAttributes(context, attrs);
    }

    @Override
    public void onAny() {
        LifecycleDispatcher.onAny(this);
    }

    @Override
    public void onCreate() {
        LifecycleDispatcher.onCreate(this);
    }

    @Override
    public void onStart() {
        LifecycleDispatcher.onStart(this);
    }

    @Override
    public void onResume() {
        LifecycleDispatcher.onResume(this);
    }

    @Override
    public void onPause() {
        LifecycleDispatcher.onPause(this);
    }

    @Override
    public void onStop() {
        LifecycleDispatcher.onStop(this);
    }

    @Override
    public void onDestroy() {
        cancelPendingClick();
    }

    /**
     * 双击、单击检测
     */
    @SuppressLint("HandlerLeak")
    private Handler clickHandler = new Handler() {
        // Runs on the looper of the thread that built the view, since the Handler is created
        // without one.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case MSG_CLICK_TIMEOUT:
                    if (clickListener != null && clickCount > 0) {
                        // A count of 1 is a single tap, and 2 or more is a double. For example,
                        // down, up, then down within 300 ms and up give a count of 2, reported as
                        // true 300 ms after the last up.
                        if (clickCount == 1) {
                            clickListener.onDoubleClickState(false);
                        } else {
                            clickListener.onDoubleClickState(true);
                        }
                    }
                    // Resets even without a listener, so each burst starts from zero.
                    clickCount = 0;
                    break;
            }
        }
    };

    /**
     * Removes every pending message but leaves clickCount as is, so taps already counted join the
     * next burst's count.
     */
    public void cancelPendingClick() {
        if (clickHandler != null) {
            clickHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                clickCount++;
                break;
            case MotionEvent.ACTION_UP:
                if (clickListener != null) {
                    clickListener.onClick();
                }
                if (clickHandler != null) {
                    clickHandler.removeMessages(MSG_CLICK_TIMEOUT); //移除上一次点击的超时消息
                    clickHandler.sendEmptyMessageDelayed(MSG_CLICK_TIMEOUT, DOUBLE_CLICK_INTERVAL);
                }
                break;
            // Restarts the timeout without a click report, so a cancelled gesture still closes the
            // burst with its counted down.
            case MotionEvent.ACTION_CANCEL:
                if (clickHandler != null) {
                    clickHandler.removeMessages(MSG_CLICK_TIMEOUT);
                    clickHandler.sendEmptyMessageDelayed(MSG_CLICK_TIMEOUT, DOUBLE_CLICK_INTERVAL);
                }
                break;
            default:
                break;
        }
        // Up and cancel reach this view only if the superclass consumed the down.
        return super.onTouchEvent(event);
    }

    public void setLiveDoubleClickListener(ClickListener listener) {
        this.clickListener = listener;
    }

    public interface ClickListener {
        void onClick();

        void onDoubleClickState(boolean isDouble);
    }
}
