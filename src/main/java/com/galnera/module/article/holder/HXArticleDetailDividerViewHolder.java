/*
 * Draws a divider row whose height and background come from the bound item, with -1 in either
 * field meaning the default. The constructor records the height the view started with, so an item
 * with height -1 restores it even after an earlier item changed it.
 */
package com.galnera.module.article.holder;

import android.view.View;
import android.view.ViewGroup;

import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.article.entity.HXArticleMultiItemEntity;
import com.galnera.utils.ThemeUtils;

public class HXArticleDetailDividerViewHolder extends BaseAdvancedViewHolder<HXArticleMultiItemEntity> {

    public static final int layoutRes = R.layout.item_article_detail_divider;

    private final int defaultHeight;

    public HXArticleDetailDividerViewHolder(View itemView) {
        super(itemView);
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        defaultHeight = params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void setData(HXArticleMultiItemEntity item) {
        super.setData(item);
        // Example: dividerHeight 20 gives a 20-pixel row, while -1 falls back to defaultHeight, or
        // to WRAP_CONTENT if the view had no layout params at construction.
        int dividerHeight = item.dividerHeight;
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        }
        layoutParams.height = dividerHeight != -1 ? dividerHeight : defaultHeight;
        itemView.setLayoutParams(layoutParams);

        int color = item.color;
        if (color != -1) {
            itemView.setBackgroundColor(color);
        } else {
            itemView.setBackgroundColor(ThemeUtils.getColor(getContext(), R.color.dn_gary_bg));
        }
    }
}
