/*
 * Opens the live list for the content tag named by the "tagId" query parameter and forwards the
 * navigation flags.
 */
package com.galnera.component.router.handler;

import android.content.Context;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.module.audiovisual.VisualTopicLiveListActivity;

/**
 * 内容标签
 */
public class LiveTagRegexUriHandler extends DefaultRegexUriHandler {

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        String tagId = navigation.getQueryParameter("tagId");
       // A missing or empty tagId ends handling silently, with no unmatched-URI fallback.
       if(ObjectUtils.isEmpty(tagId)){
           return;
       }
       VisualTopicLiveListActivity.launchActivity(context,tagId,navigation.getFlags());
    }
}
