/*
 * Sets up Bugly crash reporting from a strategy that carries the channel, package name and app
 * version. It attaches user data (user id, device UDID, push token and location JSON) before
 * initCrashReport runs. refreshUserData can be called again later to update the user fields once
 * they change. Every Bugly call uses the App singleton, so App.getInstance() must already return
 * the application.
 */
package com.galnera.utils;

import com.galnera.base.App;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.message.PushAgent;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BuglyInitUtils {

    public static void init() {
        // 初始化Bugly
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(App.getInstance());
        // The crash callback adds no key-value pairs of its own, because it returns an empty map.
        // It attaches a fixed UTF-8 byte payload as extra data, or null if encoding fails.
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {

            @Override
            public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                return new LinkedHashMap<String, String>();

            }

            @Override
            public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage, String errorStack) {
                try {
                    return "Extra data.".getBytes("UTF-8");
                } catch (Exception e) {
                    return null;
                }
            }
        });

        strategy.setAppChannel(Utils.getSource());  //设置渠道
        strategy.setAppPackageName(com.blankj.utilcode.util.AppUtils.getAppPackageName());  //设置包名
        strategy.setAppVersion(com.blankj.utilcode.util.AppUtils.getAppVersionName());      //App的版本


        // The user data is pushed before initCrashReport, so even the first report carries it.
        refreshUserData();
        CrashReport.putUserData(App.getInstance(), "UDID", NonStringUtils.get(Utils.getUUid()));
        // set is dev
        CrashReport.setIsDevelopmentDevice(App.getInstance(), false);
        CrashReport.initCrashReport(App.getInstance(), "YOUR_BUGLY_APP_ID", false, strategy);

    }

    /**
     * Builds a small JSON object from the coordinates and radius held in Global. If a put fails,
     * the fields added before it are still returned.
     */
    private static String getLocationInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lat", Global.LATITUDE);
            jsonObject.put("lon", Global.LONGITUDE);
            jsonObject.put("radius", Global.RADIUS);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * NonStringUtils.get wraps every value that may be missing, such as the uid or push
     * registration id, before it is handed to Bugly.
     */
    public static void refreshUserData() {
        //获取用户id，判空
        CrashReport.setUserId(App.getInstance(), NonStringUtils.get(UserManager.get().getUid()));
        // 添加用户自定义的key-value数据
        CrashReport.putUserData(App.getInstance(), "UID", NonStringUtils.get(UserManager.get().getUid()));
        CrashReport.putUserData(App.getInstance(), "PUSH_TOKEN", NonStringUtils.get(PushAgent.getInstance(App.getInstance()).getRegistrationId()));
        CrashReport.putUserData(App.getInstance(), "LOCATION", getLocationInfo());
    }

}
