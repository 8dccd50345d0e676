package com.galnera.common.router;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.galnera.common.HXTopicNavigatorArguments;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Page URLs: the article page of an id, and a URL with the parameters of a {@link UrlParams}.
 */
public class UrlBuilder {

    public static String buildArticleUrl(String articleId) {
        return HXRouterUtils.getArticleUrl(articleId);
    }

    /**
     * The article page of the object id, or the given URL when there is no id.
     */
    public static String buildArticleUrl(String url, String objectId) {
        // A null or empty id returns the URL unchanged, even when it is null.
        return TextUtils.isEmpty(objectId) ? url : buildArticleUrl(objectId);
    }

    /**
     * The URL with each set field of the parameters added as a query parameter; a parameter the
     * URL already has is not added again. An empty URL stays as it is.
     */
    public static String appendParams(String url, UrlParams params) {
        if (TextUtils.isEmpty(url) || params == null) {
            return url;
        }
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        // getFields sees only public fields, so a field must stay public and non-static to be
        // sent.
        for (Field field : UrlParams.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Object value;
            try {
                value = field.get(params);
            } catch (IllegalAccessException e) {
                continue;
            }
            // An empty String is still added; an int of 0 is treated as unset, so 0 can never be
            // sent.
            if (value == null || (value instanceof Integer && (Integer) value == 0)) {
                continue;
            }
            // E.g. sourceId gives source_id and objectType gives object_type.
            String key = snakeCase(field.getName());
            // A key already in the URL wins, even with an empty value such as "a=".
            if (uri.getQueryParameter(key) == null) {
                builder.appendQueryParameter(key, String.valueOf(value));
            }
        }
        return builder.build().toString();
    }

    /**
     * Opens the topic page the arguments name.
     */
    public static void openTopic(Context context, HXTopicNavigatorArguments arguments) {
        HXRouterUtils.navigatorTopicDetail(context, arguments);
    }

    /**
     * Each capital becomes an underscore plus the lower case; digits and lower case stay, e.g.
     * dayKey becomes day_key.
     */
    private static String snakeCase(String name) {
        StringBuilder builder = new StringBuilder();
        for (char c : name.toCharArray()) {
            if (Character.isUpperCase(c)) {
                builder.append('_').append(Character.toLowerCase(c));
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
