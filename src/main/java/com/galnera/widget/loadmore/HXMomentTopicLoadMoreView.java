/*
 * Supplies a load-more footer from layout_hx_load_more with two settings: a transparent or
 * themed-white background and an optional fixed height. convert applies both after the base class
 * on every bind. The end text keeps whatever the layout defines.
 */
package com.galnera.widget.loadmore;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.utils.ThemeUtils;
import java.util.Objects;

public class HXMomentTopicLoadMoreView extends BaseLoadMoreView {

    /**
     * False through the no-argument constructor, which gives the themed white background; no
     * setter changes it later.
     */
    private boolean isTransparent;
    private int height;

    public HXMomentTopicLoadMoreView() {
        this(false);
    }

    public HXMomentTopicLoadMoreView(boolean isTransparent) {
        this.isTransparent = isTransparent;
    }

    @Override
    public View getLoadComplete(BaseViewHolder baseViewHolder) {
        return Objects.requireNonNull(baseViewHolder.findView(R.id.ll_complete));
    }

    @Override
    public View getLoadEndView(BaseViewHolder baseViewHolder) {
        return Objects.requireNonNull(baseViewHolder.findView(R.id.ll_end));
    }

    @Override
    public View getLoadFailView(BaseViewHolder baseViewHolder) {
        return Objects.requireNonNull(baseViewHolder.findView(R.id.ll_retry));
    }

    @Override
    public View getLoadingView(BaseViewHolder baseViewHolder) {
        return Objects.requireNonNull(baseViewHolder.findView(R.id.ll_loading));
    }

    @Override
    public View getRootView(ViewGroup parent) {
        // Inflated without attaching; the parent still supplies layout params that convert later
        // casts to RecyclerView.LayoutParams.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_hx_load_more, parent, false);
    }

    @Override
    public void convert(BaseViewHolder holder, int position, LoadMoreStatus loadMoreStatus) {
        super.convert(holder, position, loadMoreStatus);
        Context context = holder.itemView.getContext();
        // The color is looked up from the item's own context on every bind.
        holder.setBackgroundColor(R.id.fl_refresh_footer_root, isTransparent ? Color.TRANSPARENT : ThemeUtils.getColor(context, R.color.dn_white));
        // Only a positive height is written; with setHeight(90) the root becomes 90 pixels,
        // otherwise the layout params keep their current height.
        if (height > 0) {
            RecyclerView.LayoutParams params = ((RecyclerView.LayoutParams) holder.getView(R.id.fl_refresh_footer_root).getLayoutParams());
            params.height = height;
            holder.getView(R.id.fl_refresh_footer_root).setLayoutParams(params);
        }
    }

    public void setHeight(int height) {
        this.height = height;
    }

}
