/*
 * Hosts the AI helper dialog in an activity that closes once the dialog is dismissed. start puts
 * the launch parameter into the intent and applies a fade, and onCreate then opens the dialog from
 * that parameter. A new intent replaces the stored intent, sets reOpenDialog and posts a
 * clear-data event, so the next dismiss reopens the dialog with the new parameter instead of
 * finishing. Page names reported for page tracking follow the page type from the view model's page
 * config.
 */
package com.galnera.module.home.ai

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galnera.R
import com.galnera.android.arch.ext.getViewModelFromContext
import com.galnera.base.App
import com.galnera.base.BaseVBActivity
import com.galnera.component.ha.v2.PageStayListener
import com.galnera.databinding.ActivityContainerLayoutBinding
import com.galnera.module.audiovisual.DismissListener
import com.galnera.module.home.ai.vm.CommonViewModel
import com.galnera.component.event.Event
import org.greenrobot.eventbus.EventBus

class AiHelperActivity : BaseVBActivity<ActivityContainerLayoutBinding>() {

    /**
     * Only onNewIntent sets this, and the next dismiss clears it; it decides whether a dismiss
     * reopens the dialog or ends the activity.
     */
    private var reOpenDialog = false

    // Read from the current intent each time, so a dialog reopened after a new intent shows its
    // parameter. A missing extra or one of another type gives null, which makes openHelperDialog
    // finish the activity.
    private val launchParameter: AiHelperLaunchParameter?
        get() = intent.getSerializableExtra("com.galnera.arg_data") as? AiHelperLaunchParameter

    private val viewModel: CommonViewModel by lazy {
        getViewModelFromContext(CommonViewModel::class.java)
    }

    override fun getPreviousPageName(): String {
        // Page types 1001 and 1002 report "hx_ai_gpt" as the previous page; every other type falls
        // back to the base class value.
        return if (viewModel.getPageConfig().getPageType() == 1001 || viewModel.getPageConfig().getPageType() == 1002) "hx_ai_gpt" else super.getPreviousPageName()
    }

    override fun isSwipeBackEnabled(): Boolean {
        return true
    }

    override fun getCurrentPageName(): String {
        // For example, type 1002 maps to "hx_ai_timeline", and any type other than 1001 or 1002
        // maps to "hx_ai_gpt".
        return when(viewModel.getPageConfig().getPageType()) {
            1001 -> "hx_ai_right_now"
            1002 -> "hx_ai_timeline"
            else -> "hx_ai_gpt"
        }
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super so this alpha exit animation replaces the default close transition.
        overridePendingTransition(0, R.anim.alpha_exit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerOnPageViewListener(AiHelperListener())
        openHelperDialog()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without setIntent, the launchParameter getter would keep reading the old extras when the
        // dialog reopens.
        setIntent(intent)
        reOpenDialog = true
        EventBus.getDefault().post(Event("com.galnera.action_ai_helper_clear_data"))
    }

    private fun openHelperDialog() {
        // With no usable parameter the activity finishes at once and shows no dialog.
        val launchParameter = this.launchParameter ?: return finish()
        AiHelperDialog.AiHelperDialogLauncher.show(this, launchParameter, object : DismissListener() {
            override fun onDismiss() {
                // The flag is cleared before reopening, so one new intent causes only one reopen;
                // the dismiss after that finishes the activity.
                if (reOpenDialog) {
                    reOpenDialog = false
                    openHelperDialog()
                } else {
                    // 延时结束页面
                    App.getMainHandler().postDelayed({
                        finish()
                    }, 350)
                }
            }
        })
    }

    class AiHelperListener : PageStayListener() {

        override fun onPageStay(startTime: Long, endTime: Long, duration: Long, isVisible: Boolean) {
            super.onPageStay(startTime, endTime, duration, isVisible)
        }

        override fun onReset() {
        }

    }

    companion object {
        fun start(context: Context, params: AiHelperLaunchParameter) {
            val intent: Intent = Intent(context, AiHelperActivity::class.java)
            intent.putExtra("com.galnera.arg_data", params)
            context.startActivity(intent)
            // Only an Activity context can override its transition, so other contexts start the
            // page with the default animation.
            if (context is Activity) {
                context.overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out)
            }
        }
    }

}
