package com.galnera.module.newsv3

import com.galnera.component.net.model.BaseModel
import com.galnera.component.net.model.CountInfo
import com.galnera.component.net.model.User

/**
 * One club short video of the depth feed's "clubshorts" section: its title, cover and poster;
 * is_agree and the agree count follow praise changes made elsewhere.
 */
class DepthClubShorts : BaseModel() {
    /**
     * Every field is null until set, except is_agree, which starts false.
     */
    var object_id: String? = null
    var club_id: String? = null
    var shorts_column_id: String? = null
    var title: String? = null
    var pic_path: String? = null
    var user_info: User? = null
    var is_agree: Boolean = false
    var count_info: CountInfo? = null
}
