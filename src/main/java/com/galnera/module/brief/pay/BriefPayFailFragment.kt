/*
 * Shows the failed-payment screen. newInstance stores a BriefPayResultParams in the arguments
 * under "com.galnera.arg_data", and onCreate reads it back into launchParameter. onViewCreated
 * gives tvKnow a rounded red background and makes a tap on it finish the host activity.
 */
package com.galnera.module.brief.pay

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.galnera.R
import com.galnera.base.BaseVBFragment
import com.galnera.component.fmaudio.utils.ShapeUtils
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.databinding.FragmentBriefPayFailBinding
import com.galnera.utils.viewclicks.ViewClick

class BriefPayFailFragment : BaseVBFragment<FragmentBriefPayFailBinding>() {

    private var launchParameter: BriefPayResultParams? = null


    companion object {

        fun newInstance(parameter: BriefPayResultParams): BriefPayFailFragment {
            val fragment = BriefPayFailFragment()
            val bundle = Bundle()
            // The key must match the one read in onCreate, and a Serializable in the arguments
            // bundle is restored when the fragment is recreated.
            bundle.putSerializable("com.galnera.arg_data", parameter)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val data = it.getSerializable("com.galnera.arg_data")
            // The safe cast leaves launchParameter null when the arguments are missing or hold
            // another type, rather than throwing.
            launchParameter = data as? BriefPayResultParams
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 21dp in pixels at the device density, for example 63px at density 3, is used for all
        // four values passed to ShapeUtils.
        val rarius = ConvertUtils.dp2px(21f)
        // context is null once the fragment is detached, so drawable is null and the button is
        // left without a background.
        val drawable = context?.let {
            ShapeUtils.createDrawable(
                it, floatArrayOf(rarius.toFloat(), rarius.toFloat(), rarius.toFloat(), rarius.toFloat()), R.color.dn_red1
            )
        }
        binding.tvKnow.background = drawable

        ViewClick.clicks(binding.tvKnow).subscribe(
            object : SubscriberExtension<Void?>() {
                override fun onCall(t: Void?) {
                    // This closes the whole activity, not just this fragment.
                    activity?.finish()
                }
            }
        )
    }
}
