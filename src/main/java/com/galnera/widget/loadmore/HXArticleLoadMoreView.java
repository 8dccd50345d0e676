/*
 * Supplies a load-more footer whose height depends on the load status. getRootView inflates
 * layout_hx_load_more and records its declared height. After the base class, convert sets a fixed
 * end text and background and restores the footer to the custom or recorded height. For the End
 * status it then swaps in 64dp or 0, depending on setNoMoreData. getRootView has to run before
 * convert for defaultHeight to be filled.
 */
package com.galnera.widget.loadmore;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.utils.ThemeUtils;
import java.util.Objects;

public class HXArticleLoadMoreView extends BaseLoadMoreView {

    /**
     * Set only by the Context constructor; convert reads the background color from it.
     */
    private Context mContext;
    private boolean isTransparent;
    private int height;
    /**
     * Chooses the End-status height: true shows the footer at 64dp, false collapses it to 0.
     */
    private boolean isNoMoreData;
    /**
     * Height from the inflated layout's params, captured in getRootView and used whenever no
     * custom height is set.
     */
    private int defaultHeight;

    /**
     * this(false) runs first, so the footer is opaque by default.
     */
    public HXArticleLoadMoreView(Context context) {
        this(false);
        mContext = context;
    }

    public HXArticleLoadMoreView(boolean isTransparent) {
        this.isTransparent = isTransparent;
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_hx_load_more, parent, false);
        // Inflating with a parent gives the view layout params, so getLayoutParams is non-null
        // here.
        defaultHeight = view.getLayoutParams().height;
        return view;
    }

    @Override
    public void convert(BaseViewHolder holder, int position, LoadMoreStatus loadMoreStatus) {
        super.convert(holder, position, loadMoreStatus);
        // The end text is reset from the string resource on every bind, so no caller value
        // replaces it.
        holder.setText(R.id.tv_end, R.string.load_more_end_bottom_line);
        holder.setBackgroundColor(R.id.fl_refresh_footer_root, isTransparent ? Color.TRANSPARENT : ThemeUtils.getColor(mContext, R.color.dn_white));
        RecyclerView.LayoutParams footerParams = ((RecyclerView.LayoutParams) holder.getView(R.id.fl_refresh_footer_root).getLayoutParams());
        // Height is written on every bind so a holder reused after an End bind at 0 or 64dp
        // regains its normal size; with setHeight(120) non-End statuses get 120 pixels, with no
        // custom height they get defaultHeight.
        footerParams.height = height > 0 ? height : defaultHeight;
        holder.getView(R.id.fl_refresh_footer_root).setLayoutParams(footerParams);
        // For End this overrides the height just set: on a density-2.0 screen dp2px(64) gives 128
        // pixels when isNoMoreData is true, otherwise 0 hides the footer.
        if (loadMoreStatus == LoadMoreStatus.End) {
            RecyclerView.LayoutParams params = ((RecyclerView.LayoutParams) holder.getView(R.id.fl_refresh_footer_root).getLayoutParams());
            params.height = isNoMoreData ? ConvertUtils.dp2px(64) : 0;
            holder.getView(R.id.fl_refresh_footer_root).setLayoutParams(params);
        }
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setNoMoreData(boolean noMoreData) {
        isNoMoreData = noMoreData;
    }
}
