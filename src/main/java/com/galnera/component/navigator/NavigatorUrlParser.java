/*
 * Classifies an in-app link string into one of the UrlType codes, or NOT_MATCH. The host suffix is
 * checked first, then the first path segment decides which rules apply. Under vipColumn, the third
 * path segment is further tested through RouterUtils.getRegexId.
 */
package com.galnera.component.navigator;

import android.net.Uri;
import android.text.TextUtils;

import com.galnera.component.router.RouterUtils;

import java.util.List;

public class NavigatorUrlParser {

    /**
     * Returned for empty input, foreign hosts, unknown paths and any exception raised while
     * parsing.
     */
    public static final int NOT_MATCH = -1;

    public static int parse(String url) {
        if (TextUtils.isEmpty(url)) {
            return NOT_MATCH;
        }

        try {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            // A host ending in either suffix passes, so for example m.newsportal.example is
            // accepted while a host without one of these endings falls to NOT_MATCH.
            boolean isValid = !TextUtils.isEmpty(host) && (host.endsWith(".newsportal.example") || host.endsWith("com.galnera.app"));
            if (isValid) {
                List<String> pathSegments = uri.getPathSegments();
                if (pathSegments == null || pathSegments.size() == 0) return NOT_MATCH;

                String routerHost = pathSegments.get(0);

                if (routerHost.contentEquals("article")) {
                    return UrlType.ARTICLE;
                }

                if (routerHost.contentEquals("vipColumn")) {
                    // These checks search the whole URL text rather than the second segment. A
                    // contentList link whose type is neither 4 nor 3 goes on to the columnList and
                    // introduce checks.
                    if (url.contains("vipColumn/contentList")) {
                        // A link with fewer than three path segments makes get(2) throw, and the
                        // catch below turns that into NOT_MATCH.
                        String type = RouterUtils.getRegexId(pathSegments.get(2));
                        if (String.valueOf(4).equals(type)) {
                            return UrlType.TABLE_ARTICLE;
                        } else if (String.valueOf(3).equals(type)) {
                            return UrlType.INVOCATION;
                        }
                    }

                    if (url.contains("vipColumn/columnList")) {
                        return UrlType.VIP_COLUMN_LIST;
                    }

                    if (url.contains("vipColumn/introduce")) {
                        String columnId = RouterUtils.getRegexId(pathSegments.get(2));
                        // Only column id 28 maps to RETAIL, and other introduce links return
                        // NOT_MATCH.
                        if ("28".equals(columnId)) {
                            return UrlType.RETAIL;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // do nothing
        }

        return NOT_MATCH;
    }
}
