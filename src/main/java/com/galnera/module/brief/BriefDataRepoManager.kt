/*
 * Sends subscribe and unsubscribe requests for a brief column and announces success over EventBus.
 * Each method returns early unless the activity is alive and the column id is non-empty. It then
 * builds a fresh BriefDataRepo, runs reqSubscribeColumn on the io scheduler and handles the reply
 * on the main thread. The subscription is bound to the activity's DESTROY event, so a reply that
 * arrives after the activity is destroyed is dropped. Only a reply whose body reports success
 * posts an Event; failures post nothing from here.
 */
package com.galnera.module.brief

import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.galnera.base.BaseActivity
import com.galnera.component.event.Event
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.model.CommonEntity
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.module.brief.datarepo.BriefDataRepo
import com.galnera.module.brief.pay.BriefPayEvent
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle.android.ActivityEvent
import org.greenrobot.eventbus.EventBus
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class BriefDataRepoManager {
    /**
     * Resubscribes to a column. On success it posts the pay-result action, so listeners for a paid
     * subscription also react to a resubscription.
     */
    fun reqSubscribeBriefAgain(activity: BaseActivity?, briefColumnId: String?) {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return
        }
        if (TextUtils.isEmpty(briefColumnId)) {
            return
        }
        val briefDataRepo = BriefDataRepo()
        // Passing true asks reqSubscribeColumn to subscribe; reqCancelSubscribe passes false. The
        // activity!! below cannot fail, because the alive check has already returned for a null
        // activity.
        briefDataRepo.reqSubscribeColumn(briefColumnId, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity!!.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(object : ResponseSubscriber<Response<HttpResponse<CommonEntity>>>() {
                    override fun onNext(t: Response<HttpResponse<CommonEntity>>?) {
                        // Success needs a non-null response, a non-null body and body.success set
                        // to true. If any of these is missing, nothing is posted.
                        var isSuccess = false
                        if (t != null) {
                            val body = t.body()
                            if (body != null && body.success) {
                                isSuccess = true
                            }
                        }
                        if (isSuccess) {
                            // The event always carries success set to true, because it is only
                            // built on the success path.
                            val event = BriefPayEvent()
                            event.setColumnId(briefColumnId)
                            event.setSuccess(true)
                            val bundle = Bundle()
                            // Receivers must read the BriefPayEvent back from the bundle under
                            // this same key.
                            bundle.putSerializable("com.galnera.arg_data", event)
                            EventBus.getDefault().post(Event("com.galnera.action_breief_pay_result", bundle))
                        }
                    }

                    // Errors are left to ResponseSubscriber's own handling, and no event is posted
                    // for them.
                    override fun onError(t: Throwable?) {
                        super.onError(t)
                    }
                })
    }

    /**
     * Mirrors reqSubscribeBriefAgain with the flag set to false. On success it posts the
     * cancel-result action, with the same key and payload.
     */
    fun reqCancelSubscribe(activity: BaseActivity?, briefColumnId: String?) {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return
        }
        if (TextUtils.isEmpty(briefColumnId)) {
            return
        }
        BriefDataRepo().reqSubscribeColumn(briefColumnId, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity!!.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(object : ResponseSubscriber<Response<HttpResponse<CommonEntity>>>() {
                    override fun onNext(t: Response<HttpResponse<CommonEntity>>?) {
                        var isSuccess = false
                        if (t != null) {
                            val body = t.body()
                            if (body != null && body.success) {
                                isSuccess = true
                            }
                        }
                        if (isSuccess) {
                            val event = BriefPayEvent()
                            event.setColumnId(briefColumnId)
                            event.setSuccess(true)
                            val bundle = Bundle()
                            bundle.putSerializable("com.galnera.arg_data", event)
                            EventBus.getDefault().post(Event("com.galnera.action_brief_cancel_result", bundle))
                        }
                    }

                    override fun onError(t: Throwable?) {
                        super.onError(t)
                    }
                })
    }
}
