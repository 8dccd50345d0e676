/*
 * Loads pages into a DnWebView through the Sonic engine, creating one session per loadUrl call and
 * falling back to a plain WebView load when no session is made. The constructor runs init, which
 * creates the shared engine on first use and builds a fresh session config. setupLoadMode changes
 * mode and rebuilds that config, so it must come before loadUrl to take effect. The stored session
 * is then used by setupshouldInterceptRequest and setupPageFinished, and release destroys it. In
 * offline mode the session reads a bundled HTML asset instead of the network.
 */
package com.galnera.utils.vassonic;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebResourceResponse;

import com.galnera.base.App;
import com.galnera.widget.base.DnWebView;
import com.tencent.sonic.sdk.SonicCacheInterceptor;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;
import com.tencent.sonic.sdk.SonicSessionConnection;
import com.tencent.sonic.sdk.SonicSessionConnectionInterceptor;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VasHelper {

    /**
     * 请注意该模式需要业务侧预先下发好离线包才可正常进入
     */
    public static final int MODE_SONIC_WITH_OFFLINE_CACHE = 2;

    private Context context;
    private DnWebView webView;
    private SonicSession sonicSession;
    private SonicSessionClientImpl sonicSessionClient = null;
    private SonicSessionConfig.Builder sessionConfigBuilder;
    /**
     * init reads mode while the constructor runs and again in setupLoadMode.
     */
    int mode = 0;
    /**
     * Set to the current time in milliseconds just before loading begins in loadUrl, and 0 until
     * then.
     */
    public long startTime = 0;

    public VasHelper(Context context, DnWebView webView) {
        this.context = context;
        this.webView = webView;
        init();
    }

    /**
     * After this call the interception and page-finish hooks do nothing until the next loadUrl
     * creates a session.
     */
    public void release() {
        if (sonicSession != null) {
            sonicSession.destroy();
            sonicSession = null;
        }
    }

    /**
     * 设置加载模式
     *
     * @param flag 加载模式
     */
    public void setupLoadMode(int flag) {
        // init makes a new builder, so the new mode applies only to sessions from later loadUrl
        // calls.
        this.mode = flag;
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // The engine is created once per process, and later calls skip this because getInstance is
        // then allowed.
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(new SonicRuntimeImpl(App.getInstance()), new SonicConfig.Builder().build());
        }

        sessionConfigBuilder = new SonicSessionConfig.Builder();

        //使用离线包模式 注：请注意该模式需要业务侧预先下发好离线包才可正常进入
        if (mode == MODE_SONIC_WITH_OFFLINE_CACHE) {
            //通过配置SonicCacheInterceptor，返回String类型的数据作为源码进行过滤，您必须实现SonicCacheInterceptor的getCacheData函数
            sessionConfigBuilder.setCacheInterceptor(new SonicCacheInterceptor(null) {
                @Override
                public String getCacheData(SonicSession session) {
                    return null;
                }
            });
            //通过配置SonicSessionConnectionInterceptor，返回数据作为数据源进行过滤，您必须实现SonicSessionConnectionInterceptor的getConnection函数
            sessionConfigBuilder.setConnectionIntercepter(new SonicSessionConnectionInterceptor() {
                @Override
                public SonicSessionConnection getConnection(SonicSession session, Intent intent) {
                    return new OfflinePkgSessionConnection(context, session, intent);
                }
            });
        }
    }

    /**
     * 加载Url
     *
     * @param url 页面地址
     */
    public void loadUrl(String url) {
        try {
            // 创建SonicSession
            sonicSessionClient = null;
            // If anything in this block throws, the exception is printed and the page is not
            // loaded at all.
            sonicSession = SonicEngine.getInstance().createSession(url, sessionConfigBuilder.build());

            if (null != sonicSession) {
                //在 createSession之后bindClient
                sonicSession.bindClient(sonicSessionClient = new SonicSessionClientImpl());
            }
            //绑定webView
            startTime = System.currentTimeMillis();
            // With a client, the WebView is bound and the session is told the client is ready.
            // Without one, the WebView loads the URL directly.
            if (sonicSessionClient != null) {
                sonicSessionClient.bindWebView(webView);
                sonicSessionClient.clientReady();
            } else { // default mode
                webView.loadUrl(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //在shouldInterceptRequest中调用
    public WebResourceResponse setupshouldInterceptRequest(String url) {
        // Returns null when there is no session or requestResource throws. The cast matches
        // SonicRuntimeImpl, which builds its responses as WebResourceResponse.
        if (sonicSession != null) {

            try {
                WebResourceResponse webResourceResponse = (WebResourceResponse) sonicSession.getSessionClient().requestResource(url);
                return webResourceResponse;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    //在onPageFinished 调用
    public void setupPageFinished(String url) {
        if (sonicSession != null) {
            // loadUrl binds a client whenever it stores a non-null session, so the session client
            // here is the one bound there.
            sonicSession.getSessionClient().pageFinish(url);
        }
    }

    /**
     * OfflinePkgSessionConnection
     */
    private static class OfflinePkgSessionConnection extends SonicSessionConnection {

        // 这里使用弱引用避免内存泄漏。
        private final WeakReference<Context> context;

        /**
         * Holds the context weakly, so if it has been collected before connecting, internalConnect
         * returns -1.
         */
        public OfflinePkgSessionConnection(Context context, SonicSession session, Intent intent) {
            super(session, intent);
            this.context = new WeakReference<>(context);
        }

        @Override
        protected int internalConnect() {
            // Opens the same bundled HTML asset whatever URL the session asked for, and returns 0
            // on success. It returns -1 if the context is gone or opening fails.
            Context ctx = context.get();
            if (null != ctx) {
                try {
                    // 这里对离线包的资源进行读取，当然也可以通过解析等手段，拿到离线包中的源文件byte数组
                    InputStream offlineHtmlInputStream = ctx.getAssets().open("sonic-demo-index.html");
                    responseStream = new BufferedInputStream(offlineHtmlInputStream);
                    return 0;
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            return -1;
        }

        @Override
        protected BufferedInputStream internalGetResponseStream() {
            return responseStream;
        }

        @Override
        public Map<String, List<String>> getResponseHeaderFields() {
            // Reports no headers, a 200 code, and an empty string for any single header key.
            return new HashMap<>(0);
        }

        @Override
        public int getResponseCode() {
            return 200;
        }

        @Override
        public String getResponseHeaderField(String key) {
            return "";
        }

        @Override
        public void disconnect() {
            // Closes the asset stream only if one was opened, and close errors are printed and
            // ignored.
            if (null != responseStream) {
                try {
                    responseStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
