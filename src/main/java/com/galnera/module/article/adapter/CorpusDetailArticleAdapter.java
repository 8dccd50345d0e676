/*
 * Shows a corpus's article list with two view types: 6002 for an article row and 6003 for a
 * load-more row, and both bind a CorpusArticleInfo. Article rows also receive the id from setId
 * and their own adapter position before data is bound. Any other type falls back to the library's
 * default holder creation.
 */
package com.galnera.module.article.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.module.article.corpus.CorpusArticleLoadMoreViewHolder;
import com.galnera.module.article.corpus.CorpusArticleViewHolder;
import com.galnera.module.article.info.CorpusArticleInfo;

import java.util.ArrayList;

public class CorpusDetailArticleAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Passed to each article row as its collection id. It stays 0 until setId is called.
     */
    private int mAnthologyId;

    public void setId(int anthologyId) {
        mAnthologyId = anthologyId;
    }

    public CorpusDetailArticleAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 6002:
                return new CorpusArticleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_corpus_article, parent, false));
            case 6003:
                return new CorpusArticleLoadMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_corpus_article_load_more, parent, false));
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 6002:
                // The item is cast to CorpusArticleInfo without a type check, so items of type
                // 6002 and 6003 must be CorpusArticleInfo.
                CorpusArticleViewHolder corpusArticleViewHolder = ((CorpusArticleViewHolder) holder);
                corpusArticleViewHolder.setCollectionId(mAnthologyId);
                // Taken from the holder at bind time, so it is the position in the adapter,
                // headers included.
                corpusArticleViewHolder.setPosition(holder.getAdapterPosition());
                corpusArticleViewHolder.setData(((CorpusArticleInfo) item));
                break;
            case 6003:
                ((CorpusArticleLoadMoreViewHolder) holder).setData(((CorpusArticleInfo) item));
                break;
            default:
                break;
        }
    }

    /**
     * Refreshes only when something was removed, so clearing an empty list triggers no redraw.
     */
    public void clear() {
        if (getData().size() > 0) {
            getData().clear();
            notifyDataSetChanged();
        }
    }
}
