/*
 * Supplies the load-more footer for a RecyclerView adapter from layout_hx_load_more, mapping the
 * four status views to ids in that layout. On each bind, convert lets the base class run first. It
 * then paints the footer root transparent or themed white, applies a fixed height when one was
 * set, and replaces the end text and forces it white. Values given to the setters take effect the
 * next time the footer is bound.
 */
package com.galnera.widget.loadmore;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.utils.ThemeUtils;
import java.util.Objects;

public class AnchorHallLoadMoreView extends BaseLoadMoreView {

    private boolean isTransparent;
    /**
     * Footer height in pixels; 0, the default, or less leaves the layout height as inflated.
     */
    private int height;
    /**
     * Set only by the (Context, String) constructor; null or empty keeps the layout's own end
     * text.
     */
    private String endString;
    /**
     * Set only by the (Context, String) constructor; convert reads the end text color from it
     * inside the try block.
     */
    private Context mContext;

    /**
     * Leaves isTransparent false, so the footer gets the themed white background.
     */
    public AnchorHallLoadMoreView(Context context, String endText) {
        mContext = context;
        this.endString = endText;
    }

    /**
     * Delegates to the boolean constructor with false; mContext and endString stay null.
     */
    public AnchorHallLoadMoreView() {
        this(false);
    }

    public AnchorHallLoadMoreView(boolean isTransparent) {
        this.isTransparent = isTransparent;
    }

    public boolean isTransparent() {
        return isTransparent;
    }

    public void setTransparent(boolean transparent) {
        isTransparent = transparent;
    }

    @Override
    public View getLoadComplete(BaseViewHolder baseViewHolder) {
        // requireNonNull makes a layout without this id fail at once with a NullPointerException
        // instead of handing null on to the base class.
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
        // attachToRoot is false so the adapter adds the view itself; passing parent still gives it
        // layout params, which convert casts to RecyclerView.LayoutParams.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_hx_load_more, parent, false);
    }

    @Override
    public void convert(BaseViewHolder holder, int position, LoadMoreStatus loadMoreStatus) {
        // The base class's status handling runs before the styling below.
        super.convert(holder, position, loadMoreStatus);
        Context context = holder.itemView.getContext();
        // The background is set on every bind, so a change made with setTransparent shows the next
        // time the footer is bound.
        holder.setBackgroundColor(R.id.fl_refresh_footer_root, isTransparent ? Color.TRANSPARENT : ThemeUtils.getColor(context, R.color.dn_white));
        if (height > 0) {
            // The cast relies on the footer root being the RecyclerView item view; setHeight(120)
            // makes it exactly 120 pixels.
            RecyclerView.LayoutParams params = ((RecyclerView.LayoutParams) holder.getView(R.id.fl_refresh_footer_root).getLayoutParams());
            params.height = height;
            holder.getView(R.id.fl_refresh_footer_root).setLayoutParams(params);
        }

        // Any exception in the text step is caught and printed, so the background and height
        // already applied stay in place and binding continues.
        try {
            //设置完成文案
            TextView view = holder.itemView.findViewById(R.id.tv_end);

            if (ObjectUtils.isNotEmpty(endString)) {
                view.setText(endString);
            }


            // The color is looked up from mContext, not from the holder's context used for the
            // background.
            view.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
