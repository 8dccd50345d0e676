package com.galnera.arch.ext

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.galnera.common.iface.IDarkMode
import com.galnera.utils.Global

/**
 * Runs the action on a tap, but only once within [interval] milliseconds, so a double tap does
 * not open a page twice.
 */
fun View.throttleClick(interval: Long = 500L, action: (View) -> Unit) {
    // Each call keeps its own time of the last tap; 0 lets the first tap through.
    var last = 0L
    setOnClickListener { view ->
        val now = System.currentTimeMillis()
        // With an interval of 500, taps at 1000 and 1300 run once and a tap at 1500 runs again.
        // Wall-clock time, so a clock set back blocks taps.
        if (now - last >= interval) {
            last = now
            action(view)
        }
    }
}

/**
 * The same as [throttleClick], for a click action that is already a function object.
 */
fun View.setOnClickAction(interval: Long = 500L, clickAction: () -> Unit) {
    throttleClick(interval) { clickAction() }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.hideKeyboard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    manager?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Gives the current day or night mode to this view and every view below it that follows it.
 */
fun View.applyDarkMode() {
    if (this is IDarkMode) {
        // Global.DAY_MODE is read at call time; the view is told before its children.
        darkModeChange(Global.DAY_MODE)
    }
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            getChildAt(i).applyDarkMode()
        }
    }
}
