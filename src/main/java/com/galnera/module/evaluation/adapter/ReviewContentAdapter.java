/*
 * Pages ReviewData rows into the item_review_content layout. Each bind passes the holder, in
 * order, the origin value given to the constructor, the adapter's arguments, and finally the item.
 * Load-more support comes from implementing LoadMoreModule.
 */
package com.galnera.module.evaluation.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.evaluation.bean.ReviewData;
import com.galnera.module.evaluation.holder.ReviewContentViewHolder;

public class ReviewContentAdapter extends BaseAdvancedQuickAdapter<ReviewData, ReviewContentViewHolder>
        implements LoadMoreModule {

    private final int mFrom;

    public ReviewContentAdapter(int from) {
        super(R.layout.item_review_content);
        this.mFrom = from;
    }

    @Override
    protected void convert(ReviewContentViewHolder holder, ReviewData item) {
        // The holder's position is the list's origin code; it reads its row index from the adapter itself.
        holder.setPosition(mFrom);
        // getArguments is read again on every bind, so a change to the adapter's arguments reaches
        // rows as they are rebound.
        holder.setExtras(getArguments());
        holder.setData(item);
    }

    /**
     * BaseQuickAdapter calls this to build its load-more module; the stock BaseLoadMoreModule is
     * returned without customisation.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
