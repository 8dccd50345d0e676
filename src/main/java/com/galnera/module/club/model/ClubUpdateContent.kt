package com.galnera.module.club.model

import com.galnera.component.net.model.BaseModel

/**
 * One update of the clubs a reader joined: what it is (objectType: 73 shorts, 65 talk, 68 podcast,
 * 50 brief) with its content (objectInfo), the club it comes from, and whether the reader saw it.
 */
class ClubUpdateContent : BaseModel() {
    var objectType: Int = 0
    var objectInfo: Any? = null
    var clubInfo: Club? = null
    var isRead: Boolean = false
}
