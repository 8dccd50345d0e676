package com.galnera.module.brief.pay

import java.io.Serializable

/**
 * Sent on the event bus after a brief column purchase ends: whether it succeeded and for which
 * column.
 */
class BriefPayEvent : Serializable {
    var success: Boolean = false
    var columnId: String? = null
}
