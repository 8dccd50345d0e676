package com.galnera.rn.base

import com.galnera.base.BaseLaunchParam

/**
 * Launch parameter of the React Native screens; currentPageName, when set, names the page to show.
 */
class RnLaunchParameter : BaseLaunchParam() {

    @JvmField
    var currentPageName: String? = null
}
