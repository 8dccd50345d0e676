/*
 * Gathers guide-dialog options and turns them into an HXGuideDialogFragment. Cancelable and dim
 * amount go straight into one HXGuideV2Config owned by the builder, while the lifecycle observer
 * and view binder are held as fields. build() creates the dialog from that config, then attaches
 * the observer to the dialog's lifecycle and hands the dialog the binder's view.
 */
package com.galnera.component.guidev2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import androidx.annotation.NonNull;

import com.galnera.component.viewbinder.base.BaseViewBinder;

import com.galnera.component.guidev2.base.BaseGuideLifeCycleViewBinder;
import com.galnera.component.net.model.BaseModel;

import com.galnera.component.guidev2.HXGuideDialogFragment;

import com.galnera.base.lifecycle.LifeCycleAware;

/**
 * Fluent builder for a HXGuideDialogFragment; every setter returns this so calls can be chained, and build()
 * may be called more than once, each time making a new dialog.
 */
public class HXGuideBuilder extends BaseModel {

    private final HXGuideV2Config mConfig = new HXGuideV2Config();

    /**
     * Declared as LifeCycleAware, yet getEventObserver returns it as a LifecycleEventObserver,
     * which compiles only because LifeCycleAware is assignable to that interface.
     */
    private LifeCycleAware mEventObserver;

    private BaseGuideLifeCycleViewBinder<?> mViewBinder;

    public HXGuideDialogFragment build() {
        // Each call passes the same mConfig object, so every dialog from one builder receives the
        // same config instance.
        final HXGuideDialogFragment guideDialog = HXGuideDialogFragment.newInstance(this.mConfig);
        final Lifecycle lifecycle = guideDialog.getLifecycle();
        final LifeCycleAware lifeCycleAware = this.mEventObserver;
        // With an observer set, that same observer is added to every dialog this builder produces;
        // without one, no listener is added.
        if (lifeCycleAware != null) {
            lifecycle.addObserver(lifeCycleAware);
        }
        final BaseGuideLifeCycleViewBinder<?> viewBinder = this.mViewBinder;
        // The binder's view is fetched anew on each build, and setView is skipped when no binder
        // was set.
        if (viewBinder != null) {
            guideDialog.setView(viewBinder.getView());
        }
        return guideDialog;
    }

    public static HXGuideBuilder newInstance() {
        return new HXGuideBuilder();
    }

    public float getDimAmount() {
        return mConfig.getDimAmount();
    }

    public LifecycleEventObserver getEventObserver() {
        return mEventObserver;
    }

    public BaseViewBinder<?> getViewBinder() {
        return mViewBinder;
    }

    public boolean isCancelable() {
        return mConfig.isCancelable();
    }

    public HXGuideBuilder setCancelable(boolean cancelable) {
        mConfig.setCancelable(cancelable);
        return this;
    }

    public HXGuideBuilder setDimAmount(float dimAmount) {
        mConfig.setDimAmount(dimAmount);
        return this;
    }

    public HXGuideBuilder setEventObserver(LifeCycleAware eventObserver) {
        mEventObserver = eventObserver;
        return this;
    }

    public HXGuideBuilder setViewBinder(@NonNull BaseGuideLifeCycleViewBinder<?> viewBinder) {
        mViewBinder = viewBinder;
        return this;
    }

}
