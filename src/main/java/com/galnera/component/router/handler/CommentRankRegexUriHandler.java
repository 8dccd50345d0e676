/*
 * Opens ExcellentCommentListActivity for a comment-rank URI once RouterUtils.getRegexId finds a
 * non-empty id in the last path segment, forwarding the navigation flags.
 */
package com.galnera.component.router.handler;

import android.content.Context;
import android.text.TextUtils;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.component.router.RouterUtils;
import com.galnera.module.hole.ExcellentCommentListActivity;

public class CommentRankRegexUriHandler extends DefaultRegexUriHandler {

    private static final String COMMENT_LIST_LAST = "1";


    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        String codeStr = navigation.getUri().getLastPathSegment();
        String codeId = RouterUtils.getRegexId(codeStr);
        if (TextUtils.isEmpty(codeId)){
            return;
        }
        // The list mode comes from the "last" query parameter. Exactly "1" passes true, and an
        // absent or any other value passes false. Launch failures are logged and swallowed.
        String lastPathSegment = navigation.getUri().getQueryParameter("last");

        try {
            ExcellentCommentListActivity.launchActivity(context,COMMENT_LIST_LAST.equals(lastPathSegment), navigation.getFlags());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
