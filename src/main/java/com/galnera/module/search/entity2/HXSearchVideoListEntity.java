package com.galnera.module.search.entity2;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.FeedItem;

import java.util.List;

/**
 * The videos a search result list has loaded, kept (HXSearchVideoCache) for the video feed it opens: the feed
 * shows them first and leaves them out of the next pages it asks for.
 */
public class HXSearchVideoListEntity extends BaseModel {

    public List<FeedItem> list;

    /**
     * The ids of the videos, each followed by a comma; null when there are none.
     */
    public String getAllVideoAid() {
        // Gives null rather than an empty string when there is no list, so a caller can leave the
        // parameter out.
        if (list == null || list.isEmpty()) {
            return null;
        }
        StringBuilder ids = new StringBuilder();
        for (FeedItem item : list) {
            // Items without an id are skipped, so the result can be empty while the list is not.
            // For example, ids 12 and 34 give "12,34,".
            if (item != null && item.getAid() != null && !item.getAid().isEmpty()) {
                ids.append(item.getAid()).append(",");
            }
        }
        return ids.toString();
    }
}
