/*
 * Extends CommentAdapter with four timeline row types. onCreateDefViewHolder inflates a dedicated
 * holder for event progress, chat feedback, vote title and type 10004 votes. convert binds each of
 * these by its view type after the parent's binding has run. Any other type is created and bound
 * by CommentAdapter alone. mPointWidth is read only when an event-progress holder is created, so
 * setPointWidth affects only holders built after the call.
 */
package com.galnera.module.article;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.module.article.holder.TimelineVoteViewHolder;
import com.galnera.module.article.info.EventProgressInfo;
import com.galnera.module.extra.bean.ExtraVote;
import com.galnera.ui.adapter.CommentAdapter;

public class TimelineDetailAdapter extends CommentAdapter {

    public int mPointWidth;

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TimelineTypeConst.EVENT_PROGRESS:
                return new TimelineDetailPageEventProgressViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.item_time_line_event_progress, parent, false),mPointWidth);
            case TimelineTypeConst.TIME_LINE_CHAT:
                return new TimelineFeedBackViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_timeline_chat, parent, false));
            case TimelineTypeConst.TIMELINE_VOTE_TITLE:
                return new TimelineVoteTitleViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.list_item_timeline_vote_title, parent, false));
            // 投票类型
            case 10004:
                return new TimelineVoteViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.list_item_extra_vote, parent, false));
            default:
                break;
        }
        // Unmatched view types fall back to CommentAdapter's holders.
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseMultiItemModel item) {
        // The parent binding runs for every row, including the four types handled below.
        super.convert(holder, item);
        switch (holder.getItemViewType()) {
            // Each cast assumes the item's class matches its view type; a mismatch throws
            // ClassCastException.
            case TimelineTypeConst.EVENT_PROGRESS:
                ((TimelineDetailPageEventProgressViewHolder) holder).setData((EventProgressInfo) item);
                break;
            case TimelineTypeConst.TIME_LINE_CHAT:
                ((TimelineFeedBackViewHolder) holder).setData(item);
                break;
            case TimelineTypeConst.TIMELINE_VOTE_TITLE:
                ((TimelineVoteTitleViewHolder) holder).setData((TimelineVoteTitle) item);
                break;
            case 10004:
                ((TimelineVoteViewHolder) holder).setData((ExtraVote) item);
                break;
            default:
                break;
        }
    }
    public void setPointWidth(int pointWidth) {
        this.mPointWidth = pointWidth;
    }

}
