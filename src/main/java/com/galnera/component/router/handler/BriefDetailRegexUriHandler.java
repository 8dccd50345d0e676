/*
 * Opens the Brief detail page whose id is the digits of the link's last path segment, passing the
 * navigation's flags along.
 */
package com.galnera.component.router.handler;

import android.content.Context;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.router.RouterUtils;
import com.galnera.module.brief.BriefDetailLaunchParameter;
import com.galnera.module.brief.detail.BriefDetailActivity;

public class BriefDetailRegexUriHandler extends DefaultRegexUriHandler {

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        String briefId = RouterUtils.getRegexId(navigation.getUri().getLastPathSegment());

        // A missing segment or one without digits drops the link silently, with no list fallback.
        if (ObjectUtils.isEmpty(briefId)) {
            return;
        }

        BriefDetailLaunchParameter parameter = new BriefDetailLaunchParameter();
        parameter.flags = navigation.getFlags();
        parameter.objectId = briefId;
        BriefDetailActivity.start(context, parameter);
    }
}
