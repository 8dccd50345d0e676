/*
 * Binds one video article as a large cover card and opens the article's URL on tap, after calling
 * the item's newestMaxImageListener. setData casts the payload to VideoArticle and stores it for
 * the click handler. It then fills the cover, optional label, title, optional duration, and the
 * author's avatar and name. Each optional view has its visibility set on every bind, so recycled
 * rows never keep a previous item's state.
 */
package com.galnera.module.media.holder

import android.view.View
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.arch.ext.throttleClick
import com.galnera.common.CDNImageArguments
import com.galnera.component.navigator.Router
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemMediaMaxImageVideoBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.audiovisual.model.VideoArticle
import com.galnera.module.audiovisual.model.VisualVideoItemData
import com.galnera.utils.ThemeUtils

class VideoListMaxImageVideoViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<VisualVideoItemData, ItemMediaMaxImageVideoBinding>(viewBinding) {

    /**
     * Last bound article; null when the payload is not a VideoArticle, which gives Router a null
     * URL on tap.
     */
    private var videoArticle: VideoArticle? = null

    init {
        binding.root.throttleClick {
            getData()?.newestMaxImageListener?.invoke(context, getData())
            Router.openUrl(context, videoArticle?.url)
        }
    }

    override fun setData(data: VisualVideoItemData?) {
        super.setData(data)
        videoArticle = data?.obj as? VideoArticle
        val image = videoArticle?.pic_path
        val options = ImageOptions()
            .placeholder(ThemeUtils.getPlaceholderRes())
            .error(ThemeUtils.getPlaceholderRes())
        // The cover URL is passed as is, with no CDN size spec, unlike the avatar below.
        ImageLoader.displayImage(context, binding.ivImage, image, options)
        // The label is hidden when video_mark_logo is null or empty.
        binding.tvLabel.visibility = if (videoArticle?.video_mark_logo.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvLabel.text = videoArticle?.video_mark_logo
        binding.tvTitle.text = videoArticle?.title
        binding.tvVideoTime.text = videoArticle?.videoInfo?.show_duration
        // A missing videoInfo or an empty show_duration hides the duration.
        binding.tvVideoTime.visibility = if (ObjectUtils.isEmpty(videoArticle?.videoInfo?.show_duration)) View.GONE else View.VISIBLE

        val avatarOptions = ImageOptions()
            .placeholder(ThemeUtils.getPlaceholderRes())
            .error(ThemeUtils.getPlaceholderRes())
            .cornerRadius(2)
        // The avatar is requested at 16dp in pixels through the CDN spec. A null avatarNoCND
        // becomes an empty path, and the image is drawn as a circle with the given options.
        val width = ConvertUtils.dp2px(16f)
        val height = ConvertUtils.dp2px(16f)
        val url = CDNImageArguments.getUrlBySpec(videoArticle?.userInfo?.avatarNoCND ?: "", width, height)
        ImageLoader.displayCircleImage(context, binding.ivAvatar, url, avatarOptions)
        binding.tvUserName.text = videoArticle?.userInfo?.username
    }
}
