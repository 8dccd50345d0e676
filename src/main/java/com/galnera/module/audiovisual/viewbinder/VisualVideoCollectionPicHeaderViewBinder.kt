/*
 * Fills the header of the picture version of a video collection page from a collection detail: a
 * cover image sized to the screen width, the title, subtitle, video count, description and an
 * optional label. onDataBinding does the full fill. refreshDesc updates only the description, for
 * callers that change it without a full rebind. create inflates and binds the header layout and
 * attaches its root.
 */
package com.galnera.module.audiovisual.viewbinder

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galnera.R
import com.galnera.common.BaseVBLifeCycleViewBinder
import com.galnera.common.CDNImageArguments
import com.galnera.databinding.ActivityVisualVideoCollectionPicBinding
import com.galnera.databinding.LayoutVisualVideoCollectionPicHeaderBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.audiovisual.model.VisualVideoCollectionDetail
import com.galnera.utils.Utils
import com.galnera.utils.ParseUtils
import com.galnera.utils.ThemeUtils
import com.galnera.component.event.Event

class VisualVideoCollectionPicHeaderViewBinder(viewBinding: ViewBinding) : BaseVBLifeCycleViewBinder<VisualVideoCollectionDetail, LayoutVisualVideoCollectionPicHeaderBinding>(viewBinding) {

    /**
     * Assigned before the null check in onDataBinding, so a null bind clears it.
     */
    private var detail: VisualVideoCollectionDetail? = null
    private var detailBinding: ActivityVisualVideoCollectionPicBinding? = null


    override fun onDataBinding(view: View, data: VisualVideoCollectionDetail?) {
        detail = data
        if (data == null) return

        // The same themed placeholder shows while loading and on error.
        val options = ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes())
        val screenWidth = ScreenUtils.getScreenWidth()
        var imgUrl = data.pic_path
        if (!TextUtils.isEmpty(imgUrl)) {
            // Requests a square of screenWidth by screenWidth, e.g. 1080 by 1080 on a
            // 1080-pixel-wide screen; the !! holds because TextUtils.isEmpty treats null as empty,
            // and an empty URL skips this rewrite.
            imgUrl = CDNImageArguments.getUrlBySpec(imgUrl!!, screenWidth, screenWidth)
        }
        ImageLoader.displayImage(context, binding.ivPic, imgUrl, options)
        binding.tvName.text = data.subtitle
        binding.tvTitle.text = Utils.setMediumBoldSpanText(data.title)
        // A missing or non-numeric count is handed to ParseUtils.parseInt before formatting.
        binding.tvVideoNum.text = context.getString(R.string.include_video_number, ParseUtils.parseInt(data.video_num))
        binding.tvContent.text = data.desc
        // An empty label hides the view, and the text is still set, so visibility alone decides
        // whether it shows.
        binding.tvLabel.visibility = if (ObjectUtils.isEmpty(data.label)) View.GONE else View.VISIBLE
        binding.tvLabel.text = data.label
    }

    override fun onViewCreated(view: View) {
    }

    fun setDetailBinding(detailBinding: ActivityVisualVideoCollectionPicBinding?) {
        this.detailBinding = detailBinding
    }

    // 单独刷新简介
    fun refreshDesc(data: VisualVideoCollectionDetail?) {
        if (data == null) return
        // Only tvContent changes; the detail field keeps the last full bind.
        binding.tvContent.text = data.desc
    }

    override fun onEvent(event: Event?) {
        super.onEvent(event)
    }

    // --------------- Factory
    companion object {
        @JvmField
        var TAG = "VisualVideoCollectionHeaderViewBinder"

        @SuppressLint("InflateParams")
        fun create(context: Context): VisualVideoCollectionPicHeaderViewBinder {
            // Inflated without a parent, as in the footer, so the root's layout_ attributes wait
            // for the view to be added to a parent.
            val root = LayoutInflater.from(context).inflate(R.layout.layout_visual_video_collection_pic_header, null, false)
            val binding = LayoutVisualVideoCollectionPicHeaderBinding.bind(root)
            val viewBinder = VisualVideoCollectionPicHeaderViewBinder(binding)
            viewBinder.attachView(root)
            return viewBinder
        }
    }
}
