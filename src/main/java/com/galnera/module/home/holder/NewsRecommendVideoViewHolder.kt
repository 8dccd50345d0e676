/*
 * Binds the video module in the recommend feed. From a list obj it takes the first NewsData, shows
 * it as a large card and opens it on tap. The see-all link opens no page itself: it posts an Event
 * on the default EventBus with a tab argument, and whatever subscribes to that action does the
 * switching. Cover sizing and the action icon group follow the same rules as the large newest-list
 * card.
 */
package com.galnera.module.home.holder

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galnera.R
import com.galnera.common.CDNImageArguments
import com.galnera.common.router.UrlBuilder
import com.galnera.component.event.Event
import com.galnera.component.navigator.Router
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.databinding.ItemNewsRecommendVideoBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.home.NewsTrackClickManager
import com.galnera.module.home.NewsUtils
import com.galnera.module.home.model.NewsData
import com.galnera.module.home.model.NewsItemData
import com.galnera.utils.ThemeUtils
import com.galnera.utils.Utils
import com.galnera.utils.viewclicks.ViewClick
import org.greenrobot.eventbus.EventBus

/**
 * 首页推荐中的视频模块：展示第一条视频；“查看全部”切换到视频 tab
 */
class NewsRecommendVideoViewHolder(viewBinding: ViewBinding) :
    BaseNewsVBViewHolder<NewsItemData, ItemNewsRecommendVideoBinding>(viewBinding) {

    /**
     * Holds the shown video for the click handler; it becomes null after a bind whose list has no
     * NewsData.
     */
    private var video: NewsData? = null

    init {
        ViewClick.clicks(binding.clModule).subscribe(object : SubscriberExtension<Void?>() {
            override fun onCall(t: Void?) {
                val article = video ?: return
                Router.openUrl(context, UrlBuilder.buildArticleUrl(article.url, article.objectId))
                NewsTrackClickManager.clickCorpusContent(context, article)
            }
        })
        ViewClick.clicks(binding.tvSeeAll).subscribe(object : SubscriberExtension<Void?>() {
            override fun onCall(t: Void?) {
                val args = Bundle()
                // This key and value reach subscribers of the action string below exactly as
                // given.
                args.putInt("com.galnera.arg_tab", 4)
                EventBus.getDefault().post(Event("com.galnera.actions_switch_main_tab", args))
            }
        })
    }

    override fun setData(data: NewsItemData?) {
        super.setData(data)
        // firstOrNull skips elements that are not NewsData. For [x, a, b] where only a and b are
        // NewsData, a is shown and b is ignored.
        val first = (data?.obj as? List<*>)?.firstOrNull { it is NewsData } as? NewsData
        video = first
        if (first == null) {
            binding.root.visibility = View.GONE
            return
        }
        binding.root.visibility = View.VISIBLE
        binding.tvTitle.text = first.title
        binding.tvUserName.text = first.userInfo?.username
        val duration = first.videoInfo?.duration
        binding.tvVideoTime.text = duration
        // Unlike the newest-list card, this does not check isVideoType; only an empty duration
        // hides the time.
        binding.tvVideoTime.visibility = if (ObjectUtils.isEmpty(duration)) View.GONE else View.VISIBLE
        // Shown regardless of isVideoType.
        binding.ivVideoIcon.visibility = View.VISIBLE
        // For the 16:9 cover, a 1080px screen at density 3 gives a request 984px wide and 553px
        // high.
        val width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32f)
        val options = ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes())
        ImageLoader.displayImage(context, binding.ivImage,
            first.picPath?.let { CDNImageArguments.getUrlBySpec(it, width, width * 9 / 16) }, options)
        val avatarOptions = ImageOptions().circleCrop().placeholder(R.drawable.ic_avatar_placeholder_150_150)
            .error(R.drawable.ic_avatar_placeholder_150_150)
        ImageLoader.displayImage(context, binding.ivAvatar,
            first.userInfo?.avatarNoCND?.let { CDNImageArguments.getSmallAvatarUrl(it) }, avatarOptions)
        val icon = NewsUtils.getNewsShowMaxIcon(context, first)
        // When NewsUtils has no icon, the whole group hides, so no bare count appears.
        if (icon == NewsUtils.RESOURCE_NONE) {
            binding.llBottomRightAll.visibility = View.GONE
        } else {
            binding.llBottomRightAll.visibility = View.VISIBLE
            binding.ivActionOperate.setImageResource(icon)
            binding.tvActionNum.text = Utils.affectNumConvert(first.showActionNumInt)
        }
        binding.viewLine.visibility = if (data.showBottomLine) View.VISIBLE else View.GONE
        binding.viewEmpty.visibility = if (data.showBottomEmpty) View.VISIBLE else View.GONE
    }
}
