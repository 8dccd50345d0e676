/*
 * Reports whether a plugin finished initializing or failed.
 */
package com.galnera.ad.component.core.plugin;

public interface OnInitListener {

    /**
     * 初始化结果
     */
    void onSuccess();

    void onFailure();
}
