/*
 * Loads a page of audio columns and publishes each outcome on uiState.result. The repository
 * request runs on the IO scheduler, and its result is delivered on the main thread. Each outcome,
 * success or failure, becomes a Resource through post. Only the newest request stays subscribed,
 * because its Subscription is kept in loading.
 */
package com.galnera.component.fmaudio.datarepo

import androidx.lifecycle.MutableLiveData
import com.galnera.android.arch.ui.lifecycle.vm.LoadType
import com.galnera.android.arch.ui.lifecycle.vm.core.StateViewModel
import com.galnera.component.fmaudio.bean.HXAudioColumnNetModel
import com.galnera.android.arch.ui.lifecycle.vm.Resource
import com.galnera.android.arch.ui.lifecycle.vm.ResourceState
import com.galnera.component.net.HttpResponse
import com.lzy.okgo.model.Response
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AudioColumnListViewModel : StateViewModel() {

    val uiState by lazy { UiState() }

    private val dataRepository by lazy {
        AudioDataRepo().apply { bindRepository(this) }
    }

    /**
     * Holds the in-flight request so the next loadColumns call can cancel it.
     */
    private var loading: Subscription? = null

    /**
     * A null lastId is passed through unchanged to the repository. A load still running is
     * dropped, so its late result cannot land after this one.
     */
    fun loadColumns(lastId:String?) {
        loading?.unsubscribe()
        loading = dataRepository.reqAudioColumnList(lastId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Response<HttpResponse<HXAudioColumnNetModel>>>() {
                    override fun onNext(response: Response<HttpResponse<HXAudioColumnNetModel>>?) {
                        val body = response?.body()
                        // A body with success true but null data still counts as a failure and
                        // posts null data.
                        val success = body != null && body.success && body.data != null
                        // The safe call is needed because the smart cast on body does not carry
                        // into this expression.
                        post(if (success) body?.data else null, success, null)
                    }

                    override fun onError(e: Throwable?) {
                        // The throwable is kept on the resource, so observers can tell a request
                        // error from an unsuccessful response.
                        post(null, false, e)
                    }

                    override fun onCompleted() {
                    }
                })
    }

    /**
     * A failed load posts a resource without data, which the list shows as an error.
     */
    private fun post(data: HXAudioColumnNetModel?, success: Boolean, error: Throwable?) {
        val resource = Resource<HXAudioColumnNetModel>()
        resource.data = data
        resource.status = ResourceState(success, null as LoadType?, 0, error)
        // setValue requires the main thread, which observeOn(mainThread) provides.
        uiState.result.setValue(resource)
    }

    class UiState {
        val result = MutableLiveData<Resource<HXAudioColumnNetModel>>()
    }
}
