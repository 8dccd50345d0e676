package com.galnera.module.article.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.module.article.info.CorpusArticleInfo;

/**
 * Group header in a corpus list that shows either the latest label or the history label, depending
 * on the item.
 */
public class CorpusCorpusGroupTitleViewHolder extends BaseViewHolder implements ItemBinder<CorpusArticleInfo> {

    public static final int layoutId = R.layout.item_corpus_groups_title;

    @Bind(R.id.tv_corpus_group_title)
    TextView mTvCorpusGroupTitle;

    private Context context;

    public CorpusCorpusGroupTitleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // If unwrapping the context throws, the view's own context is used so string lookups still
        // work.
        try {
            context = ContextUtils.getActivity(itemView.getContext());
        } catch (Exception e) {
            e.printStackTrace();
            context = itemView.getContext();
        }
    }

    @Override
    public void bindData(CorpusArticleInfo item) {
        // A null item leaves the previously bound title in place.
        if (item == null) {
            return;
        }
        String title = "";
        if (item.isLatest()) {
           title = context.getString(R.string.latest_employ);
        } else {
            title = context.getString(R.string.history_employ);
        }

        mTvCorpusGroupTitle.setText(title);
    }
}
