/*
 * Shows live recommendations in an auto-playing banner and animates the banner's height to fit its
 * first rendered row. setData keeps only the RecommendContentsLive elements of the item's obj and
 * wraps each in a new NewsListItemData. It then keeps just the first wrapper, stamps it with the
 * outer item's position and hands it to the lazily built DepthLiveAdapter. After layout, a posted
 * call animates the banner's layout height toward its first child's height. isDataChanged compares
 * two wrapper lists by emptiness, size and each entry's toString.
 */
package com.galnera.module.newsv3.viewholder

import android.animation.ValueAnimator
import android.view.View
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemDepthLiveBinding
import com.galnera.module.newsv3.model.NewsListItemData
import com.galnera.module.newsv3.model.RecommendContentsLive

class DepthLiveViewHolder(
    viewBinding: ViewBinding
) : BaseVBViewHolder<NewsListItemData, ItemDepthLiveBinding>(viewBinding) {

    /**
     * Given in seconds and multiplied by 1000 because setAutoPlayDuration takes milliseconds.
     */
    private val bannerDuration = 5

    private val adapter by lazy {
        DepthLiveAdapter()
    }

    init {
        binding.banner.setAdapter(adapter)
    }

    override fun setData(item: NewsListItemData?) {
        super.setData(item)
        // If obj is not a list or is empty, the result is null. Elements of other types are
        // dropped; for example, a list holding a live, a string and another live yields two lives.
        val livies = item?.obj?.let { o ->
            if (o is MutableList<*> && !ObjectUtils.isEmpty(o)) {
                val list = ArrayList<RecommendContentsLive>()
                o.forEach {
                    if (it is RecommendContentsLive) {
                        list.add(it)
                    }
                }
                list
            } else {
                null
            }
        }

        val itemDataList = ArrayList<NewsListItemData>()
        livies?.forEach {
            val itemData = NewsListItemData()
            itemData.obj = it
            itemDataList.add(itemData)
        }
        // Only the first wrapper is kept, so the adapter receives at most one item; l stays null
        // when no live was found.
        var l: List<NewsListItemData>? = null
        if (ObjectUtils.isNotEmpty(itemDataList)) {
            l = arrayListOf(itemDataList.first())
        }

        l?.forEach {
            // The outer item's position is copied in so that the inner row's click reports the
            // outer slot.
            it.position = item?.position ?: 0
        }
        adapter.setItems(l)

        binding.banner.setAdapter(adapter)
        binding.banner.setAutoPlaying(true)
        binding.banner.setAutoPlayDuration(bannerDuration * 1000)
        // The call is posted so that it runs after layout, once the banner's child has been
        // measured.
        binding.banner.post {
            animateBannerHeight()
        }
    }

    private fun animateBannerHeight() {
        // Returns without animating when the banner has not yet created a child.
        val firstChild: View = binding.banner.recyclerView.getChildAt(0) ?: return
        // Animates over 260 ms from the current layout height to the first child's measured
        // height, reassigning layoutParams on every frame so the banner is laid out again.
        val valueAnimator = ValueAnimator.ofInt(
            binding.banner.layoutParams.height,
            firstChild.height
        )
        valueAnimator.setDuration(260)
        valueAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Int
            val layoutParams = binding.banner.layoutParams
            layoutParams.height = value
            binding.banner.layoutParams = layoutParams
        })
        valueAnimator.start()
    }

    /**
     * Returns true when exactly one list is empty and false when both are. Otherwise, different
     * sizes count as a change; for example, sizes 2 and 3 give true. With equal sizes, paired
     * entries are compared by toString, skipping any pair where either side is not a
     * RecommendContentsLive.
     */
    private fun isDataChanged(
        oldDataList: List<NewsListItemData?>?,
        newDataList: List<NewsListItemData?>?
    ): Boolean {
        when {
            ObjectUtils.isEmpty(oldDataList) && !ObjectUtils.isEmpty(newDataList) -> {
                return true
            }

            !ObjectUtils.isEmpty(oldDataList) && ObjectUtils.isEmpty(newDataList) -> {
                return true
            }

            ObjectUtils.isEmpty(oldDataList) && ObjectUtils.isEmpty(newDataList) -> {
                return false
            }

            else -> {
                if (oldDataList!!.size != newDataList!!.size) {
                    return true
                }
                for (i in newDataList.indices) {
                    val oldLive = oldDataList[i]?.obj as? RecommendContentsLive
                    val live = newDataList[i]?.obj as? RecommendContentsLive
                    if (oldLive != null && live != null) {
                        if (oldLive.toString() != live.toString()) {
                            return true
                        }
                    }
                }
                return false
            }
        }
    }
}
