/*
 * Single-method callback that receives a HolderTrackModel to report a click.
 */
package com.galnera.module.home.track

interface OnHolderTrackListener {
    fun click(model: HolderTrackModel)
}
