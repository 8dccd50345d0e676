// Stands in for the view-state listener of the app's FloatWindow 1.0.x copy: told when the user
// starts and stops dragging the float window, and when the window is tapped.
package com.yhao.floatwindow;

public interface ViewStateListener {

    void onMoving(boolean isMoving);

    void onClick();
}
