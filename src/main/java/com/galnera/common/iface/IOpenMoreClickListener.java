/*
 * Argument-free callback; implementers receive only the openMoreClick signal, with no data.
 */
package com.galnera.common.iface;

/**
 * 展开更多的点击监听
 */
public interface IOpenMoreClickListener {

    void openMoreClick();
}
