/*
 * Single-method callback, onStart, taking no arguments and returning nothing.
 */
package com.galnera.component.video;

public interface VideoPlayStartListener {
    void onStart();
}
