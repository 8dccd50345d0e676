/*
 * Shows the search chat dialog on top of an otherwise empty container activity and sends page
 * analytics while it is open. `start` puts a `ChatDialogParams` into the intent under a fixed key,
 * and the lazy `params` reads it back under the same key. `onCreate` chooses a ViewModel,
 * registers the page-view and page-stay listener, then hands `params` to `SearchDialogManager`.
 * When the dialog is dismissed, the activity finishes shortly after. Without params it finishes at
 * once. When the search page is alive, its ViewModel is reused, so the viewed flag that limits
 * pageView to one send is shared with that page.
 */
package com.galnera.module.search.ui.gpt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.galnera.R
import com.galnera.android.arch.ext.getActivityViewModelWithLifecycle
import com.galnera.base.App
import com.galnera.base.BaseVBActivity
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.ha.v2.PageStayListener
import com.galnera.databinding.ActivityContainerLayoutBinding
import com.galnera.module.audiovisual.DismissListener
import com.galnera.module.search.SearchDialogManager
import com.galnera.module.search.chat.ChatDialogParams
import com.galnera.module.search.chat.ViewModel
import com.galnera.module.search.ui.HxSearchActivity
import com.galnera.component.ActivityManager

class ChatV2Activity : BaseVBActivity<ActivityContainerLayoutBinding>() {
    companion object {
        /**
         * The fade transition is applied only when `context` is an Activity. Any other context
         * starts the page with the default animation.
         */
        fun start(
            context: Context,
            params: ChatDialogParams,
        ) {
            val intent = Intent(context, ChatV2Activity::class.java)
            intent.putExtra("com.galnera.arg_data", params)
            context.startActivity(intent)
            (context as? Activity)?.overridePendingTransition(
                R.anim.anim_fade_in, R.anim.anim_fade_out
            )
        }
    }

    /**
     * Assigned in `onCreate` before the listener that reads it is registered. Reading it before
     * `onCreate` throws `UninitializedPropertyAccessException`.
     */
    private lateinit var viewModel: ViewModel

    /**
     * Null when the extra is missing or is not a `ChatDialogParams`, because `as?` gives null
     * instead of throwing. In that case `onCreate` finishes the page and both events send a null
     * `entry_question`.
     */
    private val params: ChatDialogParams? by lazy {
        intent.getSerializableExtra("com.galnera.arg_data") as? ChatDialogParams
    }

    override fun getCurrentPageName(): String {
        return "galnera_qa"
    }

    override fun isSwipeBackEnabled(): Boolean {
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after `super`, so the activity is already finishing. This replaces the exit
        // animation with no enter animation and `alpha_exit` for leaving.
        overridePendingTransition(0, R.anim.alpha_exit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Share the search page's ViewModel while that page is still alive
        val searchActivity = ActivityManager.getInstance().getActivityInstanceByClassName(HxSearchActivity::class.java.name)
        // If the search page is alive, the ViewModel comes from its scope, so this page and the
        // search page read and write the same view state. Otherwise the ViewModel is scoped to
        // this activity.
        if (ActivityUtils.isActivityAlive(searchActivity)) {
            viewModel = searchActivity.getActivityViewModelWithLifecycle(ViewModel::class.java)
        } else {
            viewModel = getActivityViewModelWithLifecycle(ViewModel::class.java)
        }
        registerOnPageViewListener(object : PageStayListener() {
            override fun onPageStay(
                stayStime: Long,
                durationsStart: Long,
                durationsEnd: Long,
                end: Boolean
            ) {
                super.onPageStay(stayStime, durationsStart, durationsEnd, end)
                try {
                    // Builds a pageStay event with action type 21. `stay_etime` repeats
                    // `durationsEnd` only when `end` is true and is empty otherwise. For example,
                    // end=true with durationsEnd=5000 gives "5000", and end=false gives "".
                    val eventName = HaEventBuilder.newBuilder()
                        .attachPage(this@ChatV2Activity)
                        .setActionType(21)
                        .setEventName("pageStay")
                        .addParam(
                            "durations_start", durationsStart.toString(),
                        )
                        .addParam("durations_end", durationsEnd.toString())
                        .addParam(
                            "stay_stime", stayStime.toString(),
                        )
                        .addParam(
                            "entry_question",
                            params?.searchWords,
                        )
                        .addParam(
                            "stay_etime",
                            if (end) durationsEnd.toString() else "",
                        )
                        .addParam("tracking_id", "136fde8ded3f294614192067376cb6a7")
                        .build()
                    HaTracker.onEvent(eventName)
                } catch (e: Exception) {
                    // Failures while building or sending the event are printed and swallowed, so
                    // the page keeps running.
                    e.printStackTrace()
                }
            }

            override fun onPageView() {
                try {
                    // The flag lives in the ViewModel, so pageView is sent at most once per
                    // ViewModel instance. With a shared ViewModel, a flag already set through the
                    // search page's instance suppresses it here.
                    if (viewModel.viewState().isViewed()) {
                        return
                    }
                    // The flag is set before the event is built, so a failed send still counts as
                    // viewed and is not retried.
                    viewModel.viewState().setViewed(true)
                    val eventName = HaEventBuilder.newBuilder()
                        .attachPage(this@ChatV2Activity)
                        .setActionType(20)
                        .setEventName("pageView")
                        .addParam(
                            "entry_question",
                            params?.searchWords,
                        )
                        .addParam("tracking_id", "2ffabafe489345a0504ef95ac249f75f").build()
                    HaTracker.onEvent(eventName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        params?.let {
            SearchDialogManager.show(
                this,
                it,
                object : DismissListener() {
                    override fun onDismiss() {
                        // `finish` is posted on the app handler 350 ms after dismissal rather than
                        // called directly.
                        App.getHandler().postDelayed({ finish() }, 350L)
                    }
                },
            )
        } ?: finish()
    }

    override fun isImmersive(): Boolean {
        return true
    }
}
