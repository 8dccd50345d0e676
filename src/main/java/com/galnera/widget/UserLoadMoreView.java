/*
 * A load-more footer that replaces the end text with the no-more-users message.
 */
package com.galnera.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.widget.loadmore.HXLoadMoreView;

public class UserLoadMoreView extends HXLoadMoreView {
    @Override
    public void convert(BaseViewHolder holder, int position, LoadMoreStatus status) {
        // Runs after the base binding so this text overrides whatever the parent set on tv_end.
        super.convert(holder, position, status);
        holder.setText(R.id.tv_end, R.string.no_more_user);
    }
}
