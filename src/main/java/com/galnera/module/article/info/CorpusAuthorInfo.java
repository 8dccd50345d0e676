/*
 * A user entry in a corpus author list whose view type comes from the constructor argument.
 */
package com.galnera.module.article.info;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galnera.component.net.model.User;

public class CorpusAuthorInfo extends User implements MultiItemEntity {
    public boolean showTitle;
    private boolean mLoadMore;
    private int mItemType;

    public CorpusAuthorInfo(int itemType) {
        mItemType = itemType;
    }

    public CorpusAuthorInfo() {
    }

    @Override
    public int getItemType() {
        // Any value below 5000, including the 0 left by the no-argument constructor, falls back to
        // 5001. So new CorpusAuthorInfo(5003) reports 5003, while new CorpusAuthorInfo(12) reports
        // 5001.
        if (mItemType >= 5000) {
            return mItemType;
        } else {
            return 5001;
        }
    }


    public boolean isValidUser(String userId) {
        // Null, empty and "0" ids are all rejected.
        return !TextUtils.isEmpty(userId) && !"0".equals(userId);
    }

    public void loadError(boolean fromMore) {
        mLoadMore = fromMore;
    }
}
