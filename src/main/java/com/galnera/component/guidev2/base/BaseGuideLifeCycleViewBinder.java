/*
 * Adds Serializable to BaseLifeCycleViewBinder without new members; HXGuideBuilder.setViewBinder
 * accepts only this type.
 */
package com.galnera.component.guidev2.base;

import com.galnera.component.viewbinder.base.BaseLifeCycleViewBinder;

import java.io.Serializable;

public abstract class BaseGuideLifeCycleViewBinder<T> extends BaseLifeCycleViewBinder<T> implements Serializable {
}
