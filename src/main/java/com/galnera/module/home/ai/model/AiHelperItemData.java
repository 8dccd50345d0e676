package com.galnera.module.home.ai.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galnera.component.net.model.BaseModel;

/**
 * One row of an AI helper page: its holder type (7001 greeting, 7002 the helper's applications,
 * 7003 a question and its answer, 7004 a list of events), the page it belongs to and what it shows.
 */
public class AiHelperItemData extends BaseModel implements MultiItemEntity {
    /**
     * What the row shows. AiHelperViewHolder reads it as an EventUnion, and any other value leaves
     * that card empty.
     */
    public Object obj;
    public int holderType;
    /** The page: 1001 what is happening, 1002 the timeline, 1003 the default page. */
    public int type;
    /** The answer is still being written. */
    public boolean loading;
    /** The row is no longer the last one: its bottom space goes. */
    public boolean goneViewSpace;

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isGoneViewSpace() {
        return goneViewSpace;
    }

    public void setGoneViewSpace(boolean goneViewSpace) {
        this.goneViewSpace = goneViewSpace;
    }

    /**
     * The adapter picks the row's holder by this value, so it must be one of the holder types
     * above.
     */
    @Override
    public int getItemType() {
        return holderType;
    }
}
