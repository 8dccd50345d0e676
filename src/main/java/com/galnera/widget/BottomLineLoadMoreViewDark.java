/*
 * Dark load-more footer that keeps the parent's rendering, then sets tv_end to the video end
 * string for every status passed to convert.
 */
package com.galnera.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.widget.loadmore.HXLoadMoreViewDark;

public class BottomLineLoadMoreViewDark extends HXLoadMoreViewDark {

    @Override
    public void convert(BaseViewHolder holder, int position, LoadMoreStatus loadMoreStatus) {
        super.convert(holder, position, loadMoreStatus);
        holder.setText(R.id.tv_end, R.string.load_more_end_video);
    }
}
