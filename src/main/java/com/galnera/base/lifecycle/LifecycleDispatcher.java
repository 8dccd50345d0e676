package com.galnera.base.lifecycle;

/**
 * The default handling of each {@link LifecycleCallbacks} event: nothing is done. Implementations
 * that have to name a callback but keep its default hand the event on here.
 */
public final class LifecycleDispatcher {

    /**
     * Holds only static methods and is never instantiated.
     */
    private LifecycleDispatcher() {
    }

    /**
     * Every method ignores its argument and returns. Handing an event here acts as if the callback
     * were not overridden.
     */
    public static void onAny(LifecycleCallbacks callbacks) {
    }

    public static void onCreate(LifecycleCallbacks callbacks) {
    }

    public static void onStart(LifecycleCallbacks callbacks) {
    }

    public static void onResume(LifecycleCallbacks callbacks) {
    }

    public static void onPause(LifecycleCallbacks callbacks) {
    }

    public static void onStop(LifecycleCallbacks callbacks) {
    }

    public static void onDestroy(LifecycleCallbacks callbacks) {
    }
}
