package com.galnera.component.guidev2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import annotation.NonNull;
import annotation.Nullable;

import guide.GuideDialog;

import com.galnera.base.lifecycle.LifeCycleAware;

/**
 * Lifecycle observer that passes the guide it belongs to along with each event; the guide stays
 * null until setGuide is called.
 */
public abstract class HXGuideLifecycleEventObserver implements LifeCycleAware {

    private GuideDialog guide;

    public abstract void onEvent(@Nullable GuideDialog guide, @NonNull LifecycleOwner source, @NonNull Lifecycle.Event event);

    @Override
    public final void onStateChanged(@Nullable LifecycleOwner source, @NonNull Lifecycle.Event event) {
        onEvent(guide, source, event);
    }

    public void setGuide(GuideDialog guide) {
        this.guide = guide;
    }
}
