/*
 * Shows a vote title row by copying vote_title from the bound TimelineVoteTitle into the tv_title
 * text view.
 */
package com.galnera.module.article;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.viewholder.ItemBinder;

public class TimelineVoteTitleViewHolder extends BaseViewHolder implements ItemBinder<TimelineVoteTitle> {

    @Bind(R.id.tv_title)
    TextView mTvTitle;

    public TimelineVoteTitleViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void setData(TimelineVoteTitle data) {
        // A null model keeps whatever title the recycled view last showed.
        if (data == null) {
            return;
        }
        mTvTitle.setText(data.vote_title);
    }
}
