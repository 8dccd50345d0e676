/*
 * App bar layout that, in normalExtra mode, decides whether to intercept touches from three
 * things. These are a text view it has been given, the app bar state the caller sets, and the
 * direction of the last move. It declines to intercept while the text can still scroll down. It
 * also declines when the bar is expanded, the finger is not moving up and the text can scroll up.
 * In both cases it asks that nothing above intercept either, so the text view keeps the gesture.
 * In every other case, and outside normalExtra mode, the base class decides.
 */
package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.galnera.listener.AppBarStateListener.AppBarState;
import com.galnera.widget.base.BaseAppBarLayout;

public class ExtraAppBarLayout extends BaseAppBarLayout {

    private TextView contentView;
    private AppBarState appBarState;
    /**
     * Only a negative moveY counts as moving up; zero counts as not moving up.
     */
    private boolean movingUp;// 是否是向上滑动
    private boolean disallowingIntercept;// 标识是否已请求父布局不拦截
    private boolean normalExtra;

    public ExtraAppBarLayout(Context context) {
        super(context);
        init();
    }

    public ExtraAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
    }

    public void setContentView(TextView contentView) {
        this.contentView = contentView;
    }

    public void setAppBarState(AppBarState appBarState) {
        this.appBarState = appBarState;
    }

    //判断是否可以向上滚动
    private boolean canScrollUp() {
        // Without a text view both scroll checks are false, so interception falls to the base
        // class.
        if (contentView == null) {
            return false;
        }
        // True when the text is not at its top and can scroll back toward it.
        return contentView.canScrollVertically(-1);
    }

    //判断是否可以向下滚动
    private boolean canScrollDown() {
        if (contentView == null) {
            return false;
        }
        return contentView.canScrollVertically(1);
    }

    public void setMoveY(float moveY) {
        movingUp = moveY < 0;
    }

    private void allowIntercept() {
        // Only undoes a request this layout made, leaving other requests alone.
        if (disallowingIntercept) {
            requestDisallowInterceptTouchEvent(false);
            disallowingIntercept = false;
        }
    }

    private void disallowIntercept() {
        // On a ViewGroup this sets the flag on this layout too, so dispatch stops calling its
        // onInterceptTouchEvent until the next down clears the flag; the flag is also passed up to
        // the ancestors.
        requestDisallowInterceptTouchEvent(true);
        disallowingIntercept = true;
    }

    public void setNormalExtra(boolean normalExtra) {
        this.normalExtra = normalExtra;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Outside normalExtra mode the base class behaves unchanged.
        if (!normalExtra) {
            return super.onInterceptTouchEvent(ev);
        }
        if (canScrollDown()) {
            disallowIntercept();
            return false;
        } else {
            allowIntercept();
            boolean isExpanded = appBarState == AppBarState.EXPANDED;
            if (isExpanded && !movingUp && canScrollUp()) {
                disallowIntercept();
                return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

}
