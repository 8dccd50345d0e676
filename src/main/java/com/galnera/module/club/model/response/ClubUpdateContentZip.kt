/*
 * Holds two optional network responses, one with club update content and one with discovered
 * clubs. It turns the update content list into ClubItemData rows tagged with a holder view type.
 */
package com.galnera.module.club.model.response

import com.galnera.component.net.HttpResponse
import com.galnera.component.net.model.BaseModel
import com.galnera.module.club.model.Club
import com.galnera.module.club.model.ClubItemData
import com.galnera.module.club.model.ClubPodcast
import com.galnera.module.club.model.ClubTalk
import com.galnera.module.club.model.ClubUpdateContent
import com.lzy.okgo.model.Response

data class ClubUpdateContentZip(
    var clubUpdateContentResponse: Response<HttpResponse<ClubUpdateContentResponse>>?,
    var discoverClub: Response<HttpResponse<MutableList<Club>>>?,
) : BaseModel() {

    fun getUpdateContentList(): MutableList<ClubItemData> {
        // Each row's holderType follows the runtime type of objectInfo. A null response, body,
        // data or list gives an empty ArrayList instead of null, so callers never need a null
        // check.
        return clubUpdateContentResponse?.body()?.data?.list?.map { content: ClubUpdateContent ->
            ClubItemData().also {
                it.obj = content
                // holder view types: talk, podcast, default update item
                it.holderType = when (content.objectInfo) {
                    is ClubTalk -> 8004
                    is ClubPodcast -> 8005
                    else -> 8001
                }
            }
        }?.toMutableList() ?: arrayListOf()
    }
}
