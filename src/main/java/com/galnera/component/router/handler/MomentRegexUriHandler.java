/*
 * Splits moment URIs in two: a last segment that matchLike accepts as "moment" switches the main
 * screen's tab through an EventBus event, while any other segment opens the moment detail page
 * with its id, an optional comment to locate and the visit source.
 */
package com.galnera.component.router.handler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.event.Event;
import com.galnera.component.router.RouterUtils;
import com.galnera.ui.activity.MomentDetailActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * moment页
 */
public class MomentRegexUriHandler extends DefaultRegexUriHandler {

    private static final String MOMENT_PATH_SEGMENT = "moment";

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        boolean isList = RouterUtils.matchLike(MOMENT_PATH_SEGMENT, navigation.getUri().getLastPathSegment());
        String analyticsSource = navigation.getExtras().getString("com.galnera.arg_visit_source");
        if (isList) {
            // The list case only posts the event; no activity is started here, so the effect
            // depends on a subscriber being registered.
            EventBus.getDefault().post(new Event("com.galnera.action.switchtotab24"));
        } else {
            // Null when the parameter is absent; it is stored in the bundle as is.
            String commentLocateId = navigation.getUri().getQueryParameter("comment_locate_id");
            Intent intent = navigation.createIntent(MomentDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("com.galnera.arg_comment__id", commentLocateId);
            // The visit source is copied only when it is non-empty, so a blank extra leaves the
            // key unset.
            if (ObjectUtils.isNotEmpty(analyticsSource)) {
                bundle.putString("com.galnera.arg_visit_source", analyticsSource);
            }
            // The id comes from the same last segment that failed the list test.
            bundle.putString("com.galnera.arg_id", RouterUtils.getRegexId(navigation.getUri().getLastPathSegment()));
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

}
