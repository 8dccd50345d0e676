/*
 * Opens screens for URLs through Columbus navigation and inspects or rewrites those URLs. Every
 * open method builds one Navigation from a context and URL, adds the title under the browser title
 * extra, then any bundle and positive flags, and starts it. openUrl and openUrlWithTitle reach the
 * deprecated bundle variant with a null bundle. appendReaderParams uses the UrlLoader query
 * helpers to stamp the night-mode and font-size parameters onto the app's own web pages. No method
 * is stateful: the only shared inputs are Global.DAY_MODE and the stored font size.
 */
package com.galnera.component.navigator;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.columbus.Columbus;
import cn.refactor.columbus.Navigation;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.model.BaseModel;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.utils.Global;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Router {

    /**
     * Inputs for openWithArgs. The no-arg constructor starts with an empty Bundle, while the
     * two-arg one keeps what it is given, even null.
     */
    public static class Args extends BaseModel {
        public String url;
        public Bundle bundle;
        public String title;
        public int flags;
        public boolean fromPush;

        public Args(String url, Bundle bundle) {
            this.url = url;
            this.bundle = bundle;
        }

        public Args() {
            this.bundle = new Bundle();
        }

        /**
         * A null bundle yields a fresh empty Bundle, so putExtras never gets null; that Bundle is
         * not stored back, so extras put into it are lost.
         */
        public Bundle getBundle() {
            return bundle == null ? new Bundle() : bundle;
        }
    }

    /**
     * 去除非数字部分
     */
    public static String removeNonDigits(String str) {

        // Keeps only ASCII 0 to 9, for example "a1b-2" gives "12"; null or empty input comes back
        // unchanged.
        try {
            if (!TextUtils.isEmpty(str)) {
                Pattern p = Pattern.compile("[^0-9]");
                Matcher m = p.matcher(str);
                str = m.replaceAll("");
                return str;
            }

            return str;
        } catch (Exception e) {

        }

        // Reached only when the regex work throws.
        return null;
    }

    /**
     * Only http or https URLs whose host contains "galnera" get the reader params; anything else,
     * including empty input, is returned as is.
     */
    public static String appendReaderParams(String url){
        if (ObjectUtils.isEmpty(url)) {
            return url;
        }

        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();

        boolean isScheme = "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
        if ( !isScheme ) {
            return url;
        }

        if (ObjectUtils.isEmpty(host)) {
            return url;
        }

        if ( !host.contains("galnera") ) {
            return url;
        }

        // Both helpers rebuild the query through a HashMap, so other parameters may come back in a
        // different order.
        if (Global.DAY_MODE){
            url = UrlLoader.removeQueryParameter(url, "dark");
        } else {
            url = UrlLoader.setQueryParameter(url, "dark", "1");
        }

        // Font size is rewritten on every call from the stored value, so calling this repeatedly
        // leaves one fontsize rather than a growing list.
        url = UrlLoader.removeQueryParameter(url, "fontsize");
        url = UrlLoader.setQueryParameter(url, "fontsize", String.valueOf(PersistenceUtils.getFontSize()));

        return url;
    }

    public static boolean isGalneraUrl(String url){

        if (ObjectUtils.isEmpty(url)) {
            return false;
        }

        // Plain substring test, so any URL that merely contains "galnera.com" anywhere, even in its
        // query, counts.
        return  url.contains("galnera.com");
    }

    /**
     * Matching is case-insensitive after trimming, and newUrl also matches when it is url plus
     * ".htm" or ".html", but not the other way round: ("a", "a.html") is true, ("a.html", "a") is
     * false.
     */
    public static boolean isSamePage(@Nullable String url, @Nullable String newUrl) {
        if (url == null || newUrl == null) {
            return false;
        }

        url = url.toLowerCase().trim();
        newUrl = newUrl.toLowerCase().trim();
        if (url.equals(newUrl)) {
            return true;
        }

        if ((url + ".htm").equals(newUrl)) {
            return true;
        }

        if ((url + ".html").equals(newUrl)) {
            return true;
        }

        return false;
    }

    /**
     * Flags are added only when positive, so 0 means none. Any exception from building or starting
     * the navigation is printed and swallowed, so callers get no failure signal.
     */
    public static void openWithArgs(Context context, @NonNull Args args) {
        try {
            Navigation routerQuestBuilder = Columbus.navigation(context, args.url)
                    .putExtra("com.galnera.arg_browser_title", args.title)
                    .putExtras(args.getBundle());
            if (args.flags>0) {
                routerQuestBuilder.addFlags(args.flags);
            }
            routerQuestBuilder.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Same steps as openWithArgs without flags; a null bundle just skips putExtras.
     */
    @Deprecated
    public static void openBrowserWithBundle(Context context, String url, String title, @Nullable Bundle bundle) {
        try {
            Navigation routerQuestBuilder = Columbus.navigation(context, url)
                    .putExtra("com.galnera.arg_browser_title", title);
            if (bundle != null)
                routerQuestBuilder = routerQuestBuilder.putExtras(bundle);
            routerQuestBuilder.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same as openBrowserWithBundle, plus flags when they are positive.
     */
    @Deprecated
    public static void openBrowserWithFlags(Context context, String url, String title, @Nullable Bundle bundle, int flags) {
        try {
            Navigation routerQuestBuilder = Columbus.navigation(context, url)
                    .putExtra("com.galnera.arg_browser_title", title);
            if (bundle != null)
                routerQuestBuilder = routerQuestBuilder.putExtras(bundle);
            if (flags>0) {
                routerQuestBuilder.addFlags(flags);
            }
            routerQuestBuilder.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens with a null title and no bundle.
     */
    public static void openUrl(Context context, String url) {
        openUrlWithTitle(context, url, null);
    }

    public static void openUrlWithTitle(Context context, String url, String title) {
        openBrowserWithBundle(context, url, title, null);
    }
}
