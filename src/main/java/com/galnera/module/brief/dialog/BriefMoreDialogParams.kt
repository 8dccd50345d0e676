package com.galnera.module.brief.dialog

import com.galnera.module.brief.model.BriefDetail
import java.io.Serializable

/**
 * What the brief "more" sheet acts on: the brief whose links it copies and shares.
 */
class BriefMoreDialogParams : Serializable {
    /**
     * Null until set by the caller; readers must allow null.
     */
    var briefDetail: BriefDetail? = null
}
