package com.galnera.module.search.videHolder2.chat

import android.view.View
import com.qmuiteam.qmui.span.QMUITouchableSpan

/**
 * Uses the same color for normal and pressed states, so touching the span shows no highlight.
 */
class NumberWarnSpan(color: Int) : QMUITouchableSpan(color, color, 0, 0) {
    // Only colors the text; a click does nothing
    override fun onSpanClick(widget: View) {}
}
