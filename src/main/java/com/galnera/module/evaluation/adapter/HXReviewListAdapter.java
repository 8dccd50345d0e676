/*
 * Adapter for a review list with load-more support. Each row uses the item_review_list layout and
 * is rendered by HXReviewListHolder from an HXReviewViewData item. Typed arguments are packed into
 * a Bundle through the base class's Bundle overload of setArguments.
 */
package com.galnera.module.evaluation.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.evaluation.bean.HXReviewAdapterArguments;
import com.galnera.module.evaluation.bean.HXReviewViewData;
import com.galnera.module.evaluation.holder.HXReviewListHolder;

public class HXReviewListAdapter extends BaseAdvancedQuickAdapter<HXReviewViewData, HXReviewListHolder> implements LoadMoreModule {

    public HXReviewListAdapter() {
        super(R.layout.item_review_list);
    }

    /**
     * Wraps the typed arguments under the "com.galnera.arg_data" key. Readers must use that same
     * key.
     */
    public void setArguments(HXReviewAdapterArguments arguments) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.arg_data", arguments);
        // Calls the inherited Bundle overload, not this method, because the argument type differs.
        setArguments(bundle);
    }

    @Override
    protected void convert(@NonNull HXReviewListHolder holder, HXReviewViewData item) {
        // The base conversion runs first, even for a null item. Only the holder's data step is
        // skipped on null.
        super.convert(holder, item);
        if (item == null) {
            return;
        }
        holder.setData(item);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Creates the load-more helper for the adapter passed in, which lets this adapter page in
        // further reviews.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
