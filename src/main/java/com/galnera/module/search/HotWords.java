package com.galnera.module.search;

import com.galnera.component.net.model.BaseModel;

/**
 * One hot search word of the search page: its text, whether it is shown in red with the fire icon,
 * and whether it is the word offered in the empty search box.
 */
public class HotWords extends BaseModel {

    public String key;
    /**
     * 1 shows the word in red with the fire icon.
     */
    public int is_red;
    /**
     * 1 marks the default search word, which goes into the search box instead of the tag list.
     */
    public int is_default;

    public String getKey() {
        return key;
    }

    /**
     * Returns the raw flag, not a boolean; only 1 means red.
     */
    public int is_red() {
        return is_red;
    }

    /**
     * Any value other than 1 counts as not the default word.
     */
    public boolean isDefaultSearchWords() {
        return is_default == 1;
    }
}
