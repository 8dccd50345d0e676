/*
 * Supplies the native side of the app's React pages. RnHost's host lists this package after React
 * Native's main package, and React Native asks it for modules and view managers when it sets up
 * the bridge.
 */
package com.galnera.rn.base

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.galnera.rn.reactpackage.AppPermissions
import com.galnera.rn.reactpackage.EditUserInfoManager
import com.galnera.rn.reactpackage.HXRNTalkCreatorManager
import com.galnera.rn.reactpackage.RNCommonParams
import com.galnera.rn.reactpackage.RNRouterBridge
import com.galnera.rn.reactpackage.RNThemeScheme
import com.galnera.rn.reactpackage.RNTrackBridge

/**
 * Registers the app's native modules with React Native: router, common request params, talk
 * creator, profile editing, permissions, theme and tracking.
 */
class GalneraReactPackage : ReactPackage {

    /**
     * Each call makes new module objects that all share the one context passed in. JavaScript
     * reaches them by the names the modules give themselves.
     */
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = listOf(
        RNRouterBridge(reactContext),
        RNCommonParams(reactContext),
        HXRNTalkCreatorManager(reactContext),
        EditUserInfoManager(reactContext),
        AppPermissions(reactContext),
        RNThemeScheme(reactContext),
        RNTrackBridge(reactContext)
    )

    /**
     * No native views are offered, so the React pages can use only views that other packages
     * register, such as the main package RnHost adds.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}
