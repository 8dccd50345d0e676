/*
 * Builds a mixed discussion list from BaseMultiItemModel items, creating a dedicated holder and
 * layout for view types 10004 to 10007 and deferring other types to the base adapter. Binding
 * dispatches on the holder's view type and casts the item to the model that holder expects, so
 * each item's type must match its class. The list supports paging through a load-more module.
 */
package com.galnera.module.extrav3.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.module.extra.bean.ExtraDiscuss;
import com.galnera.module.extrav3.bean.DiscussContent;
import com.galnera.module.extrav3.holder.ExtraDiscussContentViewHolder;
import com.galnera.module.extrav3.holder.ExtraDiscussMineViewHolder;
import com.galnera.module.extrav3.holder.ExtraDiscussViewHolder;
import com.galnera.module.extrav3.holder.ExtraVoteViewHolderNew;

import java.util.ArrayList;

public class ExtraDiscussAdapter extends BaseMultiItemQuickAdapter<BaseMultiItemModel, BaseViewHolder> implements LoadMoreModule {

    public ExtraDiscussAdapter() {
        // Starts with an empty, non-null data list.
        super(new ArrayList<>());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 10004 gets the vote holder, 10005 the mine holder, 10006 the discuss-point holder
        // and 10007 the content holder; each inflates into parent without attaching.
        switch (viewType) {
            case 10004:
                return new ExtraVoteViewHolderNew(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_extra_vote_new, parent, false));
            case 10005:
                return new ExtraDiscussMineViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_extra_discuss_mine, parent, false));
            case 10006:
                return new ExtraDiscussViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_discuss_point, parent, false));
            case 10007:
                return new ExtraDiscussContentViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_discuss_content, parent, false));
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseMultiItemModel item) {
        // Null entries return without binding, so the recycled view keeps whatever it showed
        // before.
        if (item == null) return;

        switch (holder.getItemViewType()) {
            case 10004:
                ((ExtraVoteViewHolderNew) holder).setData((ExtraDiscuss) item);
                break;
            case 10005:
                ExtraDiscussMineViewHolder mineViewHolder = (ExtraDiscussMineViewHolder) holder;
                // The source tag is set before setData on every bind; the 10006 holder takes the
                // same value through setPageSource.
                mineViewHolder.setSourceId(String.valueOf(6022));
                mineViewHolder.setData((ExtraDiscuss) item);
                break;
            case 10006:
                ExtraDiscussViewHolder discussViewHolder = (ExtraDiscussViewHolder) holder;
                discussViewHolder.setPageSource(String.valueOf(6022));
                discussViewHolder.setData((ExtraDiscuss) item);
                break;
            case 10007:
                ((ExtraDiscussContentViewHolder) holder).setData((DiscussContent) item);
                break;
            // Types handled by the base adapter get no binding here.
            default:
                break;
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
