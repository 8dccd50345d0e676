/*
 * Spins its image about the view centre while running. start posts a runnable which, every 10 ms,
 * sends a message that invalidates the view, advances the angle by 3 degrees modulo 360 and
 * reposts itself; onDraw rotates the canvas by that angle before drawing. stop sets a flag, so the
 * next run of the runnable resets the angle to 0, redraws once and stops reposting. Detaching from
 * the window drops every pending message and runnable.
 */
package cn.zenvabex.bc.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * <p> 圆形Image,循环view </p>
 * <p> Description: 要求图片为圆形才能转得顺溜 </p>
 */
public class CircleImageView extends ImageView {

    /**
     * The handler binds to the Looper of the thread that builds the view, and its only job is to
     * call invalidate, so redraws happen on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == CIRCLE_IMAGE_VIEW_MESSAGE) {
                invalidate();
            }
        }
    };

    private int mArc;//旋转角度
    private boolean mIsStop;//是否停止绘制
    private int mMsgCount;
    private static final int INCREMENT = 3;
    private static final int DELAY_TIME = 10;

    public static final int CIRCLE_IMAGE_VIEW_MESSAGE = 1000;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rotating before super.onDraw makes the image itself draw rotated; on a 100x100 view the
        // pivot is (50, 50).
        canvas.rotate(mArc, getWidth() / 2, getHeight() / 2);
        super.onDraw(canvas);
    }

    public void setResource(int id) {
        // Only the first resource sticks, because later calls are ignored once a drawable exists.
        if (getDrawable() == null) {
            setImageDrawable(getResources().getDrawable(id));
        }
    }

    public void start() {
        mIsStop = false;
        mHandler.postDelayed(runnable, DELAY_TIME);
    }

    public void stop() {
        mIsStop = true;
        invalidate();
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mIsStop) {
                // Resetting to 0 makes the final redraw show the image upright.
                mArc = 0;
                mHandler.sendEmptyMessage(CIRCLE_IMAGE_VIEW_MESSAGE);
                mHandler.removeCallbacks(runnable);
            } else {
                mHandler.sendEmptyMessage(CIRCLE_IMAGE_VIEW_MESSAGE);
                // For example 357 + 3 gives 360, which wraps to 0, so one full turn takes 120
                // steps, or at least 1.2 s.
                mArc = (mArc + INCREMENT) % 360;
                mHandler.postDelayed(this, DELAY_TIME);
            }
        }
    };
}
