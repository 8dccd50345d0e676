/*
 * Lists ExtraResponse.Article items as article rows for view type 1, video rows for type 2 and a
 * default layout otherwise, with paging through a load-more module. Only holders that are
 * AbstractViewHolder instances receive data, so the default BaseViewHolder row is left unbound.
 * The isNormalExtra flag is fixed at construction and exposed through a getter.
 */
package com.galnera.module.extrav3.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedMultiItemQuickAdapter;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.extra.response.ExtraResponse;
import com.galnera.module.extrav3.holder.ArticleViewHolder;
import com.galnera.module.extrav3.holder.VideoViewHolder;

public class WatchPointAdapter extends BaseAdvancedMultiItemQuickAdapter<ExtraResponse.Article, BaseViewHolder> implements LoadMoreModule {

    /**
     * Set only by the constructor and read through isNormalExtra().
     */
    private boolean isNormalExtra;

    public WatchPointAdapter(boolean isNormalExtra) {
        super(null);
        this.isNormalExtra = isNormalExtra;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new ArticleViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_extra_article, parent, false));
            case 2:
                return new VideoViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_extra_video, parent, false));
            default:
                return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_home_default, parent, false));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtraResponse.Article item) {
        if (helper instanceof AbstractViewHolder) {
            AbstractViewHolder holder = (AbstractViewHolder) helper;
            // Extras are passed only when arguments exist; otherwise setExtras is not called for
            // this bind.
            if (getArguments() != null) {
                holder.setExtras(getArguments());
            }
            // Adapter, key and position are all set before setData is called; the position is the
            // holder's current adapter position at bind time.
            holder.attachAdapter(this);
            holder.setKey(String.valueOf(6022));
            holder.setPosition(helper.getAdapterPosition());
            holder.setData(item);
        }
    }

    public boolean isNormalExtra() {
        return isNormalExtra;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
