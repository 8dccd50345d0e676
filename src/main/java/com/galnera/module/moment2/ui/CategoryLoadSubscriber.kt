/*
 * Applies a paged moment-list response to a MomentCategoryFragment: onNext fills or extends its
 * adapter and stores last_id for the next page, onError shows a network error or a failed
 * load-more, and onCompleted refreshes the parent container and the fragment's loading flags. The
 * isRefresh flag, fixed at construction, decides in each callback whether the list is replaced or
 * appended and whether the multi-state layout or the load-more module reports the outcome.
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

class CategoryLoadSubscriber(private val isRefresh: Boolean, private val fragment: MomentCategoryFragment) :
    ResponseSubscriber<Response<HttpResponse<MomentResponse?>?>?>() {
    override fun onCompleted() {
        super.onCompleted()
        (fragment.parentFragment as? MomentContainerFragment)?.refreshParentFragment()
        fragment.setLoading(true)
        fragment.markLoaded()
        // If the fragment is not ready for exposure, refreshCurrentPage(true) runs at once in
        // place of the delayed exposure and stay check.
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
            // The network-error state is set either way; only a fragment inside
            // MomentContainerFragment also refreshes its parent and shows the load error.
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
        // On a null or empty list the method returns early, so tabIndex, click tracking and
        // last_id are left untouched.
        if (ObjectUtils.isEmpty(datalist)) {
            if (isRefresh) fragment.binding.multiStateLayout.setState(MultiStateLayout.STATE_EMPTY)
            else fragment.adapter.loadMoreModule.loadMoreEnd()
            return
        }
        datalist?.forEach { it.tabIndex = fragment.tabIndex }

        // A missing launch parameter counts as id 0; any id of 0 or below reaches ClickTrack as an
        // empty string, while id 12 becomes "12".
        val categoryId = fragment.launchParameter?.categoryId ?: 0
        ClickTrack
            .attachClickListeners(
                fragment.context, datalist,
                if (categoryId <= 0) "" else categoryId.toString(),
                fragment.launchParameter?.categoryName
            )
        // Yields an empty string when the body, its data or last_id is null.
        fragment.last_id = response?.body()?.data?.takeIf { it is MomentResponse }?.also { it as? MomentResponse }?.last_id ?: ""
        if (isRefresh) {
            fragment.adapter.setList(datalist)
            fragment.binding.multiStateLayout.setState(MultiStateLayout.STATE_CONTENT)
        } else {
            // datalist is non-null here because the empty check above returned otherwise.
            fragment.adapter.addData(datalist!!)
            fragment.adapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun notifyExposureAndStay(fragment: MomentCategoryFragment) {
        // This runs 600 ms after being posted, so it returns without touching the views once the
        // activity is no longer alive.
        if (!ActivityUtils.isActivityAlive(fragment.activity)) return
        fragment.exposureListener?.checkExposure(fragment.binding.recyclerView)
        fragment.stayListener?.checkStay(fragment.binding.recyclerView)
    }
}
