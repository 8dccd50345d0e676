/*
 * Single-method callback that is handed a boolean fold state.
 */
package com.galnera.module.moment.binder.widget.listener;

public interface IClickFoldListener {
    void call(boolean isFold);
}
