package com.galnera.module.moment2.viewbinder;

import com.galnera.module.moment.info.MomentHolderParams;

/**
 * The vote of a moment row in its text style (options as text lines); it votes as the vote
 * binder does and takes the row's holder, page and extras together.
 */
public class MomentTextVoteBinder extends MomentVoteBinder {

    public void setHolderParams(MomentHolderParams params) {
        // A null params leaves the origin, holder and arguments as they were.
        if (params == null) {
            return;
        }
        setOrigin(params.getOrigin());
        setViewHolder(params.getViewHolder());
        // A null bundle keeps the arguments already set instead of clearing them.
        if (params.getBundle() != null) {
            setArguments(params.getBundle());
        }
    }
}
