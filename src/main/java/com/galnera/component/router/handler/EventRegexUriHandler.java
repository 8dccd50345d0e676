/*
 * Routes event URIs by their last two path segments. A last segment matching "active" opens the
 * event list. "active" or "content" in second-to-last place takes the event id from the last
 * segment and opens the detail page, or TicketOkActivity when a content URI has a goods_id query.
 * Unmatched shapes go to the router's unmatched-URI flow.
 */
package com.galnera.component.router.handler;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.router.RouterUtils;
import com.galnera.module.menu.event.EventListActivity;
import com.galnera.module.choicev2.event.ui.EventDetailActivity;
import com.galnera.ui.activity.TicketOkActivity;

public class EventRegexUriHandler extends DefaultRegexUriHandler {

    private static final String CONTENT_PATH_SEGMENT = "content";
    private static final String ACTIVE_PATH_SEGMENT = "active";

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {

        String lastPathSegment = navigation.getUri().getLastPathSegment();
        String lastSecondaryPathSegment = RouterUtils.getPenultimatePathSegment(navigation.getUri());
        if (lastPathSegment == null) {
            return;
        }
        // A last segment matching "active" opens the list whatever the segment before it, because
        // this test comes before the penultimate-segment tests.
        if (RouterUtils.matchLike(ACTIVE_PATH_SEGMENT, lastPathSegment)) {
            Intent intent = navigation.createIntent(EventListActivity.class);
            // addFlags keeps any flags createIntent already set and adds the navigation flags only
            // when they are positive.
            if (navigation.getFlags() > 0) {
                intent.addFlags(navigation.getFlags());
            }
            context.startActivity(intent);
        } else if (RouterUtils.matchLike(ACTIVE_PATH_SEGMENT, lastSecondaryPathSegment)) {
            String codeStr = RouterUtils.getRegexId(lastPathSegment);
            // An empty id returns silently here, while the final else reports an unmatched URI.
            if (TextUtils.isEmpty(codeStr)) {
                return;
            }
            Intent intent = navigation.createIntent(EventDetailActivity.class);
            if (navigation.getFlags() > 0) {
                intent.addFlags(navigation.getFlags());
            }
            // The detail page reads the event id from the "com.galnera.arg_id" extra.
            intent.putExtra("com.galnera.arg_id", codeStr);
            context.startActivity(intent);
        } else if (RouterUtils.matchLike(CONTENT_PATH_SEGMENT, lastSecondaryPathSegment)) {
            String codeStr = RouterUtils.getRegexId(lastPathSegment);
            if (TextUtils.isEmpty(codeStr)) {
                return;
            }

            // A non-empty goods_id opens TicketOkActivity for this event and those goods. Without
            // it, the content URI opens the same detail page as the active branch.
            String goodId = navigation.getUri().getQueryParameter("goods_id");

            if (!ObjectUtils.isEmpty(goodId)) {
                TicketOkActivity.startWithGoods(context,codeStr, goodId,navigation.getFlags());
            } else {
                Intent intent = navigation.createIntent(EventDetailActivity.class);
                if (navigation.getFlags() > 0) {
                    intent.addFlags(navigation.getFlags());
                }
                intent.putExtra("com.galnera.arg_id", codeStr);
                context.startActivity(intent);
            }

        } else {
            navigation.jumpToUnmatchedUriFlow();
        }
    }
}
