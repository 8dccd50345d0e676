/*
 * Draws a push-preference toggle on a canvas rather than with child views. show expands a grey
 * rounded track from the right, highlights YES shortly after, and starts a five-second countdown
 * that calls dismiss. A tap on the left half means YES and on the right half NO. A changed choice
 * is reported to PushClickListener, the white bar slides to the other label, and dismissal follows
 * 100ms later. Repeating NO only dismisses, while repeating YES reports true again and then
 * dismisses. All coordinates are fixed in initView from dp sizes, and onDraw reads the fields that
 * the animators update.
 */
package com.galnera.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.base.App;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;

public class PushNotificationView extends View {

    private final String TAG = "PushNotificationView";

    private Context context;
//    barVisible：是否绘制白色条线和文字
    private boolean barVisible;
    /**
     * True from show until dismiss starts. dismiss returns early when it is false, so whichever
     * comes first, the countdown or a click, runs the slide-out.
     */
    private boolean showing;

    //    collapsedWidth：未展开时控件的宽度
//    expandedWidth：完全展开时控件的宽度
    private int collapsedWidth;

    private int expandedWidth;

//    midX：控件中心点的x坐标
//    centerY：控件中心点的y坐标
    private int midX;

    private int centerY;

//    edgeMargin：轨道线两端的边距
    private int edgeMargin;

    private int trackHeight;
//    thumbX：轨道线的起始x坐标
    private int thumbX;

//    barHalfHeight：白色条线的半高
    private int barHalfHeight;

//    barGap：白色条线距离边缘的间隙
    private int barGap;

//    barStartX：白色条线的起始x坐标
    private float barStartX;

//    barEndX：白色条线的结束x坐标
    private float barEndX;

//    barEndOffset：白色条线的初始结束x坐标
    private int barEndOffset;

//    barHeight：白色条线的高度
    private int barHeight;

    private PushClickListener pushClickListener;

    private PushSetAnimEndListener animEndListener;

    private Paint textPaint;

//    yesLabelX、yesLabelY：“YES”文本的x、y坐标
//    noLabelX、noLabelY：“NO”文本的x、y坐标
    private int yesLabelX, yesLabelY, noLabelX, noLabelY;

    private String yesLabel;

    private String noLabel;

//    pushOn：当前推送状态：true为YES，false为NO
    private boolean pushOn;

    /**
     * Five-second timer started after each expansion, whose end listener calls dismiss. It is
     * cancelled by dismiss, and on each new expansion it is stripped of listeners and replaced.
     */
    private ValueAnimator countdownAnimator;

    private Paint trackPaint;

    private Paint barPaint;

    public PushNotificationView(@NonNull Context context) {
        this(context, null);
    }

    public PushNotificationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PushNotificationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // New views start in the YES state.
        pushOn = true;
        initView(context);
    }

    private void initView(@NonNull Context context) {
        this.context = context;

        collapsedWidth = Utils.dip2px(40f);
        expandedWidth = Utils.dip2px(114f);
        // Worked values in dp: midX 57 splits the touch area, and centerY 12 is the middle of the
        // 24dp track. thumbX starts at 12 + (114 - 40) = 86, so with the round cap only the
        // rightmost 40dp of track (74..114) shows before expansion.
        midX = expandedWidth / 2;
        trackHeight = Utils.dip2px(24f);
        centerY = trackHeight / 2;
        edgeMargin = Utils.dip2px(12f);

        barGap = Utils.dip2px(2f);
        thumbX = edgeMargin + (expandedWidth - collapsedWidth);

        barEndOffset = Utils.dip2px(53f);

        // The bar is 4dp shorter than the track, leaving 2dp of track above and below it.
        barHeight = trackHeight - Utils.dip2px(4f);
        barHalfHeight = barHeight / 2;
        // Text baselines sit 4dp below centre, at y 16dp. YES starts at x 12dp inside the left bar
        // segment, and NO starts at 72dp inside the right one.
        yesLabelX = Utils.dip2px(12f);
        yesLabelY = centerY + Utils.dip2px(4f);
        noLabelX = Utils.dip2px(72f);
        noLabelY = yesLabelY;

        yesLabel = context.getString(R.string.push_set_get_push_yes);
        noLabel = context.getString(R.string.push_set_get_push_no);
        initPaints();
    }

    private void initPaints() {
        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setDither(true);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(Utils.dip2px(24f));
        trackPaint.setStrokeJoin(Paint.Join.ROUND);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);

        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setDither(true);
        barPaint.setStyle(Paint.Style.STROKE);
        // 20dp equals barHeight, so the white bar sits 2dp inside the track on each side.
        barPaint.setStrokeWidth(Utils.dip2px(20f));
        barPaint.setStrokeJoin(Paint.Join.ROUND);
        barPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint();

        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setTextSize(getResources().getDimension(R.dimen.push_notification_text_size));
    }

    /**
     * Its invalidate also redraws the start point written by updateBarStart, since both animators
     * run together for the same 300ms.
     */
    private void updateBarEnd(ValueAnimator animation) {
//        更新白色终点的坐标
        barEndX = (float) animation.getAnimatedValue();
        invalidate();
    }

    /**
     * Maps the expansion width 40..114dp to thumbX 86..12dp; for example, width 77 gives 114 - 77
     * + 12 = 49. The clamp keeps the left round cap from passing x 0.
     */
    private void updateThumbPosition(ValueAnimator animation) {
        //        更新滑块的坐标
        int width = (int) animation.getAnimatedValue();
        thumbX = expandedWidth - width + edgeMargin;
        if (thumbX < edgeMargin) {
            thumbX = edgeMargin;
        }
        invalidate();
    }

    private void updateBarStart(ValueAnimator animation) {
//        更新白色起点的坐标
        barStartX = (float) animation.getAnimatedValue();
    }

    private void setPushStatus(boolean on) {
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Called after pushOn already holds the new choice. The YES segment spans 12..53dp and the NO
     * segment 71..102dp (10 + 8 + 53 and 106 - 4). The target values hold the segment being left
     * and the start values the one being reached, and both animators run from target to start, so
     * the bar slides from the old label to the new one.
     */
    private void animateToggle() {
        float targetBarLeft;
        float targetBarRight;
        float startBarLeft;
        float startBarRight;
        int rightSpace = barEndOffset;
        if (pushOn) {
            startBarLeft = barHalfHeight + barGap;
            startBarRight = rightSpace;
            targetBarLeft = barHalfHeight + barGap * 4 + rightSpace;
            targetBarRight = rightSpace * 2 - barGap * 2;
        } else {
            targetBarLeft = barHalfHeight + barGap;
            targetBarRight = rightSpace;
            startBarLeft = rightSpace + barHalfHeight + barGap * 4;
            startBarRight = rightSpace * 2 - barGap * 2;
        }

        barStartX = startBarLeft;
        barEndX = startBarRight;
//       animBarLeft： 从只有开始条纹，渐变动画更新条纹坐标
//       animBarRight：结束条纹坐标终点位置
        ValueAnimator animBarLeft;
        ValueAnimator animBarRight;
        if (pushOn) {
            animBarLeft = ValueAnimator.ofFloat(targetBarLeft, startBarLeft);
            animBarRight = ValueAnimator.ofFloat(targetBarRight, startBarRight);
        } else {
            animBarLeft = ValueAnimator.ofFloat(targetBarLeft, startBarLeft);
            animBarRight = ValueAnimator.ofFloat(targetBarRight, startBarRight);
        }

        animBarLeft.setDuration(300);
        animBarLeft.setInterpolator(new DecelerateInterpolator());
        animBarLeft.addUpdateListener(animation -> {
            updateBarStart(animation);
        });
        animBarLeft.start();


        animBarRight.setDuration(300);
        animBarRight.setInterpolator(new DecelerateInterpolator());
        animBarRight.addUpdateListener(animation -> {
            updateBarEnd(animation);
        });
        // Dismissal waits for the end-point animator. Both animators share the same duration, so
        // the start point has arrived too.
        animBarRight.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
//                延迟0.1秒执行
                scheduleDismiss();
            }
        });
        animBarRight.start();
    }

    private void scheduleDismiss() {
//        延时0.1s之后进行隐藏动作。
        App.getHandler().postDelayed(this::dismiss, 100);
    }

    /**
     * Slides the view right by 1.5 times its expanded width (171dp) over 300ms. It then hides the
     * view, clears the translation and notifies animEndListener.
     */
    public void dismiss() {
        if (!showing) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", 0f, expandedWidth * 1.5f);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setVisibility(INVISIBLE);
                setTranslationX(0);
                if (animEndListener != null) {
                    animEndListener.onDismissed();
                }
            }
        });
        animator.start();
        // Cleared before the countdown is cancelled. cancel fires the countdown's end listener,
        // which calls dismiss again and now stops at the guard.
        showing = false;
        if (countdownAnimator != null) {
            countdownAnimator.cancel();
        }
    }

    public void setPushSetAnimEndListener(PushSetAnimEndListener pushSetAnimEndListener) {
        this.animEndListener = pushSetAnimEndListener;
    }

    /**
     * Called once the dismiss slide-out has finished and the view is invisible.
     */
    public interface PushSetAnimEndListener {
        void onDismissed();
    }

    public void setPushClickListener(PushClickListener listener) {
        this.pushClickListener = listener;
    }

    /**
     * Receives the id passed to show and the chosen state, where enabled is true for YES.
     */
    public interface PushClickListener {
        void onPushChanged(String pushId, boolean enabled);
    }

    private boolean touchDown;

    private String pushId;

    /**
     * Handles every touch here and returns true without calling super, so onTouchEvent and any
     * click listener on this view never run. A choice needs a DOWN before the UP, and CANCEL
     * clears it. Example: an UP at x 80dp, right of midX 57dp, while pushOn is true reports false,
     * switches to NO and animates the bar. The same tap while already NO only schedules dismissal.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDown = true;
                break;
            case MotionEvent.ACTION_UP:
                if (!touchDown) {
                    break;
                }
                float x = event.getX();
                if (x > midX) {
//                    点击取消
                    if (pushOn) {
                        if (pushClickListener != null) {
                            pushClickListener.onPushChanged(pushId, false);
                        }
                        pushOn = false;
                        barVisible = true;
                        animateToggle();
                        setPushStatus(false);
                    } else {
                        scheduleDismiss();
                    }
                } else {
                    if (!pushOn) {
//                    点击确定
                        if (pushClickListener != null) {
                            pushClickListener.onPushChanged(pushId, true);
                        }
                        pushOn = true;
                        barVisible = true;
                        animateToggle();
                        setPushStatus(true);
                    } else {
                        // Repeating YES still reports true before dismissing, unlike repeating NO.
                        if (pushClickListener != null) {
                            pushClickListener.onPushChanged(pushId, true);
                        }
                        scheduleDismiss();
                    }
                }
                touchDown = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                touchDown = false;
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The track is always drawn, but the bar and labels appear only once barVisible is set by
     * activatePush or a choice. The selected label is drawn red and the other grey, and NO takes
     * whatever colour its branch leaves on textPaint.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
//        绘制轨道
        trackPaint.setColor(ThemeUtils.getColor(getContext(), R.color.dn_gary_bg_4));
        canvas.drawLine(thumbX, centerY, expandedWidth - edgeMargin, centerY, trackPaint);
        if (!barVisible) {
            return;
        }

//        绘制动画
        barPaint.setColor(ThemeUtils.getColor(getContext(), R.color.dn_bg));
        // Drawn on the track centre line (barHalfHeight + barGap = 12dp). Round caps add 10dp on
        // each side, so the YES bar covers about 2..63dp.
        canvas.drawLine(barStartX, barHalfHeight + barGap, barEndX, barHalfHeight + barGap, barPaint);
        textPaint.setColor(ThemeUtils.getColor(getContext(), R.color.dn_content_13));
        if (pushOn) {
            textPaint.setColor(ThemeUtils.getColor(getContext(), R.color.color_ee2222));
            canvas.drawText(yesLabel, yesLabelX, yesLabelY, textPaint);
            textPaint.setColor(ThemeUtils.getColor(getContext(), R.color.dn_content_13));
        } else {
            textPaint.setColor(ThemeUtils.getColor(getContext(), R.color.dn_content_13));
            canvas.drawText(yesLabel, yesLabelX, yesLabelY, textPaint);
            textPaint.setColor(ThemeUtils.getColor(getContext(), R.color.color_ee2222));
        }
        canvas.drawText(noLabel, noLabelX, noLabelY, textPaint);
    }

    /**
     * pushId is kept for PushClickListener callbacks. The bar is hidden and placed on the YES
     * segment while the track expands over 300ms. When expansion ends, any earlier countdown loses
     * its listeners and is cancelled so it cannot dismiss this showing, and a fresh five-second
     * one starts.
     */
    public void show(String pushId) {
        this.pushId = pushId;
        barVisible = false;
        showing = true;
        barStartX = barHalfHeight + barGap;
        barEndX = barEndOffset;
        setVisibility(View.VISIBLE);

        ValueAnimator animator = ValueAnimator.ofInt(collapsedWidth, expandedWidth);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            updateThumbPosition(animation);
        });
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (countdownAnimator != null) {
                    countdownAnimator.removeAllListeners();
                    countdownAnimator.cancel();
                }
                countdownAnimator = ValueAnimator.ofInt(0, 1);
                countdownAnimator.setDuration(5000);
                countdownAnimator.addListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        dismiss();
                    }
                });
                countdownAnimator.start();
            }
        });
        animator.start();

//        模拟一个用户选中“Yes”按钮
        App.getHandler().postDelayed(() -> {
            activatePush();
        }, 250);
    }

    private void activatePush() {
        barVisible = true;
        pushOn = true;
        setPushStatus(true);
    }
}
