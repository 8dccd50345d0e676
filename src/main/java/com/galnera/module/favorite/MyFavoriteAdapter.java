/*
 * Turns a list of FavoriteOld items into a multi-type list: for each integer view type it picks a
 * view-holder subclass and a layout, and it also supports paged loading through a load-more
 * module. The adapter starts with no rows, and its data is supplied later through the library's
 * data methods. On each bind, convert passes the adapter and the item to the holder, which does
 * the actual view binding. Unknown view types fall back to a default holder and layout.
 */
package com.galnera.module.favorite;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;

public class MyFavoriteAdapter extends BaseMultiItemQuickAdapter<FavoriteOld, BaseViewHolder> implements LoadMoreModule {

    MyFavoriteAdapter() {
        // Null is passed as the initial data, so the list has no rows until data is set.
        super(null);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        // BaseMultiItemQuickAdapter chooses viewType from each item's item type, so these cases
        // must match the values that FavoriteOld reports.
        switch (viewType) {
            case 1: // 资讯
                holder = new FavoriteArticleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite_article, parent, false));
                break;
            case 16: // Extra
                holder = new FavoriteExtraViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite_extra, parent, false));
                break;
            case 8: // 瞬间
                holder = new FavoriteMomentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite_moment, parent, false));
                break;
            // This case inflates the same item_favorite_moment layout as case 8, and only the
            // holder class differs.
            case 44: // 热评
                holder = new FavoriteReviewViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite_moment, parent, false));
                break;
            case 34: // FM
                holder = new FavoriteFmViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite_fm, parent, false));
                break;
            case 32: // 专题
                holder = new FavoriteSpecialViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite_special, parent, false));
                break;
            // Any unmatched type still gets a BaseFavoriteViewHolder with the generic home layout
            // instead of failing.
            default:
                holder = new BaseFavoriteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_default, parent, false));
                break;
        }
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, FavoriteOld item) {
        // Rows whose holder is not a BaseFavoriteViewHolder are left unbound.
        if (!(helper instanceof BaseFavoriteViewHolder)) return;
        final BaseFavoriteViewHolder holder = (BaseFavoriteViewHolder) helper;
        // Holders are recycled across positions, so the adapter is re-attached on every bind
        // before the new item is set.
        holder.attachAdapter(this);
        holder.setData(item);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

}
