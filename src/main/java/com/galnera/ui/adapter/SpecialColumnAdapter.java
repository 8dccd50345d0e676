/*
 * Shows FeedItem rows of two kinds, chosen by the item type: type 8 becomes a parallax ad holder
 * and every other type a small-image article row. convert repeats the same type-8 test to cast and
 * fill the holder that onCreateDefViewHolder made. The author uid and column id are only stored
 * through the constructor and setter.
 */
package com.galnera.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.net.model.FeedItem;
import com.galnera.ui.holder.ParallaxADViewHolder;
import com.galnera.ui.holder.UserArticleSmallImageViewHolder;

import java.util.ArrayList;

@Deprecated
public class SpecialColumnAdapter extends BaseMultiItemQuickAdapter<FeedItem, BaseViewHolder> {

    private String mAuthorUid;
    private String columnId;

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public SpecialColumnAdapter() {
        super(new ArrayList<>());
    }

    /**
     * Chains to the no-argument constructor so the empty backing list is set up before the author
     * uid is stored.
     */
    public SpecialColumnAdapter(String authorUid) {
        this();
        mAuthorUid = authorUid;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 8: parallax ad item
        if (viewType != 8) {
            // Every type other than 8, including unexpected ones, falls through to the article row
            // layout.
            return new UserArticleSmallImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_image_article, parent, false));
        }
        // The ad holder gets 50 dp converted to pixels for the device's density, along with 0 and
        // true.
        return new ParallaxADViewHolder(LayoutInflater.from(parent.getContext())
                                                      .inflate(R.layout.list_item_news_parallax, parent, false), ConvertUtils.dp2px(50), 0, true);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FeedItem item) {
        // A null item leaves the holder showing whatever it was last bound to.
        if (item == null) {
            return;
        }
        // This must mirror the type-8 check at creation time; if the two tests diverged, the casts
        // below would throw ClassCastException.
        if (item.getItemType() != 8) {
            UserArticleSmallImageViewHolder viewHolder = (UserArticleSmallImageViewHolder) holder;
            // The row takes the author from the item itself.
            viewHolder.setData(item);
        } else {
            ParallaxADViewHolder viewHolder = (ParallaxADViewHolder) holder;
            viewHolder.setData(item);
        }
    }

}
