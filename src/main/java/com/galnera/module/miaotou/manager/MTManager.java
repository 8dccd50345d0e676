/*
 * Process-wide state for the embedded web page and its browser screen. It keeps the configuration
 * object that supplies icon URLs, per-view page-finished and error flags, and the last loaded URL.
 * It turns company-page URLs into escaped JSON parameters for the page's scripts. On login or
 * logout events it reloads the last URL in the pool's idle view, so setLastLoadedUrl must have run
 * and that view must not be checked out.
 */
package com.galnera.module.miaotou.manager;

import android.net.Uri;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.event.Event;
import com.galnera.component.net.params.CommonHeaders;
import com.galnera.component.router.RouterUtils;
import com.galnera.module.choicev2.main.bean.MTH5;
import com.galnera.module.miaotou.cache.MTWebViewPool;
import com.galnera.utils.Global;
import com.galnera.widget.base.DnWebView;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringEscapeUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MTManager {

    /**
     * Keyed by the view's hashCode rather than the view, so neither map holds a reference to it;
     * no entry is removed in this class.
     */
    private final Map<Integer, Boolean> mWebViewLoadedMaps = new HashMap<>();
    private final Map<Integer, Boolean> mWebViewReceivedErrorMaps = new HashMap<>();

    /**
     * Null until setData; the icon getters then return null.
     */
    private MTH5 mData;
    private boolean mH5FirstOnPageFinished;
    /**
     * 妙投H5上次加载的url，登录成功或退出登录后需要重新加载页面，
     * 取池中可用的WebView实例重新加载这个url地址
     */
    private String mLastLoadedUrl;

    /**
     * Subscribes the single instance to the default bus once, and no unregister call exists here.
     */
    private MTManager() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public static MTManager getInstance() {
        return MTManager.SingletonHolder.INSTANCE;
    }

    public void setData(MTH5 data) {
        mData = data;
    }

    public MTH5 getData() {
        return mData;
    }

    public String getBrowserExitIconUrl() {
        if (mData == null) {
            return null;
        }
        return mData.img_hx;
    }

    public String getProTabIconUrl() {
        if (mData == null) {
            return null;
        }
        // Global.DAY_MODE picks the day or the night image.
        return Global.DAY_MODE ? mData.img_day : mData.img_night;
    }

    public void setH5FirstPageFinished(DnWebView webView) {
        if (webView == null) {
            return;
        }
        // Once marked, a view stays marked here, since only true is ever stored.
        mWebViewLoadedMaps.put(webView.hashCode(), true);
    }

    public boolean isH5FirstPageFinished(DnWebView webView) {
        // Views never marked report false.
        if (mWebViewLoadedMaps.containsKey(webView.hashCode())) {
            return mWebViewLoadedMaps.get(webView.hashCode());
        }
        return false;
    }

    /**
     * 公司页url转为传给妙投H5的JS参数（公司id和pre_page），
     * 不是公司页url时返回null
     */
    public String getJsParamsByUrl(String url) {
        if (ObjectUtils.isEmpty(url)) {
            return null;
        }
        try {
            // Matches http, https or galnera URLs with a host containing "galnera" and the path
            // /hx_company/, with an optional .htm or .html and an optional query.
            boolean isMatchCompany = Pattern.matches("(http|https|huxiu)://.*huxiu.*/hx_company/.*(?:|(.(htm|html)))(?:|(\\?.*))", url);
            if (isMatchCompany) {
                Uri uri = Uri.parse(url);
                // For ".../hx_company/123.html?pre_page=home" the last segment "123.html" goes to
                // RouterUtils.getRegexId and prePage is "home".
                String lastPathSegment = uri.getLastPathSegment();
                String companyId = RouterUtils.getRegexId(lastPathSegment);
                // A missing pre_page gives null, and JSONObject.put with null leaves the key out
                // of the JSON.
                String prePage = uri.getQueryParameter("pre_page");
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("companyId", companyId);
                jsonObject.put("pre_page", prePage);
                // Escaping turns each quote into backslash-quote, so the JSON can sit inside a
                // JavaScript string literal.
                return StringEscapeUtils.escapeJson(jsonObject.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getLastLoadedUrl() {
        return mLastLoadedUrl;
    }

    public void setLastLoadedUrl(String lastLoadedUrl) {
        mLastLoadedUrl = lastLoadedUrl;
    }

    /**
     * A null view is ignored, and a later call for the same view overwrites the earlier flag.
     */
    public void setReceivedError(DnWebView webView, boolean receivedError) {
        if (webView == null) {
            return;
        }
        mWebViewReceivedErrorMaps.put(webView.hashCode(), receivedError);
    }

    public boolean isReceivedError(DnWebView webView) {
        if (mWebViewReceivedErrorMaps.containsKey(webView.hashCode())) {
            return mWebViewReceivedErrorMaps.get(webView.hashCode());
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        if (event == null || event.getAction() == null) {
            return;
        }
        String action = event.getAction();
        if ("com.galnera.action_get_user_info_success".equals(action)
                || "com.galnera.action.logoutsuccess".equals(action)) {
            if (ObjectUtils.isEmpty(MTManager.getInstance().getLastLoadedUrl())) {
                return;
            }
            // 取池中可用的WebView实例重新加载这个url地址
            DnWebView mtWebView = MTWebViewPool.getInstance().getMTAvailableWebView();
            if (mtWebView == null) {
                return;
            }
            if (ObjectUtils.isNotEmpty(MTManager.getInstance().getLastLoadedUrl())) {
                // Sends the common request headers so the reloaded page sees the new login state.
                mtWebView.loadUrl(MTManager.getInstance().getLastLoadedUrl(), CommonHeaders.build());
            }
        }
    }

    private static class SingletonHolder {
        private static final MTManager INSTANCE = new MTManager();
    }

}
