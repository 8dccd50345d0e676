package com.galnera.module.brief.pay

import com.galnera.base.BaseLaunchParam
import com.galnera.module.brief.model.BriefColumn

/**
 * Launch arguments of the purchase result screen: the outcome and the column bought.
 */
class BriefPayResultParams : BaseLaunchParam() {
    /**
     * success defaults to false and column to null until the caller sets them.
     */
    var success: Boolean = false
    var column: BriefColumn? = null
}
