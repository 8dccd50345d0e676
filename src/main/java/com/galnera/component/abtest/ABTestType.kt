/*
 * Integer codes for an A/B variant state: invalid, deleted, plan A or plan B.
 */
package com.galnera.component.abtest

class ABTestType {
    companion object {
        /** 无效 */
        const val TOUCH_INVALID = -1
        /** 删除 */
        const val DEL = 0
        /** 方案A */
        const val PLAN_A = 1
        /** 方案B */
        const val PLAN_B = 2
    }
}
