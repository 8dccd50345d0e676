/*
 * Makes each pager row into one two-slot page. onBindViewHolder reads the row's obj as a list of
 * child rows and takes the RecommendContentsMoment of the first two children. PageHolder.bind
 * keeps both moments for the click listeners that init sets up once. A slot is null when obj is
 * not a list, when the child there has no moment, or when the index is missing.
 */
package com.galnera.module.newsv3.adapter.child

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnera.R
import com.galnera.arch.ext.throttleClick
import com.galnera.component.navigator.Router
import com.galnera.databinding.ItemDepthItemMomentBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.newsv3.model.NewsListItemData
import com.galnera.module.newsv3.model.RecommendContentsMoment

/**
 * The pages of the depth feed's moment row: each page (its obj a list of rows whose obj is a
 * RecommendContentsMoment) shows two moments, each opening its own page; a page with one moment
 * hides the second half.
 */
class NewsListAdapter : RecyclerView.Adapter<NewsListAdapter.PageHolder>() {

    val items: MutableList<NewsListItemData> = mutableListOf()

    fun setItems(items: List<NewsListItemData>?) {
        this.items.clear()
        items?.let { this.items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(ItemDepthItemMomentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        // Only indexes 0 and 1 are read. For example, three children show the first two, and one
        // child gives a null second slot.
        val moments = (items[position].obj as? List<*>)?.map { (it as? NewsListItemData)?.obj as? RecommendContentsMoment }
        holder.bind(moments?.getOrNull(0), moments?.getOrNull(1))
    }

    override fun getItemCount(): Int = items.size

    class PageHolder(private val binding: ItemDepthItemMomentBinding) : RecyclerView.ViewHolder(binding.root) {

        private var first: RecommendContentsMoment? = null
        private var second: RecommendContentsMoment? = null

        /**
         * Each listener reads first or second when the click happens, so a recycled holder opens
         * the moments of its latest bind. A null moment passes a null url to Router.openUrl.
         */
        init {
            binding.cl0All.throttleClick { Router.openUrl(it.context, first?.url) }
            binding.cl1All.throttleClick { Router.openUrl(it.context, second?.url) }
        }

        fun bind(first: RecommendContentsMoment?, second: RecommendContentsMoment?) {
            this.first = first
            this.second = second
            val options = ImageOptions().placeholder(R.drawable.ic_avatar_placeholder_150_150)
                .error(R.drawable.ic_avatar_placeholder_150_150)
            ImageLoader.displayCircleImage(itemView.context, binding.tvAvatar0, first?.avatar ?: "", options)
            binding.tvTitle0.text = first?.title
            binding.tvContent0.text = first?.content
            // INVISIBLE keeps the second slot's space, so the first moment stays in place on a
            // one-moment page. The second slot's views are still set, with null texts and an empty
            // avatar url.
            binding.cl1All.visibility = if (second == null) View.INVISIBLE else View.VISIBLE
            ImageLoader.displayCircleImage(itemView.context, binding.tvAvatar1, second?.avatar ?: "", options)
            binding.tvTitle1.text = second?.title
            binding.tvContent1.text = second?.content
        }
    }
}
