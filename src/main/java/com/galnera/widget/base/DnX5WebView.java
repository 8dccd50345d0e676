/*
 * Subclass of the Tencent X5 WebView with a dark-mode background and login cookies set up for the
 * site before a page loads. Every constructor ends in initAttrs, which parses background ids and
 * applies them with the current Global.DAY_MODE value. Each load call first runs syncCookies on
 * the URL as given, then passes the URL through Router.appendReaderParams. Both loadUrl overloads
 * also set the user agent through WebViewUtils before handing off to the parent. syncCookies is
 * public and can also be called on its own.
 */
package com.galnera.widget.base;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.galnera.common.iface.IDarkMode;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.User;
import com.galnera.utils.UserManager;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.WebViewUtils;
import com.galnera.utils.Global;
import com.galnera.utils.AttrUtils;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebView;

import java.net.HttpCookie;
import java.util.Map;

public class DnX5WebView extends WebView implements IDarkMode {

    /**
     * Matched as a substring of the host, so any host containing this text, such as
     * "a.sample-news.b", gets the user's cookies.
     */
    private static final String SITE_HOST_PART = "sample-news.";

    private int[] themeAttrIds = new int[3];

    public DnX5WebView(Context context, boolean privateBrowsing) {
        super(context, privateBrowsing);

        initAttrs(context, null);
    }

    public DnX5WebView(Context context) {
        super(context);

        initAttrs(context, null);
    }

    public DnX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttrs(context, attrs);
    }

    public DnX5WebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initAttrs(context, attrs);
    }

    public DnX5WebView(Context context, AttributeSet attrs, int defStyle, boolean privateBrowsing) {
        super(context, attrs, defStyle, privateBrowsing);

        initAttrs(context, attrs);
    }

    public DnX5WebView(Context context, AttributeSet attrs, int defStyle,
                       Map<String, Object> javaScriptInterfaces, boolean privateBrowsing) {
        super(context, attrs, defStyle, javaScriptInterfaces, privateBrowsing);

        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        themeAttrIds = AttrUtils.parseBackground(context, attrs);
        applyDarkMode(Global.DAY_MODE);
    }

    private void applyDarkMode(boolean darkMode) {
        AttrUtils.applyBackground(this, darkMode, themeAttrIds);
    }

    @Override
    public void darkModeChange(boolean darkMode) {
        applyDarkMode(darkMode);
    }

    public void setBackgroundColorSupport(@ColorRes int color) {
        ThemeUtils.setBackgroundColor(this, color);
    }

    public void setBackgroundResourceSupport(@DrawableRes int resource) {
        ThemeUtils.setBackgroundResource(this, resource);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data,
                                    String mimeType, String encoding, String failUrl) {
        // Cookies are synced against the URL before the reader parameters are added. This path
        // does not set the user agent.
        syncCookies(baseUrl);
        super.loadDataWithBaseURL(Router.appendReaderParams(baseUrl), data, mimeType, encoding, failUrl);
    }

    @Override
    public void loadUrl(String url) {
        syncCookies(url);
        url = Router.appendReaderParams(url);
        // The user agent is chosen after the rewrite, so it sees the final URL that is loaded.
        WebViewUtils.setWebViewUserAgentOfX5(this, url);
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        syncCookies(url);
        url = Router.appendReaderParams(url);
        WebViewUtils.setWebViewUserAgentOfX5(this, url);
        super.loadUrl(url, additionalHttpHeaders);
    }

    public void syncCookies(String url) {
        // Empty URLs and "javascript:" calls return here before anything is cleared, so running
        // script does not wipe the current cookies.
        if (TextUtils.isEmpty(url) || url.startsWith("javascript:")) return;

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Every load of a real URL clears all session and persistent cookies first. Other sites
        // therefore lose their cookies, and only the user's cookie set below is written back.
        cookieManager.removeSessionCookies(null);
        cookieManager.removeAllCookies(null);

        User.Cookie cookie = UserManager.get().getCookie();

        String host = Uri.parse(url).getHost();
        // With no host, a host outside the site, no stored user cookie, or an empty domain or key
        // map, the jar stays empty. Flushing persists that cleared state before returning.
        if (TextUtils.isEmpty(host) || !host.contains(SITE_HOST_PART) || cookie == null ||
                ObjectUtils.isEmpty(cookie.getDomain()) ||
                ObjectUtils.isEmpty(cookie.getCookieKey())) {
            cookieManager.flush();
            return;
        }

        String domain = cookie.getDomain();
        String expireTime = cookie.getExpireTime();

        Map<String, String> cookies = cookie.getCookieKey();
        for (Map.Entry<String, String> entry : cookies.entrySet()) {
            // HttpCookie is used only to rebuild "name=value". Its constructor throws
            // IllegalArgumentException for names it rejects, and nothing here catches that.
            HttpCookie httpCookie = new HttpCookie(entry.getKey(), entry.getValue());
            cookieManager.setCookie(domain, httpCookie.getName() + '=' + httpCookie.getValue());
        }

        // Domain, Path and expires are each written as separate setCookie calls on the same
        // domain, after all key/value pairs.
        cookieManager.setCookie(domain, "Domain=" + domain);

        cookieManager.setCookie(domain, "Path=" + cookie.getPath());

        cookieManager.setCookie(domain, "expires=" + expireTime);

        cookieManager.flush();
    }
}
