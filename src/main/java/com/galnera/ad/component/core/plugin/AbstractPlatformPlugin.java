/*
 * Tracks whether a plugin is mounted. mount sets the flag, then calls onInitialized with a null
 * listener. unmount clears the flag, then calls release. Overrides must call super to keep this.
 */
package com.galnera.ad.component.core.plugin;

import androidx.annotation.CallSuper;

public abstract class AbstractPlatformPlugin implements PlatformPlugin {

    private boolean isMount;

    @CallSuper
    @Override
    public void mount() {
        this.isMount = true;
        onInitialized(null);
    }

    @CallSuper
    @Override
    public void unmount() {
        this.isMount = false;
        release();
    }

    public boolean isMount() {
        return isMount;
    }
}
