package com.galnera.component.analytics;

import com.galnera.component.net.model.ArticleContent;
import com.galnera.utils.UMEvent;

/**
 * Umeng event ids that depend on the content an action is taken on.
 */
public final class UA {

    private UA() {
    }

    /**
     * The event id of reward actions on a content; every content counts its rewards under the one
     * reward event, with the action told apart by the event's value.
     */
    public static String getRewardContentEventId(ArticleContent content) {
        // The content is not read, so every content, even a null one, gets this same id.
        return UMEvent.REWARD;
    }
}
