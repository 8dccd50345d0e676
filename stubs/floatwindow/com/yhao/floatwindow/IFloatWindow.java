// Stands in for FloatWindow 1.0.x IFloatWindow (as the app's copy of the library has it): one
// overlay window holding a view, which can be shown, hidden, moved and dragged.
package com.yhao.floatwindow;

import android.view.MotionEvent;

public interface IFloatWindow {

    void show();

    void hide();

    boolean isShow();

    void updateX(int x);

    void updateY(int y);

    /** While disabled the window does not react to touches. */
    void setEnable(boolean enabled);

    /** Moves the window back to the place its builder gives. */
    void reset();

    /** Opens the system screen that grants drawing over other apps, if it is not granted yet. */
    void requestPermission();

    /** Files the window under another tag. */
    void setTag(String tag);

    /** Lets the window drag itself by a touch on its view (a view may pass its touches on). */
    void handleTouchEvent(MotionEvent event);

    /** Whether the current (or last) touch gesture drags the window rather than taps it. */
    boolean isDragging();
}
