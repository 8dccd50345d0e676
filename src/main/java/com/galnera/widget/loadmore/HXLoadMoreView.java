/*
 * Supplies a configurable load-more footer from layout_hx_load_more. Setters store the background
 * color, end text, its color and size, a fixed height and transparency. After the base class,
 * convert applies them on each bind, with -1 meaning a color or size was never set. The text step
 * runs in a try block, so a failure there leaves the background and height already applied.
 */
package com.galnera.widget.loadmore;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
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
import com.galnera.utils.ThemeUtils;
import java.util.Objects;

@SuppressWarnings("ALL")
public class HXLoadMoreView extends BaseLoadMoreView {
    private boolean isTransparent;
    /**
     * -1 means unset; any other value is passed to ThemeUtils.getColor the same way as
     * R.color.dn_white, so it is treated as a color resource id, not a color int.
     */
    private int mBackgroundColor = -1;
    /**
     * Same convention as mBackgroundColor: -1 leaves the layout's text color.
     */
    private int mEndTextColor = -1;
    /**
     * Size in dp; -1 leaves the layout's text size.
     */
    private int mEndTextSize = -1;

    /**
     * Pixels; 0 or less leaves the inflated height.
     */
    private int height;
    private String mEndString;

    /**
     * isTransparent stays false, so the background is drawn.
     */
    public HXLoadMoreView(String endString) {
        mEndString = endString;
    }

    public HXLoadMoreView() {
        this(false);
    }

    public HXLoadMoreView(boolean isTransparent) {
        this.isTransparent = isTransparent;
    }

    public void setEndString(String endString) {
        mEndString = endString;
    }

    public boolean isTransparent() {
        return isTransparent;
    }

    public void setTransparent(boolean transparent) {
        isTransparent = transparent;
    }

    public void setBackgroundColor(int backgroundColor) {
        mBackgroundColor = backgroundColor;
    }

    public void setEndTextColor(int endTextColor) {
        mEndTextColor = endTextColor;
    }

    public void setEndTextSize(int endTextSize) {
        mEndTextSize = endTextSize;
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
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_hx_load_more, parent, false);
    }

    @Override
    public void convert(BaseViewHolder holder, int position, LoadMoreStatus loadMoreStatus) {
        super.convert(holder, position, loadMoreStatus);
        Context context = holder.itemView.getContext();
        // A custom background resource wins over the themed white, but isTransparent wins over
        // both on the next line.
        int defColor = mBackgroundColor != -1 ? ThemeUtils.getColor(context, mBackgroundColor) : ThemeUtils.getColor(context, R.color.dn_white);
        holder.setBackgroundColor(R.id.fl_refresh_footer_root, isTransparent ? Color.TRANSPARENT : defColor);
        // Only a positive height is written; otherwise the layout params keep whatever height they
        // already hold.
        if (height > 0) {
            RecyclerView.LayoutParams params = ((RecyclerView.LayoutParams) holder.getView(R.id.fl_refresh_footer_root).getLayoutParams());
            params.height = height;
            holder.getView(R.id.fl_refresh_footer_root).setLayoutParams(params);
        }

        try {
            //设置完成文案
            TextView view = ((TextView) holder.getView(R.id.tv_end));
            // A null or empty string leaves the text the view already shows.
            if (ObjectUtils.isNotEmpty(mEndString)) {
                view.setText(mEndString);
            }

            if (mEndTextColor != -1) {
                view.setTextColor(ThemeUtils.getColor(context, mEndTextColor));
            }

            if (mEndTextSize != -1) {
                // COMPLEX_UNIT_DIP makes setEndTextSize(14) render at 14dp, scaled by screen
                // density and not by the font scale setting.
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mEndTextSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
