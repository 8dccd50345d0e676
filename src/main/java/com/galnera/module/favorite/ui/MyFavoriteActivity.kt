/*
 * Shows a five-page favorites screen: a ViewPager2 of fragments paired with a TabLayout whose tab
 * titles come from a parallel list. The start helper puts a MyFavoriteParameter into the launch
 * intent. onCreate reads it back lazily to choose which page opens first. The fragment list, the
 * title list and the type-to-index mapping in onCreate all rely on the same order, so they must be
 * changed together. A dark-mode switch restyles the tabs again.
 */
package com.galnera.module.favorite.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.galnera.R
import com.galnera.base.BaseVBActivity
import com.galnera.base.BaseFragment
import com.galnera.common.BaseFragmentStateAdapter
import com.galnera.databinding.ActivityMyFavoriteBinding
import com.galnera.module.favorite.FavoriteType
import com.galnera.module.favorite.MyFavoriteParameter
import com.galnera.module.favorite.ui.fragment.ArticleFragment
import com.galnera.module.favorite.ui.fragment.BriefFragment
import com.galnera.module.favorite.ui.fragment.MomentFragment
import com.galnera.module.favorite.ui.fragment.VideoFragment
import com.galnera.module.favorite.ui.fragment.container.ContainerFragment
import com.galnera.utils.ThemeUtils
import com.galnera.widget.titlebar.TitleBarMenuListener

class MyFavoriteActivity : BaseVBActivity<ActivityMyFavoriteBinding>() {

    companion object {
        fun start(context: Context, parameter: MyFavoriteParameter) {
            val intent = Intent(context, MyFavoriteActivity::class.java)
            intent.putExtra("com.galnera.arg_data", parameter)
            val flags = parameter.flags
            // Flags are copied only when positive, so a zero or negative value keeps the intent's
            // default launch flags.
            if (flags > 0) {
                intent.flags = flags
            }
            context.startActivity(intent)
        }
    }

    /**
     * The safe cast yields null when the extra is missing or of another type, and onCreate then
     * falls back to the first page.
     */
    private val parameterLazy = lazy { this.intent.getSerializableExtra("com.galnera.arg_data") as? MyFavoriteParameter }
    private val adapterLazy = lazy {
        // Page order here (article, video, moment, brief, other) must match the titles list and
        // the index mapping in onCreate.
        FavoritePagerAdapter(
            this,
            arrayListOf(
                ArticleFragment(),
                VideoFragment(),
                MomentFragment(),
                BriefFragment(),
                ContainerFragment()
            )
        )
    }
    private val titlesLazy = lazy {
        listOf(
            getString(R.string.article),
            getString(R.string.video),
            getString(R.string.moment),
            getString(R.string.brief),
            getString(R.string.push_set_other_title)
        )
    }
    private val parameter by parameterLazy
    private val adapter by adapterLazy
    private val titles by titlesLazy
    override fun getCurrentPageName(): String {
        return "personal_center_my_favorite"
    }

    override fun isSwipeBackEnabled(): Boolean {
        return true
    }

    override fun onDarkModeChange(isDayMode: Boolean) {
        super.onDarkModeChange(isDayMode)
        refreshDayMode()
        ThemeUtils.refreshTabLayout(getBinding().tabLayout)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBinding().apply {
            titleBar.setTitleText(getString(R.string.my_favorite))
            titleBar.setOnClickMenuListener(object : TitleBarMenuListener {
                // 返回
                override fun onLeftClick() = finish()
                override fun onRightClick() = Unit
            })
            // A limit of five retains every page of this five-page adapter instead of recreating
            // pages on swipe.
            viewPager.offscreenPageLimit = 5
            viewPager.adapter = adapter

            tabLayout.addOnTabSelectedListener(TabChangeListener())
            for (index in titles.indices) {
                tabLayout.addTab(tabLayout.newTab())
            }
            // The mediator sets each tab's text to titles[position], so titles must have at least
            // as many entries as the adapter has pages or this lookup goes out of bounds.
            TabLayoutMediator(
                tabLayout, viewPager, false, true
            ) { tab, position ->
                tab.setText(titles[position])
            }.attach()
            ThemeUtils.refreshTabLayout(getBinding().tabLayout)


            // Maps the requested type to a page index, for example VIDEO gives 1 and opens the
            // second tab; a null parameter or any other type opens the first tab.
            val index = when (parameter?.type) {
                FavoriteType.ARTICLE -> 0
                FavoriteType.VIDEO -> 1
                FavoriteType.MOMENT -> 2
                FavoriteType.BRIEF -> 3
                FavoriteType.OTHER -> 4
                else -> 0
            }
            // Passing false jumps straight to the page without the smooth-scroll animation.
            viewPager.setCurrentItem(index, false)
        }

    }

    class FavoritePagerAdapter(
        fragmentActivity: FragmentActivity,
        var fragmentList: ArrayList<BaseFragment>
    ) : BaseFragmentStateAdapter(fragmentActivity, fragmentList) {

        /**
         * Positions index the same list handed to the base adapter, so they match ViewPager2 page
         * positions.
         */
        fun getFragment(position: Int): Fragment {
            return fragmentList[position]
        }
    }

    private class TabChangeListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    }
}
