package com.galnera.module.hole.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The page dots under a paged list: one dot a page, the current page's dot drawn with the
 * selected drawable, the others with the normal one.
 */
public class IndicatorAdapter extends RecyclerView.Adapter<IndicatorAdapter.DotHolder> {

    private final Context context;
    private final int count;
    private final Drawable selectedDrawable;
    private final Drawable normalDrawable;
    /**
     * Starts at 0, so the first dot is selected before any setPosition.
     */
    private int position;
    /**
     * 0 until setIndicatorMargin is called, so the dots then touch.
     */
    private int indicatorMargin;

    public IndicatorAdapter(Context context, int count, Drawable selectedDrawable, Drawable normalDrawable) {
        this.context = context;
        this.count = count;
        this.selectedDrawable = selectedDrawable;
        this.normalDrawable = normalDrawable;
    }

    /** Marks the dot of the given page as the current one. */
    public void setPosition(int position) {
        // Repeated calls for the same page cost no redraw.
        if (this.position == position) {
            return;
        }
        this.position = position;
        notifyDataSetChanged();
    }

    /** The gap, in px, on each side of a dot. */
    public void setIndicatorMargin(int indicatorMargin) {
        this.indicatorMargin = indicatorMargin;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DotHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView dot = new ImageView(context);
        // Sized by its drawable; margins are set on bind, so a new indicatorMargin also reaches
        // recycled dots.
        dot.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new DotHolder(dot);
    }

    @Override
    public void onBindViewHolder(@NonNull DotHolder holder, int index) {
        ImageView dot = (ImageView) holder.itemView;
        // A position outside 0 to count - 1 leaves every dot normal.
        dot.setImageDrawable(index == position ? selectedDrawable : normalDrawable);
        // Relies on the RecyclerView.LayoutParams set in onCreateViewHolder.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) dot.getLayoutParams();
        params.leftMargin = indicatorMargin;
        params.rightMargin = indicatorMargin;
        dot.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    static class DotHolder extends RecyclerView.ViewHolder {
        DotHolder(@NonNull ImageView itemView) {
            super(itemView);
        }
    }
}
