/*
 * Maps the URI's last path segment to a CorporateValueActivity mode. A segment matching "0" opens
 * mode 0 and one matching "1" opens mode 1, both with false as the third argument. Anything else
 * goes to the router's unmatched-URI flow.
 */
package com.galnera.component.router.handler;

import android.content.Context;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.component.router.RouterUtils;
import com.galnera.module.choicev2.corporate.CorporateValueActivity;

public class CorporateValueRegexUriHandler extends DefaultRegexUriHandler {

    private static final String OPTIONAL_PATH_SEGMENT = "0";
    private static final String DYNAMIC_LIST_PATH_SEGMENT = "1";

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        String lastPathSegment = navigation.getUri().getLastPathSegment();
        // A URI with no path segments returns silently rather than entering
        // jumpToUnmatchedUriFlow.
        if (lastPathSegment == null) {
            return;
        }
        if (RouterUtils.matchLike(OPTIONAL_PATH_SEGMENT, lastPathSegment)) {
            CorporateValueActivity.startWithFlags(context, 0, false, navigation.getFlags());
        } else if (RouterUtils.matchLike(DYNAMIC_LIST_PATH_SEGMENT, lastPathSegment)) {
            CorporateValueActivity.startWithFlags(context, 1, false, navigation.getFlags());
        } else {
            navigation.jumpToUnmatchedUriFlow();
        }
    }
}
