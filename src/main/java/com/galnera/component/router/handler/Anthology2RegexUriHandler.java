/*
 * Routes an anthology link by its last path segment. A segment matching index, index.htm or
 * index.html opens the anthology home through the content page with the value 1. Any other segment
 * is read as an anthology id made of its digits. If no digits remain, nothing opens. Otherwise a
 * click event is logged and the corpus detail screen starts with that id and the navigation's
 * flags.
 */
package com.galnera.component.router.handler;

import android.content.Context;
import android.text.TextUtils;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.common.HXLaunchPageParameter;
import com.galnera.component.router.RouterUtils;
import com.galnera.module.article.ui.CorpusDetailNewActivity;
import com.galnera.module.contentpage.ContentPageActivity;
import com.galnera.utils.UMEvent;

/**
 * Description: 通过路由path分配到这里，跳转到文集详情<br/>
 * 路径结尾如果是 /index.html 当做文集首页<br/>
 */
public class Anthology2RegexUriHandler extends DefaultRegexUriHandler {
    private static final String ANTHOLOGY_PATH_SEGMENT = "index";

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        // matchLike ignores case and surrounding spaces, so "Index.HTML" still counts as the home
        // page. A null segment gives false and goes to the detail branch.
        boolean isIndexPage = RouterUtils.matchLike(ANTHOLOGY_PATH_SEGMENT, navigation.getUri().getLastPathSegment());
        if (isIndexPage) {
            // 文集首页
            ContentPageActivity.startWithFlags(context, 1, navigation.getFlags());
        } else {
            // 文集详情
            String anthologyId = RouterUtils.getRegexId(navigation.getUri().getLastPathSegment());
            // For example, "123.html" yields "123", while "about.html" yields an empty string and
            // a null segment yields null. In both of the last cases the handler returns without
            // opening anything.
            if (TextUtils.isEmpty(anthologyId)) {
                return;
            }
            UMEvent.eventMap(context, "app_article_content",
                    "点击专题标签进入文集");

            HXLaunchPageParameter parameter = new HXLaunchPageParameter();
            parameter.objectId = anthologyId;
            parameter.flags = navigation.getFlags();
            CorpusDetailNewActivity.start(context, parameter);
        }
    }
}
