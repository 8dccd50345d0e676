/*
 * Shows reader-speak entries as a single row layout and passes each non-null ReaderSpeakItemEntity
 * to its holder.
 */
package com.galnera.module.article.adapter;

import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.article.holder.CorpusDetailReaderSpeakItemViewHolder;
import com.galnera.module.article.info.ReaderSpeakItemEntity;

public class CorpusDetailReaderSpeakAdapter extends BaseAdvancedQuickAdapter<ReaderSpeakItemEntity, CorpusDetailReaderSpeakItemViewHolder> {
    public CorpusDetailReaderSpeakAdapter() {
        super(R.layout.item_corpus_detail_reader_speak_item);
    }

    @Override
    protected void convert(CorpusDetailReaderSpeakItemViewHolder holder, ReaderSpeakItemEntity item) {
        // A null entry leaves the recycled holder showing whatever it was last bound to.
        if (item == null) {
            return;
        }
        holder.setData(item);
    }
}
