/*
 * Holds a timeline list row that carries a load-more control. The constructor binds the row so
 * that clicks on its root reach onClick. setData ignores the NewsListTimeLineInfo it receives.
 * onClick switches on the clicked view's id, and the root id is its only case.
 */
package com.galnera.ui.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.net.model.NewsListTimeLineInfo;
import com.galnera.component.viewholder.ItemBinder;

public class TimeLineListLoadMoreViewHolder extends BaseViewHolder implements ItemBinder<NewsListTimeLineInfo> {
    public TimeLineListLoadMoreViewHolder(View itemView) {
        super(itemView);
        // This bind call is what attaches the click listener to cv_time_line_load_more_root.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(NewsListTimeLineInfo data) {

    }

    @OnClick(R.id.cv_time_line_load_more_root)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cv_time_line_load_more_root: {

            }
            break;
        }
    }
}
