/*
 * Supplies a load-more footer from layout_hx_load_more_dark and leaves its colors to that layout.
 * convert lets the base class run, then inside one try block applies an optional fixed height and
 * an optional end text. An exception in either is caught and printed.
 */
package com.galnera.widget.loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;

import java.util.Objects;

public class HXLoadMoreViewDark extends BaseLoadMoreView {

    /**
     * Pixels; 0, the default, leaves the inflated height.
     */
    private int height;
    /**
     * Null or empty keeps the layout's end text; setEndString takes effect on the next bind.
     */
    private String mEndString;

    public HXLoadMoreViewDark() {
    }

    public HXLoadMoreViewDark(String endString) {
        mEndString = endString;
    }

    public void setEndString(String endString) {
        mEndString = endString;
    }

    @Override
    public View getLoadComplete(BaseViewHolder baseViewHolder) {
        return Objects.requireNonNull(baseViewHolder.findView(R.id.ll_complete));
    }

    @Override
    public View getLoadEndView(BaseViewHolder baseViewHolder) {
        return Objects.requireNonNull(baseViewHolder.findView(R.id.ll_end));
    }

    @Override
    public View getLoadFailView(BaseViewHolder baseViewHolder) {
        return Objects.requireNonNull(baseViewHolder.findView(R.id.ll_retry));
    }

    @Override
    public View getLoadingView(BaseViewHolder baseViewHolder) {
        return Objects.requireNonNull(baseViewHolder.findView(R.id.ll_loading));
    }

    @Override
    public View getRootView(ViewGroup parent) {
        // The dark layout needs the same ids that the getters above look up, or requireNonNull
        // throws.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_hx_load_more_dark, parent, false);
    }

    @Override
    public void convert(BaseViewHolder holder, int position, LoadMoreStatus loadMoreStatus) {
        super.convert(holder, position, loadMoreStatus);
        try {
            //设置高度
            if (height > 0) {
                // The cast assumes the footer root is the RecyclerView item view; setHeight(100)
                // gives 100 pixels.
                RecyclerView.LayoutParams params = ((RecyclerView.LayoutParams) holder.getView(R.id.fl_refresh_footer_root).getLayoutParams());
                params.height = height;
                holder.getView(R.id.fl_refresh_footer_root).setLayoutParams(params);
            }
            //设置完成文案
            if (ObjectUtils.isNotEmpty(mEndString)) {
                ((TextView) holder.getView(R.id.tv_end)).setText(mEndString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
