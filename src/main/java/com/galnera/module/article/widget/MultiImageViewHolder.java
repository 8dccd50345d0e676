/*
 * Sizes and fills one cell of a multi-image adapter. bind reads the shown and total counts from
 * the adapter, works out the cell's width and height, and toggles the GIF mark and the "+N" label.
 * It then loads the cropped URL, or the original when that is null, with Glide. Both a loaded
 * picture and a failed one call countLoaded. The setters store values that bind reads, so they
 * take effect on the next bind.
 */
package com.galnera.module.article.widget;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.databinding.ItemMultiImageBinding;
import com.galnera.module.article.ui.MultiResourceLoadListener;

/**
 * One picture of MultiImageAdapter's grid (item_multi_image): the cropped picture in a square cell
 * of the width the adapter gives (a single picture keeps its own ratio), the GIF mark, and on the
 * last shown cell how many pictures the grid leaves out. Each loaded (or failed) picture counts in
 * the adapter's MultiResourceLoadListener.
 */
public class MultiImageViewHolder extends BaseViewHolder {

    /**
     * A cell in a grid of more than one picture gets a third of the parent width.
     */
    private static final int COLUMNS = 3;

    private final ItemMultiImageBinding binding;
    private MultiImageAdapter adapter;
    private int imageParentWidth;
    private boolean banTouch;
    private int origin;
    private MultiResourceLoadListener listener;

    public MultiImageViewHolder(@NonNull View view) {
        super(view);
        binding = ItemMultiImageBinding.bind(view);
    }

    public void setAdapter(MultiImageAdapter adapter) {
        this.adapter = adapter;
    }

    public void setImageParentWidth(int width) {
        this.imageParentWidth = width;
    }

    public void setBanTouch(boolean banTouch) {
        this.banTouch = banTouch;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public void setListener(MultiResourceLoadListener listener) {
        this.listener = listener;
    }

    public void bind(BaseMultiImageModel item) {
        if (item == null) {
            return;
        }
        // Without an adapter both counts are 1, so the cell is treated as a single picture. The
        // two counts differ when the adapter reports fewer items than its data holds.
        int shown = adapter == null ? 1 : adapter.getItemCount();
        int total = adapter == null ? 1 : adapter.getData().size();
        // For example, a parent width of 900 gives 900 for one shown picture and 300 for four. A
        // parent width of 0 gives MATCH_PARENT.
        int width = imageParentWidth > 0 ? (shown == 1 ? imageParentWidth : imageParentWidth / COLUMNS) : ViewGroup.LayoutParams.MATCH_PARENT;
        int height = width;
        // A single picture keeps the ratio of its cropped size; width 900 with 400x300 gives 675.
        // The check on the cropped width avoids a division by zero.
        if (shown == 1 && width > 0 && item.getTailoredWidth() > 0) {
            height = Math.round(width * item.getTailoredHeight() / item.getTailoredWidth());
        }
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // A view not yet given layout params skips sizing and keeps its layout size.
        if (params != null) {
            params.width = width;
            // A MATCH_PARENT width leaves the height at -1, which becomes WRAP_CONTENT.
            params.height = height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT;
            itemView.setLayoutParams(params);
        }
        binding.ivAnimated.setVisibility(item.isGif() ? View.VISIBLE : View.GONE);
        // For example, with 12 pictures and 9 shown, the cell at position 8 shows "+3".
        boolean lastShown = getBindingAdapterPosition() == shown - 1;
        if (lastShown && total > shown) {
            binding.ivImageTotal.setText("+" + (total - shown));
            binding.ivImageTotal.setVisibility(View.VISIBLE);
        } else {
            binding.ivImageTotal.setVisibility(View.GONE);
        }
        itemView.setClickable(!banTouch);
        String url = item.getTailoredUrl() != null ? item.getTailoredUrl() : item.getOriginUrl();
        Glide.with(binding.image).load(url).centerCrop().listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                countLoaded();
                // Returning false lets Glide go on to put the error or the picture into the
                // target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                countLoaded();
                return false;
            }
        }).into(binding.image);
    }

    /**
     * With no listener, loads are not counted.
     */
    private void countLoaded() {
        if (listener != null) {
            listener.incrementLoadedCount();
        }
    }
}
