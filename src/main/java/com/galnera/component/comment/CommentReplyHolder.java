/*
 * Row holder for a reply shown under a top-level comment. Taps on iv_more and ctv are routed to
 * onClick, which dispatches on the clicked view's id.
 */
package com.galnera.component.comment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.viewholder.ItemBinder;

/**
 * 一级评论中的的回复内容使用的 holder
 */
public class CommentReplyHolder  extends BaseViewHolder implements ItemBinder<CommentItem.ReplyComment>{

    public CommentReplyHolder(View view) {
        super(view);
        // Binding in the constructor attaches the click listeners once per holder, not on every
        // rebind.
        ButterKnife.bind(this,view);
    }

    @Override
    public void setData(CommentItem.ReplyComment replyComment) {

    }

    public void reset() {

    }

    @OnClick(value = {R.id.iv_more, R.id.ctv})
    public void onClick(View view) {

        switch (view.getId()) {


        }

    }
}
