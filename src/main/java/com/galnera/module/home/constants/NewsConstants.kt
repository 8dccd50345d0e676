/*
 * Shared float thresholds; only limitPercent is a var, the other two are fixed vals.
 */
package com.galnera.module.home.constants

open class NewsConstants {
    companion object {
        @JvmStatic
        val holeSecondStart = 1.1f //第一次拉升到百分之...进入第二次拉升
        @JvmStatic
        var limitPercent = 0.321f

        @JvmStatic
        val holeSecondEnter = 1f // 未弹回
    }
}
