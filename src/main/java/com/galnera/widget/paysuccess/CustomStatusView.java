/*
 * Draws one of three states inside a circle of the configured radius. Loading shows a spinning arc
 * that grows and shrinks; success traces the circle and then a tick; failure traces the circle and
 * then the two strokes of a cross. showSuccess and showFailure start an AnimatorSet that runs the
 * shared circle animator first and the mark animators after it. Each animator writes a 0..1
 * fraction into a field and invalidates, and onDraw turns the fractions into path segments through
 * PathMeasure. Loading uses no animator: onDraw advances its own angles and requests the next
 * frame.
 */
package com.galnera.widget.paysuccess;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.galnera.R;

/**
 * 表示 Loading / Failure / Success 的自定义控件
 */
public class CustomStatusView extends View {

    /** What the view draws: the spinning arc, the tick or the cross. */
    public enum Status {
        Loading, LoadSuccess, LoadFailure
    }
    // 画笔
    private Paint paint;
    // 路径测量工具
    private PathMeasure pathMeasure;
    // 圆形路径
    private Path circlePath;
    // 显示进度的路径
    private Path segmentPath;
    // 成功的 ✔路径段
    private Path checkPath;
    // 失败的 / 路径段
    private Path slashPath1;
    // 失败的 \ 路径段
    private Path slashPath2;
    // loading 动画起始的 angle
    private int startAngle = -90;
    // loading 动画起始的基准 angle
    private int baseAngle = -90;
    // loading 动画弧形的开口 angle
    private int sweepAngle = 120;
    // loading 时整个外圆的旋转角度
    private int rotateAngle = 0;
    // loading 状态的颜色
    private int loadingColor;
    // 成功状态的颜色
    private int successColor;
    // 失败状态的颜色
    private int failureColor;
    // 画笔的粗细
    private float strokeWidth;
    // 半径
    private float radius;
    // 当前控件的状态: Loading / Failure / Success
    private Status status;
    /**
     * This is the fraction of the circle outline drawn for success or failure. The tick and the
     * slashes start only once it is exactly 1.
     */
    private float progress;
    /**
     * These are the fractions of the tick and of the two cross strokes. The second stroke is drawn
     * only after the first reaches 1.
     */
    private float checkProgress;
    private float slashProgress1;
    private float slashProgress2;
    /**
     * Both result animations share this animator and chain their mark animators after it.
     */
    private ValueAnimator progressAnimator;

    public CustomStatusView(Context context) {
        this(context, null);
    }

    public CustomStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomStatusView, defStyleAttr, 0);
        // Attributes are read by index into the styleable array: 0 is the failure color, 1 the
        // success color, 2 the loading color, 3 the radius and 4 the stroke width. Missing values
        // fall back to the defaults given here.
        loadingColor = typedArray.getColor(2, ContextCompat.getColor(context,
                R.color.colorPrimary));
        successColor = typedArray.getColor(1, ContextCompat.getColor(context,
                R.color.white));
        failureColor = typedArray.getColor(0, ContextCompat.getColor(context,
                R.color.white));
        strokeWidth = typedArray.getDimension(4, 6f);
        radius = typedArray.getDimension(3, 100f);
        typedArray.recycle();
        initPaint();
        initPaths();
        initProgressAnimator();
    }

    private void initProgressAnimator() {
        progressAnimator = ValueAnimator.ofFloat(0, 1);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        paint = new Paint();
        paint.setColor(loadingColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * 初始化 Path
     */
    private void initPaths() {
        circlePath = new Path();
        pathMeasure = new PathMeasure();
        segmentPath = new Path();
        checkPath = new Path();
        slashPath1 = new Path();
        slashPath2 = new Path();
    }

    /**
     * 开始失败状态的动画
     */
    private void startFailAnimation() {
        ValueAnimator slashAnimator1 = ValueAnimator.ofFloat(0, 1);
        slashAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                slashProgress1 = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        ValueAnimator slashAnimator2 = ValueAnimator.ofFloat(0, 1);
        slashAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                slashProgress2 = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        AnimatorSet set = new AnimatorSet();
        // The order is circle, first stroke, second stroke. setDuration on the set gives each of
        // the three 500 ms, so the cross finishes about 1.5 s after the call.
        set.play(slashAnimator1).after(progressAnimator).before(slashAnimator2);
        set.setDuration(500);
        set.start();
    }

    /**
     * 开始成功状态的动画
     */
    private void startSuccessAnimation() {
        ValueAnimator checkAnimator = ValueAnimator.ofFloat(0, 1);
        checkAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                checkProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        AnimatorSet set = new AnimatorSet();
        // The tick animator starts when the circle animator ends, and each runs 500 ms.
        set.play(checkAnimator).after(progressAnimator);
        set.setDuration(500);
        set.start();
    }

    public void showFailure() {
        setStatus(Status.LoadFailure);
        startFailAnimation();
    }

    /**
     * One invalidate is enough here, because the loading branch of onDraw keeps requesting redraws
     * while the status stays Loading.
     */
    public void showLoading() {
        setStatus(Status.Loading);
        invalidate();
    }

    public void showSuccess() {
        setStatus(Status.LoadSuccess);
        startSuccessAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(getPaddingLeft(), getPaddingTop());
        if (status == Status.Loading) {
            paint.setColor(loadingColor);
            // The arc alternates two phases, 6 degrees a frame. While startAngle equals baseAngle,
            // the far end advances; a sweep of 120 reaches 300 after 30 frames. Then the start
            // advances and the sweep shrinks by the same step, so the far end holds still until
            // the sweep bottoms out at 18.
            if (startAngle == baseAngle) {
                sweepAngle += 6;
            }
            if (sweepAngle >= 300 || startAngle > baseAngle) {
                startAngle += 6;
                if (sweepAngle > 20) {
                    sweepAngle -= 6;
                }
            }
            // Once the start has moved more than 300 degrees, the cycle restarts from that point
            // with a 20-degree arc. For example, from -90 the start passes 210 at 216, which
            // becomes the new base.
            if (startAngle > baseAngle + 300) {
                baseAngle = startAngle = startAngle % 360;
                sweepAngle = 20;
            }
            // After the padding translate, the whole canvas also turns 4 degrees per frame around
            // the circle centre (radius, radius).
            rotateAngle += 4;
            canvas.rotate(rotateAngle, radius, radius);
            RectF rectF = new RectF(0, 0, radius * 2, radius * 2);
            canvas.drawArc(rectF, startAngle, sweepAngle, false, paint);
            invalidate();
        } else if (status == Status.LoadSuccess) {
            paint.setColor(successColor);
            // segmentPath is cleared only once per frame. Each later getSegment call appends to
            // it, so the circle segment is redrawn together with the tick.
            segmentPath.reset();
            circlePath.addCircle(getWidth() / 2, getWidth() / 2, radius, Path.Direction.CW);
            pathMeasure.setPath(circlePath, false);
            // The traced length is the total length times progress; for example, progress 0.5
            // draws half the circle.
            pathMeasure.getSegment(0, progress * pathMeasure.getLength(), segmentPath, true);
            canvas.drawPath(segmentPath, paint);
            // The exact comparison works because the animator ends on its final value, 1.
            if (progress == 1f) {
                // The tick corners are fractions of the width, with integer division applied
                // first. A width of 200 gives (75, 100), (100, 120) and (132, 80).
                checkPath.moveTo(getWidth() / 8 * 3, getWidth() / 2);
                checkPath.lineTo(getWidth() / 2, getWidth() / 5 * 3);
                checkPath.lineTo(getWidth() / 3 * 2, getWidth() / 5 * 2);
                pathMeasure.nextContour();
                pathMeasure.setPath(checkPath, false);
                pathMeasure.getSegment(0, checkProgress * pathMeasure.getLength(), segmentPath, true);
                canvas.drawPath(segmentPath, paint);
            }
        } else {
            paint.setColor(failureColor);
            segmentPath.reset();
            circlePath.addCircle(getWidth() / 2, getWidth() / 2, radius, Path.Direction.CW);
            pathMeasure.setPath(circlePath, false);
            pathMeasure.getSegment(0, progress * pathMeasure.getLength(), segmentPath, true);
            canvas.drawPath(segmentPath, paint);
            if (progress == 1) {
                // The first stroke runs from upper right to lower left; a width of 300 gives (200,
                // 100) to (100, 200).
                slashPath1.moveTo(getWidth() / 3 * 2, getWidth() / 3);
                slashPath1.lineTo(getWidth() / 3, getWidth() / 3 * 2);
                pathMeasure.nextContour();
                pathMeasure.setPath(slashPath1, false);
                pathMeasure.getSegment(0, slashProgress1 * pathMeasure.getLength(), segmentPath, true);
                canvas.drawPath(segmentPath, paint);
            }
            // The second stroke runs from upper left to lower right.
            if (slashProgress1 == 1) {
                slashPath2.moveTo(getWidth() / 3, getWidth() / 3);
                slashPath2.lineTo(getWidth() / 3 * 2, getWidth() / 3 * 2);
                pathMeasure.nextContour();
                pathMeasure.setPath(slashPath2, false);
                pathMeasure.getSegment(0, slashProgress2 * pathMeasure.getLength(), segmentPath, true);
                canvas.drawPath(segmentPath, paint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int width;
        // Without an exact size, the view wraps the circle: diameter plus one stroke width plus
        // padding. For example, radius 100, stroke 6 and no padding give 206.
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            width = widthSpecSize;
        } else {
            width = (int) (radius * 2 + strokeWidth + getPaddingLeft() + getPaddingRight());
        }

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int height;
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            height = heightSpecSize;
        } else {
            height = (int) (radius * 2 + strokeWidth + getPaddingTop() + getPaddingBottom());
        }
        setMeasuredDimension(width, height);
    }

    private void setStatus(Status loadFailure) {
        status = loadFailure;
    }
}
