/*
 * Fills the side menu's channel, audio, live and brief sections from one NewsSlideMenuData, and
 * hides each section whose list is null or empty. setData can be called again with new data: the
 * lists are handed over anew, and the old channel and brief views are removed before new ones are
 * added. Channel chips and the brief section open their screens, send a click track and then post
 * a close-menu event.
 */
package com.galnera.module.home.manager

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.galnera.R
import com.galnera.component.event.Event
import com.galnera.component.net.model.ChannelTab
import com.galnera.databinding.ItemMenuBriefBinding
import com.galnera.databinding.LayoutNewsMenuBinding
import com.galnera.module.brief.BriefListActivity
import com.galnera.module.brief.model.BriefLaunchParameter
import com.galnera.module.channel.ChannelDetailActivity
import com.galnera.module.channel.ChannelDetailLaunchParameter
import com.galnera.module.home.NewsTrackClickManager
import com.galnera.module.home.adapter.MenuAudioAdapter
import com.galnera.module.home.adapter.MenuLiveAdapter
import com.galnera.module.home.holder.MenuBriefViewHolder
import com.galnera.module.home.model.NewsSlideMenuData
import com.galnera.utils.ThemeUtils
import com.google.android.flexbox.FlexboxLayout
import org.greenrobot.eventbus.EventBus

/**
 * 首页侧滑菜单：频道、音频专栏、直播与大咖（简报专栏）。数据来自侧滑菜单接口（首页点菜单按钮时请求并保存），
 * MainActivity 在抽屉打开前后调用 [setData]
 */
class NewsSlideMenuManager(private val binding: LayoutNewsMenuBinding) {

    private val context = binding.root.context
    private val audioAdapter = MenuAudioAdapter()
    private val liveAdapter = MenuLiveAdapter()

    init {
        binding.audioRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.audioRv.adapter = audioAdapter
        binding.liveRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.liveRv.adapter = liveAdapter
        // The whole brief section opens the brief list with a default BriefLaunchParameter, not
        // one column.
        binding.clCreator.setOnClickListener {
            BriefListActivity.start(context, BriefLaunchParameter())
            NewsTrackClickManager.clickNewsMenuBriefAll(context)
            closeMenu()
        }
        // These two sections are hidden once here, and nothing in this class shows them again.
        binding.clSpecial.visibility = View.GONE
        binding.debugRootLayout.visibility = View.GONE
    }

    /**
     * 没有数据时显示骨架
     */
    fun setData(data: NewsSlideMenuData?) {
        // With null data only the skeleton shows; with data, the content shows even if every list
        // is empty.
        binding.emptyLayout.root.visibility = if (data == null) View.VISIBLE else View.GONE
        binding.menuContentLayout.visibility = if (data == null) View.GONE else View.VISIBLE
        if (data == null) {
            return
        }
        bindChannels(data.channel)

        val audio = data.audio.orEmpty()
        binding.audioRootLayout.visibility = if (audio.isEmpty()) View.GONE else View.VISIBLE
        // toMutableList hands the adapter a new list, not the data object's own list.
        audioAdapter.setNewInstance(audio.toMutableList())

        val live = data.live.orEmpty()
        binding.liveRootLayout.visibility = if (live.isEmpty()) View.GONE else View.VISIBLE
        liveAdapter.setNewInstance(live.toMutableList())

        val brief = data.brief.orEmpty()
        binding.clCreator.visibility = if (brief.isEmpty()) View.GONE else View.VISIBLE
        // Cleared first so that a repeated setData does not stack a second set of columns.
        binding.flName.removeAllViews()
        // Each column's row (its picture and "new" label) with its name under them; a tap on it opens the column
        brief.forEach { column ->
            val holder = MenuBriefViewHolder(ItemMenuBriefBinding.inflate(LayoutInflater.from(context), binding.flName, false))
            holder.setData(column)
            (holder.itemView as ViewGroup).addView(chip(column.name ?: ""))
            binding.flName.addView(holder.itemView)
        }
        val updates = brief.count { it.isNew }
        binding.tvUpdateNumber.visibility = if (updates > 0) View.VISIBLE else View.GONE
        // Example: three columns of which two are new show the label with "2"; with none new the
        // label is hidden, but its text is still set with 0.
        binding.tvUpdateNumber.text = context.getString(R.string.brief_update_num, updates.toString())
    }

    private fun bindChannels(channels: List<ChannelTab>?) {
        // The old chips are removed before the list is checked, so null or empty channels leave
        // the section both empty and hidden.
        binding.channelContentLayout.removeAllViews()
        binding.channelRootLayout.visibility = if (channels.isNullOrEmpty()) View.GONE else View.VISIBLE
        channels?.forEach { channel ->
            val view = chip(channel.name ?: "")
            view.setOnClickListener {
                val parameter = ChannelDetailLaunchParameter()
                parameter.objectId = channel.channel_id
                parameter.channelName = channel.name
                ChannelDetailActivity.start(context, parameter)
                NewsTrackClickManager.clickMenuChannel(context, channel)
                closeMenu()
            }
            binding.channelContentLayout.addView(view)
        }
    }

    private fun chip(text: String): TextView {
        val view = TextView(context)
        view.text = text
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        view.setTextColor(ThemeUtils.getColor(context, R.color.dn_black100))
        // Example: if 8dp is 24px, the chip gets 24px left and right padding, 12px top and bottom
        // padding, and 24px right and bottom margins in the flex layout.
        val padding = ConvertUtils.dp2px(8f)
        view.setPadding(padding, padding / 2, padding, padding / 2)
        val params = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, 0, padding, padding)
        view.layoutParams = params
        return view
    }

    private fun closeMenu() {
        // The menu is not closed here: the event carries the close action with false under the
        // shared boolean key, for whichever subscriber handles that action.
        val bundle = Bundle()
        bundle.putBoolean("com.galnera.arg_boolean", false)
        EventBus.getDefault().post(Event("com.galnera.actions_news_close_slide_menu", bundle))
    }
}
