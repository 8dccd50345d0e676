/*
 * A load-more footer for comment lists that always shows its end view, with a loading-comment
 * message and theme colors read through the context passed to the constructor.
 */
package com.galnera.widget;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.loadmore.HXLoadMoreView;

public class TimelineDetailLoadingCommentLoadMoreView extends HXLoadMoreView {

    private Context mContext;

    public TimelineDetailLoadingCommentLoadMoreView(Context context) {
        mContext = context;
    }

    /**
     * After the base binding, the loading view is hidden and the end view shown whatever the
     * status is, so the footer always reads as the loading-comment message.
     */
    @Override
    public void convert(BaseViewHolder holder, int position, LoadMoreStatus status) {
        super.convert(holder, position, status);
        // Any exception, for example a view id missing from the layout, is printed and the footer
        // keeps the base binding.
        try {
            holder.getView(R.id.ll_loading).setVisibility(View.GONE);
            holder.getView(R.id.ll_end).setVisibility(View.VISIBLE);

            holder.setBackgroundColor(R.id.fl_refresh_footer_root, ThemeUtils.getColor(mContext,R.color.dn_gary_bg_3));

            holder.setText(R.id.tv_end, R.string.loading_comment);
            holder.setTextColor(R.id.tv_end, ThemeUtils.getColor(mContext,R.color.dn_assist_text_1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
