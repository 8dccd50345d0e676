/*
 * Declares a single no-argument callback, onCustomBackPressed, that implementing classes provide.
 */
package com.galnera.component;

public interface ISceneTransition {
    void onCustomBackPressed();
}
