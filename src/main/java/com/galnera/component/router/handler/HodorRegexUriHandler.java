/*
 * Routes URIs whose second-to-last path segment matches "picture" to the day-picture screen, and
 * hands every other URI with a non-null last segment back to the router's unmatched-URI flow.
 */
package com.galnera.component.router.handler;

import android.content.Context;
import android.content.Intent;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.component.router.RouterUtils;
import com.galnera.module.home.DayPictureActivity;
import com.galnera.module.home.model.NewsLaunchParameter;

public class HodorRegexUriHandler extends DefaultRegexUriHandler {

    private static final String PICTURE_PATH_SEGMENT = "picture";


    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        String lastPathSegment = navigation.getUri().getLastPathSegment();
        String penultimatePathSegment = RouterUtils.getPenultimatePathSegment(navigation.getUri());
        // A null last segment means the path is empty, so handling stops here and the unmatched
        // fallback is not triggered either.
        if (lastPathSegment == null) {
            return;
        }
        if (RouterUtils.matchLike(PICTURE_PATH_SEGMENT, penultimatePathSegment)) {
            NewsLaunchParameter parameter = new NewsLaunchParameter();
            // FLAG_ACTIVITY_NEW_TASK replaces the navigation's own flags, which lets the activity
            // start from a non-Activity context.
            parameter.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
            DayPictureActivity.start(context, parameter);
        } else {
            navigation.jumpToUnmatchedUriFlow();
        }
    }
}
