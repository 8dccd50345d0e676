package com.galnera.module.article;

import com.galnera.base.App;
import com.galnera.utils.CacheUtils;

/**
 * The unsent text of the timeline feedback box, kept until it is sent.
 */
public class DraftCache {

    private static final String KEY = "timeline_feedback_draft";

    public String getDraft() {
        // This returns empty text when nothing was saved, the same as after clear.
        return CacheUtils.getString(App.getInstance(), KEY, "");
    }

    public void save(String content) {
        CacheUtils.putString(App.getInstance(), KEY, content);
    }

    public void clear() {
        // Clearing writes empty text under the key instead of removing it.
        CacheUtils.putString(App.getInstance(), KEY, "");
    }
}
