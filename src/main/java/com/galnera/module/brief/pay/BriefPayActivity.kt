/*
 * Hosts one BriefPayFragment in the content area, built from the BriefPayParams sent as a
 * serializable extra. start() is the entry point that puts those params and any launch flags into
 * the intent.
 */
package com.galnera.module.brief.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galnera.base.BaseVBActivity
import com.galnera.databinding.ActivityCommonBinding
import kotlin.jvm.JvmStatic

class BriefPayActivity : BaseVBActivity<ActivityCommonBinding>() {

    private var fragment: BriefPayFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or wrong-typed extra falls back to default params instead of failing.
        val params = intent.getSerializableExtra("com.galnera.arg_data") as? BriefPayParams ?: BriefPayParams()
        // After recreation the fragment manager has already restored the fragment. It is looked up
        // here so a second copy is not added on top.
        if (savedInstanceState != null) {
            fragment = supportFragmentManager.findFragmentById(android.R.id.content) as? BriefPayFragment
        }
        if (fragment == null) {
            fragment = BriefPayFragment.newInstance(params)
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment!!)
                .commitAllowingStateLoss()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, parameter: BriefPayParams) {
            val intent = Intent(context, BriefPayActivity::class.java)
            val flags = parameter.flags
            // Zero or negative flags are skipped, so a value of 0 leaves the intent's default
            // flags unchanged.
            if (flags > 0) {
                intent.addFlags(flags)
            }
            intent.putExtra("com.galnera.arg_data", parameter)
            context.startActivity(intent)
        }
    }
}
