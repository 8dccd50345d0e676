/*
 * Opens the CreatorTalkDetail React Native screen for one talk column and tells it to reload when
 * a talk is saved elsewhere. When a matching event arrives, onEvent records the edit flag. If this
 * activity is on top of the stack, it sends an onRefresh event to the React context at once;
 * otherwise it marks the refresh as pending, and onResume delivers it later. needSendEvent and
 * isEdit are the state shared by these methods, and the launch options pass talk_column_id as a
 * string.
 */
package com.galnera.component.creator

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.facebook.react.bridge.Arguments
import com.galnera.common.manager.DarkModeManager
import com.galnera.component.creator.parameter.ClubTalkDetailParameter
import com.galnera.databinding.ActivityReactNativeBinding
import com.galnera.rn.base.ReactBaseActivity
import com.galnera.rn.base.ReactEventSender
import com.galnera.utils.LogUtil
import com.galnera.utils.Global
import com.galnera.component.event.Event
import com.galnera.component.ActivityManager

class CreatorTalkActivity : ReactBaseActivity<ActivityReactNativeBinding>() {
    companion object {
        @JvmStatic
        fun launch(context: Context, parameter: ClubTalkDetailParameter) {
            val intent = Intent(context, CreatorTalkActivity::class.java)
            val flag = parameter.flags
            if (flag > 0) {
                intent.addFlags(flag)
            }
            intent.putExtra("com.galnera.arg_data", parameter)
            context.startActivity(intent)
        }
    }

    // 当编辑页面编辑后，保存成功后，返回到详情列表页面时，需要刷新页面数据
    private var needSendEvent = false
    /**
     * Edit flag from the latest talk-saved event, sent to the screen as the isEdit field of the
     * onRefresh payload.
     */
    private var isEdit = false

    private val parameterLazy by lazy {
        intent.getSerializableExtra("com.galnera.arg_data") as ClubTalkDetailParameter
    }

    private fun sendRefreshEvent() {
        val reactInstanceManager = reactInstanceManager
        // Nothing is sent if there is no React instance manager or it has no current React context
        // yet.
        reactInstanceManager?.let {
            reactInstanceManager?.currentReactContext?.let {
                LogUtil.d("CreatorTalkActivity", "发送 onRefresh 事件到 rn")
                val writableMap = Arguments.createMap()
                writableMap.putBoolean("isEdit", isEdit)

                val reactEventSender = ReactEventSender(it)
                reactEventSender.sendEvent("onRefresh", writableMap)
            }
        }
    }

    override fun onEvent(event: Event?) {
        super.onEvent(event)
        // Acts only on the talk-saved action; the base class still receives every event first
        // through the super call.
        if ("com.galnera.action_talk_created_success" === event?.action) {
            val currentActivity = ActivityManager.getInstance().stackTopActivity
            isEdit = event.bundle.getBoolean("com.galnera.arg_boolean")
            // The refresh is sent only while this activity is on top. If several events arrive
            // while it is in the background, they collapse into one refresh carrying the last
            // isEdit value.
            if (currentActivity == this) {
                // 直接使用 rn 事件 ReactEventSender 发送即可
                sendRefreshEvent()
            } else {
                LogUtil.d("CreatorTalkActivity", "当前页面不在栈顶，暂不发送，等待页面恢复")
                needSendEvent = true
            }
        }

    }

    override fun onResume() {
        super.onResume()
        if (needSendEvent) {
            // Cleared before sending, so each pending refresh is attempted once even when
            // sendRefreshEvent finds no React context.
            needSendEvent = false
            sendRefreshEvent()
        }
    }

    override fun getLaunchOptions(): Bundle {
        val bundle = createDefaultBundle()
        bundle.putString("componentName", getMainComponentName())
        bundle.putBoolean("useRouter", true)
        bundle.putBoolean("hideNavBar", false)
        val properties = Bundle()
        properties.putBoolean("isHighVersionOS", Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
        properties.putBoolean("isSystemMode", DarkModeManager.getInstance().isSystemMode())
        properties.putBoolean("isDayMode", Global.DAY_MODE)
        // The talk column id is converted to its string form before being placed in the properties
        // bundle.
        properties.putString("talk_column_id", getParameter().talk_column_id.toString())
        bundle.putBundle("properties", properties)
        return bundle
    }

    private fun getParameter() : ClubTalkDetailParameter {
        return parameterLazy
    }

    override fun onInitialize() {

    }

    override fun getMainComponentName(): String {
        return "CreatorTalkDetail"
    }
}
