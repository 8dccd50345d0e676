/*
 * Base binder that adds a visibility callback, where subclasses implement statusChange and receive
 * Status.SHOW or Status.HINT.
 */
package com.galnera.module.news.viewbinder;

import androidx.annotation.IntDef;

import com.galnera.common.BaseViewBinder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class AbstractViewBinderLifecycle<T> extends BaseViewBinder<T> {

    public abstract void statusChange(@Status int status);

    @IntDef({Status.SHOW, Status.HINT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        int SHOW = 1;
        int HINT = 2;
    }
}
