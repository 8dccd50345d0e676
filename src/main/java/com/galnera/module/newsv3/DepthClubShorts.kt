package com.galnera.module.newsv3

import com.galnera.component.net.model.BaseModel
import com.galnera.component.net.model.CountInfo

/**
 * One club short video of the depth feed's "clubshorts" section; is_agree and the agree count
 * follow praise changes made elsewhere.
 */
class DepthClubShorts : BaseModel() {
    var object_id: String? = null
    var club_id: String? = null
    var shorts_column_id: String? = null
    var is_agree: Boolean = false
    var count_info: CountInfo? = null
}
