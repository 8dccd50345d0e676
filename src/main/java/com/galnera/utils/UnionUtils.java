/*
 * Decides whether the app runs in a channel union mode by pairing a build-source flag from Utils
 * with a device-manufacturer check, and wraps the Xiaomi and Oppo game SDK calls for init and
 * exit. Callers check unionMode or a single channel check first, then call that channel's init or
 * exit helper. Huawei detection reads the EMUI version from system properties by reflection.
 */
package com.galnera.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.RomUtils;
import com.galnera.base.App;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.common.util.AppUtil;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.pay.PaySDK;

import java.lang.reflect.Method;

public class UnionUtils {

    /**
     * 联运模式
     */
    public static boolean unionMode() {
        // openHuaWeiPay always returns false, so this is true only for the Xiaomi or the Oppo
        // case.
        return openXiaoMiUnion() || openHuaWeiPay() || openOppnUnion();
    }

    /**
     * 小米联运模式
     */
    public static boolean openXiaoMiUnion() {
        // Both parts must hold: the build must come from the Xiaomi source and the device maker
        // must match.
        return Utils.isXiaomiUnionSource() && miDevice();
    }

    /**
     * Oppo联运模式
     */
    public static boolean openOppnUnion() {
        return Utils.isOppoSource() && oppoDevice();
    }

    /**
     * 是否是Oppo设备
     */
    private static boolean oppoDevice() {
        // Lowercases the maker name, so "OPPO" and "Oppo" both match; OnePlus devices, as reported
        // by RomUtils, count as well.
        return "oppo".equals(android.os.Build.MANUFACTURER.toLowerCase()) || RomUtils.isOneplus();
    }

    /**
     * 是否是小米设备
     */
    private static boolean miDevice() {
        // Case-sensitive: only a manufacturer string of exactly "Xiaomi" matches.
        return "Xiaomi".equals(Build.MANUFACTURER);
    }

    /**
     * 华为支付
     */
    public static boolean openHuaWeiPay() {
        return false;
    }

    /**
     * 是否是华为设备
     */
    public static boolean isHuwWeiDevice() {
        // True when the EMUI property holds any non-empty value after the prefix is stripped.
        return !TextUtils.isEmpty(getEmuiVersion());
    }

    /**
     * Emui版本控制
     */
    private static boolean emuiVersionConform() {
        String emuiVersion = getEmuiVersion();
        try {
            // True only when compareVersion reports the device version as strictly greater than
            // 4.2.0; any exception it throws is printed and yields false.
            boolean result = SysVersionUtils.compareVersion(emuiVersion, "4.2.0") > 0;
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 华为手机emui版本信息
     */
    private static String getEmuiVersion() {
        Class[] argClasses = new Class[1];
        argClasses[0] = String.class;
        Object[] argObjects = new Object[1];
        // The system property key is "ro.build.version.emui".
        argObjects[0] = "ro.build.version." + "emui";
        String ret = "";
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method getMethod = systemPropertiesClass.getDeclaredMethod("get", argClasses);
            // get is static, so the receiver passed here is ignored.
            Object object = getMethod.invoke(systemPropertiesClass, argObjects);
            ret = (String) object;
            // Strips the "EmotionUI_" prefix so only the version number remains; a null property
            // value makes this throw, and that is caught below and returns "".
            ret = ret.replace("EmotionUI_", "");
            if (!TextUtils.isEmpty(ret)) {
                return ret;
            }
        } catch (LinkageError | Exception e) {
        }
        return "";
    }

    /**
     * 小米支付未初始化时进行初始化
     */
    public static void tayInitMiUnion(Context context) {
        tayInitMiUnion(context, null);
    }

    /**
     * 小米支付未初始化时进行初始化
     */
    public static void tayInitMiUnion(Context context, OnInitProcessListener listener) {
        // Initialisation runs only when the PaySDK call throws; if it returns normally, nothing
        // else happens.
        try {
            PaySDK.a();
        } catch (Exception e) {
            initMiUnion(context, listener);
        }
    }

    /**
     * 小米支付初始化
     */
    public static void initMiUnion(Context context) {
        initMiUnion(context, null);
    }

    /**
     * 小米支付初始化
     */
    public static void initMiUnion(Context context, OnInitProcessListener listener) {
        MiAppInfo miAppInfo = new MiAppInfo();
        miAppInfo.setAppId("MI_APP_ID_PLACEHOLDER");
        miAppInfo.setAppKey("MI_APP_KEY_PLACEHOLDER");
        // Initialises against App.getInstance(), not the context argument. The callback logs on
        // every result and forwards reCode and msg to the caller's listener when one was given.
        MiCommplatform.Init(App.getInstance(), miAppInfo, new OnInitProcessListener() {

            @Override
            public void finishInitProcess(int reCode, String msg) {
                Log.i("xiaomiunion", "Init success");
                if (listener != null) {
                    listener.finishInitProcess(reCode, msg);
                }
            }
        });
    }

    public static void onExit(Activity activity) {
        // Does nothing outside Oppo union mode.
        if (UnionUtils.openOppnUnion()) {
            oppoExit(activity);
        }
    }

    private static void oppoExit(Activity activity) {
        GameCenterSDK.getInstance().onExit(activity, new GameExitCallback() {
            @Override
            public void exitGame() {
                // 退出时结束进程
                AppUtil.exitGameProcess(activity);
            }
        });
    }


    /**
     * 初始化OppoGameCenterSDK
     */
    public static void initOppo(Context context) {
        try {
            // Any exception from SDK init is printed and swallowed, so the caller continues
            // uninitialised.
            GameCenterSDK.init("OPPO_APP_SECRET_PLACEHOLDER", context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
