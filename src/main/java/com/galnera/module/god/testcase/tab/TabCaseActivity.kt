/*
 * Shows a two-tab screen with an info line fed by TabCaseViewModel. onCreate sets the fragment
 * adapter on the ViewPager and adds one tab per title. It then attaches TabLayoutMediator, which
 * labels each tab through bindTabTitle. Last, it observes the view model's content and asks it to
 * fill mock text.
 */
package com.galnera.module.god.testcase.tab

import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.galnera.android.arch.ext.getActivityViewModelWithLifecycle
import com.galnera.base.BaseVBActivity
import com.galnera.common.BaseFragmentStateAdapter
import com.galnera.databinding.ActivityCaseTabBinding
import com.galnera.module.god.testcase.moment.MomentFragment
import com.galnera.module.god.testcase.viewbinder.CaseFragment

/**
 * ViewModel 的保存页面以及恢复
 */
class TabCaseActivity : BaseVBActivity<ActivityCaseTabBinding>() {

    private val viewModel by lazy {
        getActivityViewModelWithLifecycle(viewModelClazz = TabCaseViewModel::class.java)
    }

    /**
     * Fragment order must match titles: position 0 is MomentFragment labelled "标题1", and position
     * 1 is CaseFragment labelled "标题2".
     */
    private val adapter by lazy {
        BaseFragmentStateAdapter(
            fragmentActivity = this,
            fragments = listOf(
                MomentFragment(),
                CaseFragment()
            )
        )
    }

    /**
     * Its size must equal the fragment count, because bindTabTitle indexes this list by page
     * position.
     */
    private val titles = listOf(
        "标题1", "标题2"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 配置 ViewPager
        binding.viewPager.adapter = adapter

        // 配置 TabLayout
        with(binding.tabLayout) {

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })

            // 先 addTab 再绑定 TabLayoutMediator
            repeat(titles.size) {
                this.addTab(newTab())
            }
        }

        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            ::bindTabTitle
        ).attach()

        // The observer is registered before fillMockInfo, so the text set there reaches showInfo.
        viewModel.uiState.content.observe(this, ::showInfo)

        // If this view model instance already holds content, nothing is rewritten and the earlier
        // time stays on screen.
        viewModel.fillMockInfo()
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    private fun bindTabTitle(
        tab: TabLayout.Tab,
        position: Int,
    ) {
        // A page position beyond the titles list would throw here.
        tab.text = titles[position]

    }

    private fun showInfo(value: String?) {
        binding.tvInfo.text = value
    }
}
