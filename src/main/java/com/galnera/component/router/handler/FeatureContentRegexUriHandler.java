/*
 * Opens FeatureContentActivity with a CalendarData whose routerDay is the text RouterUtils.getText
 * derives from the URI's last path segment, plus the navigation flags. No empty check is made, so
 * the activity opens for any matched URI.
 */
package com.galnera.component.router.handler;

import android.content.Context;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.component.router.RouterUtils;
import com.galnera.module.feature.CalendarData;
import com.galnera.module.feature.FeatureContentActivity;

public class FeatureContentRegexUriHandler extends DefaultRegexUriHandler {
    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        String day = RouterUtils.getText(navigation.getUri().getLastPathSegment());
        CalendarData data = new CalendarData();
        data.routerDay = day;
        FeatureContentActivity.startWithFlags(context, data, navigation.getFlags());
    }
}
