package com.galnera.module.moment.binder;

import com.galnera.module.moment.info.MomentHolderParams;

/**
 * The vote of a moment in its text style (options as text lines); it votes as the vote binder
 * does and takes the holder, page and extras together.
 */
public class MomentTextVoteBinder2 extends MomentVoteBinder {

    public void setHolderParams(MomentHolderParams params) {
        // Null params change nothing.
        if (params == null) {
            return;
        }
        setOrigin(params.getOrigin());
        setViewHolder(params.getViewHolder());
        // A null bundle keeps the one set before rather than clearing it.
        if (params.getBundle() != null) {
            setBundle(params.getBundle());
        }
    }
}
