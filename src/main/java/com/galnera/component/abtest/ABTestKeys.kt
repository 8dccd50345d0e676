/*
 * Holds the string keys that name A/B experiments, here the browser/WebView one.
 */
package com.galnera.component.abtest

interface ABTestKeys {
    companion object{

        /**
         * 浏览器/WebView 实验室
         */
        const val AD_BROWSER_KEY = "ad_browser_key"
    }
}
