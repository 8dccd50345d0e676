/*
 * Holds the string codes for a brief column's state; they compare as strings, not numbers.
 */
package com.galnera.module.brief.model

import com.galnera.component.net.model.BaseModel

class BriefColumnType : BaseModel() {

    companion object {
        const val NONE = "1"//正常
        const val FREE = "2"//限免
        const val BUY = "3"//已购
    }
}
