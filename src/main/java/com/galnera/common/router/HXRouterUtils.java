/*
 * Builds navigation for topics and articles. One topic method opens a web URL through Router, and
 * the other fills an HXLaunchPageParameter and starts TopicDetailActivity directly. The article
 * methods append source, target and location query parameters to a given URL.
 */
package com.galnera.common.router;

import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.common.HXTopicNavigatorArguments;
import com.galnera.component.navigator.Router;
import com.galnera.module.topic.TopicDetailActivity;
import com.galnera.utils.ParseUtils;

public class HXRouterUtils {

    /**
     * 跳转到话题Tab
     */
    public static void navigatorTopicDetail(Context context, HXTopicNavigatorArguments arguments) {
        // The fields are joined as text, so each one goes into the path or query exactly as its
        // string form; a null field becomes the text null.
        Router.openUrl(context, "https://m.newsapp.example/tag/" + arguments.topicId + "/2?object_type=" + arguments.objectType + "&object_type_item=" + arguments.objectTypeItem + "&object_id=" + arguments.objectId);
    }

    /**
     * 跳转到话题Tab
     */
    public static void navigatorTopicDetail(Context context, String objectId, String objectType, String topicTabObjectId, String filterObjectId, int flags) {
        HXLaunchPageParameter parameter = new HXLaunchPageParameter();
        parameter.objectId = objectId;
        parameter.objectType = ParseUtils.parseInt(objectType);
        parameter.topicTabObjectId = topicTabObjectId;
        parameter.filterObjectId = filterObjectId;
        parameter.flags = flags;
        TopicDetailActivity.start(context, parameter);
    }

    /**
     * 获取打开 文章/视频 的URL
     *
     * @param url       文章/视频 URL
     * @param parameter 相关参数
     * @return
     */
    public static String navigatorArticle(String url, HXArticleRouterParameter parameter) {
        // A null or empty url returns an empty string instead of a URL carrying only parameters.
        if (ObjectUtils.isEmpty(url)) {
            return "";
        }
        // appendQueryParameter adds to any existing query and encodes the values. A URL ending in
        // ?x=1, with source 9, sourceId s, target detail and locationId l, gains
        // &source=9&source_id=s&target=detail&location_id=l.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter(HXArticleRouterParam.SOURCE, String.valueOf(parameter.source));
        builder.appendQueryParameter(HXArticleRouterParam.SOURCE_ID, parameter.sourceId);
        builder.appendQueryParameter(HXArticleRouterParam.TARGET, parameter.target);
        builder.appendQueryParameter(HXArticleRouterParam.LOCATION_ID, parameter.locationId);
        Uri uri = builder.build();
        url = uri.toString();
        return url;
    }

    /**
     * Same building steps as the method above, but without location_id.
     */
    public static String navigatorArticle(String url, String target, int source, String sourceId) {
        if (ObjectUtils.isEmpty(url)) {
            return "";
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter(HXArticleRouterParam.SOURCE, String.valueOf(source));
        builder.appendQueryParameter(HXArticleRouterParam.SOURCE_ID, sourceId);
        builder.appendQueryParameter(HXArticleRouterParam.TARGET, target);
        return builder.build().toString();
    }

    /**
     * 通过artileId 获取文章的url
     */
    public static String getArticleUrl(String articleId) {
        // The id is placed into the path without any checking or encoding.
        return "https://m.newsapp.example/article/" + articleId + ".html";
    }
}
