/*
 * Holds one A/B browser setting: whether web pages open full screen.
 */
package com.galnera.component.abtest

class HXBrowserABInfo {

    /**
     * 全屏打开网页
     */
    var fullScreen = false
}
