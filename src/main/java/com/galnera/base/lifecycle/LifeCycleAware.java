package com.galnera.base.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * An object that follows a lifecycle: added to a Lifecycle as an observer, it gets each event as
 * the matching LifecycleCallbacks call, after onAny().
 */
public interface LifeCycleAware extends LifecycleCallbacks, LifecycleEventObserver {

    @Override
    default void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // onAny runs first for every event, before the matching callback.
        onAny();
        switch (event) {
            case ON_CREATE:
                onCreate();
                break;
            case ON_START:
                onStart();
                break;
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_STOP:
                onStop();
                break;
            case ON_DESTROY:
                onDestroy();
                break;
            default:
                break;
        }
    }
}
