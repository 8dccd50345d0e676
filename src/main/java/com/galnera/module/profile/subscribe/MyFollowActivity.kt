/*
 * Shows the user's subscriptions as five ViewPager2 pages with matching tabs. It is launched
 * through start, which puts a MyFollowLaunchParameter in the intent; onCreate reads it back and
 * picks the first page from its type. The fragment list and the tab titles are built lazily by two
 * inner factories in the same order, so index i names the same page in both. TabLayoutMediator
 * relies on that order to label each tab. A dark-mode change applies the bar setup and tab styling
 * again.
 */
package com.galnera.module.profile.subscribe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.galnera.R
import com.galnera.base.BaseVBActivity
import com.galnera.base.BaseFragment
import com.galnera.common.BaseFragmentStateAdapter
import com.galnera.databinding.ActivityMyFollowBinding
import com.galnera.module.profile.subscribe.fragment.SubscribeAudioFragment
import com.galnera.module.profile.subscribe.fragment.SubscribeCorpusFragment
import com.galnera.module.profile.subscribe.fragment.SubscribeTimelineFragment
import com.galnera.module.profile.subscribe.fragment.SubscribeTopicFragment
import com.galnera.module.profile.subscribe.fragment.SubscribeUserFragment
import com.galnera.utils.ThemeUtils
import com.galnera.widget.titlebar.TitleBarMenuListener

/**
 * 我的订阅
 *
 */
class MyFollowActivity : BaseVBActivity<ActivityMyFollowBinding>() {

    companion object {
        fun start(context: Context,parameter: MyFollowLaunchParameter) {
            val intent = Intent(context, MyFollowActivity::class.java)
            intent.putExtra("com.galnera.arg_data", parameter)
            val flags = parameter.flags
            // A flags value of 0 or below leaves the intent's flags untouched.
            if (flags > 0) {
                intent.flags = flags
            }
            // When context is not an Activity, Android requires FLAG_ACTIVITY_NEW_TASK, which the
            // caller must pass through flags.
            context.startActivity(intent)
        }
    }

    private val parameterLazy:Lazy<MyFollowLaunchParameter?> = lazy(LaunchParameterProvider())
    private val adapterLazy:Lazy<BaseFragmentStateAdapter> = lazy(PagerAdapterFactory())
    private val titlesLazy:Lazy<List<String>> = lazy(TitlesProvider())
    private inner class LaunchParameterProvider:() -> MyFollowLaunchParameter?{
        override fun invoke(): MyFollowLaunchParameter? {
            // The key must match the one used in start; the safe cast turns a missing or different
            // extra into null, and onCreate treats null as the user page.
            return intent.getSerializableExtra("com.galnera.arg_data") as? MyFollowLaunchParameter
        }
    }
    /**
     * Timeline, collection, podcast, topic and user: the initial page is 3 for topics and 4 for users.
     */
    private inner class PagerAdapterFactory:() -> BaseFragmentStateAdapter{
        override fun invoke(): BaseFragmentStateAdapter {
            val fragments: MutableList<BaseFragment> = ArrayList()
            fragments.add(SubscribeTimelineFragment())
            fragments.add(SubscribeCorpusFragment())
            fragments.add(SubscribeAudioFragment())
            fragments.add(SubscribeTopicFragment())
            fragments.add(SubscribeUserFragment())
            return BaseFragmentStateAdapter(this@MyFollowActivity,fragments)
        }
    }
    private inner class TitlesProvider:(() -> List<String>){
        override fun invoke(): List<String> {
            val titles: MutableList<String> = ArrayList()
            titles.add(getString(R.string.time_line_title))
            titles.add(getString(R.string.text_wen_ji))
            titles.add(getString(R.string.podcast))
            titles.add(getString(R.string.topic))
            titles.add(getString(R.string.text_user))
            return titles
        }

    }

    /**
     * Runs initImmersionBar and ThemeUtils.refreshTabLayout again so the bar and tabs pick up the
     * new mode.
     */
    override fun onDarkModeChange(isDayMode: Boolean) {
        super.onDarkModeChange(isDayMode)
        initImmersionBar()
        ThemeUtils.refreshTabLayout(binding.tabLayout)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.setTitleText(getString(R.string.mine_item_subscribe))
        binding.titleBar.setOnClickMenuListener(object:TitleBarMenuListener{
            override fun onLeftClick() {
                finish()
            }

            override fun onRightClick() {

            }

        })
        // Registered before the adapter is set; PageChangeListener logs only positions 1 and 4.
        binding.viewPager.registerOnPageChangeCallback(PageChangeListener())
        // With five pages, a limit of 5 keeps every fragment alive once it is created, so
        // switching tabs does not rebuild a page.
        binding.viewPager.offscreenPageLimit = 5
        // The first access here builds the adapter with its five fragments.
        binding.viewPager.adapter = getAdapter()
        val tabLayout = binding.tabLayout
        tabLayout.addOnTabSelectedListener(TabSelectedListener())
        val titles = getTitles()
        for (i in titles.indices) {
            tabLayout.addTab(tabLayout.newTab())
        }
        // autoRefresh false means the tabs are not rebuilt when the adapter's data changes;
        // smoothScroll true animates the page change on a tab click; bindTabTitle supplies each
        // label by position.
        TabLayoutMediator(tabLayout, binding.viewPager, false, true) { tab, position -> bindTabTitle(tab, position) }.attach()
        // Runs after the mediator has created the tabs, so the styling reaches all five.
        ThemeUtils.refreshTabLayout(binding.tabLayout)
        val parameter = getParameter()
        var page = 4
        // A null parameter or any type not listed falls to the else branch and gives page 4; for
        // example FollowType.AUDIO gives page 2, the third tab.
        when (parameter?.type) {
            FollowType.TIME_LINE -> {
                page = 0
            }
            FollowType.CORPUS -> {
                page = 1
            }
            FollowType.AUDIO -> {
                page = 2
            }
            FollowType.TOPIC -> {
                page = 3
            }
            else -> {
                page = 4
            }
        }
        // false jumps without animation, so the chosen page shows at once on launch.
        binding.viewPager.setCurrentItem(page, false)
    }

    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        // position indexes the five-entry title list, whose order matches the adapter's fragments.
        tab.text = getTitles()[position]
    }

    private fun getAdapter(): BaseFragmentStateAdapter {
        return adapterLazy.value
    }

    private fun getParameter(): MyFollowLaunchParameter? {
        return parameterLazy.value
    }

    private fun getTitles():List<String>{
        return titlesLazy.value
    }

}
