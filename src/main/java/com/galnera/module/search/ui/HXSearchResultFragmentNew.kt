/*
 * Shows the search results for one keyword as four tabbed pages in a ViewPager, and sends each
 * request's result to every page. A search starts from the fragment arguments in onViewCreated,
 * from loadData, or from an exec-search event. Each search writes the keyword and a fresh
 * timestamp into the shared launch parameter, sends the request on an IO thread and records a
 * page-view log. handleData then passes the response, or null on failure, to every page that
 * implements HXSearchResultLoadDataListener. Pages that implement OnHiddenChangedListener are told
 * when they are shown or hidden, and tab clicks are logged.
 */
package com.galnera.module.search.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.listener.OnTabSelectListener
import com.galnera.R
import com.galnera.base.BaseFragment
import com.galnera.base.BaseVBFragment
import com.galnera.component.event.Event
import com.galnera.component.ha.HaAgent
import com.galnera.component.ha.bean.HaLog
import com.galnera.component.ha.logic.v2.HXLog
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.databinding.FragmentSearchResultNewBinding
import com.galnera.module.search.HXSearchResultLoadDataListener
import com.galnera.module.search.OnHiddenChangedListener
import com.galnera.module.search.datarepo.SearchDataRepo
import com.galnera.module.search.entity.SearchResultEntity
import com.galnera.module.search.entity2.HXSearchResultLaunchParameter
import com.galnera.module.search.ui.comprehensive.HXSearchArticleFragment
import com.galnera.module.search.ui.comprehensive.HXSearchMomentFragment
import com.galnera.module.search.ui.comprehensive.HXSearchVideoFragment
import com.galnera.utils.ThemeUtils
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle.android.FragmentEvent

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * initViews must run before results can be delivered, because handleData quietly drops them while
 * no adapter exists.
 */
class HXSearchResultFragmentNew : BaseVBFragment<FragmentSearchResultNewBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): HXSearchResultFragmentNew {
            val fragment = HXSearchResultFragmentNew()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Builds a fixed list of four pages once, in tab order: comprehensive, article, video, moment.
     * Only the first page gets the origin in its bundle. Both fm and titleList must be non-null.
     * titleList needs at least as many entries as there are pages, because getPageTitle looks
     * titles up by page position.
     */
    class PagerAdapter(fm: FragmentManager?, titleList: List<String>?, origin: Int) :
        FragmentStatePagerAdapter(fm!!) {

        /**
         * getItem returns these stored instances and never new ones, so the host can reach the
         * pages that are actually shown.
         */
        val mFragmentList: MutableList<BaseFragment> = mutableListOf()
        private val mTitleList: MutableList<String> = mutableListOf()

        init {
            var bundle = Bundle()
            bundle.putInt("com.galnera.arg_origin", origin)
            mFragmentList.add(HXSearchResultFragment.newInstance(bundle))
            mFragmentList.add(HXSearchArticleFragment.newInstance())
            mFragmentList.add(HXSearchVideoFragment.newInstance())
            mFragmentList.add(HXSearchMomentFragment.newInstance())
            mTitleList.addAll(titleList!!)
        }

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitleList[position]
        }

        /**
         * An exception from committing the pending fragment transaction is printed and dropped
         * instead of reaching the ViewPager.
         */
        override fun finishUpdate(container: ViewGroup) {
            try {
                super.finishUpdate(container)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Because pages are never removed and the list keeps their instances, a tab keeps the
         * results it was given after it is scrolled away.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // 不销毁
        }
    }

    private var mOrigin: Int = 0
    /**
     * One object that every page receives in handleData. Each search overwrites its keyword and
     * timestamp.
     */
    private val mLaunchParam: HXSearchResultLaunchParameter = HXSearchResultLaunchParameter()
    private var mPagerAdapter: PagerAdapter? = null
    /**
     * Filled once in initViews. Its indexes match page positions, which lets trackClickTab look up
     * tab names by position.
     */
    private val mTitleList: MutableList<String> = mutableListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt gives 0 when the key is absent. When arguments exist, this replaces any
        // value passed to setOrigin.
        arguments?.let { mOrigin = it.getInt("com.galnera.arg_origin") }
        initViews()
        // The first search comes with the arguments; later ones through loadData.
        arguments?.getString("com.galnera.arg_string")?.takeIf { it.isNotEmpty() }?.let { loadData(it) }
    }

    private fun initViews() {
        ThemeUtils.refreshTabLayout(binding.tabLayout)
        mTitleList.add(getString(R.string.comprehensive))
        mTitleList.add(getString(R.string.article))
        mTitleList.add(getString(R.string.video))
        mTitleList.add(getString(R.string.moment))
        // The child fragment manager makes the pages belong to this fragment.
        mPagerAdapter = PagerAdapter(childFragmentManager, mTitleList, mOrigin)
        binding.viewPager.adapter = mPagerAdapter
        // Every page gets each search's result, so all of them are kept created.
        binding.viewPager.offscreenPageLimit = mTitleList.size
        binding.tabLayout.setViewPager(binding.viewPager)
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                trackClickTab(position)
                trackPvTab(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Tells the selected page it is visible and every other page it is hidden. For
            // example, selecting position 2 sends false to the video page and true to pages 0, 1
            // and 3.
            override fun onPageSelected(position: Int) {
                mPagerAdapter?.mFragmentList?.forEachIndexed { index, fragment ->
                    if (index == position) {
                        (fragment as? OnHiddenChangedListener)?.onPageHiddenChanged(false)
                    } else {
                        (fragment as? OnHiddenChangedListener)?.onPageHiddenChanged(true)
                    }
                }
            }
        })
    }

    /**
     * Takes a new timestamp for each search in milliseconds, stored as a string. The page-view log
     * and later tab-click logs for this search all carry the same timestamp.
     */
    fun loadData(searchKeyword: String) {
        mLaunchParam.searchKeyword = searchKeyword
        mLaunchParam.resultTimestamp = System.currentTimeMillis().toString()
        reqData(searchKeyword)
        trackSearchResultPV()
        // Access to binding is wrapped, so an exception thrown here does not escape loadData.
        try {
            trackPvTab(binding.viewPager.currentItem)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Results arrive on the main thread and stop once the view is destroyed, which lets the
     * callbacks touch binding.
     */
    private fun reqData(keyword: String) {
        SearchDataRepo.newInstance().reqSearch(keyword)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<SearchResultEntity?>>>() {
                override fun onNext(response: Response<HttpResponse<SearchResultEntity?>>?) {
                    // Only a response that has both a body and data counts as a result. Anything
                    // else sends null to the pages.
                    if (response?.body() != null && response.body()?.data != null) {
                        handleData(response.body()?.data)
                        // After 300 ms the first page is told it is visible, whichever tab is
                        // current at that moment.
                        binding.viewPager.postDelayed({
                            mPagerAdapter
                                ?.mFragmentList
                                ?.let {
                                    if (it.size > 1) {
                                        (it[0] as? OnHiddenChangedListener)?.onPageHiddenChanged(
                                            false
                                        )
                                    }
                                }
                            trackPvTab(0)
                        }, 300)
                    } else {
                        handleData(null)
                    }
                }

                // The base handler runs first, then every page receives null.
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    handleData(null)
                }
            })
    }

    /**
     * Pages that don't implement the listener are skipped. With four pages, each listening page
     * gets the same launch parameter and entity.
     */
    private fun handleData(searchResultEntity: SearchResultEntity?) {
        val adapter = mPagerAdapter ?: return
        val count = adapter.count
        for (i in 0 until count) {
            if (adapter.getItem(i) is HXSearchResultLoadDataListener) {
                (adapter.getItem(i) as HXSearchResultLoadDataListener).onLoadData(
                    mLaunchParam,
                    searchResultEntity
                )
            }
        }
    }

    /**
     * On switch-tab, the pager moves to an index in range. On exec-search, the search runs again
     * with the event's word, or with the last keyword if the bundle has no word.
     */
    override fun onEvent(event: Event?) {
        super.onEvent(event)
        if (event == null) {
            return
        }
        if ("com.galnera.actions_saerch_switch_tab" == event.action) {
            // With four pages, index 4 or -1 returns without moving the pager or logging.
            val index = event.bundle.getInt("com.galnera.arg_index")
            if (index < 0) {
                return
            }
            val count = mPagerAdapter?.count
            if (index >= count!!) {
                return
            }
            binding.viewPager.currentItem = index
            trackPvTab(index)
        }
        if ("com.galnera.actions_search_result_exec_search" == event.action) {
            var word = event.bundle.getString("com.galnera.arg_string")
            // When the word is null, the previous keyword is searched again and only the timestamp
            // changes.
            if (word != null) {
                mLaunchParam.searchKeyword = word
            }
            loadData(mLaunchParam.searchKeyword)
        }
    }

    /**
     * Takes effect only if called before initViews builds the adapter, because only the first
     * page's bundle carries the origin.
     */
    fun setOrigin(origin: Int) {
        mOrigin = origin
    }

    override fun onDarkModeChange(isDayMode: Boolean) {
        super.onDarkModeChange(isDayMode)
        // Reapplies the tab theme whenever the day or night mode changes.
        ThemeUtils.refreshTabLayout(binding.tabLayout)
    }

    /**
     * Uses the same bounds as the switch-tab event, but logs nothing and returns quietly when
     * there is no adapter.
     */
    fun switchTab(index: Int) {
        val adapter = mPagerAdapter
        adapter ?: return
        if (index < 0) {
            return
        }
        if (index >= adapter.count) {
            return
        }
        binding.viewPager.currentItem = index
    }

    /**
     * Sends a moduleClick log with the tapped tab's name and the current keyword and timestamp.
     * Any exception while building or sending it is swallowed, so switching tabs continues.
     */
    private fun trackClickTab(position: Int) {
        try {
            var log: HaLog = HXLog.builder()
                .attachPage(this)
                .setActionType(1)
                .setPreviousPage("search_index")
                .setEventName("moduleClick")
                .addCustomParam("page_position", "tab点击")
                .addCustomParam("tab_name", mTitleList[position])
                .addCustomParam("keyword", mLaunchParam.searchKeyword)
                .addCustomParam("result_timestamp", mLaunchParam.resultTimestamp)
                .addCustomParam(
                    "tracking_id",
                    "c9158c50bbda6da8a09488911333f017"
                )
                .build()
            HaAgent.onEvent(log)
        } catch (ignore: Exception) {
        }
    }

    /**
     * Sends a page-view log for the result page once per loadData call, with that search's keyword
     * and timestamp.
     */
    private fun trackSearchResultPV() {
        try {
            var log: HaLog = HXLog.builder()
                .detachPage()
                .setCurrentPage("search_result")
                .setPreviousPage("search_index")
                .setActionType(20)
                .setEventName("pageView")
                .addCustomParam("keyword", mLaunchParam.searchKeyword)
                .addCustomParam("result_timestamp", mLaunchParam.resultTimestamp)
                .addCustomParam(
                    "tracking_id",
                    "b91dc75d63be320c9adf5bd7e715c750"
                )
                .build()
            HaAgent.onEvent(log)
        } catch (ignore: Exception) {
        }
    }

    private fun trackPvTab(position: Int) {
    }

    /**
     * Matches the current page name that trackSearchResultPV sets.
     */
    override fun getCurrentPageName(): String {
        return "search_result"
    }

    override fun isAnalyticsEnable(): Boolean {
        return true
    }
}
