/*
 * Applies a paged moment-list response to a MomentKeyPointFragment: onNext stamps tabIndex,
 * attaches click tracking and fills or extends the adapter while storing last_id for the next
 * page; onError shows a network error or a failed load-more; onCompleted refreshes the parent
 * container and the fragment's loading flags. isRefresh, fixed at construction, selects in each
 * callback between replacing the list with multi-state feedback and appending with load-more
 * feedback.
 */
package com.galnera.module.moment2.ui

import cn.refactor.multistatelayout.MultiStateLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.base.App
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.module.moment.container.MomentContainerFragment
import com.galnera.module.moment2.model.response.MomentResponse
import com.galnera.module.moment2.track.ClickTrack
import com.lzy.okgo.model.Response

class KeyPointLoadSubscriber(
    private val isRefresh: Boolean,
    private val fragment: MomentKeyPointFragment
) :
    ResponseSubscriber<Response<HttpResponse<MomentResponse?>?>?>() {
    override fun onCompleted() {
        super.onCompleted()
        (fragment.parentFragment as? MomentContainerFragment)?.refreshParentFragment()
        fragment.setLoading(true)
        fragment.markLoaded()
        // Without exposure readiness, refreshCurrentPage(true) is called at once rather than the
        // delayed exposure and stay check.
        if (fragment.isExposureReady) {
            // report exposure and stay once the list has been laid out
            App.getHandler().postDelayed({ notifyExposureAndStay(fragment) }, 600)
        } else {
            fragment.refreshCurrentPage(true)
        }
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        if (isRefresh) {
            // Parent refresh and the load-error display happen only under MomentContainerFragment;
            // STATE_NETWORK_ERROR is set on every refresh failure.
            if (fragment.parentFragment is MomentContainerFragment) {
                (fragment.parentFragment as? MomentContainerFragment)?.refreshParentFragment()
                fragment.showLoadError()
            }
            fragment.binding.multiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR)
        } else {
            fragment.adapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun onNext(response: Response<HttpResponse<MomentResponse?>?>?) {
        val datalist = response?.body()?.data?.datalist
        // ObjectUtils.isEmpty treats a null and an empty list alike; both return before tabIndex,
        // tracking or last_id are touched.
        if (ObjectUtils.isEmpty(datalist)) {
            if (isRefresh) fragment.binding.multiStateLayout.setState(MultiStateLayout.STATE_EMPTY)
            else fragment.adapter.loadMoreModule.loadMoreEnd()
            return
        }

        datalist?.forEach { it.tabIndex = fragment.tabIndex }
        // With no launch parameter the id is 0; any id of 0 or below is sent to ClickTrack as an
        // empty string, so id 7 becomes "7" and -1 becomes empty.
        val categoryId = fragment.launchParameter?.categoryId ?: 0
        ClickTrack
            .attachClickListeners(
                fragment.context, datalist,
                if (categoryId <= 0) "" else categoryId.toString(),
                fragment.launchParameter?.categoryName
            )
        // Falls back to an empty string if the body, its data or last_id is null.
        fragment.last_id = response?.body()?.data?.takeIf { it is MomentResponse }?.also { it as? MomentResponse }?.last_id ?: ""
        if (isRefresh) {
            fragment.adapter.setList(datalist)
            fragment.binding.multiStateLayout.setState(MultiStateLayout.STATE_CONTENT)
        } else {
            // Non-null because a null or empty datalist returned above.
            fragment.adapter.addData(datalist!!)
            fragment.adapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun notifyExposureAndStay(fragment: MomentKeyPointFragment) {
        // Guards the 600 ms delayed callback against an activity that is no longer alive by the
        // time it runs.
        if (!ActivityUtils.isActivityAlive(fragment.activity)) return
        fragment.exposureListener?.checkExposure(fragment.binding.recyclerView)
        fragment.stayListener?.checkStay(fragment.binding.recyclerView)
    }
}
