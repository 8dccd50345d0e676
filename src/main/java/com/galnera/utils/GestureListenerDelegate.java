/*
 * Wires an Android GestureDetectorCompat onto a view and passes every recognised gesture on to a
 * caller-supplied SimpleOnGestureListener. setupGestureListener wraps the caller's listener in
 * GestureListener and registers that wrapper with the detector. It then installs a touch listener
 * on the view that feeds each MotionEvent to the detector. The wrapper calls the caller's
 * callbacks only for their side effects and answers the detector with the superclass default. Each
 * setup call replaces any touch listener already set on the view.
 */
package com.galnera.utils;

import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

public class GestureListenerDelegate {

    private GestureListenerDelegate() {

    }

    public static GestureListenerDelegate newInstance() {
        GestureListenerDelegate delegate = new GestureListenerDelegate();
        return delegate;
    }

    public void setupGestureListener(View view, GestureDetector.SimpleOnGestureListener listener) {
        GestureListener gestureListener = new GestureListener(listener);
        GestureDetectorCompat gestureDetectorCompat = new GestureDetectorCompat(
                view.getContext(), gestureListener
        );
        // Registers the wrapper for the double-tap, double-tap-event and confirmed single-tap
        // callbacks.
        gestureDetectorCompat.setOnDoubleTapListener(gestureListener);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                gestureDetectorCompat.onTouchEvent(motionEvent);
                // Returning false leaves the touch unconsumed, so the view's own touch handling
                // such as clicks still runs after the detector has seen the event.
                return false;
            }
        });
    }

   /**
    * Forwarding adapter: each override calls the wrapped listener when it is non-null, ignores
    * what it returns, and returns the SimpleOnGestureListener default.
    */
   static class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * May be null; every callback checks it first, so a null listener leaves only the default
         * behaviour.
         */
        GestureDetector.SimpleOnGestureListener listener;

       GestureListener(GestureDetector.SimpleOnGestureListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (listener != null) {
                listener.onSingleTapUp(e);
            }
            return super.onSingleTapUp(e);
        }


        @Override
        public void onLongPress(MotionEvent e) {
            if (listener != null) {
                listener.onLongPress(e);
            }
            super.onLongPress(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (listener != null) {
                listener.onScroll(e1, e2, distanceX, distanceY);
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (listener != null) {
                listener.onFling(e1, e2, velocityX, velocityY);
            }
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public void onShowPress(MotionEvent e) {
            if(listener != null) {
                listener.onShowPress(e);
            }
            super.onShowPress(e);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            if(listener != null) {
                listener.onDown(e);
            }
            return super.onDown(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if(listener != null) {
                listener.onDoubleTap(e);
            }
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            if(listener != null) {
                listener.onDoubleTapEvent(e);
            }
            return super.onDoubleTapEvent(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if(listener != null) {
                listener.onSingleTapConfirmed(e);
            }
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onContextClick(MotionEvent e) {
            // onContextClick exists on the listener only from API 23 (M), so on older devices the
            // forward is skipped and only the default result is returned.
            if(listener != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                listener.onContextClick(e);
            }
            return super.onContextClick(e);
        }
    }
}
