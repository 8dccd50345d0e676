/*
 * Gives each React Native page a static entry point. Three pages go to their own activities with
 * the caller's parameter. The rest pass through launchPage, which packs the component name and
 * fixed options into a Bundle for ReactNativeActivity. The parameter is passed on unchanged in
 * every case.
 */
package com.galnera.rn

import android.content.Context
import android.os.Bundle
import com.galnera.rn.base.RnLaunchParameter

/**
 * Opens the app's React Native pages. About-us, the dark-mode setting and the permission page have
 * their own screens; every other page opens in ReactNativeActivity by its component name.
 */
object RnLauncher {

    /**
     * These three build no bundle here; what they send to React is decided in their own
     * activities.
     */
    @JvmStatic
    fun launchAboutUs(context: Context, parameter: RnLaunchParameter) = AboutUsRNActivity.start(context, parameter)

    @JvmStatic
    fun launchBrightnessSetting(context: Context, parameter: RnLaunchParameter) = DarkModeSetRNActivity.start(context, parameter)

    @JvmStatic
    fun launchPermission(context: Context, parameter: RnLaunchParameter) = ReactNativePermissionActivity.start(context, parameter)

    @JvmStatic
    fun launchBlackList(context: Context, parameter: RnLaunchParameter) = launchPage(context, parameter, "BlackList")

    @JvmStatic
    fun launchMyFans(context: Context, parameter: RnLaunchParameter) = launchPage(context, parameter, "MyFans")

    @JvmStatic
    fun launchEditProfile(context: Context, parameter: RnLaunchParameter) = launchPage(context, parameter, "EditProfile")

    @JvmStatic
    fun launchPersonalPage(context: Context, parameter: RnLaunchParameter) = launchPage(context, parameter, "PersonalPage")

    @JvmStatic
    fun launchCodePage(context: Context, parameter: RnLaunchParameter) = launchPage(context, parameter, "ActivationCode")

    @JvmStatic
    fun launchTrack(context: Context, parameter: RnLaunchParameter) = launchPage(context, parameter, "Track")

    @JvmStatic
    fun launchTrackHorizontal(context: Context, parameter: RnLaunchParameter) = launchPage(context, parameter, "TrackHorizontal")

    @JvmStatic
    fun launchTest(context: Context, parameter: RnLaunchParameter) = launchPage(context, parameter, "Test")

    @JvmStatic
    fun launchCommonTest(context: Context, parameter: RnLaunchParameter) = launchPage(context, parameter, "CommonTest")

    @JvmStatic
    fun launchFontSize(context: Context, parameter: RnLaunchParameter) = launchPage(context, parameter, "FontSize")

    @JvmStatic
    fun launchRefresh(context: Context, parameter: RnLaunchParameter) = launchPage(context, parameter, "Refresh")

    @JvmStatic
    fun launchAlertDialog(context: Context, parameter: RnLaunchParameter) = launchPage(context, parameter, "AlertDialog")

    @JvmStatic
    fun launchSectionList(context: Context, parameter: RnLaunchParameter) = launchPage(context, parameter, "SectionList")

    @JvmStatic
    fun launchScrollView(context: Context, parameter: RnLaunchParameter) = launchPage(context, parameter, "ScrollView")

    @JvmStatic
    fun launchRecyclerList(context: Context, parameter: RnLaunchParameter) = launchPage(context, parameter, "RecyclerList")

    /**
     * The same name is stored as both moduleName and componentName; e.g. launchMyFans puts
     * "MyFans" under each key. It sits beside the useRouter and hideNavBar keys, which
     * UserInfoRNActivity also sets in its launch options.
     */
    private fun launchPage(context: Context, parameter: RnLaunchParameter, componentName: String) {
        val bundle = Bundle()
        bundle.putString("moduleName", componentName)
        bundle.putString("componentName", componentName)
        // These two are fixed to true for every page opened through launchPage; no launch method
        // takes an argument to change them.
        bundle.putBoolean("useRouter", true)
        bundle.putBoolean("hideNavBar", true)
        // An empty properties bundle: no launch method here gives a page initial properties.
        bundle.putBundle("properties", Bundle())
        ReactNativeActivity.start(context, parameter, bundle)
    }
}
