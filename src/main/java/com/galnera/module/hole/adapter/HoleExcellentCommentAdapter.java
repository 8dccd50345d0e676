/*
 * Maps comment entities to rows: each view type picks a layout and a holder class, and convert
 * attaches the adapter and passes the item to the holder. No flag, position or extras reach the
 * holders. The handled types are 256, 257, 258, 260 and 261.
 */
package com.galnera.module.hole.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.hole.viewholder.HoleExcellentCommentDescViewHolder;
import com.galnera.module.hole.viewholder.HoleExcellentCommentEmptyViewHolder;
import com.galnera.module.hole.viewholder.HoleExcellentCommentErrorViewHolder;
import com.galnera.module.hole.viewholder.HoleExcellentCommentViewHolder;
import com.galnera.module.hole.viewholder.HoleExcellentCommentWaitViewHolder;

public class HoleExcellentCommentAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    public HoleExcellentCommentAdapter() {
        // Starts with no data; rows are supplied later through the base adapter.
        super(null);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // There is no case for 259, so an entity of type 259 gets the default layout, as does any
        // type outside the five listed.
        switch (viewType) {
            case 256:
                return new HoleExcellentCommentWaitViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hole_excellent_comment_wait, parent, false));
            case 257:
                return new HoleExcellentCommentEmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hole_excellent_comment_empty, parent, false));
            case 258:
                return new HoleExcellentCommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hole_excellent_comment, parent, false));
            case 260:
                return new HoleExcellentCommentDescViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hole_excellent_comment_desc, parent, false));
            case 261:
                return new HoleExcellentCommentErrorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hole_excellent_comment_error, parent, false));
            default:
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_default, parent, false));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        AbstractViewHolder holder = null;
        // Only holders of the five listed types pass this check; default-layout rows are plain
        // BaseViewHolder instances and stay unbound.
        if (helper instanceof AbstractViewHolder) {
            holder = (AbstractViewHolder) helper;
            holder.attachAdapter(this);
            holder.setData(item);
        }
    }
}
