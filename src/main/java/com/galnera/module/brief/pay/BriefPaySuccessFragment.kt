/*
 * Shows the screen that confirms a brief column was paid for, filled from the BriefPayResultParams
 * passed in its arguments. newInstance puts the parameter in the arguments bundle, and onCreate
 * reads it back under the same key. onViewCreated then binds the column's name, summary, update
 * times and head image. It also makes the acknowledge button finish the host activity and posts a
 * success event with the column's briefColumnId on the default EventBus. None of the binding, the
 * click handling or the event happens when the parameter or its column is null.
 */
package com.galnera.module.brief.pay

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.blankj.utilcode.util.ConvertUtils
import com.galnera.R
import com.galnera.base.BaseVBFragment
import com.galnera.common.CDNImageArguments
import com.galnera.component.event.Event
import com.galnera.component.fmaudio.utils.ShapeUtils
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.databinding.FragmentBriefPaySuccessBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick

import org.greenrobot.eventbus.EventBus

class BriefPaySuccessFragment : BaseVBFragment<FragmentBriefPaySuccessBinding>() {

    /**
     * Null until onCreate runs, and still null if the arguments lack the key or hold a different
     * type.
     */
    private var launchParameter: BriefPayResultParams? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            val data = getSerializable("com.galnera.arg_data")
            // The type check turns a missing or wrong value into null instead of a cast exception,
            // which leaves the screen unfilled.
            launchParameter = if (data is BriefPayResultParams) data else null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 21dp is converted to pixels once and used for all four entries of the radius array.
        val radius: Float = ConvertUtils.dp2px(21.0f).toFloat()
        val drawable = context?.let {
            ShapeUtils.createDrawable(
                    it, FloatArray(4) { radius }, R.color.dn_red1)
        }
        binding.tvKnow.background = drawable

        launchParameter?.column?.let { column ->
            binding.tvColumnDesc.text = column.summary
            binding.tvColumnName.text = column.name
            binding.tvColumnNameTop.text = context?.getString(R.string.my_comment_title, column.name)
            binding.tvUpdateTimeSimpler.text = column.getUpdateTimeText()
            binding.tvUpdateTime.text = context?.getString(R.string.column_update_time, column.startTime, column.endTime)
            var headImg = column.headImg
            if (!TextUtils.isEmpty(headImg)) {
                // Only a non-empty URL is rewritten to a 68dp by 68dp spec; an empty or null one
                // is passed to the loader unchanged.
                headImg = CDNImageArguments.getUrlBySpec(headImg!!, ConvertUtils.dp2px(68.0f), ConvertUtils.dp2px(68.0f))
            }
            val options = ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
            ImageLoader.displayImage(this, binding.ivImage, headImg, options)
            ViewClick.clicks(binding.tvKnow).subscribe(object : SubscriberExtension<Void>() {
                override fun onCall(t: Void?) {
                    activity?.finish()
                }
            })
            // The event is posted each time onViewCreated runs with a column, so a recreated view
            // posts it again.
            EventBus.getDefault().post(Event(
                    "com.galnera.action_breief_pay_result",
                    Bundle().apply {
                        putSerializable("com.galnera.arg_data", BriefPayEvent().apply {
                            columnId = launchParameter?.column?.briefColumnId
                            success = true
                        })
                    }
            ))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {

        fun newInstance(parameter: BriefPayResultParams): BriefPaySuccessFragment {
            return BriefPaySuccessFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one onCreate reads, or the screen is left empty.
                    putSerializable("com.galnera.arg_data", parameter)
                }
            }
        }
    }
}
