package com.galnera.widget.votegroup;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.module.extra.bean.VoteOption;

import java.util.ArrayList;
import java.util.List;

/**
 * The vote options of a post as a vertical list (VoteGroupAdapter rows). Before voting the rows can
 * be picked, up to the maximum number of choices; once voted they show their share of the votes.
 */
public class VoteGroup extends RecyclerView {

    /**
     * All state lives in the adapter; every method here hands straight through to it.
     */
    private final VoteGroupAdapter adapter;

    public VoteGroup(Context context) {
        this(context, null);
    }

    public VoteGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoteGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(context, VERTICAL, false));
        // Nested scrolling is off so the list moves with the page that holds it.
        setNestedScrollingEnabled(false);
        // Starts with an empty list until setDataList fills it.
        adapter = new VoteGroupAdapter(context, new ArrayList<>(), false);
        setAdapter(adapter);
    }

    public void setDataList(List<VoteOption> dataList, int totalVote) {
        adapter.setDataList(dataList, totalVote);
    }

    /**
     * With animate, the bars grow from zero to their share.
     */
    public void setDataList(List<VoteOption> dataList, boolean animate, int totalVote) {
        adapter.setDataList(dataList, animate, totalVote);
    }

    /**
     * Switches the rows from picking to showing their share of the votes.
     */
    public void setVoted(boolean voted) {
        adapter.setVoted(voted);
    }

    /**
     * Positions of the picked rows, in ascending order.
     */
    @NonNull
    public Integer[] getSelectedItems() {
        // Never null, per the annotation; with nothing picked the array is empty.
        return adapter.getSelectedItems();
    }

    public void setItemBackground(int resId) {
        adapter.setItemBackground(resId);
    }

    public void setMaxMultipleChoiceNum(int maxMultipleChoiceNum) {
        adapter.setMaxMultipleChoiceNum(maxMultipleChoiceNum);
    }

    public void setOnSelectItemListener(OnSelectItemListener listener) {
        adapter.setOnSelectItemListener(listener);
    }

    public void setItemClickable(boolean clickable) {
        adapter.setItemClickable(clickable);
    }

    public void setOrigin(String origin) {
        adapter.setOrigin(origin);
    }
}
