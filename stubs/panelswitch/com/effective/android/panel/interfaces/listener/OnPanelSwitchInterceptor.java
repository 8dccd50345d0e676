// Stands in for the click interceptor of PanelSwitchHelper 1.3.x: asked before a click on the
// view with the given id switches panels; true stops the switch.
package com.effective.android.panel.interfaces.listener;

public interface OnPanelSwitchInterceptor {

    boolean intercept(int viewId);
}
