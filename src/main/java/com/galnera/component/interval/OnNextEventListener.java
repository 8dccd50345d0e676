/*
 * Single-method callback invoked when the next event fires.
 */
package com.galnera.component.interval;

public interface OnNextEventListener {

    public void onNext();
}
