/*
 * Binds a user's articles as small-image rows with load-more paging. The origin set through
 * setOrigin is kept in a private bundle and handed to each row as its position. Arguments from the
 * base adapter, when present, become the row's extras before setData.
 */
package com.galnera.ui.adapter;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.ui.holder.UserArticleSmallImageViewHolder;

public class UserArticleSmallImageAdapter extends BaseAdvancedQuickAdapter<FeedItem, UserArticleSmallImageViewHolder> implements LoadMoreModule {

    /**
     * Created when the adapter is built, so setOrigin can write to it before any bind; an origin
     * that was never set reads back as 0.
     */
    private Bundle mBundle = new Bundle();
    private String mAuthorUid;

    public UserArticleSmallImageAdapter() {
        super(R.layout.item_small_image_article);
    }

    /**
     * Calls the default constructor for the layout, then stores the author uid.
     */
    public UserArticleSmallImageAdapter(String authorUid) {
        this();
        mAuthorUid = authorUid;
    }

    @Override
    protected void convert(UserArticleSmallImageViewHolder baseViewHolder, FeedItem item) {
        if (item == null || baseViewHolder == null) {
            return;
        }
        // The row takes the author from the item itself; its position is the list's origin code.
        if (mBundle != null) {
            baseViewHolder.setPosition(mBundle.getInt("com.galnera.arg_origin"));
        }
        // The extras come from the base adapter's getArguments and are skipped while it returns
        // null.
        if (getArguments() != null) {
            baseViewHolder.setExtras(getArguments());
        }
        baseViewHolder.setData(item);
    }

    public void setOrigin(int origin) {
        mBundle.putInt("com.galnera.arg_origin", origin);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
