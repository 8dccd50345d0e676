/*
 * Binds special-topic subscriptions into list rows, each with a 68dp image, a title, an
 * introduction and either a subscribe button or a notification switch. The adapter inflates a
 * view-binding holder per row and hands each item to the holder's setData. The holder wires its
 * handlers once and reads the currently bound item when clicked. Subscribing and toggling the
 * switch both change the bound item, then update the entry with the same topicId in the list from
 * SpHelper and save that whole list back.
 */
package com.galnera.module.special.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.galnera.R
import com.galnera.common.CDNImageArguments
import com.galnera.component.viewholder.BaseAdvancedAdapter2
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemSpecialSubscribeListBinding
import com.galnera.db.sp.SpHelper
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.special.SpecialSubscribe
import com.galnera.utils.Utils
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.component.rxextension.SubscriberExtension

/**
 * Exposes BaseLoadMoreModule for this adapter through LoadMoreModule.addLoadMoreModule.
 */
class SpecialSubscribeListAdapter : BaseAdvancedAdapter2<SpecialSubscribe?, SpecialSubscribeListAdapter.SpecialSubscribeListHolder>(R.layout.item_special_subscribe_list), LoadMoreModule {


    /**
     * Builds a new load-more module around whichever adapter is passed in.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }

    /**
     * A null item still reaches setData, which returns after super.setData, so the row's views
     * keep what they showed for the previous item.
     */
    override fun convert(holder: SpecialSubscribeListHolder, subscribe: SpecialSubscribe?) {
        super.convert(holder, subscribe)
        holder.setData(subscribe)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): SpecialSubscribeListHolder {
        // The binding is inflated with attachToParent false, because the RecyclerView attaches the
        // row itself and the parent is used only for layout params.
        return SpecialSubscribeListHolder(ItemSpecialSubscribeListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    }

    /**
     * The handlers are set in init, once per holder rather than once per bind, so each one reads
     * data at click time to act on the item bound at that moment.
     */
    open class SpecialSubscribeListHolder(viewBinding: ViewBinding) : BaseVBViewHolder<SpecialSubscribe?, ItemSpecialSubscribeListBinding>(viewBinding) {
        init {
            // 条目点击不做处理
            ViewClick.clicks(itemView)
                    .subscribe(object : SubscriberExtension<Void?>() {
                        // The row click is taken but does nothing.
                        public override fun onCall(view: Void?) {
                        }

                    })
            // 订阅按钮
            ViewClick.clicks(binding.tvSubscribe)
                    .subscribe(object : SubscriberExtension<Void?>() {
                        public override fun onCall(view: Void?) {
                            val subscribe: SpecialSubscribe? = data
                            if (subscribe == null) {
                                return
                            }
                            // The in-memory item is changed first so the row switches to the
                            // subscribed layout at once, and the stored copy is updated after.
                            subscribe.isSubscribe = true
                            updateButtons(data!!)
                            val specialSubscribeList = SpHelper.getSubscribeList()
                            // This scans for the first stored entry with the same topicId and
                            // saves only when one is found. For example, if the stored topics are
                            // 3 and 7 and this row is 7, the second entry is marked and the list
                            // is saved once. With no match, nothing is saved.
                            for (s in specialSubscribeList) {
                                if (data!!.topicId == s.topicId) {
                                    s.isSubscribe = true
                                    SpHelper.saveSubscribeList(specialSubscribeList)
                                    break
                                }
                            }
                        }

                    })
            // 开关按钮
            binding.switchNotify.setOnCheckedChangeListener { compoundButton, isCheck -> onCheckedChanged(this@SpecialSubscribeListHolder, compoundButton, isCheck) }
            // Saving is tied to clicks, not to checked changes, because setChecked in
            // updateButtons fires only the checked-change listener, so rebinding a row never
            // writes to storage.
            binding.switchNotify.setOnClickListener { view -> onSwitchClick(this@SpecialSubscribeListHolder, view) }
        }


        override fun setData(subscribe: SpecialSubscribe?) {
            super.setData(subscribe)
            if (subscribe == null) {
                return
            }
            val imageUrl: String?
            val options: ImageOptions = ImageOptions()
                    .placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes())
            // A non-empty path becomes a CDN URL sized to 68dp converted to pixels on both sides,
            // and an empty or null path is passed to the loader unchanged.
            if (!TextUtils.isEmpty(subscribe.imagePath)) {
                imageUrl = CDNImageArguments.getUrlBySpec(subscribe.imagePath!!, ConvertUtils.dp2px(68f), ConvertUtils.dp2px(68f))
            } else {
                imageUrl = subscribe.imagePath
            }
            ImageLoader.displayImage(context, binding.ivImage, imageUrl, options)
            binding.tvTitle.text = Utils.subString(subscribe.name)
            binding.tvDesc.text = subscribe.introduction
            updateButtons(subscribe)
        }

        /**
         * When subscribed, the button becomes INVISIBLE so it keeps its space, and the switch
         * shows isPush. Otherwise the switch is GONE and the description is hidden and cleared.
         */
        private fun updateButtons(subscribe: SpecialSubscribe) {
            if (subscribe.isSubscribe) {
                binding.tvSubscribe.visibility = View.INVISIBLE
                binding.switchNotify.visibility = View.VISIBLE
                binding.tvUpdateDesc.visibility = View.VISIBLE
                binding.tvUpdateDesc.text = context.getString(R.string.allow_notice)
                binding.switchNotify.setChecked(subscribe.isPush)
            } else {
                binding.tvSubscribe.visibility = View.VISIBLE
                binding.switchNotify.visibility = View.GONE
                binding.tvUpdateDesc.visibility = View.INVISIBLE
                binding.tvUpdateDesc.text = null
            }
        }

        companion object {
            private fun onCheckedChanged(holder: SpecialSubscribeListHolder, compoundButton: CompoundButton, isCheck: Boolean) {
                if (holder.data == null) {
                    return
                }
            }

            /**
             * CompoundButton toggles itself before calling its click listener, so isChecked is
             * already the new value. For example, tapping a switch that was off reads true and
             * sets isPush to true, both in memory and in storage.
             */
            private fun onSwitchClick(holder: SpecialSubscribeListHolder, v: View?) {
                if (holder.data == null) {
                    return
                }
                val checked: Boolean = holder.binding.switchNotify.isChecked
                holder.data!!.isPush = checked
                val specialSubscribeList = SpHelper.getSubscribeList()
                for (special in specialSubscribeList) {
                    if (holder.data!!.topicId == special.topicId) {
                        special.isPush = checked
                        SpHelper.saveSubscribeList(specialSubscribeList)
                        break
                    }
                }
            }
        }
    }
}
