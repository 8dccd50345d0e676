/*
 * Hosts a two-page ViewPager whose first page is an ExtraListFragment and second a
 * DeepListFragment, with the text views tvExtra and tvDeep acting as its tab bar. onCreate reads
 * the ArticleClassifyParameter passed through start, installs ClassifyPagerAdapter and selects the
 * requested index. Swipes and tab taps both end up in setTabHighlight and trackPageAtPosition.
 * trackPvMap is the shared state that lets each page send its pageView event only once per
 * activity instance. The search button opens the search screen that matches the current page and
 * then sends a module click event.
 */
package com.galnera.module.classifyfusion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.galnera.R
import com.galnera.base.BaseVBActivity
import com.galnera.base.BaseFragment
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.bean.HaLog
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.databinding.ActivityExtraListBinding
import com.galnera.module.extra.ExtraListFragment
import com.galnera.utils.ThemeConfig
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.component.ha.logic.v2.EventParams

open class ArticleClassifyFusionActivity : BaseVBActivity<ActivityExtraListBinding>() {
    private var adapter: ClassifyPagerAdapter? = null
    private var parameter: ArticleClassifyParameter? = null
    /**
     * Keyed by EXTRA_TAG or DEEP_TAG; a present key means that page's pageView was already sent,
     * and the value stored is the fragment's currentPageName.
     */
    var trackPvMap: MutableMap<String, String> = mutableMapOf()

    val extraPvTrackingId = "be39705fd7294ac186d1c74ec578bb1d"
    val deepPvTrackingId = "752de011240b7a7ebe751b42dc00a199"

    companion object {
        const val EXTRA_TAG = "extra"
        const val DEEP_TAG = "deep"
        const val EXTRA_TAB_INDEX = 0
        const val DEEP_TAB_INDEX = 1

        @JvmStatic
        fun start(context: Context, pageParam: ArticleClassifyParameter) {
            val intent = Intent(context, ArticleClassifyFusionActivity::class.java)
            intent.putExtra("com.galnera.arg_data", pageParam)
            if (pageParam.flags > 0) {
                intent.addFlags(pageParam.flags)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_extra_list
    }

    override fun isAnalyticsEnable(): Boolean {
        return true
    }

    override fun refreshTheme() {
        super.refreshTheme()
    }

    override fun onDarkModeChange(isDayMode: Boolean) {
        super.onDarkModeChange(isDayMode)
        refreshTheme()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The search icon keeps its layout visibility unless the switch's event flag is exactly
        // true; a null switch counts as off.
        if (ThemeConfig.searchSwitch?.event == true) {
            binding.ivSearch.visibility = View.VISIBLE
        }

        // 获取参数
        parameter =
            intent.getSerializableExtra("com.galnera.arg_data") as? ArticleClassifyParameter

        val tabTitle =
            listOf(getString(R.string.extra_title), getString(R.string.deep))

        // 设置adapter
        adapter = ClassifyPagerAdapter(supportFragmentManager, tabTitle)
        binding.viewPager.adapter = adapter

        // 滑动监听
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Runs for swipes and for programmatic currentItem changes, so tab taps also reach
            // page tracking through here.
            override fun onPageSelected(position: Int) {
                // 设置表头状态
                setTabHighlight(position == 0)

                // 埋点切回pv
                trackPageAtPosition(position)
            }

        })

        try {
            parameter?.let {
                // The index must lie in 0 until count (2): index 1 selects the deep page and fires
                // onPageSelected, which tracks it, while -1 or 5 leave page 0. Index 0 needs the
                // manual pv below because setting currentItem to the page already shown does not
                // call onPageSelected.
                if (it.index >= 0 && it.index < adapter!!.count) {
                    binding.viewPager.currentItem = it.index
                    setTabHighlight(it.index == 0)
                }
                if (it.index == 0) {
                    // 手动埋点pv
                    trackPageAtPosition(0)
                }
            }
        } catch (e: Exception) {
        }

        // 设置监听逻辑
        ViewClick.clicks(binding.ivBack).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(v: Void?) {
                finish()
            }
        })
        // Highlight is set at once; onPageSelected sets it again only if the page actually
        // changes.
        ViewClick.clicks(binding.tvExtra).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(v: Void?) {
                setTabHighlight(true)
                binding.viewPager.currentItem = 0
            }
        })

        ViewClick.clicks(binding.tvDeep).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(v: Void?) {
                setTabHighlight(false)
                binding.viewPager.currentItem = 1
            }
        })

        // 搜索按钮跳转搜索页面
        ViewClick.clicks(binding.ivSearch).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(v: Void?) {
                val parameter = SearchParameter()
                // The two checks exclude each other, so with two pages exactly one search screen
                // opens.
                if (binding.viewPager.currentItem == EXTRA_TAB_INDEX) {
                    ExtraSearchActivity.start(this@ArticleClassifyFusionActivity, parameter)
                }
                if (binding.viewPager.currentItem == DEEP_TAB_INDEX) {
                    DeepSearchActivity.start(this@ArticleClassifyFusionActivity, parameter)
                }
                trackSearchClick()
            }
        })


    }

    /**
     * Sends a moduleClick event (action type 1) carrying position and tracking id parameters; any
     * exception is printed and dropped, and the search screen has already been started by then.
     */
    private fun trackSearchClick() {
        // 埋点
        try {
            val eventParams: EventParams = EventParams()
            //模块名称
            eventParams.put(
                "page_position",
                "深度号外列表-搜索按钮"
            )
            //模块ID
            eventParams.put(
                "tracking_id",
                "5e2ca230b597e5301a2b64b0179e9e37"
            )
            HaTracker.onEvent(
                HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .setCustomParams(eventParams.build())
                    .build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * true colours tvExtra dark and tvDeep grey, false the reverse; colours are looked up through
     * ThemeUtils on every call so they follow the current theme.
     */
    private fun setTabHighlight(selectExtra: Boolean) {
        val dayBlack = ThemeUtils.getColor(this, R.color.dn_black100)
        val dayGrey = ThemeUtils.getColor(this, R.color.dn_black40)
        binding.tvExtra.setTextColor(if (selectExtra) dayBlack else dayGrey)
        binding.tvDeep.setTextColor(if (selectExtra) dayGrey else dayBlack)
    }

    /**
     * Uses the visible fragment's page name for analytics; returns an empty string when the
     * adapter is null or the item is not a BaseFragment.
     */
    override fun getCurrentPageName(): String {
        return (adapter?.getItem(binding.viewPager.currentItem) as? BaseFragment)?.currentPageName
            ?: ""
    }

    /**
     * getItem returns the adapter's pre-built instances, so the type checks tell page 0 (extra)
     * from page 1 (deep). The first visit to a page stores its name in trackPvMap and sends
     * pageView with its tracking id; later visits return early, so swiping 0, 1, 0 sends two
     * events.
     */
    private fun trackPageAtPosition(position: Int) {
        var trackingId = ""
        val fragment = adapter?.getItem(position) as? BaseFragment

        // 判断是否已经记录过pv
        if (fragment is ExtraListFragment) {
            if (trackPvMap[EXTRA_TAG] != null) {
                return
            }
            trackingId = extraPvTrackingId
            trackPvMap[EXTRA_TAG] = fragment.currentPageName
        }

        if (fragment is DeepListFragment) {
            if (trackPvMap[DEEP_TAG] != null) {
                return
            }
            trackingId = deepPvTrackingId
            trackPvMap[DEEP_TAG] = fragment.currentPageName
        }

        if (fragment != null) {
            trackPageView(fragment, trackingId)
        }

    }

    /**
     * 手动埋点
     */
    fun trackPageView(fragment: BaseFragment, trackingId: String) {
        // Builds a pageView event with action type 20 attached to this activity and the given
        // tracking id; failures are printed and ignored.
        try {
            val pageView: HaLog = HaEventBuilder.newBuilder()
                .attachPage(this)
                .setActionType(20)
                .setEventName("pageView")
                .addCustomParam("tracking_id", trackingId)
                .build()
            HaTracker.onEvent(pageView)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps one fixed instance of each list fragment, created in init, so getItem returns the same
     * object on every call and the count is always 2.
     */
    class ClassifyPagerAdapter constructor(
        fragmentManager: FragmentManager?,
        titleList: List<String>?
    ) :
        FragmentStatePagerAdapter(fragmentManager!!) {

        private val fragments = mutableListOf<BaseFragment>()
        private val titles = mutableListOf<String>()

        init {
            fragments.add(ExtraListFragment.newInstance())
            fragments.add(DeepListFragment.newInstance())
            // titleList must not be null or !! throws; titles are read by page position, so it
            // needs an entry for each page.
            titles.addAll(titleList!!)
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        /**
         * Without the super call the base class does not remove the fragment here, so pages that
         * scroll away stay with the fragment manager.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {

        }

        /**
         * Exceptions from committing the pending fragment transaction are printed and swallowed
         * instead of propagating.
         */
        override fun finishUpdate(container: ViewGroup) {
            try {
                super.finishUpdate(container)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }
}
