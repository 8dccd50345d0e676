/*
 * Supplies a ViewPager with fragments and tab titles from two lists passed at construction, with a
 * null list replaced by an empty one. The page count follows only the fragment list, so the title
 * list needs at least as many entries.
 */
package com.galnera.module.brief.adapter

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.galnera.base.BaseFragment

import java.util.ArrayList

class BriefColumnDetailPagerAdapter(
    fm: FragmentManager,
    fragmentList: ArrayList<BaseFragment>?,
    titleList: ArrayList<String>?
) : FragmentStatePagerAdapter(fm) {

    private var fragmentList = ArrayList<BaseFragment>()
    private var titleList = ArrayList<String>()

    init {
        this.fragmentList = fragmentList ?: ArrayList()
        this.titleList = titleList ?: ArrayList()
    }

    override fun getItem(position: Int): Fragment = fragmentList[position]

    override fun getCount(): Int = fragmentList.size

    override fun getPageTitle(position: Int): CharSequence {
        return titleList[position]
    }

    /**
     * Exceptions thrown while the base class commits the pending fragment transaction are printed
     * rather than propagated.
     */
    override fun finishUpdate(container: ViewGroup) {
        try {
            super.finishUpdate(container)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With no call to super, pages that leave the window keep their fragments instead of having
     * them removed.
     */
    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // 不销毁 Fragment
    }
}
