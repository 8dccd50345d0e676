package com.galnera.module.club.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galnera.R
import com.galnera.android.arch.ui.lifecycle.vm.core.StateViewModel
import com.galnera.common.Toasts
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.NetworkConstants
import com.galnera.component.net.UrlLoader
import com.galnera.component.net.convert.JsonConverter
import com.galnera.component.net.model.BaseModel
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.component.net.params.CommonParams
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okrx.adapter.ObservableResponse
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * Joining and leaving clubs for the screen that holds it (club v1/club/join, v1/club/quit). A
 * done change can be told with a toast, and is put in joinStateLiveData (the club's id and whether
 * the reader is in it now) for the screen's lists to show. Requests still running end with the
 * view model.
 */
class ClubActionViewModel : StateViewModel() {

    /**
     * This is only written on the main thread, since every write happens in a callback observed
     * there.
     */
    val joinStateLiveData = MutableLiveData<JoinState>()

    private val requests = CompositeSubscription()

    /** Joins the club; showToast says it when done, notify puts it in joinStateLiveData. */
    fun subscribe(clubId: String, showToast: Boolean, notify: Boolean) {
        change(NetworkConstants.getJoinClubUrl(), clubId) {
            if (showToast) {
                Toasts.showShort(R.string.subscribe_success)
            }
            if (notify) {
                joinStateLiveData.value = JoinState(clubId, true)
            }
        }
    }

    /** Joins the club from a page's prompt, the lists told of it. */
    fun joinClub(clubId: String, showToast: Boolean) {
        // This always notifies, unlike subscribe, which leaves that choice to its caller.
        subscribe(clubId, showToast, true)
    }

    /** Leaves the club, said with a toast and told to the lists. */
    fun unsubscribe(clubId: String) {
        change(NetworkConstants.getQuitClubUrl(), clubId) {
            Toasts.showShort(R.string.subscribe_cancel)
            joinStateLiveData.value = JoinState(clubId, false)
        }
    }

    /**
     * onDone runs only when the body reports success, so a failed or unanswered request changes
     * nothing and says nothing.
     */
    private fun change(url: String, clubId: String, onDone: () -> Unit) {
        val subscription = OkGo.post<HttpResponse<BaseModel>>(UrlLoader.load(url))
            .params(CommonParams.build())
            .params("club_id", clubId)
            .converter(object : JsonConverter<HttpResponse<BaseModel>>() {})
            .adapt(ObservableResponse())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<BaseModel>>>() {
                override fun onNext(response: Response<HttpResponse<BaseModel>>?) {
                    if (response?.body()?.success == true) {
                        onDone()
                    }
                }
            })
        // The request is kept so onCleared can drop it, and onDone then never runs against a
        // cleared view model.
        requests.add(subscription)
    }

    override fun onCleared() {
        super.onCleared()
        // clear, not unsubscribe, keeps the set usable, and here it ends every request still
        // running.
        requests.clear()
    }

    /** A club the reader joined (joined true) or left. */
    class JoinState(val clubId: String, val joined: Boolean)
}
