// Stands in for PanelSwitchHelper 1.3.x OnPanelChangeListener: told whether the keyboard, a
// panel or nothing is open below the input, and of a panel's size when it opens.
package com.effective.android.panel.interfaces.listener;

import com.effective.android.panel.view.panel.IPanelView;

public interface OnPanelChangeListener {

    void onKeyboard();

    void onNone();

    void onPanel(IPanelView panel);

    void onPanelSizeChange(IPanelView panel, boolean portrait, int oldWidth, int oldHeight, int width, int height);
}
