/*
 * Builds OkGo SSL parameters from the platform's default trust store. Initialising the factory
 * with a null KeyStore loads the system CA set, and the first X509TrustManager found is passed to
 * HttpsUtils. If a GeneralSecurityException is thrown or no X509 manager is returned,
 * HttpsUtils.getSslSocketFactory() is called with no arguments instead.
 */
package com.galnera.common.ssl;

import com.lzy.okgo.https.HttpsUtils;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 文件描述：使用系统默认信任的证书校验
 */
public class CommonSslParams {

    public static HttpsUtils.SSLParams loadCertificate() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return HttpsUtils.getSslSocketFactory((X509TrustManager) manager);
                }
            }
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return HttpsUtils.getSslSocketFactory();
    }
}
