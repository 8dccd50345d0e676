package com.galnera.module.club.model.response

import com.galnera.component.net.deserializer.ClubDeserializer
import com.galnera.component.net.model.BaseModel
import com.galnera.module.club.model.ClubUpdateContent
import com.google.gson.annotations.JsonAdapter

/**
 * A page of the joined clubs' updates (datalist, each read by its object_type) and the id the next
 * page starts after.
 */
@JsonAdapter(ClubDeserializer::class)
class ClubUpdateContentResponse : BaseModel() {
    /**
     * Filled by ClubDeserializer rather than by field names.
     */
    var list: List<ClubUpdateContent>? = null
    /**
     * A number here, unlike the string ids of other pages; ClubListFragment sends back its text,
     * e.g. 42 as "42".
     */
    var lastId: Long = 0
}
