/*
 * Opens the special screen for the id that RouterUtils.getRegexId extracts from the URI's last
 * path segment, forwarding the navigation's flags; getLastPathSegment is null for a URI with no
 * path.
 */
package com.galnera.component.router.handler;

import android.content.Context;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.component.router.RouterUtils;
import com.galnera.module.special.SpecialActivity;

public class SpecialRegexUriHandler extends DefaultRegexUriHandler {

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        SpecialActivity.start(context, RouterUtils.getRegexId(navigation.getUri().getLastPathSegment()), navigation.getFlags());
    }
}
