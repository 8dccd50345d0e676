/*
 * Fills a two-slot card of discussed moments with each moment's username, text and circular small
 * avatar, and hides the card when the list is null or empty. The number of moments picks the
 * slots: one moment fills the second slot and hides the first, while two or more fill both slots
 * in list order.
 */
package com.galnera.module.home.binder

import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.galnera.R
import com.galnera.common.BaseVBViewBinder
import com.galnera.common.CDNImageArguments
import com.galnera.databinding.LayoutNewsDiscussMomentBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.moment.info.Moment

class NewsDiscussMomentViewBinder(viewBinding: ViewBinding) : BaseVBViewBinder<List<Moment>, LayoutNewsDiscussMomentBinding>(viewBinding) {

    override fun onViewCreated(view: View) {
    }

    /**
     * With a list of size 3, data[0] goes into slot 0 and data[1] into slot 1, and data[2] is
     * never shown, because only the first two entries are read.
     */
    override fun onDataBinding(view: View, data: List<Moment>?) {
        if (null == data) {
            binding.root.visibility = View.GONE
            return
        }
        binding.root.visibility = View.VISIBLE
        view.visibility = View.VISIBLE
        val discussedCount = data.size
        // An empty list is hidden here rather than by the null check, after root was already made
        // visible above.
        if (discussedCount <= 0) {
            binding.root.visibility = View.GONE
            return
        }
        // The same avatar placeholder is used while loading and on error. A missing user_info or
        // avatar yields a null URL, which is passed straight to displayCircleImage.
        val opt = ImageOptions().scaleType(ImageOptions.SCALE_CENTER_CROP).dontAnimate().placeholder(R.drawable.ic_avatar_placeholder_150_150)
                .error(R.drawable.ic_avatar_placeholder_150_150)

        // The first slot is only shown when there are at least two moments
        if (discussedCount < 2) {
            binding.clOneContentAll.visibility = View.GONE
        } else {
            binding.clOneContentAll.visibility = View.VISIBLE
        }

        if (discussedCount == 1) {
            // A single moment goes into the second slot
            val one = data[0]
            binding.tvUserName1.text = one.user_info?.username
            binding.tvContent1.text = one.content
            ImageLoader.displayCircleImage(context, binding.tvAvatar1 as ImageView, one.user_info?.getAvatarNoCND()?.let { CDNImageArguments.getSmallAvatarUrl(it) }, opt)
        } else {
            if (discussedCount >= 1) {
                val one = data[0]
                binding.tvUserName0.text = one.user_info?.username
                binding.tvContent0.text = one.content
                ImageLoader.displayCircleImage(context, binding.tvAvatar0 as ImageView, one.user_info?.getAvatarNoCND()?.let { CDNImageArguments.getSmallAvatarUrl(it) }, opt)
            }
            if (discussedCount >= 2) {
                val two = data[1]
                binding.tvUserName1.text = two.user_info?.username
                binding.tvContent1.text = two.content
                ImageLoader.displayCircleImage(context, binding.tvAvatar1 as ImageView, two.user_info?.getAvatarNoCND()?.let { CDNImageArguments.getSmallAvatarUrl(it) }, opt)
            }
        }
    }
}
