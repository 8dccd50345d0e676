/*
 * Shows a floating log window over other apps and then backs out of this screen. On create it
 * reads the launch parameter and checks the overlay permission. If the permission is granted, it
 * shows the window and leaves at once. Otherwise it opens the system permission screen, and
 * onActivityResult checks again without redirecting, shows the window if allowed, and leaves
 * either way. The lazily created window manager and the DevToolsState flag are shared between
 * showing and hiding.
 */
package com.galnera.devtools.tracklog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast

import com.galnera.devtools.R
import com.galnera.devtools.base.BaseActivity
import com.galnera.devtools.common.DevToolsState
import com.galnera.module.god.logview.HaLogViewCloseListener
import com.galnera.module.god.logview.LogFloatWindowManager

class TrackLogActivity : BaseActivity() {
    private var parameter: TrackLogParameter? = null
    private var logFloatWindowManager: LogFloatWindowManager? = null

    @Suppress("DEPRECATION")
    private fun showFloatWindow() {
        // The manager is built once per activity and reused. Its close listener routes through
        // hideFloatWindow, so closing from the window also clears the shared showing flag.
        if (logFloatWindowManager == null) {
            logFloatWindowManager = LogFloatWindowManager(this, object : HaLogViewCloseListener {
                override fun onClose() {
                    hideFloatWindow()
                }
            })
        }
        logFloatWindowManager!!.addView()
        DevToolsState.setTrackLogShowing(true)
    }

    // Returns false below API 23; with goSetting, opens the overlay permission screen when not granted.
    private fun checkOverlayPermission(goSetting: Boolean): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                if (goSetting) {
                    val intent = Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:$packageName")
                    )
                    startActivityForResult(intent, OVERLAY_REQUEST_CODE)
                    Toast.makeText(this, "请先授予悬浮窗权限", Toast.LENGTH_LONG).show()
                }
                // This returns false whether or not the settings screen was opened, so a caller
                // that passed goSetting relies on onActivityResult to continue.
                return false
            }
            return true
        }
        return false
    }

    private fun startFloatWindowIfPermitted() {
        // When this is false, for example below API 23, nothing is shown and the activity stays
        // open.
        if (checkOverlayPermission(true)) {
            showFloatWindow()
            onBackPressed()
        }
    }

    private fun hideFloatWindow() {
        if (logFloatWindowManager != null) {
            logFloatWindowManager!!.removeView()
        }
        DevToolsState.setTrackLogShowing(false)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == OVERLAY_REQUEST_CODE) {
            // Passing false here avoids sending a user who denied the permission back to settings
            // again.
            if (checkOverlayPermission(false)) {
                showFloatWindow()
            }
            // This backs out whether or not the permission was granted.
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_track_log)
        parameter = intent.getSerializableExtra("com.galnera.arg_data") as TrackLogParameter?
        startFloatWindowIfPermitted()
    }

    companion object {
        const val OVERLAY_REQUEST_CODE = 1001

        @JvmStatic
        fun launch(context: Context, parameter: TrackLogParameter) {
            val intent = Intent(context, TrackLogActivity::class.java)
            intent.putExtra("com.galnera.arg_data", parameter)
            // Flags are added only when positive, so a value of 0 adds none.
            if (parameter.flags > 0) {
                intent.addFlags(parameter.flags)
            }
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(0, R.anim.anim_fade_out)
        }
    }
}
