/*
 * Binds HoursMessage items for the 24-hour message list. Each row's holder gets one shared list of
 * five binders, including binders such as CommentViewBinder that report their message types
 * through canHandle. The binders are created once in the constructor, so every row reuses the same
 * instances.
 */
package com.galnera.module.message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.component.net.model.HoursMessage;

import java.util.ArrayList;
import java.util.List;

public class Message24HoursAdapter extends BaseQuickAdapter<HoursMessage, Message24HoursViewHolder> {
    private List<AbstractMessage24HoursViewBinder> mViewHolderList;
    /**
     * Package-private, so only code in this package supplies the row layout.
     */
    Message24HoursAdapter(int layoutResId) {
        super(layoutResId);
        AbstractMessage24HoursViewBinder agreeAndSubscribeUpdateViewBinder = new AgreeAndSubscribeUpdateViewBinder();
        AbstractMessage24HoursViewBinder commentViewBinder = new CommentViewBinder();
        AbstractMessage24HoursViewBinder replyCommentViewBinder = new ReplayCommentViewBinder();
        AbstractMessage24HoursViewBinder agreeAndDisagreeViewBinder = new AgreeAndDisagreeViewBinder();
        AbstractMessage24HoursViewBinder subscribeViewBinder = new SubscribeViewBinder();

        // The list keeps the order the binders are added in.
        mViewHolderList = new ArrayList<>();
        mViewHolderList.add(agreeAndSubscribeUpdateViewBinder);
        mViewHolderList.add(commentViewBinder);
        mViewHolderList.add(replyCommentViewBinder);
        mViewHolderList.add(agreeAndDisagreeViewBinder);
        mViewHolderList.add(subscribeViewBinder);
    }

    @Override
    protected void convert(Message24HoursViewHolder message24HoursViewHolder, HoursMessage hoursMessage) {
        // The binder list and adapter are set again on every bind, so a recycled holder always
        // carries this adapter's current list.
        message24HoursViewHolder.setBinders(mViewHolderList);
        message24HoursViewHolder.setAdapter(this);
        // Must come after setBinders so the binder list is in place before the message is
        // bound.
        message24HoursViewHolder.setData(hoursMessage);
    }


}
