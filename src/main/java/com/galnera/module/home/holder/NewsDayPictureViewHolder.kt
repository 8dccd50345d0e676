/*
 * Binds a row whose tap opens the day picture through the NewsFragment passed to bindFragment;
 * setData only toggles the top spacer and the bottom line. Until bindFragment is called with a
 * fragment, taps do nothing.
 */
package com.galnera.module.home.holder

import android.view.View
import androidx.viewbinding.ViewBinding
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.databinding.ItemNewsDayPictureBinding
import com.galnera.module.home.NewsFragment
import com.galnera.module.home.NewsTrackClickManager
import com.galnera.module.home.model.NewsItemData
import com.galnera.utils.viewclicks.ViewClick

/**
 * 每日一图的窗口行：行本身透明，露出列表后面的每日一图；点击后展开每日一图
 */
class NewsDayPictureViewHolder(viewBinding: ViewBinding) :
    BaseNewsVBViewHolder<NewsItemData, ItemNewsDayPictureBinding>(viewBinding) {

    private var newsFragment: NewsFragment? = null

    init {
        ViewClick.clicks(binding.imageView).subscribe(object : SubscriberExtension<Void?>() {
            override fun onCall(t: Void?) {
                val fragment = newsFragment ?: return
                // Opening and tracking happen only while the picture is closed, so taps while it
                // is open neither reopen it nor count twice.
                if (!fragment.isDayPictureOpen()) {
                    fragment.switchDayPicture(true)
                    NewsTrackClickManager.clickNewsDayPicture(context)
                }
            }
        })
    }

    fun bindFragment(fragment: NewsFragment?) {
        newsFragment = fragment
    }

    override fun setData(data: NewsItemData?) {
        super.setData(data)
        // The comparison with true treats null data or a false flag alike, so in either case both
        // views hide.
        binding.topHolderView.visibility = if (data?.showTopLine == true) View.VISIBLE else View.GONE
        binding.lineView.visibility = if (data?.showBottomLine == true) View.VISIBLE else View.GONE
    }
}
