// Stands in for PanelSwitchHelper 1.3.x OnKeyboardStateListener: told when the soft keyboard
// shows or hides, with its height.
package com.effective.android.panel.interfaces.listener;

public interface OnKeyboardStateListener {

    void onKeyboardChange(boolean visible, int height);
}
