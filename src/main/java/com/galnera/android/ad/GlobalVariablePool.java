/*
 * Process-wide static store of environment, device, app and network settings for the ad SDK. Every
 * value is a public static field with a plain getter and setter. Direct writes and setter calls
 * change the same state, and nothing is synchronized. AdvManager.init writes most fields. The
 * client type and the two OS codes are not set there, so they keep their defaults unless a setter
 * changes them.
 */
package com.galnera.android.ad;

import java.util.List;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Holds only static members and is never instantiated by the shown code.
 */
public class GlobalVariablePool {

    public static String mac;
    public static String androidId;
    public static String imei;
    /**
     * Defaults to the production code "P", but AdvManager.init overwrites it with the configured
     * env, even null.
     */
    public static String env="P";
    /**
     * Both dimensions read 0 until init stores the device screen size.
     */
    public static int screenWidth;
    public static int screenHeight;
    public static String appVersion;
    public static String appBuild;
    public static String appPackageName;
    /**
     * These defaults last only until init, which replaces both with whatever the device lookup
     * returns.
     */
    public static String mobileOperatorSn = "DEOP-OTHERS";
    public static String customMobileOperatorSn = "OTHERS";
    /**
     * Not written by AdvManager.init, so these three codes stay at their defaults unless a setter
     * is called.
     */
    public static String clientTypeSn  ="App_Android";
    public static String mobileOSSn="DEOS-Android";
    public static String customMobileOSSn="Android";
    /**
     * Both setters store the caller's list reference, so later changes to that list show through
     * here.
     */
    public static List<String> productSnList;
    public static List<String> customProductSnList;
    /**
     * Both base URL and cache directory stay null until init copies them from the config.
     */
    public static String baseUrl;
    public static String cacheDir;
    /**
     * Copied from the config by init and held here for other code to read; both start null.
     */
    public static SSLSocketFactory sslSocketFactory;
    public static X509TrustManager x509TrustManager;

    /**
     * False until init, which enables it only for a non-empty env other than "P".
     */
    public static boolean canCatchPackage=false;
    public static boolean isCanCatchPackage() {
        return canCatchPackage;
    }

    public static void setCanCatchPackage(boolean canCatchPackage) {
        GlobalVariablePool.canCatchPackage = canCatchPackage;
    }

    public static SSLSocketFactory getSslSocketFactory() {
        return sslSocketFactory;
    }

    public static void setSslSocketFactory(SSLSocketFactory sslSocketFactory) {
        GlobalVariablePool.sslSocketFactory = sslSocketFactory;
    }

    public static X509TrustManager getX509TrustManager() {
        return x509TrustManager;
    }

    public static void setX509TrustManager(X509TrustManager x509TrustManager) {
        GlobalVariablePool.x509TrustManager = x509TrustManager;
    }

    public static String getMac() {
        return mac;
    }

    public static void setMac(String mac) {
        GlobalVariablePool.mac = mac;
    }

    public static String getAndroidId() {
        return androidId;
    }

    public static void setAndroidId(String androidId) {
        GlobalVariablePool.androidId = androidId;
    }

    public static String getCacheDir() {
        return cacheDir;
    }

    public static void setCacheDir(String cacheDir) {
        GlobalVariablePool.cacheDir = cacheDir;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void setBaseUrl(String baseUrl) {
        GlobalVariablePool.baseUrl = baseUrl;
    }

    public static String getImei() {
        return imei;
    }

    public static void setImei(String imei) {
        GlobalVariablePool.imei = imei;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static void setScreenWidth(int screenWidth) {
        GlobalVariablePool.screenWidth = screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static void setScreenHeight(int screenHeight) {
        GlobalVariablePool.screenHeight = screenHeight;
    }


    public static String getEnv() {
        return env;
    }

    /**
     * Accepts null, which replaces the "P" default.
     */
    public static void setEnv(String env) {
        GlobalVariablePool.env = env;
    }


    public static String getAppVersion() {
        return appVersion;
    }

    public static void setAppVersion(String appVersion) {
        GlobalVariablePool.appVersion = appVersion;
    }

    public static String getAppBuild() {
        return appBuild;
    }

    public static void setAppBuild(String appBuild) {
        GlobalVariablePool.appBuild = appBuild;
    }

    public static String getAppPackageName() {
        return appPackageName;
    }

    public static void setAppPackageName(String appPackageName) {
        GlobalVariablePool.appPackageName = appPackageName;
    }

    public static String getMobileOperatorSn() {
        return mobileOperatorSn;
    }

    public static void setMobileOperatorSn(String mobileOperatorSn) {
        GlobalVariablePool.mobileOperatorSn = mobileOperatorSn;
    }

    public static String getCustomMobileOperatorSn() {
        return customMobileOperatorSn;
    }

    public static void setCustomMobileOperatorSn(String customMobileOperatorSn) {
        GlobalVariablePool.customMobileOperatorSn = customMobileOperatorSn;
    }

    public static String getClientTypeSn() {
        return clientTypeSn;
    }

    /**
     * The only way to change the client type, since init leaves it alone.
     */
    public static void setClientTypeSn(String clientTypeSn) {
        GlobalVariablePool.clientTypeSn = clientTypeSn;
    }

    public static String getMobileOSSn() {
        return mobileOSSn;
    }

    public static void setMobileOSSn(String mobileOSSn) {
        GlobalVariablePool.mobileOSSn = mobileOSSn;
    }

    public static String getCustomMobileOSSn() {
        return customMobileOSSn;
    }

    public static void setCustomMobileOSSn(String customMobileOSSn) {
        GlobalVariablePool.customMobileOSSn = customMobileOSSn;
    }

    public static List<String> getProductSnList() {
        return productSnList;
    }

    /**
     * Keeps the reference given, with no copy and no null check.
     */
    public static void setProductSnList(List<String> productSnList) {
        GlobalVariablePool.productSnList = productSnList;
    }

    public static List<String> getCustomProductSnList() {
        return customProductSnList;
    }

    public static void setCustomProductSnList(List<String> customProductSnList) {
        GlobalVariablePool.customProductSnList = customProductSnList;
    }
}
