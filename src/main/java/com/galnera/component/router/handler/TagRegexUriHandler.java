/*
 * Routes a topic URI to the topic detail screen, taking the topic id from the path and the object
 * type, item and id from query parameters. A type=video_article URI overrides the type pair with
 * fixed values and takes the id from the last path segment instead. The result goes to
 * HXRouterUtils.navigatorTopicDetail along with the navigation's flags.
 */
package com.galnera.component.router.handler;

import android.content.Context;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.common.router.HXRouterUtils;
import com.galnera.component.router.RouterUtils;

/**
 * @hide
 * @see HXRouterUtils
 */
public class TagRegexUriHandler extends DefaultRegexUriHandler {
    public static final String TYPE = "type";
    public static final String VIDEO_ARTICLE = "video_article";
    private final String OBJECT_TYPE = "object_type";
    private final String OBJECT_TYPE_ITEM = "object_type_item";
    private final String OBJECT_ID = "object_id";

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        // By default the topic id comes from the penultimate path segment; the video_article
        // branch below replaces it.
        String topicId = RouterUtils.getPenultimatePathSegment(navigation.getUri());
        String typeId = navigation.getUri().getQueryParameter(OBJECT_TYPE);
        String typeItemId = navigation.getUri().getQueryParameter(OBJECT_TYPE_ITEM);
        String articleId = navigation.getUri().getQueryParameter(OBJECT_ID);
        String type = navigation.getUri().getQueryParameter(TYPE);
        // video_article 类型：id 取自最后一段路径，并使用固定的 object_type 及 object_type_item
        if (VIDEO_ARTICLE.equals(type)) {
            typeId = String.valueOf(1);
            topicId = RouterUtils.getRegexId(navigation.getUri().getLastPathSegment());
            typeItemId = String.valueOf(2);
        }
        // Without a topic id the URI is dropped and nothing opens; unlike TableRegexUriHandler,
        // there is no fallback to the unmatched-URI flow.
        if (ObjectUtils.isEmpty(topicId)) {
            return;
        }
        // An absent object_type_item defaults to "0", while typeId and articleId can still be null
        // when their query parameters are missing.
        if (ObjectUtils.isEmpty(typeItemId)) {
            typeItemId = String.valueOf(0);
        }
        HXRouterUtils.navigatorTopicDetail(context, topicId, typeId, typeItemId, articleId, navigation.getFlags());
    }
}
