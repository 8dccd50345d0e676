/*
 * Lets debug broadcasts drive the running app: switching theme, logging in or out, opening the god
 * panel, typing into the focused field, toggling the environment and starting an activity by class
 * name. getIntentFilter lists the eight actions to register the receiver with. onReceive returns
 * early on a null or empty action and does nothing unless the app config is enabled; otherwise it
 * dispatches on the action. Most handlers act on the top activity from ActivityManager's stack,
 * and any exception thrown during dispatch is swallowed.
 */
package com.galnera.module.god.receiver

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncodeUtils
import com.galnera.R
import com.galnera.base.App
import com.galnera.common.Toasts
import com.galnera.common.manager.DarkModeManager
import com.galnera.module.god.GodActivity
import com.galnera.module.user.OnLoginStatusListener
import com.galnera.utils.DebugUtils
import com.galnera.utils.LoginManager
import com.galnera.utils.UserManager
import kotlin.jvm.JvmStatic
import com.galnera.component.ActivityManager

class GodReceiver : BroadcastReceiver() {

    companion object {
        // 切换到不黑夜主题
        private const val ACTION_CHANGE_TO_LIGHT: String = "com.galnera.android.change_to_light"
        // 切换黑夜主题
        private const val ACTION_CHANGE_TO_DARK: String = "com.galnera.android.change_to_dark"
        // 登录
        private const val ACTION_LOGIN: String = "com.galnera.android.login"
        // 登出
        private const val ACTION_LOGOUT: String = "com.galnera.android.logout"
        // 唤起神盾面板
        private const val ACTION_GOD: String = "com.galnera.android.god"
        // 输入文字
        private const val ACTION_INPUT: String = "com.galnera.android.input"
        // 切换环境
        private const val ACTION_CHANGE_ENV = "com.galnera.android.change_env"
        // 调整到指定 Act
        private const val ACTION_OPEN_ACT: String = "com.galnera.android.open_act"

        /**
         * Builds a new filter with every action constant, and an action left out here never
         * reaches onReceive through this filter.
         */
        @JvmStatic
        fun getIntentFilter(): IntentFilter {
            val intentFilter = IntentFilter()
            intentFilter.addAction(ACTION_CHANGE_TO_LIGHT)
            intentFilter.addAction(ACTION_CHANGE_TO_DARK)
            intentFilter.addAction(ACTION_LOGIN)
            intentFilter.addAction(ACTION_LOGOUT)
            intentFilter.addAction(ACTION_GOD)
            intentFilter.addAction(ACTION_INPUT)
            intentFilter.addAction(ACTION_CHANGE_ENV)
            intentFilter.addAction(ACTION_OPEN_ACT)
            return intentFilter
        }
    }

    /**
     * Collects every descendant of view depth-first in pre-order, excluding view itself, and a
     * view that is not a ViewGroup yields an empty list.
     */
    private fun getAllChildViews(view: View): List<View> {
        val allChildViews = ArrayList<View>()
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val childView = view.getChildAt(i)
                allChildViews.add(childView)
                allChildViews.addAll(getAllChildViews(childView))
            }
        }
        return allChildViews
    }

    /**
     * Scans all views under the top activity's decor view and edits each EditText whose
     * findFocus() is non-null. Null or empty input clears the text, while a cursor strictly inside
     * the text inserts there. A cursor at the end, or a negative one, falls through to append.
     * Example: with "abc", cursor 1 and input "X" gives "aXbc", and cursor 3 gives "abcX".
     */
    private fun insertTextIntoFocusedEditText(input: CharSequence?) {
        val topActivity: Activity? = ActivityManager.getInstance().stackTopActivity
        val decorView = topActivity?.window?.decorView
        decorView?.run {
            val views = getAllChildViews(this)
            for (view in views) {
                if (view is EditText && view.findFocus() != null) {
                    val cursorPosition: Int = view.selectionStart
                    val text: Editable = view.editableText
                    if (input.isNullOrEmpty()) { // 清除文字
                        text.clear()
                    } else if (cursorPosition >= 0 && cursorPosition < text.length) {
                        text.insert(cursorPosition, input)
                    } else {
                        text.append(input)
                    }
                }
            }
        }
    }

    /**
     * When logged out, starts the login check from the top activity with empty callbacks.
     * Otherwise it only shows a toast containing the current username.
     */
    private fun handleLogin() {
        if (!UserManager.get().isLogin) {
            // 去登录
            LoginManager.checkLogin(
                ActivityManager.getInstance().stackTopActivity,
                object : OnLoginStatusListener {
                    override fun onLoggedIn() {}
                    override fun onNotLoggedIn() {}
                }
            )
        } else {
            Toasts.showShort(
                App.getInstance()
                    .getString(R.string.god_login_toast, UserManager.get().username)
            )
        }
    }

    /**
     * Does nothing when no user is logged in, so no toast appears in that case.
     */
    private fun handleLogout() {
        if (UserManager.get().isLogin) {
            UserManager.get().loginOut(ActivityManager.getInstance().stackTopActivity)
            Toasts.showShort(App.getInstance().getString(R.string.god_logout_toast))
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) {
            return
        }
        try {
            if (intent.action.isNullOrEmpty()) {
                return
            }
            if (App.getInstance().config.isEnabled.not()) {
                return
            }
            when (intent.action) {
                ACTION_CHANGE_TO_LIGHT -> {
                    DarkModeManager.getInstance().darkMode = 1001
                }
                ACTION_CHANGE_TO_DARK -> {
                    DarkModeManager.getInstance().darkMode = 1002
                }
                ACTION_LOGIN -> {
                    handleLogin()
                }
                ACTION_LOGOUT -> {
                    handleLogout()
                }
                ACTION_GOD -> {
                    GodActivity.start(ActivityManager.getInstance().stackTopActivity)
                }
                ACTION_INPUT -> {
                    // The "input" extra is base64 decoded as UTF-8, and the sentinel string maps
                    // to null, which the insertion step treats as a request to clear the field.
                    val input = EncodeUtils.base64Decode(intent.getStringExtra("input")).toString(Charsets.UTF_8)
                    val decodeValue = if ("NULL_NONE_NON_EMPTY_NIL" == input) null else input
                    insertTextIntoFocusedEditText(decodeValue)
                }
                ACTION_CHANGE_ENV -> {
                    // Flips the debug flag and logs out, then relaunches the app 300 ms later
                    // through the app handler.
                    DebugUtils.setDebug(!DebugUtils.isDebug())
                    UserManager.get().loginOut(ActivityManager.getInstance().stackTopActivity)
                    App.getHandler().postDelayed({ AppUtils.relaunchApp(true) }, 300)
                }
                ACTION_OPEN_ACT -> {
                    val input = intent.getStringExtra("activity_class_name")?.trim()
                    // The extra holds trimmed base64 of a class name, and the sentinel string
                    // skips opening. A Class.forName failure or a failed start throws and is
                    // caught below.
                    val decodeValue = EncodeUtils.base64Decode(input).toString(Charsets.UTF_8)
                    if ("NULL_NONE_NON_EMPTY_NIL" == decodeValue) {
                        return
                    }
                    // Returns without starting anything when no activity is on the stack.
                    val topActivity: Activity = ActivityManager.getInstance().stackTopActivity ?: return
                    topActivity.startActivity(Intent(ActivityManager.getInstance().stackTopActivity, Class.forName(decodeValue)))
                }
            }
        } catch (e: Exception) {
            // 忽略异常，如 Activity 不存在
        }
    }
}
