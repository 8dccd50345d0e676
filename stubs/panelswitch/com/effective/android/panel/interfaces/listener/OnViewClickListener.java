// Stands in for PanelSwitchHelper 1.3.x OnViewClickListener: told of a click on the input field
// or on a view that opens a panel, before the panel switches.
package com.effective.android.panel.interfaces.listener;

import android.view.View;

public interface OnViewClickListener {

    void onViewClick(View view);
}
