/*
 * On each ViewPager2 page selection, logs a UMEvent.eventMap event under "app_usercenter" for
 * position 1 (SubscribeCorpusFragment) or 4 (SubscribeUserFragment); other positions log nothing.
 */
package com.galnera.module.profile.subscribe

import androidx.viewpager2.widget.ViewPager2
import com.galnera.base.App
import com.galnera.utils.UMEvent
class PageChangeListener: ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (position == 1) {
            UMEvent.eventMap(App.getInstance(), "app_usercenter", "点击专栏菜单的数量")
        }
        if (position == 4) {
            UMEvent.eventMap(App.getInstance(), "app_usercenter", "点击用户菜单的数量")
        }
    }
}
