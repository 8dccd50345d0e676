/*
 * A ViewBinder base that holds a caller-supplied argument Bundle and passes visibility changes for
 * the bound view on to ViewUtils.
 */
package com.galnera.component.viewbinder.base;

import android.os.Bundle;

import cn.refactor.viewbinder.ViewBinder;
import com.galnera.utils.ViewUtils;
public abstract class BaseViewBinder<T> extends ViewBinder<T> {

    private Bundle mArguments;

    public void setArguments(Bundle args) {
        this.mArguments = args;
    }

    final public Bundle getArguments() {
        // Returns null until setArguments has been called.
        return mArguments;
    }

    public void setVisibility(int visibility) {
        ViewUtils.setVisibility(visibility, getView());
    }
}
