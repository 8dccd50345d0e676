/*
 * Lets one type both observe lifecycle events and be passed where Serializable is required.
 */
package com.galnera.component.guidev2.base;

import androidx.lifecycle.LifecycleEventObserver;

import java.io.Serializable;

public interface BaseGuideLifecycleEventObserver extends LifecycleEventObserver, Serializable {
}
