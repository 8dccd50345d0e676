package com.galnera.module.brief.pay

import com.galnera.base.BaseLaunchParam
import com.galnera.module.brief.model.BriefColumn

/**
 * Launch arguments for BriefPayFragment; column supplies the goodsId and the briefColumnId used to
 * match results.
 */
class BriefPayParams : BaseLaunchParam() {
    var column: BriefColumn? = null

    /** When the column updates, as the pay dialog shows it. */
    fun getUpdateDateString(): String? = column?.updateTimeText
}
