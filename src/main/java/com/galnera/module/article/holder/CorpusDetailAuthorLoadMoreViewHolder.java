package com.galnera.module.article.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.module.article.info.CorpusAuthorInfo;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

/**
 * Footer row of the author list; it binds no data and only reports taps.
 */
public class CorpusDetailAuthorLoadMoreViewHolder extends BaseViewHolder implements ItemBinder<CorpusAuthorInfo> {

    public static final int layoutId = R.layout.item_corpus_author_load_more;

    public CorpusDetailAuthorLoadMoreViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(CorpusAuthorInfo item) {

    }

    @OnClick({R.id.tv_load_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_load_more: {
                // A tap posts a load-more action on the default event bus, and subscribers there
                // fetch the next page.
                EventBus.getDefault().post(new Event("com.galnera.actions_corpus_detail_author_load_more"));
                break;
            }
            default:
                break;
        }
    }
}
