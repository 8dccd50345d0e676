/*
 * Shows a title row of the article detail page. setData passes the item to the base setData, then
 * writes the entity's text into mTextTv, or null when the entity is null.
 */
package com.galnera.module.article.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.article.entity.HXArticleMultiItemEntity;

public class HXArticleDerailTitleViewHolder extends BaseAdvancedViewHolder<HXArticleMultiItemEntity> {

    public static final int layoutId = R.layout.item_article_detail_title;

    @Bind(R.id.tv_text)
    TextView mTextTv;

    public HXArticleDerailTitleViewHolder(View view) {
        super(view);
    }

    @Override
    public void setData(HXArticleMultiItemEntity item) {
        super.setData(item);
        mTextTv.setText(item == null ? null : item.text);
    }
}
