/*
 * Shows the empty state of the home collection list with a search entry. A click on the search
 * layout launches the search screen. setData resets the row's alpha and translation, bolds the
 * search hint, and sets the row height from the collection's emptyHeight.
 */
package com.galnera.module.home.holder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemNewsCorpusEmptyBinding
import com.galnera.module.home.model.NewsHomeCollection
import com.galnera.module.search.ui.HxSearchActivity
import com.galnera.utils.Utils
import com.galnera.utils.viewclicks.ViewClick
import androidx.viewbinding.ViewBinding
import com.galnera.component.rxextension.SubscriberExtension

open class NewsCorpusEmptyHolder(viewBinding: ViewBinding) : BaseVBViewHolder<NewsHomeCollection,
        ItemNewsCorpusEmptyBinding>(viewBinding) {

    init {
        ViewClick.clicks(binding.searchLayout).subscribe(object : SubscriberExtension<Void?>() {
            override fun onCall(aVoid: Void?) {
                HxSearchActivity.launch(context)
            }
        })
    }

    override fun setData(newsHomeCollection: NewsHomeCollection?) {
        super.setData(newsHomeCollection)
        if (newsHomeCollection == null) {
            return
        }
        // Clears any alpha or translation left on the reused item view.
        itemView.alpha = 1f
        itemView.translationY = 0f
        binding.tvSearch.text = Utils.setMediumBoldSpanText(binding.tvSearch.text.toString())
        // The cast requires the root to carry RecyclerView.LayoutParams.
        val params: ViewGroup.MarginLayoutParams = binding.root.layoutParams as RecyclerView.LayoutParams
        var height = newsHomeCollection.emptyHeight
        // A null or non-positive height falls back to 364dp, e.g. 1092 px at 3x density.
        if (height == null || height <= 0) {
            height = ConvertUtils.dp2px(364f)
        }
        params.height = height
        binding.root.layoutParams = params
    }

}
