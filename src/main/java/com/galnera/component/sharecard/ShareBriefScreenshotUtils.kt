/*
 * Keeps one shared bitmap for a share brief: saveShareBriefBitmap stores the result of
 * getBitmapByUnVisibleView for the given region, callers read shareBriefBitmap, and clear releases
 * it.
 */
package com.galnera.component.sharecard

import android.content.Context
import android.graphics.Bitmap
import android.view.View

object ShareBriefScreenshotUtils {

    var TAG = "ShareBriefScreenshotUtils"

    var shareBriefBitmap: Bitmap? = null
        private set

    fun saveShareBriefBitmap(context: Context, view: View?, x: Int, y: Int, width: Int, height: Int) {
        shareBriefBitmap = getBitmapByUnVisibleView(context, view, x, y, width, height)
    }

    /**
     * Recycles and nulls the bitmap only if it is not yet recycled; an already recycled bitmap
     * stays referenced.
     */
    fun clear() {
        shareBriefBitmap?.let {
            if (!it.isRecycled) {
                it.recycle()
                shareBriefBitmap = null
            }
        }
    }

    fun getScreenBitmapByView(view: View?): Bitmap? {
        return getBitmapByView(view)
    }

}
