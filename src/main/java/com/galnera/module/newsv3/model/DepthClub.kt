package com.galnera.module.newsv3.model

import com.galnera.component.net.model.BaseModel

/**
 * One card of the depth feed's "club" section (Section.list): a club's content, why it is
 * recommended, how often it was read and where it opens.
 */
class DepthClub : BaseModel() {
    var object_id: String? = null
    var title: String? = null
    var recommend_text: String? = null
    /**
     * A string shown as given; the card does no number formatting.
     */
    var read_num: String? = null
    var url: String? = null
}
