/*
 * Implements TabLayout.OnTabSelectedListener; its select, unselect and reselect callbacks take no
 * action.
 */
package com.galnera.module.profile.subscribe

import com.google.android.material.tabs.TabLayout

class TabSelectedListener: TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {

    }
}
