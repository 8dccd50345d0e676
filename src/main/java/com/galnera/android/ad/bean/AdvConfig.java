/*
 * Holds the settings an ad client is configured with: server base URL, TLS socket factory and
 * trust manager, cache directory, environment, app identity, product serial lists and device
 * identifiers. Values are gathered through the nested Builder, whose build call passes them all to
 * the constructor. The resulting object exposes only getters, so its fields cannot be reassigned
 * after construction. Any field the caller never sets stays null, and nothing here checks for
 * missing or empty values.
 */
package com.galnera.android.ad.bean;

import java.io.Serializable;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class AdvConfig implements Serializable {

    private String baseUrl;

    /**
     * Kept alongside x509TrustManager; the Builder sets both in one call so the pair is supplied
     * together.
     */
    private SSLSocketFactory sslSocketFactory;
    private X509TrustManager x509TrustManager;

    private String cacheDir;

    private String env;

    private String appPackageName;

    private String appVersion;

    private String appBuild;

    /**
     * Stored as given, so getProductSnList returns this same list and edits made through it change
     * the config.
     */
    private List<String> productSnList;

    private List<String> customProductSnList;

    private String imei;
    private String androidID;
    private String mac;

    /**
     * Arguments are positional and mostly Strings, so build must pass them in exactly this order;
     * swapping two of them would still compile. Both lists are stored by reference, so later
     * changes the caller makes to them show up here.
     */
    public AdvConfig(String baseUrl,
                     SSLSocketFactory sslSocketFactory,
                     X509TrustManager x509TrustManager,
                     String cacheDir,
                     String env,
                     String appPackageName,
                     String appVersion,
                     String appBuild,
                     List<String> productSnList,
                     List<String> customProductSnList,
                     String imei,
                     String androidID,
                     String mac) {
        this.baseUrl = baseUrl;
        this.sslSocketFactory = sslSocketFactory;
        this.x509TrustManager = x509TrustManager;
        this.cacheDir = cacheDir;
        this.env = env;
        this.appPackageName = appPackageName;
        this.appVersion = appVersion;
        this.appBuild = appBuild;
        this.productSnList = productSnList;
        this.customProductSnList = customProductSnList;
        this.imei = imei;
        this.androidID = androidID;
        this.mac = mac;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public SSLSocketFactory getSslSocketFactory() {
        return sslSocketFactory;
    }

    public X509TrustManager getX509TrustManager() {
        return x509TrustManager;
    }

    public String getCacheDir() {
        return cacheDir;
    }

    public String getEnv() {
        return env;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppBuild() {
        return appBuild;
    }

    public List<String> getProductSnList() {
        return productSnList;
    }

    public List<String> getCustomProductSnList() {
        return customProductSnList;
    }

    public String getImei() {
        return imei;
    }

    public String getAndroidID() {
        return androidID;
    }

    public String getMac() {
        return mac;
    }

    /**
     * Mutable collector for the constructor arguments; each setter stores one value and returns
     * the same Builder, so calls can be chained in any order. Fields start null and stay null
     * unless set.
     */
    public static class Builder {

        private String baseUrl;

        private SSLSocketFactory sslSocketFactory;
        private X509TrustManager x509TrustManager;

        private String cacheDir;

        private String env;

        private String appPackageName;

        private String appVersion;

        private String appBuild;

        private List<String> productSnList;

        private List<String> customProductSnList;

        private String imei;

        private String androidID;

        private String mac;

        /**
         * Sets the socket factory and its trust manager in one step so they change together;
         * passing only one of them leaves the other null.
         */
        public Builder setSslSocketFactory(SSLSocketFactory sslSocketFactory, X509TrustManager x509TrustManager) {
            this.sslSocketFactory = sslSocketFactory;
            this.x509TrustManager = x509TrustManager;
            return this;
        }

        /**
         * Each call creates a new AdvConfig from the Builder's current values, so one Builder can
         * produce several configs; the lists are handed over by reference, not copied.
         */
        public AdvConfig build() {
            return new AdvConfig(baseUrl, sslSocketFactory, x509TrustManager, cacheDir, env, appPackageName, appVersion, appBuild, productSnList, customProductSnList, imei, androidID, mac);
        }

        public Builder setAndroidID(String androidID) {
            this.androidID = androidID;
            return this;
        }

        public Builder setAppBuild(String appBuild) {
            this.appBuild = appBuild;
            return this;
        }

        public Builder setAppPackageName(String appPackageName) {
            this.appPackageName = appPackageName;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setCacheDir(String cacheDir) {
            this.cacheDir = cacheDir;
            return this;
        }

        public Builder setCustomProductSnList(List<String> customProductSnList) {
            this.customProductSnList = customProductSnList;
            return this;
        }

        public Builder setEnv(String env) {
            this.env = env;
            return this;
        }

        public Builder setImei(String imei) {
            this.imei = imei;
            return this;
        }

        public Builder setMac(String mac) {
            this.mac = mac;
            return this;
        }

        public Builder setProductSnList(List<String> productSnList) {
            this.productSnList = productSnList;
            return this;
        }
    }
}
