/*
 * Single-method contract: implementers reset their per-page exposure state when clear is called.
 */
package com.galnera.component.ha.extension;

/**
 * 主要作用曝光工具类对不同页面的一些判断进行清除操作
 */
public interface ExposureFeature {

    void clear();
}
