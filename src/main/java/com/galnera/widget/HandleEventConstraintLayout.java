/*
 * Touch surface over a video player that turns gestures into VerticalEventListener callbacks.
 * Single and double taps come from a GestureDetectorCompat. Vertical drags report a side (left or
 * right half of the screen) and a Y distance, and release or cancel reports onTouchEnd. The
 * OnTouchListener set in the constructor sees each event first: it feeds the detector and passes
 * the event to the player's surface container. Because it returns false, onTouchEvent then runs
 * the drag logic, using touchDownX/Y and touchStarted set on DOWN.
 */
package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GestureDetectorCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.widget.player.VideoPlayerLive;

public class HandleEventConstraintLayout extends ConstraintLayout {

    public static final String R = "HandleEventConstraintLayout";

    private static final int ANGLE_THRESHOLD = 45;
    private static final float EDGE_RATIO = 0.125F;

    private final int touchSlop;
    private final GestureDetectorCompat gestureDetector;
    private VerticalEventListener verticalListener;
    private VideoPlayerLive videoPlayer;
    protected boolean touchStarted = false;
    protected boolean fromLeftEdge = false;
    protected boolean fromRightEdge = false;
    private float touchDownX;
    private float touchDownY;

    public HandleEventConstraintLayout(Context context) {
        this(context, null);
    }

    public HandleEventConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HandleEventConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        GestureListener gestureListener = new GestureListener();
        gestureDetector = new GestureDetectorCompat(getContext(), gestureListener);
        gestureDetector.setOnDoubleTapListener(gestureListener);
        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (gestureDetector != null) {
                    gestureDetector.onTouchEvent(event);
                }
                if (videoPlayer == null) {
                    return false;
                }
                View playerContainer = videoPlayer.findViewById(com.galnera.R.id.surface_container);
                if (playerContainer != null) {
                    videoPlayer.onTouch(playerContainer, event);
                }
                return false;
            }
        });
    }

    /**
     * Angle of the movement from the horizontal axis, from 0 to 90 degrees. For example, dx 30 and
     * dy 40 give acos(30/50), about 53.1 degrees.
     */
    private double calculateAngle(float deltaX, float deltaY) {
        return Math.toDegrees(Math.acos(Math.abs(deltaX) / Math.hypot(deltaX, deltaY)));
    }

    public void setIVerticalEvent(VerticalEventListener verticalEvent) {
        this.verticalListener = verticalEvent;
    }

    public void setVideoPlayerLive(VideoPlayerLive videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                boolean result = false;
                touchStarted = true;
                touchDownX = event.getX();
                touchDownY = event.getY();
                // With a height of 800, the top band is y < 100 and the bottom band is y > 700. A
                // DOWN inside a band keeps the gesture only if the base handling claims it.
                // Anywhere else the method returns true, so later MOVE and UP events keep arriving
                // here.
                if (touchDownY < getMeasuredHeight() * EDGE_RATIO || touchDownY > getMeasuredHeight() * (1 - EDGE_RATIO)) {
                    result = super.onTouchEvent(event);
                } else {
                    result = true;
                    super.onTouchEvent(event);
                }
                return result;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (verticalListener != null) {
                    verticalListener.onTouchEnd();
                }
                return super.onTouchEvent(event);
            }

            case MotionEvent.ACTION_MOVE: {
                float currentX = event.getX();
                float currentY = event.getY();
                float deltaX = currentX - touchDownX;
                float deltaY = currentY - touchDownY;
                double deltaAngle = calculateAngle(deltaX, deltaY);
                // Distances run from the DOWN point, or for left-side drags from the last reported
                // Y. Moves inside the touch slop, or flatter than 45 degrees, never reach
                // handleVerticalDrag.
                boolean isVertical = Math.abs(deltaY) > Math.max(Math.abs(deltaX), touchSlop) && deltaAngle > ANGLE_THRESHOLD;
                if (isVertical) {
                    handleVerticalDrag(deltaX, deltaY, currentY);
                }
            }
            break;
        }
        return super.onTouchEvent(event);
    }

    protected void handleVerticalDrag(float deltaX, float deltaY, float currentY) {
        // In landscape the larger screen dimension is taken as the width, so the halfway split
        // follows the wide axis.
        int screenWidth = ScreenUtils.isLandscape() ? Math.max(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()) : ScreenUtils.getScreenWidth();
        // The side is chosen once per gesture, on the first vertical move, from where the finger
        // went down. It is kept even if the finger later crosses the middle.
        if (touchStarted) {
            fromLeftEdge = touchDownX < screenWidth * 0.5f;
            touchStarted = false;
        }
        fromRightEdge = !fromLeftEdge;

        if (fromLeftEdge) {
            boolean isLeftEdge = true;
            if (verticalListener != null) {
                verticalListener.onVerticalDrag(isLeftEdge, deltaY);
            }
            // Moving the reference Y makes each left-side callback carry only the change since the
            // previous one. Right-side callbacks keep the total distance from the DOWN point.
            touchDownY = currentY;
        }

        if (fromRightEdge) {
            boolean isRightEdge = false;
            if (verticalListener != null) {
                verticalListener.onVerticalDrag(isRightEdge, deltaY);
            }
        }
    }

    /**
     * Returning false has no effect here because the touch listener ignores the detector's result.
     */
    class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {

            if (verticalListener != null) {
                verticalListener.onSingleTap();
            }
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {

            if (verticalListener != null) {
                verticalListener.onDoubleTap2();
            }
            return false;
        }
    }

    public interface VerticalEventListener {
        void onVerticalDrag(boolean isLeft, float distance);

        void onTouchEnd();

        void onSingleTap();

        void onDoubleTap2();
    }
}
