/*
 * Builds the rows of a corpus detail page from a mixed list of entities and picks a dedicated
 * holder for view types 4003, 4004, 4005 and 4007. Any other type goes to the library's default
 * creation. During binding, the article and reader-speak rows get a Bundle that carries the id
 * from setId under "com.galnera.arg_id", so setId should run before rows are bound. addAuthor and
 * addArticle change the section entities that are already in the list and then redraw the whole
 * list. synSubscribe updates the follow flag of one author row, and darkModeChange forwards to the
 * article holder.
 */
package com.galnera.module.article.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.article.CorpusArticleEntity;
import com.galnera.module.article.CorpusDetailArticleViewHolder;
import com.galnera.module.article.CorpusDetailLookMoreCorpusViewHolder;
import com.galnera.module.article.holder.CorpusDetailAuthorViewHolder;
import com.galnera.module.article.holder.CorpusDetailReaderSpeakViewHolder;
import com.galnera.module.article.info.CorpusAuthorInfo;
import com.galnera.module.article.info.CorpusDetailAuthorEntity;
import com.galnera.module.article.info.CorpusDetailInfo;
import com.galnera.module.article.info.ReaderSpeakEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CorpusDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Holds only the most recently created article holder. Each new holder of type 4004 replaces
     * it, and darkModeChange reaches no other holder.
     */
    private CorpusDetailArticleViewHolder mCorpusDetailArticleViewHolder;
    /**
     * Stores the page number last passed to addArticle, even when the list contains no article
     * entity.
     */
    public int mArticleCurrentPage;
    /**
     * Stays 0 until setId is called, and that value is what goes into every extras Bundle built in
     * convert.
     */
    private int mCorpusId;

    public CorpusDetailAdapter() {
        super(new ArrayList<>());
    }

    public void setId(int corpusId) {
        mCorpusId = corpusId;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 4003:
                return new CorpusDetailAuthorViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_corpus_detail_author_holder, parent, false));
            case 4004:
                // Stored before it is returned so that darkModeChange can reach this holder later.
                mCorpusDetailArticleViewHolder = new CorpusDetailArticleViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_corpus_detail_article_holder, parent, false));
                return mCorpusDetailArticleViewHolder;
            case 4005:
                return new CorpusDetailLookMoreCorpusViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_corpus_detail_look_more_corpus, parent, false));
            case 4007:
                return new CorpusDetailReaderSpeakViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_corpus_detail_reader_speak, parent, false));
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The holder casts assume onCreateViewHolder built the matching holder for the same view
        // type. Each entity is type-checked before it is cast, except for type 4005, which passes
        // the item through unchanged.
        switch (item.getItemType()) {
            case 4003:
                if (item instanceof CorpusDetailAuthorEntity) {
                    ((CorpusDetailAuthorViewHolder) helper).setData((CorpusDetailAuthorEntity) item);
                }
                break;
            case 4004:
                if (item instanceof CorpusArticleEntity) {
                    // The extras and the recycler view are set before setData, so they are already
                    // in place when the data is bound. A new Bundle is built on every bind.
                    if (helper instanceof AbstractViewHolder) {
                        Bundle extras = new Bundle();
                        extras.putInt("com.galnera.arg_id", mCorpusId);
                        ((AbstractViewHolder) helper).setExtras(extras);
                        ((AbstractViewHolder) helper).attachRecyclerView(getRecyclerView());
                    }
                    ((CorpusDetailArticleViewHolder) helper).setData((CorpusArticleEntity) item);
                }
                break;
            case 4005:
                ((CorpusDetailLookMoreCorpusViewHolder) helper).setData(item);
                break;
            case 4007:
                if (item instanceof ReaderSpeakEntity) {
                    CorpusDetailReaderSpeakViewHolder mCorpusDetailReaderSpeakViewHolder = ((CorpusDetailReaderSpeakViewHolder) helper);
                    Bundle extras = new Bundle();
                    extras.putInt("com.galnera.arg_id", mCorpusId);
                    mCorpusDetailReaderSpeakViewHolder.setExtras(extras);

                    mCorpusDetailReaderSpeakViewHolder.setData((ReaderSpeakEntity) item);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Scans the list for the first CorpusAuthorInfo whose uid matches, sets its follow flag and
     * redraws only that row. The header count is added because adapter positions include header
     * views, so data index 2 with one header becomes position 3.
     */
    public void synSubscribe(String uid, boolean is_follow) {
        for (int i = 0; i < getData().size(); i++) {
            MultiItemEntity entity = getData().get(i);
            if (entity instanceof CorpusAuthorInfo) {
                CorpusAuthorInfo authorInfo = (CorpusAuthorInfo) entity;
                // The empty-uid check runs inside the loop. An empty uid therefore returns at the
                // first author found, and a list with no author returns without ever checking it.
                if (TextUtils.isEmpty(uid)) {
                    return;
                }
                if (uid.equals(authorInfo.uid)) {
                    authorInfo.is_follow = is_follow;
                    notifyItemChanged(i + getHeaderLayoutCount());
                    return;
                }
            }
        }
    }

    // 添加更多作者
    public void addAuthor(List<CorpusAuthorInfo> result, boolean loadError, boolean isExistMoreData, boolean loadMore) {
        // Every CorpusDetailAuthorEntity in the list gets the same list and flags. One full
        // refresh follows the loop, even when nothing matched.
        for (MultiItemEntity entity : getData()) {
            if (entity instanceof CorpusDetailAuthorEntity) {
                CorpusDetailAuthorEntity authorEntity = (CorpusDetailAuthorEntity) entity;
                authorEntity.author_list = result;
                authorEntity.loadMore = loadMore;
                authorEntity.isExistMoreData = isExistMoreData;
                authorEntity.loadError = loadError;
            }
        }
        notifyDataSetChanged();
    }

    // 添加更多文章
    public void addArticle(CorpusDetailInfo info, boolean loadError, boolean loadMore, int articleCurrentPage) {
        mArticleCurrentPage = articleCurrentPage;
        try {
            // Only the first CorpusArticleEntity is updated, because the method returns right
            // after refreshing it. Any exception thrown here is caught and only printed.
            for (MultiItemEntity entity : getData()) {
                if (entity instanceof CorpusArticleEntity) {
                    CorpusArticleEntity corpusArticleEntity = (CorpusArticleEntity) entity;
                    if (info != null) {
                        corpusArticleEntity.articlelist = info.datalist;
                    }
                    corpusArticleEntity.loadMore = loadMore;
                    corpusArticleEntity.loadError = loadError;
                    corpusArticleEntity.mArticleCurrentPage = articleCurrentPage;
                    // A null info keeps the current list and gives no more data. More data exists
                    // only while total_page is above the
                    // current page and datalist is not empty, e.g. total_page 3 at page 2 gives
                    // true, at page 3 gives false.
                    corpusArticleEntity.isExistMoreData = info != null && info.total_page > articleCurrentPage && !ObjectUtils.isEmpty(info.datalist);
                    notifyDataSetChanged();
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Does nothing until an article holder has been created.
     */
    public void darkModeChange() {
        if (mCorpusDetailArticleViewHolder != null) {
            mCorpusDetailArticleViewHolder.darkModeChange();
        }
    }

    /**
     * Required by LoadMoreModule. It returns the library's standard load-more module bound to the
     * given adapter.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);

    }
}
