// Stands in for PanelSwitchHelper 1.3.x OnEditFocusChangeListener: told when the input field of
// a panel switch layout gains or loses focus.
package com.effective.android.panel.interfaces.listener;

import android.view.View;

public interface OnEditFocusChangeListener {

    void onFocusChange(View view, boolean hasFocus);
}
