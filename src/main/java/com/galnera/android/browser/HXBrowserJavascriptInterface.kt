/*
 * Declares an empty internal class, visible only within this module.
 */
package com.galnera.android.browser

internal class HXBrowserJavascriptInterface
