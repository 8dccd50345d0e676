/*
 * Adds a touchable span with a normal and a pressed text color that does nothing when tapped.
 */
package com.galnera.module.profile.userinfo

import android.view.View
import com.qmuiteam.qmui.span.QMUITouchableSpan

internal class ColorSpan(
    normalTextColor: Int,
    pressedTextColor: Int
) : QMUITouchableSpan(normalTextColor, pressedTextColor, 0, 0) {
    
    
    override fun onSpanClick(widget: View) {
    }
}
