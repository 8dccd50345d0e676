/*
 * Opens a Brief column whose id is the digits of the link's last path segment. When no digits
 * remain, the Brief list opens instead, with only the navigation's flags set.
 */
package com.galnera.component.router.handler;

import android.content.Context;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.router.RouterUtils;
import com.galnera.module.brief.BriefColumnDetailActivity;
import com.galnera.module.brief.BriefListActivity;
import com.galnera.module.brief.model.BriefLaunchParameter;

/**
 * Description: 通过路由path分配到这里， 跳转到 Brief 专栏详情，无专栏 id 时跳转到列表<br/>
 */
public class BriefColumnDetailRegexUriHandler extends DefaultRegexUriHandler {


    @Override
    public void handleUriInternal(Context context, Navigation navigation) {

        // For example, "88.html" opens column 88. "list.html" gives an empty id and a missing
        // segment gives null; both fall through to the list.
        String mBriefColumnId = RouterUtils.getRegexId(navigation.getUri().getLastPathSegment());
        if (ObjectUtils.isEmpty(mBriefColumnId)) {
            BriefLaunchParameter parameter = new BriefLaunchParameter();
            parameter.flags = navigation.getFlags();
            BriefListActivity.start(context, parameter);
            return;
        }

        BriefLaunchParameter parameter = new BriefLaunchParameter();
        parameter.flags = navigation.getFlags();
        parameter.setBriefColumnId(mBriefColumnId);
        BriefColumnDetailActivity.start(context, parameter);
    }
}
