package com.galnera.module.media.model

import com.galnera.component.net.model.BaseModel

/**
 * The live shown at the top of the video list: its page, cover, title, status (status_int, with
 * its time text and button text) and whether the user booked it.
 */
class Live : BaseModel() {
    var url: String? = null
    var img_path: String? = null
    var title: String? = null
    /**
     * These stay at 0 and false when no value is set.
     */
    var status_int: Int = 0
    var status_time_text: String? = null
    var status_button_text: String? = null
    var is_reservation: Boolean = false
}
