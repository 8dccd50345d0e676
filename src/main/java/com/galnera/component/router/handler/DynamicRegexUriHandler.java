/*
 * Routes moment URIs by their last two path segments. A last segment matching "moment" opens
 * CorporateValueActivity in mode 1 with true as the third argument. "moment" in second-to-last
 * place opens DynamicVerticalPageActivity for the id in the last segment. Other shapes, and an
 * empty id, go to the unmatched-URI flow.
 */
package com.galnera.component.router.handler;

import android.content.Context;
import android.text.TextUtils;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.component.router.RouterUtils;
import com.galnera.module.choicev2.corporate.CorporateValueActivity;
import com.galnera.module.choicev2.corporate.dynamic.detail.DynamicVerticalPageActivity;

public class DynamicRegexUriHandler extends DefaultRegexUriHandler {

    private static final String MOMENT_PATH_SEGMENT = "moment";

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        String lastPathSegment = navigation.getUri().getLastPathSegment();
        String lastSecondaryPathSegment = RouterUtils.getPenultimatePathSegment(navigation.getUri());
        // A null last segment returns silently without the unmatched flow.
        if (lastPathSegment == null) {
            return;
        }
        // If both segments match, the list opens, because the last segment is tested first.
        if (RouterUtils.matchLike(MOMENT_PATH_SEGMENT, lastPathSegment)) {
            CorporateValueActivity.startWithFlags(context, 1, true, navigation.getFlags());
        } else if (RouterUtils.matchLike(MOMENT_PATH_SEGMENT, lastSecondaryPathSegment)) {
            String codeStr = RouterUtils.getRegexId(lastPathSegment);
            if (TextUtils.isEmpty(codeStr)) {
                navigation.jumpToUnmatchedUriFlow();
                return;
            }
            DynamicVerticalPageActivity.launchWithFlags(context, codeStr, false, navigation.getFlags());
        } else {
            navigation.jumpToUnmatchedUriFlow();
        }
    }
}
