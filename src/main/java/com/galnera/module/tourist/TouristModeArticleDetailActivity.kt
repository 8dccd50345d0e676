/*
 * Loads an article's address from its launch parameter into the browser view and drives a progress
 * bar from the page's load progress. When guest mode is off, it offers a button that turns guest
 * mode on and moves to the guest screen. The parameter travels as an intent extra under one key,
 * which start writes and onCreate reads.
 */
package com.galnera.module.tourist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.galnera.R
import com.galnera.base.BaseVBActivity
import com.galnera.databinding.ActivityTouristModeArticleDetailBinding
import com.galnera.utils.PrivacyPolicyUtils
import com.galnera.widget.titlebar.TitleBarMenuListener

/**
 * An article read without an account: its page in the guest browser view, a progress bar while it loads.
 * Outside guest mode the bar at the bottom offers to browse as a guest.
 */
class TouristModeArticleDetailActivity : BaseVBActivity<ActivityTouristModeArticleDetailBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, parameter: TMArticleDetailLaunchParameter) {
            val intent = Intent(context, TouristModeArticleDetailActivity::class.java)
            intent.putExtra("com.galnera.arg_data", parameter)
            // Only positive flag values are added. A non-Activity context also gets
            // FLAG_ACTIVITY_NEW_TASK, so the launch can start outside an activity task.
            if (parameter.flags > 0) {
                intent.addFlags(parameter.flags)
            }
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, or one of another type, gives null through the safe cast, and the page
        // is then left without a load.
        val parameter = intent.getSerializableExtra("com.galnera.arg_data") as? TMArticleDetailLaunchParameter
        binding.titleBar.setOnClickMenuListener(object : TitleBarMenuListener {
            override fun onLeftClick() {
                finish()
            }
        })
        binding.browserView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.pb.progress = newProgress
                // Progress runs from 0 to 100. The bar hides at 100 and shows again if a later
                // load reports less, e.g. 30.
                binding.pb.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }
        val guest = PrivacyPolicyUtils.isTouristMode()
        binding.flOpenTouristMode.visibility = if (guest) View.GONE else View.VISIBLE
        binding.tvOpenTouristMode.visibility = binding.flOpenTouristMode.visibility
        binding.tvOpenTouristMode.setText(R.string.tourist_mode_open)
        binding.tvOpenTouristMode.setOnClickListener {
            // The flag is set before the guest screen opens. Finishing this page keeps Back from
            // returning to the non-guest article.
            PrivacyPolicyUtils.setTouristMode(true)
            TouristModeActivity.start(this, null)
            finish()
        }
        parameter?.url?.takeIf { it.isNotEmpty() }?.let { binding.browserView.loadUrl(it) }
    }
}
