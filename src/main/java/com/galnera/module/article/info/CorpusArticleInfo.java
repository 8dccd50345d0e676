/*
 * A feed item for a corpus article row. It reports its adapter view type from itemType, which is
 * 6002 unless setItemType changes it, and carries title-display flags and a load-error state set
 * through loadError.
 */
package com.galnera.module.article.info;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galnera.component.net.model.FeedItem;

public class CorpusArticleInfo extends FeedItem implements MultiItemEntity {
    public boolean  showTitle;
    public boolean  newTitle;
    private boolean mLoadError;

    private int itemType = 6002;

    public String getGroupTitle() {
        return "1111";
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public boolean isLatest() {
        return true;
    }


    public void loadError(boolean hasError) {
        mLoadError = hasError;
    }

    public void setItemType(int itemType){
        this.itemType = itemType;
    }
}
