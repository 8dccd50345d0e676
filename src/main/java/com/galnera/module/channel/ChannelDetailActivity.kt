/*
 * Opens the channel detail screen. start packs a serializable launch parameter into an intent, and
 * onCreate reads it back under the same extra key and puts a ChannelDetailFragment built from it
 * into the content view.
 */
package com.galnera.module.channel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galnera.base.BaseVBActivity
import com.galnera.databinding.ActivityChannelDetailBinding

class ChannelDetailActivity : BaseVBActivity<ActivityChannelDetailBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, parameter: ChannelDetailLaunchParameter) {
            val intent = Intent(context, ChannelDetailActivity::class.java)
            intent.putExtra("com.galnera.arg_data_page_parameter", parameter)
            // Flags are copied only when positive, so zero or negative values leave the intent's
            // default flags unchanged.
            if (parameter.flags > 0) {
                intent.flags = parameter.flags
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val param = intent.getSerializableExtra("com.galnera.arg_data_page_parameter")
        // If the extra is missing or has another type, no fragment is added and the screen stays
        // empty.
        if (param is ChannelDetailLaunchParameter) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ChannelDetailFragment.newInstance(param))
                .commit()
        }
    }

    override fun getCurrentPageName(): String = "channel_detail"

    override fun isSwipeBackEnabled(): Boolean = true
}
