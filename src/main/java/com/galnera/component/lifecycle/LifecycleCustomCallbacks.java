/*
 * Extra app-level events that AbstractActivityLifecycleCallbacks subclasses can override.
 */
package com.galnera.component.lifecycle;

public interface LifecycleCustomCallbacks {

    void onDesk();

    void onBackground();
}
