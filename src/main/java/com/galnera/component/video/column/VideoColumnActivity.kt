/*
 * Hosts the React Native component "VideoColumnDetail" and gives it its launch properties: theme
 * state plus the club and column ids from the VideoColumnParameter that start puts in the intent.
 * It listens for the talk-created action and sends an "onRefresh" event to React Native. If this
 * activity is on top of the stack, the event goes out at once. Otherwise a flag holds it until
 * onResume, so React Native only gets the refresh once the page is visible again.
 */
package com.galnera.component.video.column

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.facebook.react.bridge.Arguments
import com.galnera.utils.LogUtil
import com.galnera.common.manager.DarkModeManager
import com.galnera.component.creator.parameter.VideoColumnParameter
import com.galnera.databinding.ActivityReactNativeBinding
import com.galnera.rn.base.ReactBaseActivity
import com.galnera.rn.base.ReactEventSender
import com.galnera.utils.Global
import com.galnera.component.event.Event
import com.galnera.component.ActivityManager
import kotlin.jvm.JvmStatic

class VideoColumnActivity : ReactBaseActivity<ActivityReactNativeBinding>() {

    companion object VideoColumnLauncher {

        @JvmStatic
        fun start(context: Context, parameter: VideoColumnParameter) {
            val intent = Intent(context, VideoColumnActivity::class.java)

            // Flags are added only when positive, so zero leaves the intent's default launch
            // behaviour.
            if (parameter.flags > 0) {
                intent.addFlags(parameter.flags)
            }

            // This key must match the one the parameter property reads back.
            intent.putExtra("com.galnera.arg_data", parameter)
            context.startActivity(intent)
        }
    }

    /**
     * Read once, on first access. The non-null cast throws if the extra is missing or holds
     * another type.
     */
    private val parameter: VideoColumnParameter by lazy {
        intent.getSerializableExtra("com.galnera.arg_data") as VideoColumnParameter
    }

    override fun getMainComponentName(): String {
        return "VideoColumnDetail"
    }

    override fun onInitialize() {
        // 不需要初始化
    }

    /**
     * Theme state and column ids go under "properties" for the RN component named by
     * getMainComponentName.
     */
    override fun getLaunchOptions(): Bundle {
        val launchOption = createDefaultBundle()

        launchOption.putString("componentName", getMainComponentName())
        launchOption.putBoolean("useRouter", true)
        launchOption.putBoolean("hideNavBar", false)

        val data = Bundle()

        // 是否是高版本 android os
        data.putBoolean("isHighVersionOS", Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
        // 当前 app 是否跟随系统模式
        data.putBoolean("isSystemMode", DarkModeManager.getInstance().isSystemMode())
        // 当前 是否是夜间模式
        data.putBoolean("isDayMode", Global.DAY_MODE)

        LogUtil.d("parameter.club_id : ${parameter.club_id}")
        LogUtil.d("parameter.shorts_column_id : ${parameter.shorts_column_id}")

        data.putString("club_id", parameter.club_id)
        data.putString("shorts_column_id", parameter.shorts_column_id)

        // The component receives these values nested under "properties", not at the top level of
        // the launch bundle.
        launchOption.putBundle("properties", data)

        return launchOption
    }

    /**
     * Does nothing when no instance manager or current React context exists yet, and does not
     * retry. It always sends the isEdit value most recently stored by onEvent.
     */
    private fun notifyRefresh() {
        val reactInstanceManager = reactInstanceManager
        if (reactInstanceManager != null) {
            val reactContext = reactInstanceManager.currentReactContext
            if (reactContext != null) {
                LogUtil.d("VideoColumnActivity", "发送 onRefresh 事件到 rn")
                val workMap = Arguments.createMap()
                workMap.putBoolean("isEdit", isEdit)
                val sender: ReactEventSender = ReactEventSender(reactContext)
                sender.sendEvent("onRefresh", workMap)
            }
        }
    }

    /**
     * Set when the event arrives while another activity is on top; consumed and cleared by
     * onResume.
     */
    private var needSendEvent = false
    private var isEdit: Boolean = false
    override fun onEvent(event: Event?) {
        super.onEvent(event)

        if ("com.galnera.action_talk_created_success" === event?.getAction()) {
            val activity = ActivityManager.getInstance().getStackTopActivity()
            // isEdit is stored before the stack check, so a deferred refresh still carries it.
            // Several events arriving while away collapse into one refresh with the last value.
            isEdit = event.getBundle().getBoolean("com.galnera.arg_boolean")
            if (activity == this) {
                notifyRefresh()
            } else {
                LogUtil.d("VideoColumnActivity", "当前页面不在栈顶，暂不发送，等待页面恢复")
                needSendEvent = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (needSendEvent) {
            // Cleared before sending, so each deferral produces exactly one refresh.
            needSendEvent = false
            notifyRefresh()
        }
    }
}
