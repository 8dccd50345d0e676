/*
 * Opens the member fission page with the id from the last path segment, passing the "lx" and
 * "code" query parameters as type and code; none of these is validated here, so absent query
 * values arrive as null.
 */
package com.galnera.component.router.handler;

import android.content.Context;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.component.router.RouterUtils;
import com.galnera.module.event.vip.VipFissionActivity;

/**
 * 会员裂变页
 */
public class ProFissionRegexUriHandler extends DefaultRegexUriHandler {

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        String id = RouterUtils.getRegexId(navigation.getUri().getLastPathSegment());
        String type = navigation.getUri().getQueryParameter("lx");
        String code = navigation.getUri().getQueryParameter("code");
        VipFissionActivity.start(context, id, type, code, navigation.getFlags());
    }
}
