/*
 * Applies a paged moment-list response to a MomentFlowerFragment, passing each non-empty page to
 * appendMoments and to its adapter and storing last_id for the next request. The isRefresh flag,
 * fixed at construction, decides whether a page replaces or extends the list and whether the
 * multi-state layout or the load-more module shows the result. onCompleted and onError both end by
 * setting the view model's loadCompleted event to true.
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
import com.galnera.utils.LogUtil
import com.lzy.okgo.model.Response

class FlowerLoadSubscriber(
    private val isRefresh: Boolean, private val fragment: MomentFlowerFragment,
) : ResponseSubscriber<Response<HttpResponse<MomentResponse>?>?>() {
    override fun onCompleted() {
        super.onCompleted()
        (fragment.parentFragment as? MomentContainerFragment)?.refreshParentFragment()
        fragment.setLoading(true)
        fragment.markLoaded()
        // When the page is not visible, the delayed exposure check is skipped and
        // setEmptyVisible(true) is called instead.
        if (fragment.isPageVisible) {
            // report exposure and stay once the list has been laid out
            App.getHandler().postDelayed({ this.notifyExposureAndStay(fragment) }, 600)
        } else {
            fragment.setEmptyVisible(true)
            LogUtil.d("ExposureTrack", "关注   目前没展示，临时存储")
        }
        // The same update ends onError, so this event is set to true on success and on failure
        // alike.
        fragment.viewModel.events().loadCompleted().update(true)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        if (isRefresh) {
            // Only inside MomentContainerFragment is the parent refreshed and the load error
            // shown; the network-error state is set regardless.
            if (fragment.parentFragment is MomentContainerFragment) {
                (fragment.parentFragment as? MomentContainerFragment)?.refreshParentFragment()
                fragment.showLoadError()
            }
            fragment.binding.multiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR)
        } else {
            fragment.adapter.loadMoreModule.loadMoreFail()
        }
        fragment.viewModel.events().loadCompleted().update(true)
    }

    override fun onNext(flowerRespons: Response<HttpResponse<MomentResponse>?>?) {
        val list = flowerRespons?.body()?.data?.datalist

        // A null or empty list returns early, leaving appendMoments uncalled and last_id
        // unchanged.
        if (ObjectUtils.isEmpty(list)) {
            if (isRefresh) fragment.binding.multiStateLayout.setState(MultiStateLayout.STATE_EMPTY)
            else fragment.adapter.loadMoreModule.loadMoreEnd()
            return
        }

        list?.forEach { it.tabIndex = fragment.tabIndex }
        // Each item already carries the fragment's tabIndex when the page reaches appendMoments,
        // which happens before the adapter is updated.
        fragment.appendMoments(list)
        // Falls back to an empty string when the body, its data or last_id is null.
        fragment.last_id =
            flowerRespons?.body()?.data?.takeIf { it is MomentResponse }?.also { it as? MomentResponse }?.last_id ?: ""
        if (isRefresh) {
            fragment.adapter.setList(list)
            fragment.binding.multiStateLayout.setState(MultiStateLayout.STATE_CONTENT)
        } else {
            // list is non-null here, since the empty check returned otherwise.
            fragment.adapter.addData(list!!)
            fragment.adapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun notifyExposureAndStay(fragment: MomentFlowerFragment) {
        // The callback runs after a 600 ms delay and returns without using the views once the
        // activity is no longer alive.
        if (!ActivityUtils.isActivityAlive(fragment.activity)) return
        fragment.exposureListener?.checkExposure(fragment.binding.recyclerView)
        fragment.stayListener?.checkStay(fragment.binding.recyclerView)
    }
}
