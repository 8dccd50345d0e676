/*
 * Callback through which a caller supplies the link to share.
 */
package com.galnera.ui;

public interface OnShareUrlListener {

    /**
     * 获取分享的链接
     */
    String getShareUrl();
}
