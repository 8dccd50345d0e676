package com.galnera.module.club.model.response

import com.galnera.component.net.HttpResponse
import com.galnera.component.net.model.BaseModel
import com.galnera.module.club.model.Club
import com.lzy.okgo.model.Response

/**
 * A club's page as its two requests answer it, together: the club itself (basic) and what its
 * page shows besides (extra: publishers and columns).
 */
class ClubDetailZip(
    val basic: Response<HttpResponse<Club>>?,
    val extra: Response<HttpResponse<ClubExtra>>?
) : BaseModel() {

    /**
     * Null when the basic response, its body or its data is missing; ClubDetailActivity then shows
     * the failed state.
     */
    val club: Club?
        get() = basic?.body()?.data

    /**
     * Null in the same way; the page then shows no publishers and no column tabs.
     */
    val clubExtra: ClubExtra?
        get() = extra?.body()?.data
}
