/*
 * Animation callback with separate start and end hooks and no Animator argument.
 */
package com.galnera.common.iface;

public interface ISimpleAnimListener {

    void onAnimationStart();

    void onAnimationEnd();

}
