/*
 * Shows a redemption code with its member type and validity period. A button tap copies the code,
 * shows a toast and opens the code's exchange URL through a browser chooser. bindData must run
 * after the view binding exists and before any tap, because the click handler reads the lateinit
 * otherRights, and a tap before bindData throws.
 */
package com.galnera.ui.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.galnera.R
import com.galnera.base.App
import com.galnera.base.BaseVBFragment
import com.galnera.common.Toasts
import com.galnera.component.net.model.OtherRights
import com.galnera.databinding.FragmentActivationCodeOtherBinding
import com.galnera.utils.Utils
import com.galnera.utils.viewclicks.ViewClick

class ActivationCodeOtherFragment : BaseVBFragment<FragmentActivationCodeOtherBinding>() {
    companion object {
        fun newInstance(): ActivationCodeOtherFragment {
            return ActivationCodeOtherFragment()
        }
    }

    /**
     * Set only by bindData; read by the click handler for the code to copy and the URL to open.
     */
    private lateinit var otherRights: OtherRights

    fun bindData(data: OtherRights) {
        val binding = binding
        otherRights = data
        binding.tvMemberType.text = getString(R.string.pro_redemption_code_type, data.title)
        binding.tvCode.text = data.code
        binding.tvValidPeriod.text =
            getString(R.string.pro_exchange_valid_period, data.expr_time)
    }

    private fun openBrowser(context: Context, url: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        // The chooser starts only if some installed activity can handle ACTION_VIEW for the URL;
        // otherwise a long toast reports that there is no browser.
        if (intent.resolveActivity(context.packageManager) != null) {
            val chooserIntent =
                Intent.createChooser(intent, context.getString(R.string.pro_choose_browser_to_open_file))
            // Starting an activity from the application object rather than an activity context
            // needs FLAG_ACTIVITY_NEW_TASK.
            if (context is App) {
                chooserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(chooserIntent)
        } else {
            Toasts.showLong(R.string.pro_no_browser)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewClick.clicks(binding.button) {
            Utils.doCopy(otherRights.code)
            Toasts.showShort(R.string.copy_success)
            // The copy and the toast happen in every case; only the browser launch waits for a
            // live activity, which is also what the context!! below relies on.
            if (ActivityUtils.isActivityAlive(context)) {
                openBrowser(context!!, otherRights.exchange_url)
            }
        }
    }
}
