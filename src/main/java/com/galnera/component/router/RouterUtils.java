/*
 * Static helpers used by the route handlers, all keeping no state. They pull ids and names out of
 * link path segments, compare a segment loosely against an expected name, read UTM query values,
 * and find a known site address inside a longer string.
 */
package com.galnera.component.router;

import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.ha.bean.UTM;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RouterUtils {


    /**
     * Keeps only the digits. For example, "12345.html" gives "12345" and "index.html" gives "".
     * Null or empty input is returned unchanged.
     */
    public static String getRegexId(final String text) {
        try {
            // 去掉所有非数字字符，只保留数字
            return !TextUtils.isEmpty(text) ? Pattern.compile("[^0-9]").matcher(text).replaceAll("") : text;
        } catch (final Exception ignored) {
        }
        return null;
    }

    /**
     * Returns the text before the first dot, so "abc.html" gives "abc". A string made only of dots
     * splits to an empty array, and the caught index error makes the method return null.
     */
    public static String getText(final String text) {
        try {
            // 字符串不为空，通过\.+,获取到的是字符串，不包含后缀
            return ObjectUtils.isNotEmpty(text) ? text.split("\\.")[0] : text;
        } catch (final Exception ignored) {
        }
        return null;
    }

    /**
     * 模糊匹配字符串
     *
     * @param expected 期望的
     * @param actual   实际的
     */
    public static boolean matchLike(final String expected, final String actual) {
        if (expected == null || actual == null) {
            return false;
        }
        final String pureExpected = expected.toLowerCase().trim();
        final String pureActual = actual.toLowerCase().trim();
        // Both sides are lowercased and trimmed, and only actual may carry the suffix. Expected
        // "index" matches "Index.HTML " and "index.htm", but expected "index.html" does not match
        // actual "index".
        return (pureExpected.equals(pureActual) || (pureExpected + ".htm").equals(pureActual) || (pureExpected + ".html").equals(pureActual));
    }

    /**
     * uri must not be null, since it is dereferenced directly. A path with fewer than two segments
     * gives null. For example, /rank/hodor/12.html gives hodor.
     */
    public static String getPenultimatePathSegment(Uri uri) {
        List<String> pathSegments = uri.getPathSegments();
        if (ObjectUtils.isEmpty(pathSegments)) {
            return null;
        }

        if (pathSegments.size() < 2) {
            return null;
        }

        return pathSegments.get(pathSegments.size() - 2);
    }

    public static UTM getUTMDataByUri(Uri uri) {
        if (uri == null) {
            return null;
        }

        String utmSource = uri.getQueryParameter("utm_source");
        String utmContent = uri.getQueryParameter("utm_content");

        // One present value is enough to build a UTM; the other field stays null.
        if (ObjectUtils.isNotEmpty(utmSource) || ObjectUtils.isNotEmpty(utmContent)) {
            return new UTM(utmSource, utmContent);
        }

        return null;
    }

    /**
     * @return 从匹配到的站点链接开头起截取的链接
     */
    public static String getHXUrl(String url) {
        Matcher mHXSchemeMatcher = Pattern.compile("(http|https|huxiu|huxius)://(" +
                "m.newsapp.example|t-m.newsapp.example|www.newsapp.example|t-www.newsapp.example)/").matcher(url);
        try {
            if (mHXSchemeMatcher.find()) {
                return url.substring(url.indexOf(mHXSchemeMatcher.group(0)));
            }
        } catch (IndexOutOfBoundsException | NullPointerException ignored) {

        }
        return null;
    }
}
