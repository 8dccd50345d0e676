/*
 * Row holder that puts an entity's text into a single text view, using the layout named by
 * layoutId.
 */
package com.galnera.module.brief.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.article.entity.HXArticleMultiItemEntity;

public class BriefDerailTitleViewHolder extends BaseAdvancedViewHolder<HXArticleMultiItemEntity> {

    public static final int layoutId = R.layout.item_brief_detail_title;

    @Bind(R.id.tv_text)
    TextView mTextTv;

    public BriefDerailTitleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(HXArticleMultiItemEntity data) {
        super.setData(data);
        // A null entity clears the text instead of failing.
        mTextTv.setText(data == null ? null : data.text);
    }
}
