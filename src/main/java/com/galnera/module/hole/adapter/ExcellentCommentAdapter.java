/*
 * Turns multi-type comment entities into rows: onCreateDefViewHolder maps view types 256 through
 * 261 to a layout and a holder class, and convert attaches the adapter to the holder and then
 * hands it the item. The isLandingPage flag fixed at construction reaches only the comment, title
 * and desc holders. No position or extras bundle is passed to holders here.
 */
package com.galnera.module.hole.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.hole.viewholder.ExcellentCommentDescViewHolder;
import com.galnera.module.hole.viewholder.ExcellentCommentEmptyViewHolder;
import com.galnera.module.hole.viewholder.ExcellentCommentErrorViewHolder;
import com.galnera.module.hole.viewholder.ExcellentCommentTitleViewHolder;
import com.galnera.module.hole.viewholder.ExcellentCommentViewHolder;
import com.galnera.module.hole.viewholder.ExcellentCommentWaitViewHolder;

public class ExcellentCommentAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {
    /**
     * Set once and read only when holders are created, so a different value needs a new adapter.
     */
    private final boolean isLandingPage;

    public ExcellentCommentAdapter(boolean isLandingPage) {
        // Starts with no data list; rows are supplied later through the base adapter.
        super(null);
        this.isLandingPage = isLandingPage;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Types 256, 257 and 261 get holders without the flag; any type outside 256 to 261 falls
        // to the shared default layout.
        switch (viewType) {
            case 256:
                return new ExcellentCommentWaitViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_excellent_comment_wait, parent, false));
            case 257:
                return new ExcellentCommentEmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_excellent_comment_empty, parent, false));
            case 258:
                return new ExcellentCommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_excellent_comment, parent, false), isLandingPage);
            case 259:
                return new ExcellentCommentTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_excellent_comment_title, parent, false), isLandingPage);
            case 260:
                return new ExcellentCommentDescViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_excellent_comment_desc, parent, false), isLandingPage);
            case 261:
                return new ExcellentCommentErrorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_excellent_comment_error, parent, false));
            default:
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_default, parent, false));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        AbstractViewHolder holder = null;
        // Default-case holders are plain BaseViewHolder instances and fail this check, so their
        // rows show the default layout with nothing bound.
        if (helper instanceof AbstractViewHolder) {
            holder = (AbstractViewHolder) helper;
            // The adapter is attached before setData so the holder already has it when the item
            // arrives.
            holder.attachAdapter(this);
            holder.setData(item);
        }
    }
}
