/*
 * Builds the rows of a multi-type list: each row's view type number selects a layout and a holder
 * class, and convert then hands that holder the adapter, a shared origin value, an extras bundle
 * and the row's data. The fragment and the isTwin flag given to the constructor go only to the
 * holders whose constructors take them. Rows arrive through setEntities, while setOrigin and
 * setRankArgs are read only when a row binds, so changing them affects only rows bound afterwards.
 */
package com.galnera.module.hole.adapter;

import android.os.Bundle;

import java.util.List;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedMultiItemQuickAdapter;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.hole.fragment.BaseFragment;
import com.galnera.module.hole.viewholder.VideoStartViewHolder;
import com.galnera.module.hole.viewholder.XiuStarArticleViewHolderV2;
import com.galnera.module.hole.viewholder.XiuStarButtonViewHolder;
import com.galnera.module.hole.viewholder.XiuStarDescViewHolder;
import com.galnera.module.hole.viewholder.XiuStarEmptyViewHolder;
import com.galnera.module.hole.viewholder.XiuStarErrorViewHolder;
import com.galnera.module.hole.viewholder.XiuStarTitleViewHolder;
import com.galnera.module.hole.viewholder.XiuStarUserViewHolder;
import com.galnera.module.hole.viewholder.XiuStarWaitViewHolder;

public class ArticleStarAdapter<T extends MultiItemEntity> extends BaseAdvancedMultiItemQuickAdapter<T, BaseViewHolder> {

    /**
     * One value handed to every holder through setPosition at bind time; it is not the row's
     * adapter position, so all rows bound after one setOrigin call get the same number.
     */
    private int mOrigin;

    /**
     * Passed only to the holder created for view type 262.
     */
    private BaseFragment mFragment;
    /**
     * Given to the holders for types 258, 260, 262 and 263; the other holders are built without
     * it.
     */
    private boolean mIsTwin;

    public ArticleStarAdapter(BaseFragment fragment, boolean isTwin) {
        // Starts with no data; rows come later from setEntities.
        super(null);
        this.mIsTwin = isTwin;
        this.mFragment = fragment;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Each known type inflates its own layout without attaching it, since the RecyclerView
        // adds the view itself; any other type, say 265, falls to the default layout with a plain
        // BaseViewHolder.
        switch (viewType) {
            case 256:
                return new XiuStarWaitViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xiu_star_wait, parent, false));
            case 257:
                return new XiuStarEmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xiu_star_empty, parent, false));
            case 258:
                return new XiuStarArticleViewHolderV2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xiu_star_article_v2, parent, false), mIsTwin);
            case 259:
                return new XiuStarTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xiu_star_title, parent, false));
            case 260:
                return new XiuStarDescViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xiu_star_desc, parent, false), mIsTwin);
            case 261:
                return new XiuStarErrorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xiu_star_error, parent, false));
            case 262:
                return new XiuStarButtonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xiu_star_button, parent, false), mIsTwin, mFragment);
            case 263:
                return new XiuStarUserViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xiu_star_user, parent, false), mIsTwin);
            case 264:
                return new VideoStartViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_video, parent, false));
            default:
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_default, parent, false));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        AbstractViewHolder holder = null;
        // Default-case holders are plain BaseViewHolder instances and fail this check, so their
        // rows are left unbound.
        if (helper instanceof AbstractViewHolder) {
            holder = (AbstractViewHolder) helper;
            // Position, adapter and extras are all set before setData, so they are already in
            // place when the holder receives the item.
            holder.setPosition(mOrigin);
            holder.attachAdapter(this);
            Bundle bundle = getArguments();
            // When setRankArgs was never called or was given null, an empty Bundle is passed
            // instead of null.
            holder.setExtras(bundle == null ? new Bundle() : bundle);
            holder.setData(item);
        }
    }

    /**
     * Rows already on screen keep the value they were bound with until they bind again.
     */
    public void setOrigin(int origin) {
        mOrigin = origin;
    }

    /** Shows these rows in place of the current ones. */
    public void setEntities(List<T> entities) {
        setList(entities);
    }

    /** The period the rows belong to, handed to each row as its extras when it binds. */
    public void setRankArgs(Bundle args) {
        setArguments(args);
    }
}
