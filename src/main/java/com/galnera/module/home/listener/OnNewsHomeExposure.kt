/*
 * Declares a callback that receives an untyped news item on exposure.
 */
package com.galnera.module.home.listener

interface OnNewsHomeExposure {
    fun onExposure(newsItemData: Any?)
}
