/*
 * Builds one POST request for a talk's detail and passes it, with the caller's callback, to the
 * inherited load, so the outcome reaches the caller as a Resource of ClubTalkDetail.
 */
package com.galnera.module.club.repository

import com.galnera.android.arch.ui.lifecycle.vm.Resource
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.NetworkConstants
import com.galnera.component.net.UrlLoader
import com.galnera.component.net.convert.JsonConverter
import com.galnera.component.net.params.CommonParams
import com.galnera.module.club.model.ClubTalkDetail
import com.galnera.module.profile.subscribe.repository.ResourceRepository
import com.lzy.okgo.OkGo
import com.lzy.okrx.adapter.ObservableResponse

/**
 * A club talk's page (club v1/talk/detail). Its view model hands in the talk's id under the name
 * clubId.
 */
class ClubTalkRepository : ResourceRepository() {

    /**
     * clubId goes out as the talk_id parameter, beside the shared common parameters.
     */
    fun getTalkDetail(clubId: String, doOnLoadFinish: (Resource<ClubTalkDetail>) -> Unit) {
        // The empty anonymous subclass fixes HttpResponse<ClubTalkDetail> as its superclass's type
        // argument, where the converter can read it.
        val request = OkGo.post<HttpResponse<ClubTalkDetail>>(UrlLoader.load(NetworkConstants.getClubTalkDetailUrl()))
            .params(CommonParams.build())
            .params("talk_id", clubId)
            .converter(object : JsonConverter<HttpResponse<ClubTalkDetail>>() {})
            .adapt(ObservableResponse())
        // This method returns nothing; the result arrives only through doOnLoadFinish.
        load(request, doOnLoadFinish)
    }
}
