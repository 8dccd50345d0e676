/*
 * Holds one constant string key, ARG_DATA, in a companion object.
 */
package com.galnera.android.browser.config

class HXBrowserArguments {

    companion object {
        const val ARG_DATA = "arg_data"
    }

}
