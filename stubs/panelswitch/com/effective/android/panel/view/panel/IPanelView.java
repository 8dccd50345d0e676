// Stands in for PanelSwitchHelper 1.3.x IPanelView: a panel that opens below the input in place
// of the keyboard when the view bound to it is clicked.
package com.effective.android.panel.view.panel;

public interface IPanelView {

    /** Id of the view whose click opens this panel, or View.NO_ID. */
    int getBindingTriggerViewId();
}
