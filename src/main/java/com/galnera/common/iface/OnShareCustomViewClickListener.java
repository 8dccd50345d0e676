/*
 * Click callback with the same View-taking shape as View.OnClickListener, declared as its own
 * type.
 */
package com.galnera.common.iface;

import android.view.View;

public interface OnShareCustomViewClickListener {
    void onClick(View v);
}
