/*
 * Callback run when the menu closes; MenuPagerAdapter saves channel edits there.
 */
package com.galnera.module.menu;

public interface OnCloseListener {

    void onClose();
}
