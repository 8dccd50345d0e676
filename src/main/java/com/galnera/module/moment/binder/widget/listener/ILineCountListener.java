/*
 * Single-method callback that is handed a text line count.
 */
package com.galnera.module.moment.binder.widget.listener;

public interface ILineCountListener {
    /**
     * 文本行数的回调方法
     */
    void call(int lineCount);
}
