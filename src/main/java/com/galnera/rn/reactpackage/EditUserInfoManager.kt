/*
 * Lets React Native open native profile-editing screens and write edited values back into the
 * shared user. Each method hops onto the current activity's UI thread. When there is no activity
 * it does nothing and invokes no callback. editUserInfo sends "avatar" to the UserInfoRNActivity
 * picker and ignores "focus_list". Every other type becomes a numeric mode for
 * EditProfileActivity, and the JS callback is attached to that screen shortly after it starts.
 * userInfoDidUpdated changes one field of Global.user, posts EventBus events for some fields and
 * persists the whole user.
 */
package com.galnera.rn.reactpackage

import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.google.gson.Gson
import com.galnera.base.App
import com.galnera.component.net.model.User
import com.galnera.rn.UserInfoRNActivity
import com.galnera.ui.activity.EditProfileActivity
import com.galnera.utils.Settings
import com.galnera.utils.Global
import com.galnera.component.event.Event
import com.galnera.component.ActivityManager
import javax.annotation.Nonnull
import org.greenrobot.eventbus.EventBus

class EditUserInfoManager(@Nonnull context: ReactApplicationContext?) : ReactContextBaseJavaModule(context) {

    /**
     * The callback is never invoked, so a JS caller waiting on it gets no reply.
     */
    @ReactMethod
    fun editUserFocusListInfo(callBack: Callback) {
        // No-op
    }

    @ReactMethod
    fun editUserAvatarInfo(callBack: Callback) {
        currentActivity?.runOnUiThread {
            // currentActivity is read again inside the block because it can change between posting
            // and running.
            if (currentActivity == null) {
                return@runOnUiThread
            }
            val topActivity = currentActivity
            // Only a UserInfoRNActivity takes the callback; on any other screen the call does
            // nothing.
            if (topActivity is UserInfoRNActivity) {
                topActivity.setCallback(callBack)
                topActivity.openAvatarPicker()
            }
        }
    }

    @Nonnull
    override fun getName(): String {
        return "EditUserInfoManager"
    }

    @ReactMethod
    fun editUserInfo(type: String, callBack: Callback) {
        currentActivity?.runOnUiThread {
            if (currentActivity == null) {
                return@runOnUiThread
            }
            // "avatar" follows the same path as editUserAvatarInfo.
            if ("avatar" == type) {
                val topActivity = currentActivity
                if (topActivity is UserInfoRNActivity) {
                    topActivity.setCallback(callBack)
                    topActivity.openAvatarPicker()
                }
                return@runOnUiThread
            }
            if ("focus_list" == type) {
                return@runOnUiThread
            }
            // 11 is the default, so "description" and any unlisted type both open mode 11;
            // "wechat" gives 13 and "position" gives 14.
            var method = 11
            when (type) {
                "description" -> {
                    method = 11
                }
                "wechat" -> {
                    method = 13
                }
                "email" -> {
                    method = 12
                }
                "user_name" -> {
                    method = 15
                }
                "company" -> {
                    method = 16
                }
                "contact" -> {
                    method = 17
                }
                "position" -> {
                    method = 14
                }
            }
            EditProfileActivity.start(currentActivity!!, method)
            // The callback is set 500 ms later on whatever activity then tops the stack; if that
            // is not an EditProfileActivity, the callback is never attached.
            App.getHandler().postDelayed({
                val topActivity = ActivityManager.getInstance().getStackTopActivity()
                if (topActivity is EditProfileActivity) {
                    topActivity.setCallback(callBack)
                }
            }, 500)
        }
    }

    @ReactMethod
    fun userInfoDidUpdated(type: String, value: String) {
        currentActivity?.runOnUiThread {
            if (currentActivity == null) {
                return@runOnUiThread
            }
            val user: User = Global.user
            // Only "one_sentence", "user_name" and "contact" post events, and "user_name" posts
            // two; an unknown type changes no field.
            when (type) {
                "wechat" -> user.weixin = value
                "one_sentence" -> {
                    user.yijuhua = value
                    EventBus.getDefault().post(
                        Event(
                            "com.galnera.actions_update_introduction"
                        )
                    )
                }
                "email" -> user.often_email = value
                "user_name" -> {
                    user.username = value
                    EventBus.getDefault().post(
                        Event(
                            "com.galnera.action.updateusername"
                        )
                    )
                    EventBus.getDefault().post(
                        Event(
                            "com.galnera.actions_refresh_user_info_api"
                        )
                    )
                }
                "contact" -> {
                    user.contact = value
                    EventBus.getDefault().post(
                        Event(
                            "com.galnera.action.updatecontact"
                        )
                    )
                }
                "position" -> user.position = value
                "company" -> user.company = value
            }
            // The whole user is written back as JSON even when the type matched nothing, so the
            // stored copy always mirrors Global.user.
            Settings.saveProfile(Gson().toJson(user))
            // Global.setUser gets the object's toString() form, not the JSON string saved just
            // above.
            Global.setUser(user.toString())
        }
    }
}
