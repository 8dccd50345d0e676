/*
 * Tracks vertical finger movement as touch events pass through interception and hands each step's
 * Y change to an attached ExtraAppBarLayout through setMoveY. The base class still makes the
 * interception decision, so children receive the events as before.
 */
package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.galnera.widget.base.BaseConstraintLayout;

public class ExtraConstraintLayout extends BaseConstraintLayout {

    private ExtraAppBarLayout appBarLayout;

    /**
     * Y of the last DOWN or MOVE seen here, so each MOVE reports only the step since the previous
     * one. For example, DOWN at 200 then MOVE at 180 gives setMoveY(-20).
     */
    private float lastTouchY;

    public ExtraConstraintLayout(Context context) {

        super(context);
        initView();
    }

    public ExtraConstraintLayout(Context context, AttributeSet attrs) {

        super(context, attrs);
        initView();
    }

    private void initView() {


    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                lastTouchY = event.getY();
            }
            break;

            case MotionEvent.ACTION_MOVE: {
                float moveY = event.getY() - lastTouchY;
                lastTouchY = event.getY();
                if (appBarLayout != null) {
                    appBarLayout.setMoveY(moveY);
                }
            }
            break;

            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    public void setAppBarLayout(ExtraAppBarLayout appBarLayout) {

        this.appBarLayout = appBarLayout;
    }
}
