package com.galnera.module.article.corpus;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.module.article.info.CorpusArticleInfo;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

/**
 * Footer row in the collection article list that asks for more articles through an event rather
 * than a direct callback.
 */
public class CorpusArticleLoadMoreViewHolder extends BaseViewHolder implements ItemBinder<CorpusArticleInfo> {

    public final static int LAYOUT_RES_ID = R.layout.item_corpus_article_load_more;

    @Bind(R.id.tv_load_more)
    TextView mLoadMore;

    @Bind(R.id.pb)
    ProgressBar mPb;

    public CorpusArticleLoadMoreViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }


    @Override
    public void bind(CorpusArticleInfo item) {
        // Binding resets the row to the idle state, showing the button and hiding the spinner, so
        // a recycled footer never shows a stale spinner.
        mLoadMore.setVisibility(View.VISIBLE);
        mPb.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_load_more)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_load_more:
                // expand
                mPb.setVisibility(View.VISIBLE);
                mLoadMore.setVisibility(View.GONE);
                // Whoever handles this action string loads the next page; it must match the
                // subscriber's action exactly.
                EventBus.getDefault().post(new Event("com.galnera.actions_corpus_article_load_more"));

                BaseUMTracker.track("collection_detail", "点击查看更多的次数");
                break;
        }
    }
}
