/*
 * Shows two morning items side by side with title, content and circular avatar, opens an item's
 * URL when its card is clicked, and reports click and exposure events. onDataBinding stores the
 * first two list entries in firstData and twoData. The click handlers set up in onViewCreated read
 * those fields at click time, so a click targets whatever was last bound. exposure() reads the
 * same fields, so it sends nothing until an item has been bound.
 */
package com.galnera.module.home.binder

import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.galnera.R
import com.galnera.common.BaseVBViewBinder
import com.galnera.common.CDNImageArguments
import com.galnera.component.ha.HaAgent
import com.galnera.component.ha.logic.v2.HXLog
import com.galnera.component.navigator.Router
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.databinding.LayoutNewsMorningMomentBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.home.model.MorningContent
import com.galnera.utils.viewclicks.ViewClick

class NewsMorningMomentViewBinder(viewBinding: ViewBinding) : BaseVBViewBinder<List<MorningContent>, ViewBinding>(viewBinding) {


    /**
     * Written only by onDataBinding, and read by the first card's click handler and by exposure().
     */
    var firstData: MorningContent? = null

    var twoData: MorningContent? = null

    override fun onViewCreated(view: View) {
        // The casts to LayoutNewsMorningMomentBinding throw ClassCastException if the binder is
        // built with a different binding type.
        ViewClick.clicks((binding as LayoutNewsMorningMomentBinding).cl0All).subscribe(object : SubscriberExtension<Void?>() {
            override fun onCall(t: Void?) {
                val args = Router.Args()
                val bundle = args.getBundle()
                bundle.putString("com.galnera.arg_visit_source", "首页24h")
                args.bundle = bundle
                // If a click happens before any data is bound, the URL is null and that null is
                // passed to Router.openWithArgs.
                args.url = firstData?.url
                Router.openWithArgs(context, args)

                // Tracking runs after navigation and uses the same nullable item, so a click
                // before binding logs a null moment_id.
                trackClickItem(firstData)
            }
        })

        ViewClick.clicks((binding as LayoutNewsMorningMomentBinding).cl1All).subscribe(object : SubscriberExtension<Void?>() {
            override fun onCall(t: Void?) {
                val args = Router.Args()
                val bundle = args.getBundle()
                bundle.putString("com.galnera.arg_visit_source", "首页24h")
                args.bundle = bundle
                args.url = twoData?.url
                Router.openWithArgs(context, args)
                trackClickItem(twoData)
            }
        })
    }

    override fun onDataBinding(view: View, data: List<MorningContent>) {
        // Fewer than two entries hide the whole view and return without clearing firstData and
        // twoData. Clicks and exposure() then keep using the items from an earlier binding.
        if (data.size < 2) {
            view.visibility = View.GONE
            return
        }

        view.visibility = View.VISIBLE
        firstData = data[0]
        twoData = data[1]

        (binding as LayoutNewsMorningMomentBinding).tvTitle0.setText(firstData?.title)
        (binding as LayoutNewsMorningMomentBinding).tvContent0.setText(firstData?.content)


        (binding as LayoutNewsMorningMomentBinding).tvTitle1.setText(twoData?.title)
        (binding as LayoutNewsMorningMomentBinding).tvContent1.setText(twoData?.content)

        val opt = ImageOptions().scaleType(ImageOptions.SCALE_CENTER_CROP).dontAnimate().placeholder(R.drawable.ic_avatar_placeholder_150_150)
            .error(R.drawable.ic_avatar_placeholder_150_150)

        // Each avatar URL comes from getAvatarNoCND mapped through getSmallAvatarUrl. A null
        // userInfo or avatar passes a null URL to the loader.
        ImageLoader.displayCircleImage(context, (binding as LayoutNewsMorningMomentBinding).tvAvatar0 as ImageView, firstData?.userInfo?.getAvatarNoCND()?.let { CDNImageArguments.getSmallAvatarUrl(it) }, opt)
        ImageLoader.displayCircleImage(context, (binding as LayoutNewsMorningMomentBinding).tvAvatar1 as ImageView, twoData?.userInfo?.getAvatarNoCND()?.let { CDNImageArguments.getSmallAvatarUrl(it) }, opt)

    }

    fun exposure() {
        firstData?.let {
            exposureItem(it)
        }
        twoData?.let {
            exposureItem(it)
        }
    }


    /**
     * Builds a moduleExposure event with action type 8 in module rows, tagged with the item's
     * objectId. An Exception thrown while building or sending the event is printed and does not
     * reach the caller.
     */
    private fun exposureItem(data: MorningContent?) {
        try {
            HaAgent.onEvent(
                HXLog.builder().attachPage(context)
                    .setActionType(8).setEventName("moduleExposure").setModuleName("rows")
                    .addCustomParam("page_position", "24h-单条内容")
                    .addCustomParam("moment_id", data?.objectId)
                    .addCustomParam("tracking_id", "455cf239a6df86b9326e80ab7ec05442").build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Follows the same pattern as exposureItem, but sends a moduleClick event with action type 1
     * and no module name.
     */
    private fun trackClickItem(data: MorningContent?) {
        try {
            HaAgent.onEvent(
                HXLog.builder().attachPage(context)
                    .setActionType(1).setEventName("moduleClick")
                    .addCustomParam("page_position", "24h-单条内容")
                    .addCustomParam("moment_id", data?.objectId)
                    .addCustomParam("tracking_id", "341183228558666ef7e3c695c039cb4b").build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
