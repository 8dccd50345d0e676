/*
 * Lets a caller switch scrolling on or off for an implementing view.
 */
package com.galnera.module.choicev2.overlay;

public interface IPermissionScrollable {

    void setScrollable(boolean scrollable);
}
