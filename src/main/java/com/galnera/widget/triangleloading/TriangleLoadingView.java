/*
 * Draws a stroked triangle whose look follows a three-state status. In progress state it traces
 * the outline from the top vertex in proportion to a 0–100 value and raises the alpha with it. In
 * loading state it draws the whole outline at full opacity while an ObjectAnimator spins the view,
 * and in finished state it draws the closed outline. onSizeChanged places the vertices and
 * rotation pivot inside the padding, and onDraw picks a drawing method from mStatus. The show
 * methods change status on the calling thread, while the post methods queue the same change on the
 * view's message queue.
 */
package com.galnera.widget.triangleloading;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Build;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.IntRange;

import com.galnera.R;
import com.galnera.widget.base.DnView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TriangleLoadingView extends DnView implements BaseBinder {

    private static final int DEFAULT_SIZE_DP = 48;
    /**
     * Stroke width in dp used when the paint_stroke_width attribute is absent.
     */
    private static final int DEFAULT_STROKE_DP = 2;
    /**
     * Milliseconds for one full turn of the loading spin unless animate_duration overrides it.
     */
    private static final int DEFAULT_DURATION = 1000;
    @ColorInt
    private static final int DEFAULT_COLOR = 0xFF000000;

    private Paint mPaint;
    /**
     * Outline corners set in onSizeChanged: index 0 is the top middle, 1 the bottom left and 2 the
     * bottom right, each inset by the stroke width from the padding.
     */
    private Point[] mVertexPoints;
    /**
     * Rotation pivot for the loading spin, set in onSizeChanged.
     */
    private Point mCenterPoint;
    /**
     * Created lazily by whichever draw method runs first and reused across frames.
     */
    private Path mPath;
    private float mStrokeWidth;
    private int mDuration;
    /**
     * One of the LoadingStatus values; onDraw chooses its drawing method from it.
     */
    private int mStatus = LoadingStatus.STATUS_PROGRESS;
    /**
     * Outline progress from 0 to 100, read only in STATUS_PROGRESS, where it sets both the traced
     * length and the alpha.
     */
    @IntRange
    private int mProgress;

    /**
     * Infinite spin started by showLoading and ended by stopAnimation or on detach.
     */
    private ObjectAnimator mAnimator;

    public TriangleLoadingView(Context context) {
        this(context, null);
    }

    public TriangleLoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TriangleLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Builds the paint and point objects that every draw and size callback relies on.
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TriangleLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; at density 2.75, 2 dp gives 5.5
     * + 0.5 = 6 px.
     */
    private int dpToPx(float dp) {
        return (int) (getContext().getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    /**
     * Appends to mPath the part of the outline that progress covers, splitting 0–100 into three
     * edges of 33 steps each: apex to bottom left, bottom left to bottom right, then bottom right
     * back to the apex. Edges before the current one are added whole, and the current one is cut
     * at its fraction; 100 or more closes the full triangle. With vertices (50,2), (2,98), (98,98)
     * and progress 50, the path is the left edge plus a bottom segment ending at x = 2 + 96 * 17 /
     * 33, about 51.5.
     */
    private void updatePath() {
        mPath.moveTo(mVertexPoints[0].x, mVertexPoints[0].y);
        if (mProgress <= 33) {
            // The int product is divided by a float, so the fraction keeps its decimals.
            float x = mVertexPoints[0].x - (mVertexPoints[0].x - mVertexPoints[1].x) * mProgress / 33f;
            float y = mVertexPoints[0].y + (mVertexPoints[1].y - mVertexPoints[0].y) * mProgress / 33f;
            mPath.lineTo(x, y);
        } else if (mProgress > 33 && mProgress <= 66) {
            mPath.lineTo(mVertexPoints[1].x, mVertexPoints[1].y);
            float x = mVertexPoints[1].x + (mVertexPoints[2].x - mVertexPoints[1].x) * ((mProgress - 33) / 33f);
            float y = mVertexPoints[1].y;
            mPath.lineTo(x, y);
        } else if (mProgress > 66 && mProgress < 100) {

            mPath.lineTo(mVertexPoints[1].x, mVertexPoints[1].y);
            mPath.lineTo(mVertexPoints[2].x, mVertexPoints[2].y);

            // The last edge runs up from the bottom right toward the apex, so both coordinates
            // move back toward vertex 0.
            float x = mVertexPoints[2].x - (mVertexPoints[2].x - mVertexPoints[0].x) * ((mProgress - 66) / 33f);
            float y = mVertexPoints[2].y - (mVertexPoints[2].y - mVertexPoints[0].y) * ((mProgress - 66) / 33f);
            mPath.lineTo(x, y);
        } else {
            mPath.lineTo(mVertexPoints[1].x, mVertexPoints[1].y);
            mPath.lineTo(mVertexPoints[2].x, mVertexPoints[2].y);
            mPath.close();
        }
    }

    /**
     * 绘制完成状态的三角形
     */
    private void drawFilledTriangle(Canvas canvas) {
        if (mPath == null) {
            mPath = new Path();
        }
        // The paint keeps the STROKE style set in init, so the closed path is drawn as an outline
        // at whatever alpha the paint last had.
        mPath.moveTo(mVertexPoints[0].x, mVertexPoints[0].y);
        mPath.lineTo(mVertexPoints[1].x, mVertexPoints[1].y);
        mPath.lineTo(mVertexPoints[2].x, mVertexPoints[2].y);

        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }

    /**
     * 绘制旋转加载状态的不透明三角形
     */
    private void drawOpaqueTriangle(Canvas canvas) {
        if (mPath == null) {
            mPath = new Path();
        }
        // Forces full opacity on every loading frame, whatever alpha was set earlier.
        setPaintAlpha(255);
        mPath.moveTo(mVertexPoints[0].x, mVertexPoints[0].y);
        mPath.lineTo(mVertexPoints[1].x, mVertexPoints[1].y);
        mPath.lineTo(mVertexPoints[2].x, mVertexPoints[2].y);

        mPath.close();
        canvas.drawPath(mPath, mPaint);

    }

    /**
     * 按下拉进度绘制三角形
     */
    private void drawProgressTriangle(Canvas canvas) {

        if (mPath == null) {
            mPath = new Path();
        } else {
            // Reset is required because updatePath only appends; a reused path would otherwise
            // keep the previous frame's segments.
            mPath.reset();
        }
        // Integer math: progress 50 gives 255 * 50 / 100 = 127.
        setPaintAlpha(255 * mProgress / 100);
        updatePath();
        canvas.drawPath(mPath, mPaint);
    }

    /**
     * Reads color, stroke width and duration from the TriangleLoadingView styleable and builds the
     * paint and points, the same steps init performs.
     */
    private void readAttributes(AttributeSet attrs) {
        Context context = getContext();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TriangleLoadingView);
        final int paintColor = typedArray.getColor(R.styleable.TriangleLoadingView_paint_color, DEFAULT_COLOR);
        mStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.TriangleLoadingView_paint_stroke_width, dpToPx(DEFAULT_STROKE_DP));
        mDuration = typedArray.getInt(R.styleable.TriangleLoadingView_animate_duration, DEFAULT_DURATION);
        typedArray.recycle();

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.SQUARE);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setColor(paintColor);
        mVertexPoints = new Point[3];
        mVertexPoints[0] = new Point();
        mVertexPoints[1] = new Point();
        mVertexPoints[2] = new Point();
        mCenterPoint = new Point();
    }

    /**
     * EXACTLY uses the given size. AT_MOST takes the 48dp default capped by the spec size, and
     * UNSPECIFIED takes the 48dp default.
     */
    private int measureDimension(int measureSpec) {
        int result;
        int defaultSize = dpToPx(DEFAULT_SIZE_DP);
        int specSize = MeasureSpec.getSize(measureSpec);
        int specMode = MeasureSpec.getMode(measureSpec);

        switch (specMode) {
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(defaultSize, specSize);
                break;
            case MeasureSpec.UNSPECIFIED:
                result = defaultSize;
                break;
            default:
                result = 0;
                break;
        }

        return result;
    }

    /**
     * Changes only the paint, so a caller that wants the change on screen must also invalidate.
     */
    public void setPaintAlpha(@IntRange(from = 0, to = 255) int alpha) {
        mPaint.setAlpha(alpha);
    }

    /**
     * Source-retained holder of the int status constants used by mStatus and getStatus.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LoadingStatus {

        int STATUS_PROGRESS = 0;
        int STATUS_LOADING = 1;
        int STATUS_FINISHED = 2;
    }

    @Override
    public void postProgress(@IntRange(from = 0, to = 100) final int progress) {
        // Runs showProgress later on the UI thread, after work already queued there.
        post(new Runnable() {
            @Override
            public void run() {
                showProgress(progress);
            }
        });
    }

    @Override
    public void postFinished() {
        post(new Runnable() {
            @Override
            public void run() {
                showFinished();
            }
        });
    }

    @Override
    public void postLoading() {
        post(new Runnable() {
            @Override
            public void run() {
                showLoading();
            }
        });
    }

    @Override
    public void showFinished() {
        // stopAnimation resets the status to progress, so the finished status must be set after
        // it.
        stopAnimation();
        mStatus = LoadingStatus.STATUS_FINISHED;
        invalidate();
    }

    @Override
    public void showProgress(@IntRange(from = 0, to = 100) int progress) {
        // Ending an ObjectAnimator applies its end value, rotation 0, so the triangle is drawn
        // upright again.
        stopAnimation();
        mStatus = LoadingStatus.STATUS_PROGRESS;
        mProgress = progress;
        invalidate();
    }

    @Override
    public void showLoading() {
        // Status and alpha are set before the animator starts, so the spinning frames draw the
        // whole opaque outline.
        mStatus = LoadingStatus.STATUS_LOADING;
        setPaintAlpha(255);
        invalidate();
        // Rotation falls from 360 to 0 each cycle, and the pivot holders keep the pivot on
        // mCenterPoint; mDuration is read here, so setDuration only affects spins started later.
        PropertyValuesHolder rotate = PropertyValuesHolder.ofFloat("rotation", 360F, 0F);
        PropertyValuesHolder pivotx = PropertyValuesHolder.ofFloat("pivotX", mCenterPoint.x);
        PropertyValuesHolder pivoty = PropertyValuesHolder.ofFloat("pivotY", mCenterPoint.y);
        setPivotX(mCenterPoint.x);
        setPivotY(mCenterPoint.y);
        mAnimator = ObjectAnimator.ofPropertyValuesHolder(this, rotate, pivotx, pivoty);
        mAnimator.setDuration(mDuration);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        mAnimator.setRepeatMode(ObjectAnimator.RESTART);
        mAnimator.start();
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        super.init(context, attrs);
        // Defaults apply when the XML omits an attribute: black paint, a 2 dp stroke and 1000 ms
        // per turn.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TriangleLoadingView);
        final int paintColor = typedArray.getColor(R.styleable.TriangleLoadingView_paint_color, DEFAULT_COLOR);
        mStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.TriangleLoadingView_paint_stroke_width, dpToPx(DEFAULT_STROKE_DP));
        mDuration = typedArray.getInt(R.styleable.TriangleLoadingView_animate_duration, DEFAULT_DURATION);
        typedArray.recycle();

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setDither(true);
        // With stroke style, every state draws only the outline and never a fill.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.SQUARE);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setColor(paintColor);
        mVertexPoints = new Point[3];
        mVertexPoints[0] = new Point();
        mVertexPoints[1] = new Point();
        mVertexPoints[2] = new Point();
        mCenterPoint = new Point();
    }

    public int getStatus() {
        return mStatus;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the infinite spin when the view leaves the window; mStatus is left unchanged.
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.end();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mStatus == LoadingStatus.STATUS_PROGRESS) {
            drawProgressTriangle(canvas);
        } else if (LoadingStatus.STATUS_LOADING == mStatus) {
            drawOpaqueTriangle(canvas);
        } else if (LoadingStatus.STATUS_FINISHED == mStatus) {
            drawFilledTriangle(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int width = measureDimension(widthMeasureSpec);
        final int height = measureDimension(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int width = getWidth();
        int height = getHeight();
        int strokeWidth = (int) mStrokeWidth;

        // Apex x is the middle of the content area: width 100 with left padding 10 and right
        // padding 20 gives (100 - 20 + 10) >> 1 = 45.
        mVertexPoints[0].x = (width - paddingRight + paddingLeft) >> 1;
        mVertexPoints[0].y = paddingTop + strokeWidth;
        mVertexPoints[1].x = paddingLeft + strokeWidth;
        mVertexPoints[1].y = height - paddingBottom - strokeWidth;
        mVertexPoints[2].x = width - paddingRight - strokeWidth;
        mVertexPoints[2].y = height - paddingBottom - strokeWidth;

        mCenterPoint.x = mVertexPoints[0].x;
        // Two thirds of paddingTop + height - paddingBottom in integer math: height 100 with no
        // padding gives 66, which matches the vertices' mean y of (2 + 98 + 98) / 3 for a 2 px
        // stroke.
        mCenterPoint.y = (paddingTop + height - paddingBottom) * 2 / 3;
    }

    public void stopAnimation() {
        // Also returns the status to progress, so later position updates map the pull to outline
        // progress again.
        mStatus = LoadingStatus.STATUS_PROGRESS;
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.end();
        }
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public void setPaintColor(@ColorInt int color) {
        // Ignores the call until init has built the paint.
        if (mPaint == null) {
            return;
        }
        mPaint.setColor(color);
        invalidate();
    }
}
