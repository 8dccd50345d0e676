/*
 * Binds the header above the full video list when the row view is a TextView, showing the total
 * and drawing a bottom-line background only if no choice-video (type 20) row is present.
 */
package com.galnera.module.ip

import android.widget.TextView
import com.galnera.R
import com.galnera.arch.ext.getDrawableRes
import com.galnera.arch.ext.getString
import com.galnera.component.viewholder.BaseAdvancedViewHolder
import com.galnera.databinding.ItemIpAllVideoTitleBinding

class IpAllVideoTitleViewHolder(binding: ItemIpAllVideoTitleBinding) : BaseAdvancedViewHolder<IpModel>(binding.root) {
    override fun setData(item: IpModel) {
        super.setData(item)
        itemView.run {
            if (this is TextView) {
                // A null total shows as 0.
                text = getString(R.string.video_world_ip_all,item.total?:0)
                var hasTopic:Boolean = false
                (adapter as? IpDetailAdapter)?.data?.forEach {
                    if(it?.itemType == 20){
                        hasTopic = true
                        // return@forEach only ends this lambda call, so the scan goes on over the
                        // rest of the list; hasTopic stays true either way.
                        return@forEach
                    }
                }
                if (!hasTopic) {
                    setBackgroundResource(getDrawableRes(R.drawable.shape_ip_header_bottom_line))
                }
            }
        }
    }
}
