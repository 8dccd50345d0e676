/*
 * Shows a success or a failure screen for a brief payment. The fragment is chosen by the success
 * field of the BriefPayResultParams extra, and start() builds the intent the same way as
 * BriefPayActivity.
 */
package com.galnera.module.brief.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galnera.base.BaseVBActivity
import com.galnera.databinding.ActivityCommonVbBinding
import kotlin.jvm.JvmStatic

@Deprecated(message = "业务不再使用，暂时保留")
class BriefPayResultActivity : BaseVBActivity<ActivityCommonVbBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to default params, and their success value then picks the
        // screen.
        val param = (intent.getSerializableExtra("com.galnera.arg_data") as? BriefPayResultParams) ?: BriefPayResultParams()
        // success is a non-null Boolean, so true and false cover every case and the when needs no
        // else.
        val fragment = when (param.success) {
            true -> BriefPaySuccessFragment.newInstance(param)
            false -> BriefPayFailFragment.newInstance(param)
        }

        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .commitAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, parameter: BriefPayResultParams) {
            val intent = Intent(context, BriefPayResultActivity::class.java)
            val flags = parameter.flags
            // Only positive flags are added, so 0 keeps the intent's default launch behaviour.
            if (flags > 0) {
                intent.addFlags(flags)
            }
            intent.putExtra("com.galnera.arg_data", parameter)
            context.startActivity(intent)
        }
    }
}
