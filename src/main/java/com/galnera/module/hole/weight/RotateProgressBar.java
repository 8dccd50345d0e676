/*
 * Draws a horizontal rounded bar split between a left and a right colour, each side's share taken
 * from two point counts, and turns taps near either end into votes. An ACTION_DOWN inside an 80 dp
 * end zone runs performLeftClick or performRightClick. Each of these adjusts the counts,
 * recomputes leftRatio and rightRatio in updateRatios, animates them with ValueAnimators that
 * redraw the view, and plays a two-leg swing animation. A repeat tap on the same side enters a fun
 * mode in which only the displayed counts grow, until a Handler message sent 800 ms after the last
 * such tap restores the real counts. Long presses reuse that Handler to repeat clicks every 50 ms.
 */
package com.galnera.module.hole.weight;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.listener.AnimationEndListener;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.utils.LogUtil;
/**
 * 左右两侧占比的圆角进度条
 *
 */

public class RotateProgressBar extends View implements View.OnTouchListener
{
    /* 占比更新模式 */
    public static final int MODE_NORMAL      = 1000;
    /**
     * updateRatios tests only MODE_LEFT_CLICK and MODE_RIGHT_CLICK, and only while forFunClick is
     * set; outside fun mode every mode takes the count-based path.
     */
    public static final int MODE_SET_COUNTS  = 1001;
    public static final int MODE_LEFT_CLICK  = 1002;
    public static final int MODE_RIGHT_CLICK = 1003;
    public static final int MODE_REFRESH     = 1004;
    
    /* 背景默认圆角 */
    private static float DEFAULT_CORNER_RADIUS = 100;
    
    /**
     * Passed as the end or start value of the swing animations: the left swing goes 0 to
     * -SCALE_FACTOR and back, the right swing 0 to +SCALE_FACTOR and back.
     */
    private static final float SCALE_FACTOR = 2f;
    
    /**
     * Sent with FUN_RESTORE_DELAY after each fun-mode click; it is removed and re-sent on every
     * such click, so fun mode ends 800 ms after the last one.
     */
    private static final int  MSG_RESTORE_FUN = 1008;
    /**
     * Base time in ms: each swing leg lasts this long, click ratio animations last twice it (200
     * ms) and refresh or restore animations four times it (400 ms).
     */
    private static final int  ANIM_DURATION   = 100;
    private static final int  MSG_LONG_CLICK  = 1009;
    /**
     * Used by onMeasure for any dimension whose spec is not EXACTLY.
     */
    private static final int  DEFAULT_WIDTH   = 900;
    private static final int  FUN_RESTORE_DELAY = 800;
    
    private static final int   DEFAULT_HEIGHT     = 150;
    private static final float DEFAULT_TEXT_SIZE  = 14;  //文字大小
    private static final int   DEFAULT_TEXT_COLOR = Color.WHITE;   //文字颜色
    private static final int   DEFAULT_LEFT_COLOR = Color.RED;   //左边进度条颜色
    private static final int   DEFAULT_RIGHT_COLOR = Color.BLUE; //右边进度条颜色
    private static final float DEFAULT_STROKE_WIDTH = 5;  //进度条宽度
    
    /**
     * These four are static, so computeMetrics overwrites them on every measure and the most
     * recently measured instance sets the bounds for all instances.
     */
    private static float minLeftRatio  = 0.2f;
    private static float maxLeftRatio  = 0.8f;
    private static float minRightRatio = 0.1f;
    private static float maxRightRatio = 0.9f;
    /**
     * Period in ms between repeated MSG_LONG_CLICK messages while longPressing stays true.
     */
    private static final int LONG_CLICK_INTERVAL = 50;
    
    
    /* 自定义属性 */
    private int   backgroundColor; //粗背景色
    /**
     * readAttributes always runs from init and overwrites this with the attribute value or 5.
     */
    private float padding = 10;  //内边距
    private float cornerRadius; //圆角
    private String leftText;
    private String rightText;
    /**
     * Both margins are likewise overwritten by readAttributes, with 0 when the attribute is
     * absent.
     */
    private int leftTextMargin = 66;   //左边文字横向边距 px
    private int rightTextMargin = 66;   //右边文字横向边距 px
    private float textSize;
    private int   textColor;
    private int   leftColor;
    private int   rightColor;
    
    
    /* 点数计算 */
    private float leftRatio = 0.5f;
    private float rightRatio = 0.5f;
    /**
     * Start values of the next animateRatios call; the frame callbacks and setPointCounts keep
     * them equal to what is on screen.
     */
    private float animLeftRatio;
    private float animRightRatio;
    /**
     * Displayed counts, which also include fun-mode clicks; restoreFunMode resets them to the real
     * counts.
     */
    private int pointNumberLeft; //左边观点数量
    private int pointNumberRight;//右边观点数量
    /**
     * Counts without fun-mode clicks; these alone drive the ratios outside fun mode and are
     * reported through onPointCountChanged.
     */
    private int pointNumberRealLeft; //真实左边观点数量
    private int pointNumberRealRight;//真实观点数量
    
    
    /* 状态辨识 */
    private boolean hasLeftFlag;  //表明左侧之前有过一次点击
    private boolean hasRightFlag;
    /**
     * True from restoreFunMode until its 400 ms left-ratio animation ends; both click handlers
     * ignore clicks meanwhile.
     */
    private boolean funRestoring;
    private boolean longPressing;
    /**
     * While true, updateLeftPoints and updateRightPoints leave the real counts alone and
     * updateRatios uses the additive fun formula.
     */
    private boolean forFunClick;
    /**
     * A fun click on one side blocks clicks on the other side until restoreFunMode clears both
     * flags.
     */
    private boolean leftFunClicked;
    private boolean rightFunClicked;
    /**
     * X of the last ACTION_DOWN; the long-press loop keeps using it, so the zone is fixed at the
     * moment of the press.
     */
    private float touchX;
    
    
    /* 画笔 */
    private final int thresholdDp = 60;
    private Paint  paint;
    private Paint.FontMetrics fontMetrics;
    private RectF  leftRect;
    private RectF  rightRect;
    private RectF  centerRect;
    /**
     * Created lazily on the first click of each side, with the pivot taken from the view size at
     * that moment, and reused afterwards.
     */
    private BaseBinder leftSwingIn;
    private BaseBinder leftSwingBack;
    private BaseBinder rightSwingIn;
    private BaseBinder rightSwingBack;
    
    /* 计数控制 */
    private float  barWidth; //柱形的总宽度
    /**
     * Half of the inner bar height, which is the extra length that lets a progress rectangle's
     * rounded end reach past the split point.
     */
    private float  halfRoundWidth; //一半圆环宽度
    
    private OnRpbClickListener onRpbClickListener;
    
    
    /**
     * Every constructor funnels into init, which reads attributes, builds the paint and rectangles
     * and registers the view as its own touch listener.
     */
    public RotateProgressBar(Context context) {
        super(context);
        init(null);
    }
    
    public RotateProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }
    
    public RotateProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }
    
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RotateProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }
    
    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 80 dp at density 1.33
     * gives 106.4 + 0.5 = 106.9, so 106.
     */
    private int dpToPx(Context context, float dpVal)
    {
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }
    
    /**
     * Left zone is the first 80 dp from the left edge; in views narrower than 160 dp the zones
     * overlap and callers test the left zone first, so it wins.
     */
    public boolean isInLeftZone()
    {
        return touchX <= dpToPx(getContext(), 80);
    }
    
    public boolean isInRightZone()
    {
        return touchX >= (getMeasuredWidth() - dpToPx(getContext(), 80));
    }
    
    /**
     * These adjust only the real counts and leave ratios and drawing unchanged; refreshPoints
     * applies them.
     */
    public void increaseRealLeft()
    {
        pointNumberRealLeft++;
    }
    
    public void decreaseRealLeft()
    {
        pointNumberRealLeft--;
        if (pointNumberRealLeft < 0) pointNumberRealLeft = 0;
    }
    
    public void increaseRealRight()
    {
        pointNumberRealRight++;
    }
    
    public void decreaseRealRight()
    {
        pointNumberRealRight--;
        if (pointNumberRealRight < 0) pointNumberRealRight = 0;
    }
    
    /**
     * Zero until the first onMeasure, because only computeMetrics sets it.
     */
    public float getHalfRoundWidth()
    {
        return halfRoundWidth;
    }
    
    public float getLeftRatio()
    {
        return leftRatio;
    }
    
    public int getPointNumberLeft()
    {
        return pointNumberLeft;
    }
    
    public int getPointNumberRealLeft()
    {
        return pointNumberRealLeft;
    }
    
    public int getPointNumberRealRight()
    {
        return pointNumberRealRight;
    }
    
    public int getPointNumberRight()
    {
        return pointNumberRight;
    }
    
    public float getRightRatio()
    {
        return rightRatio;
    }
    
    /**
     * onFunClick receives true from performLeftClick and false from performRightClick, plus both
     * side flags as they stood before that click.
     */
    public interface OnRpbClickListener
    {
        /**
         * 左侧或右侧被点击
         */
        void onFunClick(boolean fun, boolean hasLeftFun, boolean hasRightFun);
        
        /**
         * Called by refreshPoints and restoreFunMode with the real counts.
         */
        void onPointCountChanged(int pointNumberRealLeft, int pointNumberRealRight);
    }
    
    /**
     * 开始长按
     */
    public void startLongPress()
    {
        // Sends the first repeat at once; each message re-posts itself until ACTION_UP or
        // ACTION_CANCEL clears longPressing. A press outside both zones keeps looping without
        // clicking.
        longPressing = true;
        handler.sendEmptyMessage(MSG_LONG_CLICK);
    }
    
    /**
     * Created with the no-argument constructor, so messages run on the looper of the thread that
     * built the view.
     */
    @SuppressLint("HandlerLeak") private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_RESTORE_FUN:
                    restoreFunMode();
                    break;
                case MSG_LONG_CLICK:
                    // Stops the loop once the finger has lifted, dropping any pending repeat.
                    if (!longPressing) {
                        handler.removeMessages(MSG_LONG_CLICK);
                        return;
                    }
                    if (isInLeftZone()) {
                        performLeftClick();
                    }
                    else if (isInRightZone()) {
                        performRightClick();
                    }
                    LogUtil.d("RPBView", "MESSAGE_LONG_CLICK-->>");
                    // Re-posted after each step, so a held press clicks roughly every 50 ms, and
                    // updateRatios uses the larger long-press step.
                    handler.sendEmptyMessageDelayed(MSG_LONG_CLICK, LONG_CLICK_INTERVAL);
                    break;
                default:
                    break;
            }
        }
    };
    
    /**
     * Recomputes ratios from the real counts and animates them over 400 ms; the end of that
     * animation also clears funRestoring.
     */
    public void refreshPoints()
    {
        updateRatios(MODE_REFRESH);
        animateRatios(true);
        
        if (onRpbClickListener != null) {
            onRpbClickListener.onPointCountChanged(pointNumberRealLeft, pointNumberRealRight);
        }
    }
    
    /**
     * 设置左右两侧计数点
     *
     * @param left
     * @param right
     */
    public void setPointCounts(int left, int right)
    {
        // Sets displayed and real counts alike and redraws at once without animation.
        pointNumberLeft = left;
        pointNumberRealLeft = left;
        pointNumberRight = right;
        pointNumberRealRight = right;
        updateRatios(MODE_SET_COUNTS);
        invalidate();
        
        // Syncing the start values afterwards makes the next animation begin from these ratios
        // instead of jumping back to older frames.
        animLeftRatio = leftRatio;
        animRightRatio = rightRatio;
    }
    
    /**
     * 更新点数
     *
     * @param added true 增加，false 减少
     */
    public void updateLeftPoints(boolean added)
    {
        // Displayed count always moves by one; the real count moves only outside fun mode. Both
        // are floored at 0, e.g. real 0 and a removal stays 0.
        if (added) {
            pointNumberLeft++;
            if (!forFunClick) pointNumberRealLeft++;
        }
        else {
            pointNumberLeft--;
            if (!forFunClick) {
                pointNumberRealLeft--;
                if (pointNumberRealLeft < 0) pointNumberRealLeft = 0;
            }
        }
        if (pointNumberLeft < 0) pointNumberLeft = 0;
    }
    
    /**
     * 恢复娱乐模式
     */
    public void restoreFunMode()
    {
        // Copying the real counts over the displayed ones discards every fun-mode increment.
        // hasLeftFlag and hasRightFlag stay set, so the next click on the same side enters fun
        // mode again.
        pointNumberLeft = pointNumberRealLeft;
        pointNumberRight = pointNumberRealRight;
        LogUtil.d("RPBView", "恢复娱乐模式点击-->> start");
        // forFunClick must be cleared before updateRatios so that the count-based path is taken.
        forFunClick = false;
        leftFunClicked = false;
        rightFunClicked = false;
        // Blocks both click handlers until the 400 ms animation started below finishes.
        funRestoring = true;
        updateRatios(MODE_REFRESH);
        animateRatios(true);
        
        if (onRpbClickListener != null) {
            onRpbClickListener.onPointCountChanged(pointNumberRealLeft, pointNumberRealRight);
        }
        LogUtil.d("RPBView", "恢复娱乐模式点击-->> end");
    }
    
    public void updateRightPoints(boolean added)
    {
        if (added) {
            pointNumberRight++;
            if (!forFunClick) pointNumberRealRight++;
        }
        else {
            pointNumberRight--;
            if (!forFunClick) {
                pointNumberRealRight--;
                if (pointNumberRealRight < 0) pointNumberRealRight = 0;
            }
        }
        if (pointNumberRight < 0) pointNumberRight = 0;
    }
    
    /**
     * 获得跟手临界点宽度
     */
    public float getThresholdWidth()
    {
        // In fun mode the threshold shrinks to just the padding.
        if (forFunClick) {
            return padding;
        }
        // E.g. padding 10, 60 dp = 180 px and halfRoundWidth 65 give 10 + 180 - 65 = 125 px.
        return padding + dpToPx(getContext(), thresholdDp) - halfRoundWidth;
    }
    
    @Override
    protected void onDraw(Canvas canvas)
    {
        // Background first, then the smaller side as a full-width bar, then the larger side as a
        // progress rectangle over it, so only the smaller side's share of the base bar stays
        // visible.
        super.onDraw(canvas);
        
        drawBackground(canvas);
        
        // Equal ratios fall to the else branch: a full right bar with the left progress drawn over
        // it.
        if (leftRatio < rightRatio) {
            drawLeftBar(canvas);
            drawLeftText(canvas);
            
            drawRightProgress(canvas);
            drawRightText(canvas);
        }
        else {
            drawRightBar(canvas);
            drawRightText(canvas);
            
            drawLeftProgress(canvas);
            drawLeftText(canvas);
        }
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The superclass result is replaced below; only the spec modes and sizes are used.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        
        // Each dimension that is not EXACTLY falls back on its own to 900 or 150 px, ignoring an
        // AT_MOST limit.
        if (widthMode != MeasureSpec.EXACTLY) {
            widthSize = DEFAULT_WIDTH;
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            heightSize = DEFAULT_HEIGHT;
        }
        
        // computeMetrics reads getMeasuredWidth and getMeasuredHeight, so it must run after
        // setMeasuredDimension.
        setMeasuredDimension(widthSize, heightSize);
        computeMetrics();
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // Clicks fire on ACTION_DOWN only; a touch between the zones does nothing.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                
                if (isInLeftZone()) {
                    performLeftClick();
                }
                else if (isInRightZone()) {
                    performRightClick();
                }
                
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                LogUtil.d("RPBView", "ACTION_UP ACTION_CANCEL-->>");
                longPressing = false;
                break;
        }
        // Returning false leaves the event to the view's own onTouchEvent.
        return false;
    }
    
    public boolean isLongPressing()
    {
        return longPressing;
    }
    
    /**
     * Writing the frame into both fields keeps the next animation's start value on what is
     * displayed.
     */
    private void onLeftRatioAnimated(ValueAnimator animator)
    {
        animLeftRatio = (Float) animator.getAnimatedValue();
        leftRatio = animLeftRatio;
        // While the fun bound is hit exactly, the frame is not redrawn.
        if (isFunThresholdReached()) return;
        invalidate();
    }
    
    /**
     * No invalidate here; both animators run for the same time, so the left animator's redraws
     * also show this value.
     */
    private void onRightRatioAnimated(ValueAnimator animator)
    {
        animRightRatio = (Float) animator.getAnimatedValue();
        rightRatio = animRightRatio;
    }
    
    /**
     * 执行左侧点击处理
     */
    private void performLeftClick()
    {
        // Ignored while the other side is in fun mode or a restore animation runs.
        if (rightFunClicked || funRestoring) return;
        // After a right click, a left click first takes that right point back, so one vote moves
        // between sides.
        if (hasRightFlag) {
            updateRightPoints(false);
        }
        // A second consecutive left click enters fun mode. For example, real counts 3 and 3, first
        // tap: left becomes 4 (real 4). Second tap: displayed left becomes 5 while the real count
        // stays 4.
        if (hasLeftFlag) {
            forFunClick = true;
            leftFunClicked = true;
            handler.removeMessages(MSG_RESTORE_FUN);
            handler.sendEmptyMessageDelayed(MSG_RESTORE_FUN, FUN_RESTORE_DELAY);
        }
        // Runs after forFunClick may have been set, so on a fun click only the displayed count
        // grows.
        updateLeftPoints(true);
        updateRatios(MODE_LEFT_CLICK);

        // The listener sees the flags of the previous click, because they are updated only at the
        // end.
        if(onRpbClickListener != null)  onRpbClickListener.onFunClick(true,hasLeftFlag,hasRightFlag);
        animateRatios(false);
        startLeftSwingIn();
        
        // The side flags are updated last, after the listener, animation and swing.
        if (hasRightFlag) hasRightFlag = false;
        hasLeftFlag = true;
    }
    
    /**
     * 执行右侧点击处理
     */
    private void performRightClick()
    {
        if (leftFunClicked || funRestoring) return;
        if (hasLeftFlag) {
            updateLeftPoints(false);
        }
        if (hasRightFlag) {
            forFunClick = true;
            rightFunClicked = true;
            handler.removeMessages(MSG_RESTORE_FUN);
            handler.sendEmptyMessageDelayed(MSG_RESTORE_FUN, FUN_RESTORE_DELAY);
        }
        updateRightPoints(true);
        updateRatios(MODE_RIGHT_CLICK);
    
        if(onRpbClickListener != null)  onRpbClickListener.onFunClick(false,hasLeftFlag,hasRightFlag);
        animateRatios(false);
        startRightSwingIn();
        if (hasLeftFlag) hasLeftFlag = false;
        hasRightFlag = true;
    }
    
    /**
     * 开始Swing动画
     */
    private void startLeftSwingIn()
    {
        if (leftSwingIn == null) {
            // The pivot uses integer halves of the current width and height.
            leftSwingIn = new BaseBinder(0, -SCALE_FACTOR, getWidth() / 2, getHeight() / 2, 0, false);
            leftSwingIn.setDuration(ANIM_DURATION);
            // Keeps the end state of the swing-in until the swing-back starts.
            leftSwingIn.setFillAfter(true);
            leftSwingIn.setInterpolator(new LinearInterpolator());
            // Chains the second leg, so one click plays in and back, 100 ms each.
            leftSwingIn.setAnimationListener(new AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animation animation)
                {
                    startLeftSwingBack();
                }
            });
        }
        startAnimation(leftSwingIn);
    }
    
    /**
     * 开始Swing动画
     */
    private void startLeftSwingBack()
    {
        if (leftSwingBack == null) {
            // Mirrors leftSwingIn, going from -SCALE_FACTOR back to 0.
            leftSwingBack = new BaseBinder(-SCALE_FACTOR, 0, getWidth() / 2, getHeight() / 2, 0, false);
            leftSwingBack.setDuration(ANIM_DURATION);
            leftSwingBack.setFillAfter(true);
            leftSwingBack.setInterpolator(new LinearInterpolator());
        }
        startAnimation(leftSwingBack);
    }
    
    /**
     * 开始Swing动画
     */
    private void startRightSwingIn()
    {
        if (rightSwingIn == null) {
            // Same as the left swing with the sign reversed.
            rightSwingIn = new BaseBinder(0, SCALE_FACTOR, getWidth() / 2, getHeight() / 2, 0, false);
            rightSwingIn.setDuration(ANIM_DURATION);
            rightSwingIn.setFillAfter(true);
            rightSwingIn.setInterpolator(new LinearInterpolator());
            rightSwingIn.setAnimationListener(new AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animation animation)
                {
                    startRightSwingBack();
                }
            });
        }
        startAnimation(rightSwingIn);
    }
    
    /**
     * 开始Swing动画
     */
    private void startRightSwingBack()
    {
        if (rightSwingBack == null) {
            rightSwingBack = new BaseBinder(SCALE_FACTOR, 0, getWidth() / 2, getHeight() / 2, 0, false);
            rightSwingBack.setDuration(ANIM_DURATION);
            rightSwingBack.setFillAfter(true);
            rightSwingBack.setInterpolator(new LinearInterpolator());
        }
        startAnimation(rightSwingBack);
    }
    
    private void computeMetrics()
    {
        // Example: width 900, height 150, padding 10, density 3 gives barWidth 880 and
        // halfRoundWidth (150 - 20) / 2 = 65.
        barWidth = getMeasuredWidth() - padding * 2; //总宽度
        halfRoundWidth = (getMeasuredHeight() - padding * 2) / 2;
        // Continuing the example: (180 + 65) / 880 ≈ 0.278, so count-based ratios stay within
        // 0.278..0.722.
        minLeftRatio = (dpToPx(getContext(), thresholdDp) + halfRoundWidth) / (getMeasuredWidth() - padding * 2);
        // Continuing: 65 / 880 ≈ 0.074, so fun-mode ratios may reach 0.074..0.926.
        minRightRatio = halfRoundWidth / (getMeasuredWidth() - padding * 2);
        maxLeftRatio = 1 - minLeftRatio;
        maxRightRatio = 1 - minRightRatio;
    }
    
    private void clampRatios(float maxV, float minV)
    {
        // Applies the same bounds to both sides; with min equal to 1 - max, clamping one side to
        // max and the other to min keeps their sum at 1.
        if (leftRatio > maxV) {
            leftRatio = maxV;
            LogUtil.d("RPBView", "左侧达到最大阈值-->>重置-->>" + leftRatio);
        }
        if (rightRatio < minV) {
            rightRatio = minV;
        }
        if (rightRatio > maxV) {
            rightRatio = maxV;
            LogUtil.d("RPBView", "右侧达到最大阈值-->>重置-->>" + rightRatio);
        }
        if (leftRatio < minV) {
            leftRatio = minV;
        }
    }
    
    private void updateRatios(int mode)
    {
        // Fun mode grows the clicked side by a tenth of the other side (a fifth while long
        // pressing) and sets the other side to the remainder. E.g. 0.5 / 0.5 gives 0.55 / 0.45.
        if (forFunClick) {
            if (mode == MODE_LEFT_CLICK) {
                float delta = rightRatio / (!longPressing ? 10 : 5);
                LogUtil.d("RPBView", "fun--娱乐点击Left--增量Ratio-->>" + delta);
                leftRatio += delta;
                rightRatio = 1 - leftRatio;
            }
            if (mode == MODE_RIGHT_CLICK) {
                float delta = leftRatio / (!longPressing ? 10 : 5);
                LogUtil.d("RPBView", "fun--娱乐点击Right--增量Ratio-->>" + delta);
                rightRatio += delta;
                leftRatio = 1 - rightRatio;
            }
            LogUtil.d("RPBView", "fun--娱乐点击--左侧占比--------->>" + leftRatio);
            LogUtil.d("RPBView", "fun--娱乐点击--右侧占比--------->>" + rightRatio);
            // Fun clicks are bounded by the wider right-ratio limits.
            clampRatios(maxRightRatio, minRightRatio);
            return;
        }
        
        // Counts path, e.g. real 3 and 1 give 0.75 and 0.25, clamped below to 0.722 and 0.278 in
        // the computeMetrics example.
        int number = pointNumberRealLeft + pointNumberRealRight;
        // With no points at all the bar splits evenly and is not clamped.
        if (number == 0) {
            leftRatio = 0.5f;
            rightRatio = 0.5f;
            return;
        }
        LogUtil.d("RPBView", "number--总的观点数量-->>" + number);
        LogUtil.d("RPBView", "number--左侧的观点数量-->>" + pointNumberRealLeft);
        LogUtil.d("RPBView", "number--右侧的观点数量-->>" + pointNumberRealRight);
        leftRatio = pointNumberRealLeft / (float) number;
        rightRatio = pointNumberRealRight / (float) number;
        if (leftRatio >= 1) leftRatio = 1;
        if (rightRatio >= 1) rightRatio = 1;
        LogUtil.d("RPBView", "左侧观点占比-->>" + leftRatio);
        LogUtil.d("RPBView", "右侧观点占比-->>" + rightRatio);
        
        // Count-based ratios use the narrower left-ratio limits, which keep 60 dp plus half the
        // bar height from each end.
        clampRatios(maxLeftRatio, minLeftRatio);
    }
    
    //-------------------------------------------------Draw Start---------------------------------------------------
    private void drawLeftBar(Canvas canvas)
    {
        paint.setColor(leftColor);
        // Fills the whole inner rectangle inside the padding.
        leftRect.top = leftRect.left = padding;
        leftRect.bottom = getMeasuredHeight() - padding;
        leftRect.right = getMeasuredWidth() - padding;
        canvas.drawRoundRect(leftRect, cornerRadius, cornerRadius, paint);
    }
    
    private void drawRightBar(Canvas canvas)
    {
        paint.setColor(rightColor);
        rightRect.top = padding;
        rightRect.right = getMeasuredWidth() - padding;
        rightRect.bottom = getMeasuredHeight() - padding;
        rightRect.left = padding;
        canvas.drawRoundRect(rightRect, cornerRadius, cornerRadius, paint);
    }
    
    private void drawBackground(Canvas canvas)
    {
        paint.setColor(backgroundColor);
        // left and top are never set and stay at 0, so the background covers the full view with
        // the fixed corner radius.
        centerRect.right = getMeasuredWidth();
        centerRect.bottom = getMeasuredHeight();
        // The corner radius is DEFAULT_CORNER_RADIUS, not the cornerRadius attribute.
        canvas.drawRoundRect(centerRect, DEFAULT_CORNER_RADIUS, DEFAULT_CORNER_RADIUS, paint);
    }
    
    private void drawLeftProgress(Canvas canvas)
    {
        paint.setColor(leftColor);
        leftRect.top = padding;
        leftRect.left = padding;
        leftRect.bottom = getMeasuredHeight() - padding;
        float halfWidth = (getMeasuredHeight() - padding * 2) / 2;
        // Ends halfWidth past the split point so the rounded end reaches into the other side, e.g.
        // 880 × 0.5 + 10 + 65 = 515 against a split at 450.
        leftRect.right = (getMeasuredWidth() - padding * 2) * leftRatio + padding + halfWidth;
        canvas.drawRoundRect(leftRect, cornerRadius, cornerRadius, paint);
    }
    
    private void drawLeftText(Canvas canvas)
    {
        paint.setColor(textColor);
        paint.getFontMetrics(fontMetrics);
        float centerY = getMeasuredHeight() / 2;
        // Subtracting (top + bottom) / 2 centres the glyphs vertically, e.g. top -40 and bottom 10
        // give a baseline 15 px below centerY.
        float baseLine = centerY - fontMetrics.top - (fontMetrics.bottom - fontMetrics.top) / 2;
        // Nothing is drawn for a null or empty text.
        if (ObjectUtils.isNotEmpty(leftText))
            canvas.drawText(leftText, padding + leftTextMargin, baseLine, paint);
    }
    
    private void drawRightProgress(Canvas canvas)
    {
        paint.setColor(rightColor);
        rightRect.top = padding;
        rightRect.right = getMeasuredWidth() - padding;
        rightRect.bottom = getMeasuredHeight() - padding;
        float halfWidth = (getMeasuredHeight() - padding * 2) / 2;
        // Mirror of drawLeftProgress, e.g. 880 × 0.5 + 10 - 65 = 385.
        rightRect.left = (getMeasuredWidth() - padding * 2) * (1 - rightRatio) + padding - halfWidth;
        canvas.drawRoundRect(rightRect, cornerRadius, cornerRadius, paint);
    }
    
    private void drawRightText(Canvas canvas)
    {
        paint.setColor(textColor);
        paint.getFontMetrics(fontMetrics);
        float centerY = getMeasuredHeight() / 2;
        float baseLine = centerY - fontMetrics.top - (fontMetrics.bottom - fontMetrics.top) / 2;
        if (ObjectUtils.isNotEmpty(rightText)) {
            float textWidth = paint.measureText(rightText);
            // Right-aligns the text: its end sits rightTextMargin plus padding from the right
            // edge.
            canvas.drawText(rightText, getMeasuredWidth() - textWidth - rightTextMargin - padding, baseLine, paint);
        }
    }
    //-------------------------------------------------Draw End---------------------------------------------------
    
    private void readAttributes(AttributeSet attrs)
    {
        // The numeric indices are positions in the R.styleable.RotateProgressBar array and must
        // match its order.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.RotateProgressBar);
        backgroundColor = array.getInt(0, Color.WHITE);
        // Also runs with null attrs, so padding becomes 5 unless the attribute is set.
        padding = array.getDimension(1, 5);
        cornerRadius = array.getDimension(8, DEFAULT_CORNER_RADIUS);
        
        leftText = array.getString(3);
        rightText = array.getString(6);
        leftTextMargin = (int) array.getDimension(4, 0);
        rightTextMargin = (int) array.getDimension(7, 0);
        // The (int) cast truncates the size to whole pixels.
        textSize = (int) array.getDimension(10, DEFAULT_TEXT_SIZE);
        textColor = array.getColor(9, DEFAULT_TEXT_COLOR);
        leftColor = array.getColor(2, DEFAULT_LEFT_COLOR);
        rightColor = array.getColor(5, DEFAULT_RIGHT_COLOR);
        
        // The TypedArray is recycled after all values have been read.
        array.recycle();
    }
    
    private void init(AttributeSet attrs)
    {
        readAttributes(attrs);
        
        // One Paint serves every draw call; each draw method sets its colour first, and the text
        // size is set only here.
        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        
        fontMetrics = new Paint.FontMetrics();
        
        leftRect = new RectF();
        rightRect = new RectF();
        centerRect = new RectF();
        
        // Registers the view as its own listener, so onTouch receives every event.
        setOnTouchListener(this);
    }
    
    private void animateRatios(boolean shortAnim)
    {
        // Animates from the last displayed value to the target now in leftRatio; after the first
        // frame, leftRatio holds frames, not the target.
        ValueAnimator animator = ValueAnimator.ofFloat(animLeftRatio, leftRatio);
        // 400 ms for refresh and restore, 200 ms for clicks.
        animator.setDuration(shortAnim ? ANIM_DURATION * 4 : ANIM_DURATION * 2);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> onLeftRatioAnimated(animation));
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                // Only the left animator clears funRestoring, and only for the long animations
                // that restoreFunMode and refreshPoints start.
                if (shortAnim) funRestoring = false;
            }
        });
        animator.start();
    
        // The right animator gets the same duration as the left one, only with the condition
        // written the other way round.
        animator = ValueAnimator.ofFloat(animRightRatio, rightRatio);
        animator.setDuration(!shortAnim ? ANIM_DURATION * 2 : ANIM_DURATION * 4);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> onRightRatioAnimated(animation));
        animator.start();
    }
    
    private boolean isFunThresholdReached()
    {
        // Exact float equality holds when clampRatios has set a side to maxRightRatio and the
        // animator reaches its end value.
        return getForFunClick() && (leftRatio == maxRightRatio || rightRatio == maxRightRatio);
    }
    
    public boolean getForFunClick()
    {
        return forFunClick;
    }
    
    public void setForFunClick(boolean forFunClick)
    {
        // Setting this from outside switches updateRatios and the point updaters between the fun
        // and count paths.
        this.forFunClick = forFunClick;
    }
    
    public boolean getHasLeftFlag()
    {
        return hasLeftFlag;
    }
    
    public void setHasLeftFlag(boolean hasLeftFlag)
    {
        // Decides whether the next left click enters fun mode and whether the next right click
        // takes a left point back.
        this.hasLeftFlag = hasLeftFlag;
    }
    
    public boolean getHasRightFlag()
    {
        return hasRightFlag;
    }
    
    public void setHasRightFlag(boolean hasRightFlag)
    {
        this.hasRightFlag = hasRightFlag;
    }
    
    public void setLeftText(String leftText)
    {
        // Takes effect at the next draw; no invalidate is issued.
        this.leftText = leftText;
    }
    
    public void setOnRpbClickListener(OnRpbClickListener onRpbClickListener)
    {
        this.onRpbClickListener = onRpbClickListener;
    }
    
    public void setRightText(String rightText)
    {
        this.rightText = rightText;
    }
}
