/*
 * Turns a list of IpModel items into rows of the IP detail list, choosing a view holder by view
 * type and supporting load-more through LoadMoreModule; each bind passes the item and the adapter
 * itself to the holder.
 */
package com.galnera.module.ip

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.module.LoadMoreModule
import com.galnera.R
import com.galnera.component.viewholder.BaseAdvancedAdapter
import com.galnera.component.viewholder.BaseAdvancedViewHolder
import com.galnera.databinding.ItemIpAllVideoContentBinding
import com.galnera.databinding.ItemIpAllVideoTitleBinding
import com.galnera.databinding.ItemIpChoiceVideoBinding
import com.galnera.databinding.ItemIpDetailBinding

class IpDetailAdapter : BaseAdvancedAdapter<IpModel, BaseAdvancedViewHolder<IpModel>>(null), LoadMoreModule {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseAdvancedViewHolder<IpModel> {
        // Types 10, 20, 30 and 40 pick the detail, choice-video, all-video title and all-video
        // content holders.
        return when(viewType) {
            10 -> {
                IpDetailViewHolder(ItemIpDetailBinding.inflate(LayoutInflater.from(parent.context),parent,false))
            }
            20 -> {
                IpChoiceVideoViewHolder(ItemIpChoiceVideoBinding.inflate(LayoutInflater.from(parent.context),parent,false))
            }
            30 -> {
                IpAllVideoTitleViewHolder(ItemIpAllVideoTitleBinding.inflate(LayoutInflater.from(parent.context),parent,false))
            }
            40 -> {
                IpAllVideoContentViewHolder(ItemIpAllVideoContentBinding.inflate(LayoutInflater.from(parent.context),parent,false))
            }
            else -> {
                // Unknown types get an anonymous holder over a default layout instead of failing.
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_home_default, parent, false)
                object :BaseAdvancedViewHolder<IpModel>(itemView){}
            }
        }
    }

    override fun convert(holder: BaseAdvancedViewHolder<IpModel>?, item: IpModel) {
        // The adapter reference is set before setData, since the title holder's setData reads the
        // adapter's data to look for type-20 rows.
        holder?.setAdapter(this)
        holder?.setData(item)
    }

}
