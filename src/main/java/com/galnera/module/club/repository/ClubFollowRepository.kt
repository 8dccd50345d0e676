package com.galnera.module.club.repository

import com.galnera.android.arch.ui.lifecycle.vm.Resource
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.NetworkConstants
import com.galnera.component.net.UrlLoader
import com.galnera.component.net.convert.JsonConverter
import com.galnera.component.net.params.CommonParams
import com.galnera.module.club.model.response.ClubListResponse
import com.galnera.module.club.pages.ClubFollowManagerActivity.SortType
import com.galnera.module.profile.subscribe.repository.ResourceRepository
import com.lzy.okgo.OkGo
import com.lzy.okrx.adapter.ObservableResponse

/**
 * The clubs the reader follows (club v1/user/clubList): a page after lastId (empty: the first),
 * in the order asked for, with the reader's read times of the clubs (updateNumber, a JSON list of
 * UpdateNumber; empty when none is stored) so the server can count what came since.
 */
class ClubFollowRepository : ResourceRepository() {

    /**
     * Each call posts one page, and an empty lastId asks for the first.
     */
    fun getFollowedClubs(
        lastId: String,
        sort: SortType,
        updateNumber: String,
        doOnLoadFinish: (Resource<ClubListResponse>) -> Unit
    ) {
        val request = OkGo.post<HttpResponse<ClubListResponse>>(UrlLoader.load(NetworkConstants.getUserClubListUrl()))
            .params(CommonParams.build())
            .params("last_id", lastId)
            .params("sort", sort.value)
            .params("update_number", updateNumber)
            .converter(object : JsonConverter<HttpResponse<ClubListResponse>>() {})
            .adapt(ObservableResponse())
        load(request, doOnLoadFinish)
    }
}
