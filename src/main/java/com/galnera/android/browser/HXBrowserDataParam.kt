package com.galnera.android.browser

import java.io.Serializable

/**
 * What a browser page is opened with. It travels in the intent or fragment arguments under
 * "arg_data"; webViewPageFlag is the key of the page's HXBrowserConfigCollection.
 */
class HXBrowserDataParam(val url: String) : Serializable {

    /**
     * Every field must stay Serializable, since the whole object goes into the extra; 0 is the
     * default page flag.
     */
    var webViewPageFlag: Int = 0

    /**
     * Intent flags for the browser activity; only positive values are applied.
     */
    var flags: Int = 0

    /**
     * Opens the page in the browser process activity, as a new task.
     */
    var singleProcess: Boolean = false

    /**
     * Hides the title bar and the bottom bar.
     */
    var fullScreen: Boolean = false

    /**
     * Set by callers that open an ad page; the browser screen does not read it.
     */
    var enabled: Boolean = false
}
