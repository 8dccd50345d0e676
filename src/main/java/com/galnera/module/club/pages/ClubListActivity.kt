/*
 * Hosts ClubListFragment in the fl_container view and reports page analytics for it. A
 * PageStayListener sends a pageView event and a pageStay event through HaTracker.
 * getCurrentPageName returns club_list and isAnalyticsEnable returns true. The companion launch
 * method builds the Intent and stores the ClubListParameter under the com.galnera.arg_data key. It
 * copies the parameter's flags onto the Intent only when they are positive.
 */
package com.galnera.module.club.pages

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galnera.R
import com.galnera.base.BaseVBActivity
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.bean.HaLog
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.ha.v2.PageStayListener
import com.galnera.databinding.ActivityClubListBinding
import com.galnera.module.club.ClubListParameter
import com.galnera.module.club.pages.fragment.ClubListFragment
import kotlin.jvm.JvmStatic

@Deprecated("")
class ClubListActivity : BaseVBActivity<ActivityClubListBinding>() {
    override fun onDarkModeChange(isDayMode: Boolean) {
        super.onDarkModeChange(isDayMode)
        // Re-applies the theme after the base class has handled the day/night switch.
        refreshTheme()
    }

    @SuppressLint("CommitTransaction")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds ClubListFragment into fl_container on first create; recreation with a saved state
        // keeps the restored fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.fl_container, ClubListFragment())
                    .commitAllowingStateLoss()
        }
        // Each callback builds its HaLog and sends it inside a try block. A failure while building
        // or sending the event is printed and swallowed, so it never escapes the callback.
        registerOnPageViewListener(object : PageStayListener() {

            override fun onPageStay(stayStartTime: Long, durationsStart: Long, durationsEnd: Long, hasEndTime: Boolean) {
                super.onPageStay(stayStartTime, durationsStart, durationsEnd, hasEndTime)
                try {
                    val builder: HaLog = HaEventBuilder.newBuilder().attachPage(this@ClubListActivity)
                            .setActionType(21)
                            .setEventName("pageStay")
                            .addCustomParam("durations_start", durationsStart.toString())
                            .addCustomParam("durations_end", durationsEnd.toString())
                            .addCustomParam("stay_stime", stayStartTime.toString())
                            .addCustomParam("stay_etime", if (hasEndTime) durationsEnd.toString() else "")
                            .addCustomParam("tracking_id", "6da6e87423c8b056029a0748ec12ae49")
                            .build()
                    HaTracker.onEvent(builder)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Unlike onPageStay, this override does not call the superclass method before building
            // its event.
            override fun onPageView() {
                try {
                    val builder: HaLog = HaEventBuilder.newBuilder()
                            .attachPage(this@ClubListActivity)
                            .setActionType(20)
                            .setEventName("pageView")
                            .addCustomParam("tracking_id", "ed7af8a14db4c2b8a82303ef28f79728")
                            .build()
                    HaTracker.onEvent(builder)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    override fun getCurrentPageName(): String {
        return "club_list"
    }

    override fun isAnalyticsEnable(): Boolean {
        return true
    }

    companion object Launcher {
        @JvmStatic
        fun launch(context: Context, parameter: ClubListParameter) {
            val intent = Intent(context, ClubListActivity::class.java)
            intent.putExtra("com.galnera.arg_data", parameter)
            val flags = parameter.flags
            // Zero or negative flags leave the Intent's default flags. A positive value replaces
            // them by assignment rather than adding to them. Because startActivity is called on
            // the given Context, a caller passing a non-Activity context must include
            // FLAG_ACTIVITY_NEW_TASK in these flags.
            if(flags > 0) {
                intent.flags = flags
            }
            context.startActivity(intent)
        }
    }
}
