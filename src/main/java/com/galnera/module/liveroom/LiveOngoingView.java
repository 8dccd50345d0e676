/*
 * Draws three rounded vertical bars side by side with mPaint. Their rectangles are built in
 * onSizeChanged from the view height and dp-converted widths, and onDraw only paints them, so
 * drawing relies on the size having been set first.
 */
package com.galnera.module.liveroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;

/**
 * Description:
 * 正在直播中
 */
public class LiveOngoingView extends View {

    private Paint mPaint;
    private long mSpeed = 1000;
    //小矩形的圆角半径
    private int mRadius = ConvertUtils.dp2px(2);
    //立柱矩形的宽度
    private int mRectWidth = ConvertUtils.dp2px(3);
    //总宽度
    private int mWidth;
    //总高度
    private int mHeight;
    //矩形1
    private RectF mRect1;
    //矩形2
    private RectF mRect2;
    //矩形3
    private RectF mRect3;
    private int mViewColor = R.color.red_ee2020;

    public LiveOngoingView(Context context) {
        this(context, null);
    }

    public LiveOngoingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveOngoingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint();
    }

    public void setSpeed(long speed) {
        this.mSpeed = speed;
    }

    public void setColor(int color) {
        this.mViewColor = color;
    }

    private void initStatus() {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Bars are inset by borderWidth on the left and top but by twice that at the bottom; with
        // 1dp borders, 3dp bars and 1dp gaps, mRect1 spans x 1 to 4dp, mRect2 5 to 8dp and mRect3
        // 9 to 12dp.
        int borderWidth = ConvertUtils.dp2px(1);
        int space = ConvertUtils.dp2px(1);
        // For a 20dp-high view each bar spans y 1dp to 18dp, because the bottom is getHeight()
        // minus twice borderWidth.
        mRect1 = new RectF(borderWidth, borderWidth, borderWidth + mRectWidth, getHeight() - 2 * borderWidth);
        mRect2 = new RectF(borderWidth + mRectWidth + space, borderWidth, borderWidth + mRectWidth + space + mRectWidth, getHeight() - 2 * borderWidth);
        // mRect3 sits to the right of mRect2, separated by the same gap.
        mRect3 = new RectF(borderWidth + 2 * (mRectWidth + space), borderWidth, borderWidth + 2 * (mRectWidth + space) + mRectWidth, getHeight() - 2 * borderWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Each bar is drawn with corners of radius mRadius (2dp) in both directions.
        canvas.drawRoundRect(mRect1, mRadius, mRadius, mPaint);
        canvas.drawRoundRect(mRect2, mRadius, mRadius, mPaint);
        canvas.drawRoundRect(mRect3, mRadius, mRadius, mPaint);
    }


    public void release() {

    }

    public void start() {

    }

    public void stop() {

    }
}
