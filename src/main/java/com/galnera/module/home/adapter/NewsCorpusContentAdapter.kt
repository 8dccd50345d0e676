/*
 * Binds the entries of one collection into card rows, each with a cover image, a labelled title,
 * an optional author row, one action icon with a count, and a divider. The adapter only inflates
 * the binding and hands each item to the holder's setData, which lays the card out one way for
 * video items and another way for everything else. A tap marks the item read, recolors the title,
 * stores a read record, and then opens the item's url through the router with collection
 * parameters appended. The holder also takes collection and like events: when an event's id
 * matches the bound item's objectId, it changes the item's count and flag and redraws the action
 * area.
 */
package com.galnera.module.home.adapter

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import cn.iwgang.simplifyspan.SimplifySpanBuilder
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.R
import com.galnera.common.CDNImageArguments
import com.galnera.component.navigator.Router
import com.galnera.component.readrecorder.HxReadRecord
import com.galnera.component.readrecorder.HxReadRecorder
import com.galnera.component.viewholder.BaseAdvancedAdapter2
import com.galnera.databinding.ItemNewsCorpusContentBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.home.ArticleActionDispatcher
import com.galnera.module.home.NewsUtils
import com.galnera.module.home.holder.BaseNewsVBViewHolder
import com.galnera.module.home.model.NewsData
import com.galnera.module.search.entity2.HXSearchVideoRouterParam
import com.galnera.utils.Utils
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.common.router.UrlBuilder
import com.galnera.common.router.UrlParams
import com.galnera.component.event.Event
import com.galnera.component.rxextension.SubscriberExtension

/**
 * Passes the row layout resource to the base adapter, but holders are built from their own
 * inflated binding in onCreateDefViewHolder.
 */
class NewsCorpusContentAdapter : BaseAdvancedAdapter2<NewsData, NewsCorpusContentAdapter.NewsCorpusContentHolder>(R.layout.item_news_corpus_content) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): NewsCorpusContentHolder {
        // attachToRoot is false, so the RecyclerView attaches the row view itself.
        return NewsCorpusContentHolder(ItemNewsCorpusContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun convert(holder: NewsCorpusContentHolder, item: NewsData?) {
        super.convert(holder, item)
        // The holder keeps the item through the base class's setData, and the click handler and
        // onEvent later read it from there.
        holder.setData(item)
    }

    open class NewsCorpusContentHolder(viewBinding: ViewBinding) : BaseNewsVBViewHolder<NewsData, ItemNewsCorpusContentBinding>(viewBinding) {

        init {
            // The click subscription is made once per holder and reads data when the tap happens,
            // so a recycled holder acts on whatever item is bound to it at that moment.
            ViewClick.clicks(itemView)
                    .subscribe(object : SubscriberExtension<Void?>() {
                        override fun onCall(param: Void?) {
                            val data = data ?: return
                            // isRead is stored on the item itself, so a later rebind through
                            // setData keeps the dimmer title color.
                            data.isRead = true
                            updateTitleColor(data)
                            saveReadRecord()
                            if (ObjectUtils.isEmpty(data.url)) {
                                // The built url is written back to the item, so later taps reuse
                                // it instead of building it again.
                                data.url = UrlBuilder.buildArticleUrl(data.objectId)
                            }
                            val urlParams = UrlParams.create()
                            urlParams.type = "3"
                            urlParams.source = "detail"
                            urlParams.collectionId = data.collectionId
                            val url = UrlBuilder.appendParams(data.url, urlParams)
                            val bundle = Bundle()
                            // Video items send only a visit source, while other items also pass
                            // their collection id under collected_id.
                            if (data.isVideoType) {
                                bundle.putString("visit_source", "首页文集卡片点击")
                            } else {
                                bundle.putString("visit_source", "首页推荐文集")
                                bundle.putString("collected_id", data.collectionId)
                            }
                            val arg = Router.Args(url, bundle).apply {
                                val extra = HXSearchVideoRouterParam().apply {
                                    visitSourceId = data.collectionId
                                    visitSourceType = "13"
                                }
                                // The extra goes into the same bundle that was given to Args, next
                                // to the visit source set above.
                                this.bundle.putSerializable("com.galnera.arg_data", extra)
                            }
                            Router.openWithArgs(context, arg)
                            ArticleActionDispatcher.dispatch(context, data)
                        }
                    })
        }

        /**
         * Returning true is what makes onEvent receive the collection and like events handled
         * below.
         */
        override fun shouldRegisterEventBus() = true

        private fun updateTitleColor(newsData: NewsData) {
            // Read items use dn_black50 and unread items use dn_black100, both resolved through
            // the theme.
            val color = ThemeUtils.getColor(context, if (newsData.isRead) R.color.dn_black50 else R.color.dn_black100)
            binding.tvTitle.setTextColor(color)
        }

        override fun setData(data: NewsData?) {
            super.setData(data)

            data ?: return

            // num is used as the collection's length; if it is null, zero or negative, none of the
            // views below are touched, and the row keeps whatever an earlier bind left in it.
            val length = data.num ?: return

            if (length <= 0) {
                return
            }

            binding.tvSponsor.text = data.label
            binding.tvSponsor.visibility = if (ObjectUtils.isNotEmpty(data.label)) View.VISIBLE else View.GONE

            val options = ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes())
            // The params object is changed in place and then assigned back further down, so the
            // new width and ratio take effect.
            val layoutParams = binding.cvImage.layoutParams as ConstraintLayout.LayoutParams
            // Video items get a wider 142:80 cover, articles a 90:72 one
            if (data.isVideoType) {
                binding.tvTitle.minHeight = ConvertUtils.dp2px(54f)
                layoutParams.width = ConvertUtils.dp2px(142f)
                // With a ratio of "h,142:80", the height follows the width: a width of 142dp gives
                // a height of 80dp, and the CDN image is requested at that same pixel size.
                layoutParams.dimensionRatio = "h,142:80"
                ImageLoader.displayImage(context, binding.ivImage, CDNImageArguments.getUrlBySpec(data.picPath, ConvertUtils.dp2px(142f), ConvertUtils.dp2px(80f)), options)
                binding.ivVideoIcon.visibility = View.VISIBLE
                // The duration text appears only when videoInfo is present.
                if (data.videoInfo != null) {
                    binding.tvVideoTime.visibility = View.VISIBLE
                    binding.tvVideoTime.text = data.videoInfo?.duration
                } else {
                    binding.tvVideoTime.visibility = View.GONE
                }
            } else {
                binding.tvTitle.minHeight = ConvertUtils.dp2px(48f)

                layoutParams.width = ConvertUtils.dp2px(90f)
                layoutParams.dimensionRatio = "h,90:72"
                ImageLoader.displayImage(context, binding.ivImage, CDNImageArguments.getUrlBySpec(data.picPath, ConvertUtils.dp2px(90f), ConvertUtils.dp2px(72f)), options)
                binding.ivVideoIcon.visibility = View.GONE
                binding.tvVideoTime.visibility = View.GONE
            }
            binding.cvImage.layoutParams = layoutParams

            updateTitleColor(data)

            if (data.userInfo != null) {
                binding.userInfoLayout.visibility = View.VISIBLE
                ImageLoader.displayImage(
                    context, binding.ivAvatar,
                    CDNImageArguments.getUrlBySpec(data.userInfo?.avatarNoCND, ConvertUtils.dp2px(16f), ConvertUtils.dp2px(16f)),
                    options
                )
                binding.tvUserName.setText(data.userInfo!!.username)
            } else {
                // INVISIBLE keeps the author row's space, so the rest of the card does not shift
                // when there is no author.
                binding.userInfoLayout.visibility = View.INVISIBLE
            }

            bindFunAction()

            // The title label follows an order: a video item with a non-empty videoMarkLogo uses
            // that logo; otherwise an original item uses original_label; otherwise titleLabel
            // stays. For example, a video item with an empty logo that is original gets
            // original_label.
            var titleLabel = data.titleLabel

            if (data.isVideoType && ObjectUtils.isNotEmpty(data.videoMarkLogo)) {
                titleLabel = data.videoMarkLogo
            } else if (data.isOriginal) {
                titleLabel = context.getString(R.string.original_label)
            }

            val builder = SimplifySpanBuilder()
            if (ObjectUtils.isNotEmpty(titleLabel)) {
                val labelUnit = SpecialLabelUnit(
                    titleLabel!!, Color.parseColor("#FFFFFFFF"),
                    ConvertUtils.dp2px(9f), Color.parseColor("#FFEE2222")
                )
                    .setLabelBgRadius(ConvertUtils.dp2px(2f))
                    .setPaddingLeft(ConvertUtils.dp2px(6f))
                    .setPaddingRight(ConvertUtils.dp2px(6f))
                    .setPadding(ConvertUtils.dp2px(3f))
                    .setGravity(2)
                builder.append(labelUnit)
                // The space keeps the label span apart from the title text that follows it.
                builder.append(" ")
            }
            builder.append(data.title)
            binding.tvTitle.text = builder.build()

            val lineLayoutParams = binding.lineView.layoutParams as ConstraintLayout.LayoutParams
            // The margin goes back to 16dp on every bind, because a recycled row may still carry
            // the 8dp set for a video item.
            lineLayoutParams.topMargin = ConvertUtils.dp2px(16f)

            // The last item of the collection has no divider
            if (data.position == (length - 1)) {
                // For example, when num is 5, only the item at position 4 loses its divider.
                binding.lineView.visibility = View.GONE
            } else {
                if (data.isVideoType) {
                    // Video rows keep the divider's space but hide it, and use the smaller 8dp top
                    // margin.
                    binding.lineView.visibility = View.INVISIBLE
                    lineLayoutParams.topMargin = ConvertUtils.dp2px(8f)
                } else {
                    binding.lineView.visibility = View.VISIBLE
                }
            }
            binding.lineView.layoutParams = lineLayoutParams
        }

        private fun bindFunAction() {
            val data = data ?: return

            val drawableRes = NewsUtils.getNewsShowMaxIcon(context, data)

            // getNewsShowMaxIcon returns -1 when this item has no action icon, and the whole fun area
            // is then hidden.
            if (drawableRes != -1) {
                // The layout is made visible first, so a row recycled from a hidden state appears
                // again before the type "3" check below can hide it once more.
                binding.funLayout.visibility = View.VISIBLE
                binding.ivFunIcon.setImageResource(drawableRes)
                binding.tvFunNum.apply {
                    // Action type "3" shows the server's text and hides counts below 100
                    if ("3" == data.showActionType) {
                        // Hiding funLayout here hides the icon as well, even though it was already
                        // set above.
                        if (data.showActionNumInt < 100) {
                            binding.funLayout.visibility = View.GONE
                        }
                        text = data.showActionNum
                    } else {
                        text = Utils.affectNumConvert(data.showActionNumInt)
                    }
                    // An operated action shows in dn_red1, taken directly from ContextCompat;
                    // otherwise the count uses the theme's dn_black40.
                    setTextColor(
                        if (data.showActionIsOperate) ContextCompat.getColor(this@NewsCorpusContentHolder.context, R.color.dn_red1)
                        else ThemeUtils.getColor(this@NewsCorpusContentHolder.context, R.color.dn_black40)
                    )
                }
            } else {
                binding.funLayout.visibility = View.GONE
            }
        }

        override fun onEvent(event: Event?) {
            super.onEvent(event)
            // Events that arrive while the holder has no item are ignored.
            val item = data ?: return

            val showActionType = item.showActionType
            // 文章收藏
            if (event?.action == "com.galnera.actions_collection_article") {
                // Collection events only matter when this card's action type is 1; an empty or
                // non-numeric type is ignored.
                if (showActionType?.toIntOrNull() != 1) return
                // A missing id comes back as null and is then compared with objectId, so it only
                // matches when objectId is null too.
                val id = event.bundle.getString("com.galnera.arg_id")
                if (id != item.objectId) {
                    return
                }
                val isCollection = event.bundle.getBoolean("com.galnera.arg_boolean")
                if (isCollection) {
                    // The count changes by one locally, and bindFunAction then shows the new value
                    // through affectNumConvert, since type 1 is not the type "3" text path.
                    ++item.showActionNumInt
                } else {
                    --item.showActionNumInt
                }
                item.showActionIsOperate = isCollection
                bindFunAction()
            }

            // 同步点赞
            if (event?.action == "com.galnera.action.syncpraiseinvideo") {
                // Like syncing only touches cards whose action type is 4, and it otherwise follows
                // the same steps as the collection branch.
                if (showActionType?.toIntOrNull() != 4) return
                val id = event.bundle.getString("com.galnera.arg_id")
                if (id != item.objectId) {
                    return
                }
                val isPraise = event.bundle.getBoolean("com.galnera.arg_boolean")
                if (isPraise) {
                    ++item.showActionNumInt
                } else {
                    --item.showActionNumInt
                }
                item.showActionIsOperate = isPraise
                bindFunAction()
            }
        }

        private fun saveReadRecord() {
            data ?: return
            val objectId = data?.objectId
            if (!TextUtils.isEmpty(objectId)) {
                // A record is kept only when objectId is non-empty; it stores the objectId, the
                // fixed value 1 and the title, and insertOrReplaceTx lets repeated taps overwrite
                // it.
                val record = HxReadRecord.newInstance(objectId, 1, data?.title)
                // The record is marked as a video article whenever videoInfo exists, whether or
                // not isVideoType is set.
                record.isVideoArticle = data?.videoInfo != null
                val helper = HxReadRecorder.newInstance(context)
                helper.insertOrReplaceTx(record)
            }
        }
    }

}
