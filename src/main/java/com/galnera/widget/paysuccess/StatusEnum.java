package com.galnera.widget.paysuccess;

/**
 * Loading state of the pay-success view.
 */
public enum StatusEnum {
    // 加载中
    Loading,
    // 加载成功
    LoadSuccess,
    // 加载失败
    LoadFailure,
}
