/*
 * Binds a nullable list of BannerItem entries to banner cards. Each card is drawn either as an ad,
 * when item.adData is present, or as regular content with an optional author row, a title with its
 * mask, and a label. onCreateViewHolder inflates the card and BannerViewHolder caches its views.
 * onBindViewHolder fills those views and installs a click handler that sends the tap to the ad
 * launcher, an article page or a plain URL, and records a click event for ad and article taps. The
 * adapter keeps the list as given, but an article tap may write a computed url into its item.
 */
package com.galnera.module.home.adapter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galnera.R
import com.galnera.common.CDNImageArguments
import com.galnera.common.router.HXArticleRouterParameter
import com.galnera.common.router.HXRouterUtils
import com.galnera.component.adplatform.ADJumpUtils
import com.galnera.component.adplatform.utils.ADUtils
import com.galnera.component.navigator.Router
import com.galnera.component.net.model.BannerItem
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.home.NewsTrackClickManager
import com.galnera.module.search.entity2.HXSearchVideoRouterParam
import com.galnera.utils.ArticleJudge
import com.galnera.utils.Utils
import com.galnera.utils.ViewUtils
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick

class NewsBannerAdapterV2(
    private val context: Context,
    private val bannerItemList: List<BannerItem>?
) : RecyclerView.Adapter<NewsBannerAdapterV2.BannerViewHolder>() {

    var arguments: Bundle? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_news_banner_item,
            parent, false)
        val holder = BannerViewHolder(view)
        return holder
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // Returns early on a null or empty list or an out-of-range position, so the recycled
        // holder keeps showing whatever it displayed before.
        if (bannerItemList == null || bannerItemList.isEmpty() || position < 0 || position >= bannerItemList.size) {
            return
        }
        val item = bannerItemList[position]
        if (item.adData != null) {
            val adData = item.adData
            val options = ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
            val imageUrl = ADUtils.getImageUrl(adData)
            ImageLoader.displayImage(
                context,
                holder.ivBanner,
                imageUrl, options
            )
            // Ads never show the author row, and hiding it here matters because a recycled holder
            // may still have it visible from a content item.
            ViewUtils.setVisibility(View.GONE, holder.userLayout)
            // The mask behind the title is shown or hidden together with the title text, so an
            // untitled banner gets no darkened overlay.
            if (TextUtils.isEmpty(adData?.title)) {
                ViewUtils.setVisibility(View.GONE, holder.tvTitle, holder.bannerMask)
            } else {
                ViewUtils.setText(Utils.setMediumBoldSpanText(adData?.title), holder.tvTitle)
                ViewUtils.setVisibility(View.VISIBLE, holder.tvTitle, holder.bannerMask)
            }

            if (!TextUtils.isEmpty(adData?.label)) {
                ViewUtils.setVisibility(View.VISIBLE, holder.tvAdLabel)
                ViewUtils.setText(adData?.label, holder.tvAdLabel)
            } else {
                ViewUtils.setVisibility(View.GONE, holder.tvAdLabel)
            }
        } else {
            val width = ScreenUtils.getScreenWidth()
            // Requests the image at screen width with a 375:290 aspect ratio; for example, a width
            // of 1080 gives 290*1080/375 = 835.2, which is passed to the CDN as 835.
            val height = 290f * width / 375
            val options = ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
            ImageLoader.displayImage(
                context,
                holder.ivBanner,
                CDNImageArguments.getUrlBySpec(item.pic_path, width, height.toInt()), options
            )

            // Both branches set the author row's visibility explicitly, so a recycled holder never
            // keeps another item's author.
            if (item.user_info != null) {
                ViewUtils.setVisibility(View.VISIBLE, holder.userLayout)
                ViewUtils.setText(item.user_info.username, holder.userName)
                val optionsAvatar = ImageOptions()
                    .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                    .error(R.drawable.ic_avatar_placeholder_150_150)
                ImageLoader.displayImage(
                    context,
                    holder.userImage,
                    CDNImageArguments.getSmallAvatarUrl(item.user_info.avatar), optionsAvatar
                )
            } else {
                ViewUtils.setVisibility(View.GONE, holder.userLayout)
            }

            // Title, mask and label are each reset in both branches for the same recycling reason
            // as the author row.
            if (TextUtils.isEmpty(item.title)) {
                ViewUtils.setVisibility(View.GONE, holder.tvTitle, holder.bannerMask)
            } else {
                ViewUtils.setText(Utils.setMediumBoldSpanText(item.title), holder.tvTitle)
                ViewUtils.setVisibility(View.VISIBLE, holder.tvTitle, holder.bannerMask)
            }

            if (!TextUtils.isEmpty(item.label)) {
                ViewUtils.setText(item.label, holder.tvAdLabel)
                ViewUtils.setVisibility(View.VISIBLE, holder.tvAdLabel)
            } else {
                ViewUtils.setVisibility(View.GONE, holder.tvAdLabel)
            }
        }
        // The handler is reinstalled on every bind and captures this item and position, so a
        // recycled card always acts on its current item.
        ViewClick.clicks(holder.bannerLayout) { view ->
            if (item.adData != null) {
                ADJumpUtils.launch(context, item.adData)
                trackClickBanner(item,position)
                return@clicks
            }

            if (ArticleJudge.isNormalArticle(item)) {
                // When the url is missing, one is built from the article id and stored on the item
                // itself, so later taps reuse it.
                if (ObjectUtils.isEmpty(item.url)) {
                    item.url = HXRouterUtils.getArticleUrl(item.aid)
                }
                val articleRouterParameter = HXArticleRouterParameter.newInstance()
                articleRouterParameter.target = "detail"
                val args = Router.Args()
                args.bundle.putString("visit_source", "首页推荐轮播图")
                args.url = HXRouterUtils.navigatorArticle(item.url, articleRouterParameter)
                val hxSearchVideoRouterParam = HXSearchVideoRouterParam()
                //走相似内容
                hxSearchVideoRouterParam.setUseSimilarContent(true)
                args.bundle.putSerializable("com.galnera.arg_data", hxSearchVideoRouterParam)
                Router.openWithArgs(context, args)
                trackClickBanner(item,position)
            } else if (!TextUtils.isEmpty(item.url)) {
                Router.openUrlWithTitle(context, item.url, item.title)
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no cards are created.
        return bannerItemList?.size ?: 0
    }

    /**
     * Reports a tap to NewsTrackClickManager with the item and the adapter position that was bound
     * when the handler was installed.
     */
    private fun trackClickBanner(item:BannerItem,position: Int) {
       item?.apply {
           NewsTrackClickManager.clickNewsBanner(context, this,position)
       }
    }

    /**
     * Looks up every view once when the holder is created; each lookup uses !! so a layout missing
     * any of these ids fails at once instead of at bind time.
     */
    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View = itemView.findViewById<View>(R.id.root_view)!!
        var bannerLayout: FrameLayout =itemView.findViewById<FrameLayout>(R.id.banner_layout)!!
        var ivBanner: ImageView= itemView.findViewById<ImageView>(R.id.banner_image)!!
        var bannerMask: View= itemView.findViewById<View>(R.id.banner_mask)!!
        var tvTitle: TextView= itemView.findViewById<TextView>(R.id.banner_title)!!
        var tvAdLabel: TextView= itemView.findViewById<TextView>(R.id.banner_ad_label)!!
        var userLayout: View= itemView.findViewById<View>(R.id.user_layout)!!
        var userImage: ImageView= itemView.findViewById<ImageView>(R.id.iv_user_image)!!
        var userName: TextView= itemView.findViewById<TextView>(R.id.tv_user_name)!!
    }


}
