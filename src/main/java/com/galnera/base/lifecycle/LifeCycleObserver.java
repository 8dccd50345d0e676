/*
 * Forwards each AndroidX lifecycle event from whatever owner it is registered with to the matching
 * no-argument method on a LifecycleCallbacks listener, dropping the owner. The owner's start,
 * resume, pause and other events therefore reach the listener in the order the owner emits them. A
 * null listener turns every event into a no-op.
 */
package com.galnera.base.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;

public class LifeCycleObserver implements DefaultLifecycleObserver {
  private     LifecycleCallbacks  listener;
  private static final String     TAG = "LifeCycleObserver";

  public LifeCycleObserver(LifecycleCallbacks listener) {
    this.listener = listener;
  }

  @Override
  public void onCreate(@NonNull LifecycleOwner owner) {
    if (listener != null) {
      listener.onCreate();
    }
  }

  @Override
  public void onResume(@NonNull LifecycleOwner owner) {
    if (listener != null) {
      listener.onResume();
    }
  }

  @Override
  public void onPause(@NonNull LifecycleOwner owner) {
    if (listener != null) {
      listener.onPause();
    }
  }

  @Override
  public void onStop(@NonNull LifecycleOwner owner) {
    if (listener != null) {
      listener.onStop();
    }
  }

  @Override
  public void onDestroy(@NonNull LifecycleOwner owner) {
    if (listener != null) {
      listener.onDestroy();
    }
  }

  @Override
  public void onStart(@NonNull LifecycleOwner owner) {
    if (listener != null) {
      listener.onStart();
    }
  }
}
