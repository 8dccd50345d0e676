/*
 * Shows the home menu button's red dot when the server's update time is later than a read time
 * kept in MMKV. bindNewsFragment must come first, because initData and each onResume send their
 * request only through that fragment, and the request ends with the fragment's view. Each reply
 * stores the server time, and setReadPointShow with reqData true copies it into the read time.
 */
package com.galnera.module.home.manager

import android.content.Context
import android.view.View
import com.galnera.base.lifecycle.LifecycleCallbacks
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.databinding.FragmentNewsHomeBinding
import com.galnera.module.home.NewsFragment
import com.galnera.module.home.datarepo.NewsHomeDataRepo
import com.galnera.module.home.model.NewsRedPoint
import com.lzy.okgo.model.Response
import com.tencent.mmkv.MMKV
import com.trello.rxlifecycle.android.FragmentEvent
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 首页菜单按钮上的红点：侧滑菜单的内容在上次打开菜单之后有更新时显示，打开菜单后消失
 */
class NewsRedPointManager(
    private val binding: FragmentNewsHomeBinding,
    private val context: Context
) : LifecycleCallbacks {

    private var newsFragment: NewsFragment? = null

    /** 服务端最近一次告诉我们的更新时间 */
    private var serverUpdateTime: Long = 0

    fun bindNewsFragment(fragment: NewsFragment) {
        newsFragment = fragment
    }

    fun initData() {
        setReadPointShow(shouldShow = false, reqData = false)
        reqRedPoint()
    }

    /**
     * 回到首页时再问一次
     */
    override fun onResume() {
        reqRedPoint()
    }

    /**
     * @param shouldShow 是否显示红点
     * @param reqData    true 表示菜单已被打开：把服务端的更新时间记为已读
     */
    fun setReadPointShow(shouldShow: Boolean, reqData: Boolean) {
        binding.newsRedPoint.visibility = if (shouldShow) View.VISIBLE else View.GONE
        // Skipped until a reply has set a positive server time, so the stored read time stays as
        // it was.
        if (reqData && serverUpdateTime > 0) {
            readTime = serverUpdateTime
        }
    }

    private fun reqRedPoint() {
        val fragment = newsFragment ?: return
        NewsHomeDataRepo.newInstance().reqNewsRedPoint(readTime)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<NewsRedPoint>>>(true) {
                override fun onNext(response: Response<HttpResponse<NewsRedPoint>>?) {
                    val redPoint = response?.body()?.data ?: return
                    serverUpdateTime = redPoint.updateTime
                    // Example: read time 100, server time 150 and show true make the dot visible;
                    // once opening the menu copies 150 into the read time, a later reply of 150
                    // hides it.
                    setReadPointShow(redPoint.show && redPoint.updateTime > readTime, false)
                }
            })
    }

    private var readTime: Long
        get() = try {
            // A failed read gives 0, so any positive server time counts as unread.
            MMKV.defaultMMKV().decodeLong(KEY_READ_TIME, 0L)
        } catch (e: Exception) {
            0L
        }
        set(value) {
            // A failed write is dropped, and the old read time stays.
            try {
                MMKV.defaultMMKV().encode(KEY_READ_TIME, value)
            } catch (e: Exception) {
            }
        }

    companion object {
        private const val KEY_READ_TIME = "news_slide_menu_read_time"
    }
}
