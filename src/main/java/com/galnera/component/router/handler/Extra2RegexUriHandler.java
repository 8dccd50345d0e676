/*
 * A last path segment matching "index" goes to ArticleClassifyFusionActivity at index 0, with the
 * navigation flags. Any other last segment goes to ExtraActivity, with the id that
 * RouterUtils.getRegexId extracts from it set as the event id.
 */
package com.galnera.component.router.handler;

import android.content.Context;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.component.router.RouterUtils;
import com.galnera.module.classifyfusion.ArticleClassifyFusionActivity;
import com.galnera.module.classifyfusion.ArticleClassifyParameter;
import com.galnera.module.extra.bean.ExtraTitle;
import com.galnera.module.extrav3.ExtraActivity;

public class Extra2RegexUriHandler extends DefaultRegexUriHandler {

    private static final String EXTRA_PATH_SEGMENT="index";
    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        // A URI with no path segments passes null to matchLike, and the result then depends on
        // RouterUtils.
        boolean isExtraIndex=RouterUtils.matchLike(EXTRA_PATH_SEGMENT, navigation.getUri().getLastPathSegment());
        if (isExtraIndex){
            final ArticleClassifyParameter parameter = new ArticleClassifyParameter();
            parameter.flags = navigation.getFlags();
            parameter.setIndex(0);
            ArticleClassifyFusionActivity.start(context, parameter);
        }else {
            ExtraTitle extraTitle=new ExtraTitle();
            // Whatever getRegexId returns, including an empty value, is stored as event_id, and
            // ExtraActivity still opens.
            extraTitle.event_id=RouterUtils.getRegexId(navigation.getUri().getLastPathSegment());
            ExtraActivity.start(context, extraTitle, navigation.getFlags());
        }

    }
}
