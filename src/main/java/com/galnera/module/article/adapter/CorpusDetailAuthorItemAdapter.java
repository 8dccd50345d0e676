/*
 * Shows a list of corpus authors, using type 5001 for an author row and type 5000 for a load-more
 * row. Each row binds a CorpusAuthorInfo only after a type check, and an item of any other class
 * is left unbound.
 */
package com.galnera.module.article.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.module.article.CorpusDetailAuthorItemViewHolder;
import com.galnera.module.article.holder.CorpusDetailAuthorLoadMoreViewHolder;
import com.galnera.module.article.info.CorpusAuthorInfo;

import java.util.ArrayList;

public class CorpusDetailAuthorItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public CorpusDetailAuthorItemAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 5001 or 5000 falls back to the library's default holder creation,
        // which convert then leaves alone.
        switch (viewType) {
            case 5001:
                return new CorpusDetailAuthorItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_corpus_author, parent, false));
            case 5000:
                return new CorpusDetailAuthorLoadMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_corpus_author_load_more, parent, false));
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 5001:
                if (item instanceof CorpusAuthorInfo) {
                    ((CorpusDetailAuthorItemViewHolder) holder).setData((CorpusAuthorInfo) item);
                }
                break;
            case 5000:
                if (item instanceof CorpusAuthorInfo) {
                    ((CorpusDetailAuthorLoadMoreViewHolder) holder).setData((CorpusAuthorInfo) item);
                }
                break;
            default:
                break;

        }
    }
}
