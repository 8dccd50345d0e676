/*
 * Wraps a two-column grid of vote options in a FrameLayout and hands every setter and query to one
 * VoteMultipleTypeAdapter. Each constructor calls setupViews, which builds the RecyclerView, grid
 * layout, adapter and spacing decoration and adds the list as this view's only child. Because of
 * that, the adapter exists before any setter can run. Options, the choice limit, status flags and
 * the selection listener live only in the adapter; this view keeps just its own copy of origin.
 */
package com.galnera.module.moment.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.module.moment.info.MomentVoteOptionEntity;
import com.galnera.widget.recyclerviewdivider.RecyclerDivider;
import com.galnera.widget.votegroup.OnSelectItemListener;

import java.util.List;

import com.galnera.widget.hxrefresh.ScreenUtils;

public class VoteMultipleTypeViewGroup extends FrameLayout {

    private VoteMultipleTypeAdapter adapter;
    private RecyclerView recyclerView;
    private String origin;

    /**
     * This constructor is for creating the view in code; it calls setupViews like the others, so
     * the adapter exists before any setter is called.
     */
    public VoteMultipleTypeViewGroup(@NonNull Context context) {
        super(context);
        setupViews();
    }

    public VoteMultipleTypeViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupViews();
    }

    public VoteMultipleTypeViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews();
    }

    private void setupViews() {
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new VoteMultipleTypeAdapter();
        // Nested scrolling is off, so the grid does not scroll by itself when it sits inside
        // another scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        // The item spacing is 7dp, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new RecyclerDivider(ScreenUtils.dp2px(getContext(), 7.0F), 2));
        addView(recyclerView);
    }

    public void setOrigin(String origin) {
        this.origin = origin;
        // The adapter gets the new origin at once, so items bound after this call see it.
        if (adapter != null) {
            adapter.setOrigin(origin);
        }
    }

    public void setOptions(List<MomentVoteOptionEntity> list, int momentId) {
        adapter.setDataList(list, momentId);
    }

    /**
     * Returns whatever array the adapter builds; this view adds no filtering of its own.
     */
    public Integer[] getSelectedItems() {
        return adapter.getSelectedItems();

    }

    public void setMaxMultipleChoiceNum(int maxMultipleChoiceNum) {
        adapter.setMaxMultipleChoiceNum(maxMultipleChoiceNum);
    }

    public void setOnSelectItemListener(OnSelectItemListener listener) {
        adapter.setOnSelectItemListener(listener);

    }

    /**
     * The publish, vote and voted states are passed straight to the adapter and are not stored in
     * this view.
     */
    public void setPublishStatus(int publishStatus) {
        adapter.setPublishStatus(publishStatus);
    }

    public void setVoteStatus(boolean voteStatus) {
        adapter.setVoteStatus(voteStatus);
    }

    public void setVoted(boolean voted) {
        adapter.setVoted(voted);
    }
}
