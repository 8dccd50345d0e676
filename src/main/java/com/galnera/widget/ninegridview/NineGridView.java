/*
 * Shows a list of moment images in a grid by wrapping a RecyclerView inflated from a layout. The
 * adapter holds the same list object the view fills, so setImages changes the data in place and
 * notifies the adapter. Four images get a two-column grid with its own width, while other counts
 * use three columns and the full region width. setImageRegionWidth supplies both widths, so it has
 * to run before setImages for the sizes to apply.
 */
package com.galnera.widget.ninegridview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.module.moment.info.MomentImageEntity;

import java.util.ArrayList;
import java.util.List;

public class NineGridView extends FrameLayout implements NineGridConfig {

    private RecyclerView recyclerView;
    private NineGridAdapter adapter;
    private GridLayoutManager layoutManager;

    /**
     * Passed to the adapter by reference, so it is cleared and refilled rather than replaced.
     */
    private List<MomentImageEntity> imageList = new ArrayList<>();
    private int fourImageWidth;
    private int regionWidth;
    private String origin;

    public NineGridView(@NonNull Context context) {
        this(context, null);
    }

    public NineGridView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NineGridView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    private void initView(@Nullable AttributeSet attrs) {
        View.inflate(getContext(), R.layout.layout_nine_grid_view, this);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        adapter = new NineGridAdapter(imageList, getContext());
        layoutManager = new GridLayoutManager(getContext(), 3);
        // Focus is turned off so the grid does not take focus from an enclosing scrolling view.
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setFocusable(false);
        // origin is still null here during construction; setOrigin passes the real value later.
        adapter.setOrigin(origin);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is off, so the grid does not scroll inside its parent on its own.
        recyclerView.setNestedScrollingEnabled(false);
    }

    public void setData(List<MomentImageEntity> entityList) {
        // Uses the horizontal setting by default.
        setImages(entityList, true);
    }

    public void setImages(List<MomentImageEntity> lists, boolean isHorizontal) {
        // A null or empty list is ignored and the grid keeps showing its previous images.
        if (null != lists && lists.size() != 0) {
            if (imageList != null && imageList.size() > 0) {
                imageList.clear();
                adapter.notifyDataSetChanged();
            }
            if (imageList == null) {
                imageList = new ArrayList<>();
            }
            imageList.addAll(lists);
            adapter.setHorizontal(isHorizontal);
            // Four images form a 2x2 grid; every other count uses three columns.
            layoutManager.setSpanCount(imageList.size() == 4 ? 2 : 3);
            LayoutParams layoutParams = (LayoutParams) recyclerView.getLayoutParams();
            // Reads widths set by setImageRegionWidth; before that call both widths are 0.
            layoutParams.width = imageList.size() == 4 ? fourImageWidth : regionWidth;
            recyclerView.setLayoutParams(layoutParams);
            adapter.notifyDataSetChanged();
        }
    }

    public void setImageRegionWidth(int width) {
        regionWidth = width;
        // Width of two cells plus spacing. Example: region 300 px and dp2px(2) = 6 give
        // (300-36)/3*2 + 24 = 200 px, using integer division.
        fourImageWidth = (width - ConvertUtils.dp2px(2f) * 6) / 3 * 2 + ConvertUtils.dp2px(2f) * 4;
        adapter.setImageRegionWidth(width);
    }

    @Override
    public void setStaticImageEnable(boolean enable) {
        if (adapter != null) {
            adapter.setStaticImageEnable(enable);
        }
    }

    public void setOrigin(String origin) {
        this.origin = origin;
        adapter.setOrigin(origin);
    }

    @Override
    public void setClickEnable(boolean clickEnable) {
        if (adapter != null) {
            adapter.setClickEnable(clickEnable);
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
