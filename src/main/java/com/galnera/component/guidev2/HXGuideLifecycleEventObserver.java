/*
 * Adapts lifecycle callbacks into onEvent calls that also pass the guide dialog stored by
 * setGuide. onStateChanged is final, so subclasses react only through onEvent; until setGuide is
 * called, the guide argument is null.
 */
package com.galnera.component.guidev2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.component.guidev2.HXGuideDialogFragment;

import com.galnera.base.lifecycle.LifeCycleAware;

public abstract class HXGuideLifecycleEventObserver implements LifeCycleAware {

    private HXGuideDialogFragment guide;

    public abstract void onEvent(@Nullable HXGuideDialogFragment guide, @NonNull LifecycleOwner source, @NonNull Lifecycle.Event event);

    @Override
    public final void onStateChanged(@Nullable LifecycleOwner source, @NonNull Lifecycle.Event event) {
        onEvent(guide, source, event);
    }

    public void setGuide(HXGuideDialogFragment guide) {
        this.guide = guide;
    }
}
