/*
 * Binds a home-feed item whose obj is a VipArticle, and hides the row when obj is anything else. A
 * bound article gets a 16:9 cover image, a free label before the title when it is free, and the
 * separator flags. The vipArticle field is shared with the click handler, so a click always opens
 * and reports the last bound article.
 */
package com.galnera.module.home.holder

import android.view.View
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galnera.R
import com.galnera.common.CDNImageArguments
import com.galnera.component.navigator.Router
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.databinding.ItemVipArticleBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.home.NewsTrackClickManager
import com.galnera.module.home.model.NewsItemData
import com.galnera.module.home.model.VipArticle
import com.galnera.utils.Utils
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick

internal class VipArticleViewHolder(viewBinding: ViewBinding) : BaseNewsVBViewHolder<NewsItemData, ItemVipArticleBinding>(viewBinding) {
    private var vipArticle: VipArticle? = null

    init {
        // The URL opens even when data is null; only the NewsTrackClickManager report needs the
        // item data, for its position.
        ViewClick.clicks(binding.clContentAll).subscribe(object : SubscriberExtension<Void?>() {
            override fun onCall(param: Void?) {
                Router.openUrl(context, vipArticle?.url)

                val itemData =  data
                if(itemData!=null){
                    NewsTrackClickManager.vipArticle(context,vipArticle,itemData.position)
                }
            }
        })
    }

    override fun setData(item: NewsItemData?) {
        super.setData(item)
        // The safe cast turns any other obj type into null, which hides the row and skips the rest
        // of the bind.
        val obj = item?.obj as? VipArticle
        vipArticle = obj

        if(vipArticle == null){
            binding.root.visibility = View.GONE
            return
        }

        binding.root.visibility = View.VISIBLE

        val path = vipArticle?.picPath
        // Example: a 1080 px screen at density 3 gives 1080 − 96 = 984. Integer division gives 984
        // / 16 = 61, then × 9f = 549f, so the image is requested at 984 × 549.
        val width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32f)
        val height = width / 16 * 9f

        val options = ImageOptions().placeholder(ThemeUtils.getPlaceholderRes())
            .error(ThemeUtils.getPlaceholderRes())

        ImageLoader.displayImage(context, binding.ivImage, path?.run { CDNImageArguments.getUrlBySpec(this,width, height.toInt()) }, options)

        // isFree is nullable and compared with true, so a null result counts as not free.
        val isFree = vipArticle?.isFreeArticle()
        binding.tvTitleFreeLabel.visibility = if(isFree == true) View.VISIBLE else View.GONE

        if(isFree == true){
            // The title is what getEmptyOfWidth returns for the label view, title view, free
            // string and 12 dp, followed by a space and the article title.
            binding.tvTitle.text =  Utils.getEmptyOfWidth(binding.tvTitleFreeLabel,binding.tvTitle,
                context.getString(R.string.free),
                ConvertUtils.dp2px(12f))
                .append(" ")
                .append(vipArticle?.title)
        }else{
            binding.tvTitle.text = vipArticle?.title
        }

        // Comparing with true means a null item hides both separator views.
        binding.viewLine.visibility = if (item?.showBottomLine == true) View.VISIBLE else View.GONE
        binding.viewEmpty.visibility = if (item?.showBottomEmpty == true) View.VISIBLE else View.GONE
    }


}
