/*
 * Splits timeline URIs two ways. A last path segment matching index opens the content page. Any
 * other segment is read as an entry id for the timeline detail screen, with an optional
 * comment_locate_id query parameter that positions the screen on a comment.
 */
package com.galnera.component.router.handler;

import android.content.Context;
import android.text.TextUtils;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.component.router.RouterUtils;
import com.galnera.module.article.ui.TimelineDetailActivity;
import com.galnera.module.contentpage.ContentPageActivity;

/**
 * @hide
 * <p>
 * scheme:galnera/timeline/index
 */
public class Timeline2RegexUriHandler extends DefaultRegexUriHandler {
    private static final String TIMELINE_PATH_SEGMENT = "index";

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        if (RouterUtils.matchLike(TIMELINE_PATH_SEGMENT, navigation.getUri().getLastPathSegment())) {
            ContentPageActivity.startWithFlags(context, 0, navigation.getFlags());
        } else {
            // If no id can be extracted, the navigation ends with nothing opened and no fallback
            // to the unmatched-URI flow.
            String id = RouterUtils.getRegexId(navigation.getUri().getLastPathSegment());
            String commentId = navigation.getUri().getQueryParameter("comment_locate_id");
            if (!TextUtils.isEmpty(id)) {
                // commentId is null when comment_locate_id is absent, and -1 is passed through as
                // a fixed argument.
                TimelineDetailActivity.start(context, id, commentId, -1, navigation.getFlags());
            }
        }
    }
}
