/*
 * Opens the video recommendation list for the value of the aid query parameter, forwarding flags.
 * A URI without aid is ignored and nothing is opened.
 */
package com.galnera.component.router.handler;

import android.content.Context;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.module.audiovisual.RecommendationListActivity;

/**
 * 视频推荐页面
 */
public class VideoUserFeedRegexUriHandler extends DefaultRegexUriHandler {
    /**
     * Holds the query key "aid", not an id value.
     */
    private final String mAid = "aid";

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        String aid = navigation.getUri().getQueryParameter(mAid);
        if (ObjectUtils.isEmpty(aid)) {
            return;
        }
        RecommendationListActivity.lunchActivity(context, aid, navigation.getFlags());
    }
}
