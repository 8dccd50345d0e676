package com.galnera.arch.ext

import android.content.res.Resources
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils
import com.galnera.utils.ThemeUtils
import kotlin.math.roundToInt

/**
 * Density-independent pixels in screen pixels.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

/** The same as [dp], in the call form some callers use. */
fun Int.dp(): Int = this.dp

/**
 * Needs Utils.init, which App.onCreate runs; the text comes from the application's resources, not
 * an activity's.
 */
fun getString(@StringRes id: Int): String = Utils.getApp().getString(id)

/** The app's string with its format arguments filled in. */
fun getString(@StringRes id: Int, vararg formatArgs: Any?): String = Utils.getApp().getString(id, *formatArgs)

/**
 * The colour of the current day or night mode.
 */
@ColorInt
fun getDnColor(@ColorRes id: Int): Int = ThemeUtils.getColor(Utils.getApp(), id)

/**
 * The drawable resource of the current day or night mode.
 */
fun getDrawableRes(id: Int): Int = ThemeUtils.getResId(Utils.getApp(), id)
