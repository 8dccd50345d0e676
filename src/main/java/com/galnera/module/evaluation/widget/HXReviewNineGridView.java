package com.galnera.module.evaluation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.R;
import com.galnera.module.evaluation.bean.HXReviewImageData;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture grid of a review: up to nine pictures in three columns (four in a 2×2 block), drawn by
 * HXReviewNineGridAdapter in the layout of the app's nine-picture grid.
 */
public class HXReviewNineGridView extends FrameLayout {

    /**
     * The adapter holds this same list, so setData fills it in place rather than replacing it.
     */
    private final List<HXReviewImageData> imageList = new ArrayList<>();
    private RecyclerView recyclerView;
    private HXReviewNineGridAdapter adapter;
    private GridLayoutManager layoutManager;
    /**
     * Zero until setImageRegionWidth is called, and setData then sizes the grid to zero width.
     */
    private int regionWidth;

    public HXReviewNineGridView(@NonNull Context context) {
        this(context, null);
    }

    public HXReviewNineGridView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HXReviewNineGridView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.layout_nine_grid_view, this);
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new HXReviewNineGridAdapter(imageList, context);
        layoutManager = new GridLayoutManager(context, 3);
        // The grid neither takes focus nor scrolls on its own; it moves with its parent.
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the pictures; a null or empty list keeps the current ones.
     */
    public void setData(List<HXReviewImageData> list) {
        // Passing an empty list cannot clear the grid; the old pictures stay.
        if (list == null || list.isEmpty()) {
            return;
        }
        imageList.clear();
        imageList.addAll(list);
        // Only exactly four pictures use two columns; one to three and five to nine use three.
        boolean four = imageList.size() == 4;
        layoutManager.setSpanCount(four ? 2 : 3);
        // Two of three columns for the 2×2 block, the whole region otherwise.
        LayoutParams layoutParams = (LayoutParams) recyclerView.getLayoutParams();
        // E.g. a region of 900 px gives 600 px for four pictures and 900 px otherwise.
        layoutParams.width = four ? regionWidth * 2 / 3 : regionWidth;
        recyclerView.setLayoutParams(layoutParams);
        // The whole grid is redrawn because the list was replaced.
        adapter.notifyDataSetChanged();
    }

    /**
     * The width the three columns share; must be set before setData.
     */
    public void setImageRegionWidth(int width) {
        regionWidth = width;
        adapter.setImageRegionWidth(width);
    }

    public void setOrigin(String origin) {
        adapter.setOrigin(origin);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
