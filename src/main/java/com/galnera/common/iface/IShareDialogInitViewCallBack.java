/*
 * Single-method callback that hands a View to call while a share dialog is being set up.
 */
package com.galnera.common.iface;

import android.view.View;

public interface IShareDialogInitViewCallBack {

    void call(View v);
}
