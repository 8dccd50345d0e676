/*
 * A callback with no arguments, run when some action happens.
 */
package com.galnera.listener;

public interface ActionCallback {

    void onAction();
}
