/*
 * Helper that decides whether a feed item counts as a recommendation entry.
 */
package com.galnera.common;

import com.galnera.component.net.model.FeedItem;

public class FeedItemUtils {

    public static boolean isRecommendFeedItem(FeedItem feedItem) {
        if (feedItem == null) {
            return false;
        }
        // The item must match one of the listed object types or item type 22, and must also have
        // pageSort above 0 and position 0. For example, a CORPUS item (13) with pageSort 2 and
        // position 0 returns true, but the same item at position 1 returns false.
        return (feedItem.object_type == ObjectType.TIME_LINE
                || feedItem.object_type == ObjectType.CORPUS
                || feedItem.object_type == ObjectType.EXTRA
                || feedItem.object_type == ObjectType.ROUND_TABLE
                || feedItem.getItemType() == 22)
                && feedItem.pageSort > 0
                && feedItem.position == 0;
    }
}
