/*
 * A Runnable that holds a vote entry and, when run, only calls the registered end listener. run
 * does not use the stored entry; it is just handed back through getData.
 */
package com.galnera.module.live.liveroom.messageloop;

/**
 * Description：处理时间的
 */
public class MessageRunnableV2 implements Runnable {
    private OnRunnableEndListener mOnRunnableEndListener;
    private AnchorHallMessageDateInfoV2 mAnchorHallMessageDateInfo;

    @Override
    public void run() {
        // With no listener set, run does nothing.
        if (mOnRunnableEndListener != null) {
            mOnRunnableEndListener.end();
        }
    }

    public void setData(AnchorHallMessageDateInfoV2 anchorHallMessageDateInfo) {
        mAnchorHallMessageDateInfo = anchorHallMessageDateInfo;
    }

    public AnchorHallMessageDateInfoV2 getData() {
        return mAnchorHallMessageDateInfo;
    }

    public void setOnRunnableEndListener(OnRunnableEndListener onRunnableEndListener) {
        mOnRunnableEndListener = onRunnableEndListener;
    }

    public interface OnRunnableEndListener {
        void end();
    }
}
