package com.galnera.module.newsv3.model

import com.galnera.component.net.model.BaseModel

/**
 * One event card of the depth feed's "event" section.
 */
class DepthEvent : BaseModel() {
    var object_id: String? = null
    var url: String? = null
    var cover_path: String? = null
    var name: String? = null
    /**
     * Kept as text, as it arrives; no arithmetic is done on it.
     */
    var join_person_num: String? = null
    var sponsor_name: String? = null
}
