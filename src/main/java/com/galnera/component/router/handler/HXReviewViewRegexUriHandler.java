/*
 * Opens HXReviewViewDetailActivity for the id in the URI's last path segment, packed into an
 * HXLaunchPageParameter together with the navigation flags.
 */
package com.galnera.component.router.handler;

import android.content.Context;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.component.router.RouterUtils;
import com.galnera.module.evaluation.ui.HXReviewViewDetailActivity;

/**
 * 品评观点
 */
public class HXReviewViewRegexUriHandler extends DefaultRegexUriHandler {

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        String codeStr = navigation.getUri().getLastPathSegment();
        String codeId = RouterUtils.getRegexId(codeStr);
        // An empty or null id returns silently without opening anything.
        if (ObjectUtils.isEmpty(codeId)){
            return;
        }
        HXLaunchPageParameter pageParameter=new HXLaunchPageParameter();
        pageParameter.flags=navigation.getFlags();
        pageParameter.objectId=codeId;
        // objectType is fixed at 44 for every URI this handler opens, whatever the id.
        pageParameter.objectType=44;
        HXReviewViewDetailActivity.launchActivity(context,pageParameter);
    }
}
