package com.galnera.module.favorite.repository

import com.galnera.android.arch.ui.lifecycle.vm.DataSource
import com.galnera.android.arch.ui.lifecycle.vm.Resource
import com.galnera.android.arch.ui.lifecycle.vm.ResourceState
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.NetworkConstants
import com.galnera.component.net.UrlLoader
import com.galnera.component.net.convert.JsonConverter
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.component.net.params.CommonParams
import com.galnera.module.favorite.FavoriteResponse
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okrx.adapter.ObservableResponse
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Pages of the user's favourites of one type (and sub type), by the last_id cursor.
 */
class FavoriteRepository : AutoCloseable {

    private var subscription: Subscription? = null

    fun fetchFavorites(
        mType: String?,
        mSubType: String?,
        lastId: String?,
        callback: (Resource<FavoriteResponse>) -> Unit
    ) {
        subscription?.unsubscribe()
        subscription = OkGo.post<HttpResponse<FavoriteResponse>>(UrlLoader.load(NetworkConstants.getFavoriteList()))
            .params(CommonParams.build())
            .params("type", mType)
            .params("sub_type", mSubType)
            .params("last_id", lastId)
            .converter(object : JsonConverter<HttpResponse<FavoriteResponse>>() {})
            .adapt(ObservableResponse<HttpResponse<FavoriteResponse>>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<FavoriteResponse>>>(true) {
                override fun onNext(response: Response<HttpResponse<FavoriteResponse>>?) {
                    callback(result(response?.body()?.data, null))
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    callback(result(null, throwable))
                }
            })
    }

    private fun result(data: FavoriteResponse?, error: Throwable?): Resource<FavoriteResponse> =
        Resource<FavoriteResponse>().apply {
            setData(data)
            setStatus(ResourceState(error == null, DataSource.Origin.DEFAULT, 0, error))
        }

    override fun close() {
        subscription?.unsubscribe()
        subscription = null
    }
}
