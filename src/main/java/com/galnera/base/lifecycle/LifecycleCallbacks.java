package com.galnera.base.lifecycle;

/**
 * Plain lifecycle callbacks of a page (activity or fragment), without the owner; LifeCycleObserver
 * forwards the owner's events here. Every callback is optional.
 */
public interface LifecycleCallbacks {

    /**
     * Called for every lifecycle event, where the observer reports it (LifeCycleAware does).
     */
    default void onAny() {
    }

    /**
     * Each callback does nothing by default, so an implementation overrides only the events it
     * needs.
     */
    default void onCreate() {
    }

    default void onStart() {
    }

    default void onResume() {
    }

    default void onPause() {
    }

    default void onStop() {
    }

    default void onDestroy() {
    }
}
