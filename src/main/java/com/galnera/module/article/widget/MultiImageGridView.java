package com.galnera.module.article.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galnera.module.article.ui.ImageCountCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of square pictures under an event-progress entry, a given number per row across the width
 * the entry leaves for them. With touch banned the grid lets every touch through to its row.
 */
public class MultiImageGridView extends RecyclerView {

    private static final int GAP_DP = 4;

    private final List<String> urls = new ArrayList<>();
    private final GridLayoutManager layoutManager;
    private int displayCount = 3;
    private int imageParentWidth;
    private boolean banTouch;
    private int origin;
    private ImageCountCallback listener;

    public MultiImageGridView(Context context) {
        this(context, null);
    }

    public MultiImageGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiImageGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        layoutManager = new GridLayoutManager(context, displayCount);
        setLayoutManager(layoutManager);
        setNestedScrollingEnabled(false);
        setAdapter(new ImageAdapter());
    }

    public void setDisplayCount(int displayCount) {
        this.displayCount = Math.max(1, displayCount);
        layoutManager.setSpanCount(this.displayCount);
    }

    /**
     * Width the pictures share, in px; 0 uses the grid's own width.
     */
    public void setImageParentWidth(int imageParentWidth) {
        this.imageParentWidth = imageParentWidth;
        getAdapter().notifyDataSetChanged();
    }

    public void setBanTouch(boolean banTouch) {
        this.banTouch = banTouch;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public void setListener(ImageCountCallback listener) {
        this.listener = listener;
    }

    public void setDataList(List<String> dataList) {
        urls.clear();
        if (dataList != null) {
            urls.addAll(dataList);
        }
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return !banTouch && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return !banTouch && super.onTouchEvent(e);
    }

    private int cellSize() {
        int width = imageParentWidth > 0 ? imageParentWidth : getWidth();
        int gap = Math.round(GAP_DP * getResources().getDisplayMetrics().density);
        return Math.max(0, (width - gap * (displayCount - 1)) / displayCount);
    }

    private final class ImageAdapter extends RecyclerView.Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int size = cellSize();
            int gap = Math.round(GAP_DP * getResources().getDisplayMetrics().density);
            GridLayoutManager.LayoutParams params = new GridLayoutManager.LayoutParams(size > 0 ? size : LayoutParams.MATCH_PARENT, size > 0 ? size : LayoutParams.WRAP_CONTENT);
            params.bottomMargin = gap;
            holder.itemView.setLayoutParams(params);
            Glide.with(holder.itemView).load(urls.get(position)).centerCrop().into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return urls.size();
        }
    }
}
