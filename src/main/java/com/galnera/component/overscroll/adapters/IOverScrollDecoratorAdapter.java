/*
 * Supplies a view and reports whether it is at its start or end.
 */
package com.galnera.component.overscroll.adapters;

import android.view.View;

public interface IOverScrollDecoratorAdapter {

    public View getView();

    public boolean isInAbsoluteStart();

    public boolean isInAbsoluteEnd();

}
