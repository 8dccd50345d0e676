package com.galnera.module.newsv3.model

import com.galnera.component.net.model.BaseModel
import com.galnera.component.net.model.User

/**
 * One card of the depth feed's "viewpoint" section (Section.list): the article, its picture, its
 * author and its label.
 */
class DepthViewPoint : BaseModel() {
    var object_id: String? = null
    var title: String? = null
    var url: String? = null
    var pic_path: String? = null
    /**
     * An empty or missing label hides the card's label view instead of showing a blank one.
     */
    var label: String? = null
    var user_info: User? = null
}
