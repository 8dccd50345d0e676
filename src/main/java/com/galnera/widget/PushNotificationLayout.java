/*
 * Shows a pill holding a yes and a no text button for push updates. showNotification collapses the
 * inflated content to 40dp, widens it to 114dp over three seconds, waits five seconds, and then
 * slideOut moves it right and hides it. A tap on either button highlights that button, greys the
 * other and shows a short toast saying whether updates will or will no longer be pushed. The width
 * animation writes into the layoutParams field that initLayoutParams fills, so resetButtons must
 * run before each width animation.
 */
package com.galnera.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.Toasts;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;

/**
 * 推送通知布局
 */
public class PushNotificationLayout extends FrameLayout {

    private final String TAG = "PushNotificationLayout";

    private Context context;

    /**
     * Root of the inflated layout and the only child added to this frame; its width is what the
     * show animation changes.
     */
    private View pushView;

    private TextView yesView;

    private TextView noView;

    /**
     * Shared with updateWidth, which changes its width and reapplies it to pushView on every
     * animation frame.
     */
    private FrameLayout.LayoutParams layoutParams;

//    collapsedWidth：未展开时控件的宽度
//    expandedWidth：完全展开时控件的宽度
    private int collapsedWidth;

    private int expandedWidth;

    private String message;

    public PushNotificationLayout(@NonNull Context context) {
        this(context, null);
    }

    public PushNotificationLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PushNotificationLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @SuppressLint("InflateParams")
    private void initView(Context context) {
        this.context = context;
        collapsedWidth = Utils.dip2px(40f);
        expandedWidth = Utils.dip2px(114f);
        // Inflated without a parent, so the view has no layout params until addView gives it the
        // frame's defaults. initLayoutParams reads them, which is why resetButtons comes after
        // addView.
        pushView = LayoutInflater.from(context).inflate(R.layout.layout_push_notification_view, null);
        // If inflation yields nothing, the frame stays empty and the button fields stay null,
        // which updateButtons checks for.
        if (pushView == null) {
            return;
        }
        yesView = pushView.findViewById(R.id.tv_push_yes);
        noView = pushView.findViewById(R.id.tv_push_no);

        yesView.setOnClickListener(v -> {
            onYesClick(v);
        });
        noView.setOnClickListener(v -> {
            onNoClick(v);
        });
        addView(pushView);
        resetButtons();
    }

    /**
     * Passing true picks the yes button. The chosen button gets red text on a rounded white
     * background, and the other gets grey text on a transparent background.
     */
    private void updateButtons(boolean yes) {
        if (context == null || yesView == null || noView == null) {
            return;
        }
        if (yes) {
            ViewUtils.setTextColor(ThemeUtils.getColor(context, R.color.color_ee2222), yesView);
            ViewUtils.setBackground(ThemeUtils.getDrawable(context, R.drawable.bg_white_corners_10), yesView);
            ViewUtils.setTextColor(ThemeUtils.getColor(context, R.color.dn_content_13), noView);
            ViewUtils.setBackgroundResource(R.color.tranparnt, noView);
        } else {
            ViewUtils.setTextColor(ThemeUtils.getColor(context, R.color.color_ee2222), noView);
            ViewUtils.setBackground(ThemeUtils.getDrawable(context, R.drawable.bg_white_corners_10), noView);
            ViewUtils.setTextColor(ThemeUtils.getColor(context, R.color.dn_content_13), yesView);
            ViewUtils.setBackgroundResource(R.color.tranparnt, yesView);
        }
    }


    private void onYesClick(View view) {
        updateButtons(true);
        setPushStatus(true);
    }

    private void onNoClick(View view) {
        updateButtons(false);
        setPushStatus(false);
    }

    /**
     * Frame callback for the ofInt animator in showNotification, so the animated value is an
     * Integer. It does nothing until initLayoutParams has captured params.
     */
    private void updateWidth(ValueAnimator animation) {
        int width = (int) animation.getAnimatedValue();
        if (pushView != null) {
            if (layoutParams != null) {
                layoutParams.width = width;
                pushView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Returns both buttons to the unselected grey look and collapses the content back to 40dp, so
     * each showing starts narrow and unselected.
     */
    private void resetButtons() {
        ViewUtils.setTextColor(ThemeUtils.getColor(context, R.color.dn_content_13), yesView);
        ViewUtils.setBackgroundResource(R.color.tranparnt, yesView);
        ViewUtils.setTextColor(ThemeUtils.getColor(context, R.color.dn_content_13), noView);
        ViewUtils.setBackgroundResource(R.color.tranparnt, noView);
        initLayoutParams();
    }

    private void initLayoutParams() {
        if (pushView == null) {
            return;
        }
        // Keeps the reference for updateWidth, and setting the width here collapses the view
        // before the expand animation starts.
        layoutParams = (LayoutParams) pushView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = collapsedWidth;
        }
        pushView.setLayoutParams(layoutParams);
    }

    /**
     * Gives toast feedback only; no push state is stored here.
     */
    private void setPushStatus(boolean on) {
        if (on) {
            Toasts.showShort("将为您推送TA的更新消息");
        } else {
            Toasts.showShort("已取消给您推送TA的更新");
        }
    }

    /**
     * Slides the whole layout right by its expanded width over 300ms. On end it hides the view and
     * returns translationX to 0, so a later showNotification appears in its resting place.
     */
    public void slideOut() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", 0f, (float) expandedWidth);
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
                PushNotificationLayout.this.setVisibility(INVISIBLE);
                PushNotificationLayout.this.setTranslationX(0);
            }
        });
        animator.start();

    }


//    伸展动画
    public void showNotification(String message) {
        this.message = message;
        resetButtons();
        // Example: the content grows by 114 - 40 = 74dp over 3000ms. It grows fast at first and
        // slows toward the end because of the decelerate interpolator.
        ValueAnimator animator = ValueAnimator.ofInt(collapsedWidth, expandedWidth);
        animator.setDuration(3000L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            updateWidth(animation);
        });
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Made visible only when the animation starts, since slideOut left it invisible.
                PushNotificationLayout.this.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Holds the fully expanded state for five seconds before sliding out.
                App.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        slideOut();
                    }
                }, 5000);
            }
        });
        animator.start();
    }
}
