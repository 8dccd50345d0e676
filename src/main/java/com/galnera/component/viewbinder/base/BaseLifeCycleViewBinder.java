/*
 * A base view binder that registers itself on the default EventBus when it is constructed, and
 * forwards the host's lifecycle events to overridable hooks that do nothing by default.
 * bindActivity or bindFragment wraps the one shared callback object in a new LifeCycleObserver and
 * adds it to the host's Lifecycle. Each lifecycle callback then calls the matching hook on this
 * instance. On destroy the binder unregisters from EventBus before running its own onDestroy hook,
 * so subclasses stop receiving onEvent deliveries once the host is gone.
 */
package com.galnera.component.viewbinder.base;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.galnera.base.lifecycle.LifeCycleAware;
import com.galnera.base.lifecycle.LifeCycleObserver;
import com.galnera.base.lifecycle.LifecycleCallbacks;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseLifeCycleViewBinder<T> extends BaseViewBinder<T> implements LifeCycleAware {

    /**
     * Each binder has one callback instance, and every observer created by bindActivity or
     * bindFragment wraps that same instance.
     */
    private final LifecycleCallbacks lifeCycleListener = new LifecycleCallbacks() {
        @Override
        public void onDestroy() {
            // Unregistering comes first, so an event posted while the subclass onDestroy runs is
            // no longer delivered to this binder.
            EventBus.getDefault().unregister(BaseLifeCycleViewBinder.this);
            BaseLifeCycleViewBinder.this.onDestroy();
        }

        @Override
        public void onAny() {
            BaseLifeCycleViewBinder.this.onAny();
        }

        @Override
        public void onCreate() {
            BaseLifeCycleViewBinder.this.onCreate();
        }

        @Override
        public void onPause() {
            BaseLifeCycleViewBinder.this.onPause();
        }

        @Override
        public void onResume() {
            BaseLifeCycleViewBinder.this.onResume();
        }

        @Override
        public void onStart() {
            BaseLifeCycleViewBinder.this.onStart();
        }

        @Override
        public void onStop() {
            BaseLifeCycleViewBinder.this.onStop();
        }
    };

    public BaseLifeCycleViewBinder(){
        // EventBus throws if an object that is already registered registers again, so the
        // isRegistered check keeps construction from failing.
        if(EventBus.getDefault().isRegistered(this) == false) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onAny() {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Subscribe
    public void onEvent(Event event){

    }

    public @NonNull LifecycleCallbacks getLifeCycleListener() {
        return lifeCycleListener;
    }

    @MainThread
    public void bindActivity(@NonNull ComponentActivity activity){
        // Each call adds another observer. Binding the same host twice therefore delivers every
        // lifecycle callback twice.
        activity.getLifecycle().addObserver(new LifeCycleObserver(getLifeCycleListener()));
    }

    @MainThread
    public void bindFragment(@NonNull Fragment fragment){
        fragment.getLifecycle().addObserver(new LifeCycleObserver(getLifeCycleListener()));
    }
}
