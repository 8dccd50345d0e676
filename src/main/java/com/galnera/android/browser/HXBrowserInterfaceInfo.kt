/*
 * Immutable pair of a name and any object, compared by both.
 */
package com.galnera.android.browser

data class HXBrowserInterfaceInfo(
        val name: String,
        val obj: Any
)
