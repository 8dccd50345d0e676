package com.galnera.rn

import android.os.Bundle
import com.facebook.react.bridge.Callback
import com.galnera.component.creator.upload.ImageSelectActivity
import com.galnera.component.creator.upload.ImageSelectListener
import com.galnera.databinding.ActivityReactNativeBinding
import com.galnera.rn.base.ReactBaseActivity

/**
 * The React page where the user edits their profile; it can ask for a new avatar picture, whose
 * file path goes back to the page through the callback it set.
 */
class UserInfoRNActivity : ReactBaseActivity<ActivityReactNativeBinding>(), ImageSelectListener {

    /**
     * Set from the page. While it is null, a picked path is dropped.
     */
    private var callback: Callback? = null

    override fun getMainComponentName(): String = "UserInfo"

    /**
     * Same options as RnLauncher's pages: router on, navigation bar hidden, empty properties.
     */
    override fun getLaunchOptions(): Bundle = createDefaultBundle().apply {
        putString("componentName", getMainComponentName())
        putBoolean("useRouter", true)
        putBoolean("hideNavBar", true)
        putBundle("properties", Bundle())
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    /**
     * Opens the picture picker for the avatar.
     */
    fun openAvatarPicker() {
        // Registering before launching means the picker's answer reaches onSelect.
        ImageSelectActivity.register(this)
        ImageSelectActivity.launch(this)
    }

    override fun onSelect(path: String?) {
        // This unregisters first, so a later pick made elsewhere doesn't land here. A null path
        // means nothing was picked and is not passed on.
        ImageSelectActivity.register(null)
        if (path != null) {
            callback?.invoke(path)
        }
    }
}
