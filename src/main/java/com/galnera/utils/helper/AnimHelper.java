/*
 * Static helpers that start one-shot or repeating animations on a View. Most use ObjectAnimator on
 * view properties (alpha, translation, rotation, scale), and the two shake effects use a view
 * TranslateAnimation. Each method creates its own animator and starts it at once; none is returned
 * or stored, so nothing here can stop the repeating ones later. Most methods give a fixed value
 * (start and end, duration, interpolator); some take them as arguments. Only some methods check
 * the view for null first.
 */
package com.galnera.utils.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * 执行动画的工具类
 */
public class AnimHelper {

    /***
     * 渐入
     * @param targetView
     */
    public static void fadeIn(View targetView) {
        // Uses the default of 400 ms with no delay.
        AnimHelper.fadeIn(targetView, 400, 0);
    }

    /***
     * 渐入
     * @param targetView
     * @param duration 持续时间
     */
    public static void fadeIn(View targetView, long duration) {
        AnimHelper.fadeIn(targetView, duration, 0);
    }

    /***
     * 渐入
     * @param targetView
     * @param duration 持续时间
     * @param startDelay 延时
     */
    public static void fadeIn(View targetView, long duration, long startDelay) {
        if (targetView == null) return;
        // Always animates from alpha 0, whatever the current alpha is, so a view that is already
        // visible flashes to transparent first.
        ObjectAnimator oa = ObjectAnimator.ofFloat(targetView, "alpha", 0, 1f);
        oa.setDuration(duration);
        oa.setStartDelay(startDelay);
        oa.start();
    }

    /***
     * 渐出
     * @param targetView
     */
    public static void fadeOut(View targetView) {
        // Uses the default of 400 ms with no delay.
        AnimHelper.fadeOut(targetView, 400, 0);
    }

    /***
     * 渐出
     * @param targetView
     * @param duration 持续时间
     */
    public static void fadeOut(View targetView, long duration) {
        AnimHelper.fadeOut(targetView, duration, 0);
    }

    /***
     * 渐出
     * @param targetView
     * @param duration 持续时间
     * @param startDelay 延时
     */
    public static void fadeOut(View targetView, long duration, long startDelay) {
        if (targetView == null) return;
        // Ends at alpha 0 but leaves visibility unchanged, so the view still takes up layout space
        // and stays in the hierarchy.
        ObjectAnimator oa = ObjectAnimator.ofFloat(targetView, "alpha", 1, 0);
        oa.setDuration(duration);
        oa.setStartDelay(startDelay);
        oa.start();
    }

    /***
     * 横向平移
     */
    public static void translationX(View targetView, long duration, float startPosition, float endPosition) {
        if (targetView == null) return;
        // Positions are translationX offsets from the view's laid-out position, not absolute
        // coordinates; for example, 0 to -200 slides the view 200 px left of where it was laid
        // out.
        ObjectAnimator oa = ObjectAnimator.ofFloat(targetView, "translationX", startPosition, endPosition);
        oa.setDuration(duration);
        oa.start();
    }

    /***
     * 纵向平移
     */
    public static void translationY(View targetView, long duration, float startPosition, float endPosition) {
        if (targetView == null) return;
        ObjectAnimator oa = ObjectAnimator.ofFloat(targetView, "translationY", startPosition, endPosition);
        oa.setDuration(duration);
        oa.start();
    }

    /***
     * 纵向平移
     */
    public static void translationY(View targetView, long duration, float startPosition, float endPosition, Animator.AnimatorListener listener) {
        if (targetView == null) return;
        ObjectAnimator oa = ObjectAnimator.ofFloat(targetView, "translationY", startPosition, endPosition);
        oa.setDuration(duration);
        // The listener is added before start, so it also gets the start callback.
        oa.addListener(listener);
        oa.start();
    }

    /***
     * 纵向平移 加延迟方法
     */
    public static void translationY(View targetView, long duration, long delay, float startPosition, float endPosition) {
        if (targetView == null) return;
        ObjectAnimator oa = ObjectAnimator.ofFloat(targetView, "translationY", startPosition, endPosition);
        oa.setDuration(duration);
        // The delay is applied before the first frame, and until then the view keeps its current
        // translationY rather than jumping to startPosition.
        oa.setStartDelay(delay);
        oa.start();
    }

    /***
     * 原地顺时针旋转
     */
    public static void loadingRotation(View targetView) {
        // One full turn every 1500 ms; with infinite repeats and a linear interpolator the speed
        // stays constant and never eases at the joins between turns.
        ObjectAnimator animator = ObjectAnimator.ofFloat(targetView, "rotation", 0, 360);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    /**
     * 震动效果
     */
    public static void shakeAnim(View targetView) {
        // Offsets only the drawing by up to 10 px on X; the view's real position and translationX
        // do not change.
        Animation animation = new TranslateAnimation(0, 10, 0, 0);
        // CycleInterpolator(4) gives sin(2π·4·t), so over 400 ms the offset swings between -10 and
        // +10 px four times, about 100 ms per swing, and ends at 0.
        animation.setInterpolator(new CycleInterpolator(4.0f));
        animation.setDuration(400);
        targetView.startAnimation(animation);
    }

    /**
     * 箭头向上旋转效果。
     */
    public static void arrowUpAnim(View targetView) {
        // Turns from 0° to 180°; arrowDownAnim runs the same path in reverse, so alternating the
        // two calls flips an arrow back and forth.
        ObjectAnimator arrowUp = ObjectAnimator.ofFloat(targetView, "rotation", 0, 180);
        arrowUp.setDuration(400);
        arrowUp.setInterpolator(new AccelerateDecelerateInterpolator());
        arrowUp.start();
    }

    /**
     * 箭头向下旋转效果。
     */
    public static void arrowDownAnim(View targetView) {
        ObjectAnimator arrowUp = ObjectAnimator.ofFloat(targetView, "rotation", 180, 0);
        arrowUp.setDuration(400);
        arrowUp.setInterpolator(new AccelerateDecelerateInterpolator());
        arrowUp.start();
    }

    /**
     * 原地旋转角度的动画
     */
    public static void rotationAngle(View target, float angle, long time) {
        // Always starts from 0°, so calling this again while the view is already rotated snaps it
        // back to 0° first.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", 0, angle);
        animator.setDuration(time);
        animator.start();
    }

    /**
     * 原地旋转角度的动画
     */
    public static void rotationAngle(View target, float startAngle, float endAngle, long time) {
        // Takes an explicit start angle, so a caller can continue from the current angle without a
        // jump.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", startAngle, endAngle);
        animator.setDuration(time);
        animator.start();
    }

    /***
     * 网页刷新按钮旋转动画
     * @param refreshView
     */
    public static void webRefreshRotation(View refreshView) {
        if (refreshView == null) return;
        ObjectAnimator animator = ObjectAnimator.ofFloat(refreshView, "rotation", 0, 360);
        // One eased turn in 1200 ms; it does not repeat, so each refresh tap spins the view once.
        animator.setDuration(1200);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    /***
     * 用于移动错误效果抖动效果
     */
    public static void shakeAnimCycle(View targetView) {
        if (targetView == null) return;
        // Offset of up to ±12 px; 1.5 cycles over 320 ms ends at sin(3π) = 0, so the view comes
        // back to its place after a left-right-left motion.
        Animation animation = new TranslateAnimation(0, 12, 0, 0);
        animation.setInterpolator(new CycleInterpolator(1.5f));
        animation.setDuration(320);
        targetView.startAnimation(animation);
    }

    /***
     * 原地放大入场动画
     * @param targetView
     * @param duration
     */
    public static void scaleXYIn(View targetView, long duration) {
        // Starts from scale 0, so the view is invisibly small on the first frame whatever its
        // current scale is.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(targetView, "scaleX", 0.0f, 1.0f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(targetView, "scaleY", 0.0f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        animatorSet.setInterpolator(new DecelerateInterpolator()); //设置插值器
        animatorSet.play(animatorX).with(animatorY);//两个动画同时开始
        // The set's duration and interpolator apply to both child animators, so X and Y stay in
        // step.
        animatorSet.setDuration(duration);
        animatorSet.start();
    }

    /***
     * 原地缩小退场动画
     * @param targetView
     * @param duration
     */
    public static void scaleXYOut(View targetView, long duration) {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(targetView, "scaleX", 1.0f, 0.0f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(targetView, "scaleY", 1.0f, 0.0f);
        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        animatorSet.setInterpolator(new DecelerateInterpolator()); //设置插值器
        animatorSet.play(animatorX).with(animatorY);//两个动画同时开始
        animatorSet.setDuration(duration);
        // An AnimatorSet also calls onAnimationEnd after a cancel, so the view is hidden even when
        // the shrink is cut short.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Scale stays at 0 after this; making the view VISIBLE again alone will not show
                // it until its scale is reset, for example by scaleXYIn.
                targetView.setVisibility(View.GONE);
            }
        });
        animatorSet.start();
    }

    /**
     * 打招呼红色点左右摇摆
     */
    public static void notifyTransPointAnim(final View targetView) {
        // Posted on the view's own queue, so it runs on the main thread and pauses while the view
        // is detached.
        targetView.postDelayed(() -> {
            // Set inside the posted block so the view's width is read 3 s later, when layout has
            // normally happened; the pivot at the top center makes the dot swing from its top
            // edge.
            targetView.setPivotX(targetView.getWidth() / 2.0f);
            targetView.setPivotY(0);
            // Ten keyframes give nine linear steps of about 67 ms each in 600 ms, with a swing
            // that shrinks from 14° down to 6°.
            ObjectAnimator rotation = ObjectAnimator.ofFloat(targetView, "rotation", -14f, 0f, 14f, 0f, -14f, 0f, 10f, 0f, -6f, 0f);
            rotation.setInterpolator(new LinearInterpolator());
            rotation.setDuration(600);
            rotation.setRepeatCount(0);
            rotation.start();
            // Re-posts itself as soon as the animation starts, so the wiggle repeats every 3 s for
            // as long as the view's queue runs; each extra outside call starts another loop
            // alongside the first.
            notifyTransPointAnim(targetView);
        }, 3000);
    }


    /**
     * 点赞点击后放大缩小动画；
     */
    public static void scaleXYAnim(View targetView) {
        // Dips to 85% and back in one 400 ms pass, with both axes together.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(targetView, "scaleX", 1f, 0.85f, 1f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(targetView, "scaleY", 1f, 0.85f, 1f);
        AnimatorSet likeAnim = new AnimatorSet();
        likeAnim.setInterpolator(new DecelerateInterpolator());
        likeAnim.play(animatorX).with(animatorY);
        likeAnim.setDuration(400);
        likeAnim.start();
    }


    /**
     * 聊天红色八卦点左旋
     */
    public static void talkPointRotaLeftAnim(View targetView) {
        // Tilts 6° counterclockwise and back in 600 ms; talkPointRotaRightAnim is the mirror image
        // with +6°.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(targetView, "rotation", 0f, -6f, 0f);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setDuration(600);
        rotation.start();
    }

    /**
     * 聊天红色八卦点右旋
     */
    public static void talkPointRotaRightAnim(View targetView) {
        ObjectAnimator rotation = ObjectAnimator.ofFloat(targetView, "rotation", 0f, 6f, 0f);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setDuration(600);
        rotation.start();
    }

    /**
     * 视频icon闪动效果,模拟播放状态
     */
    public static void videoIconScanAnim(View targetView) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(targetView, "scaleX", 1f, 0.82f, 1f, 0.88f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(targetView, "scaleY", 1f, 0.82f, 1f, 0.88f, 1f);
        // Repeats without end; because the children never finish, the set itself never ends or
        // fires an end callback.
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet scanAnimatorSet = new AnimatorSet();//组合动画
        scanAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator()); //设置插值器
        scanAnimatorSet.play(scaleX).with(scaleY);//两个动画同时开始
        // The set's duration is applied to each child, so each 1→0.82→1→0.88→1 cycle takes 5 s,
        // about 1.25 s for each of its four steps.
        scanAnimatorSet.setDuration(5000);
        scanAnimatorSet.start();
    }
}
