/*
 * Binds the replies shown under one comment, one reply per row of item_child_comment. Setters fill
 * in the origin string, comment parameters, arguments and parent HXCommentAdapter, and convert
 * hands all of them to each HXChildCommentViewHolder before its reply. They should be set before
 * rows bind, because every bind reads the current values.
 */
package com.galnera.commentv2.adapter;

import android.os.Bundle;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.R;
import com.galnera.commentv2.holder.HXChildCommentViewHolder;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.net.model.CommentParams;

public class HXChildCommentAdapter extends BaseQuickAdapter<CommentItem.ReplyComment, HXChildCommentViewHolder> {

    private HXCommentAdapter mParentAdapter;
    private CommentParams mCommentParams;
    protected Bundle mArguments;
    private String from;
    private String commentId;

    public HXChildCommentAdapter() {
        super(R.layout.item_child_comment);
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setCommentParams(CommentParams mCommentParams) {
        this.mCommentParams = mCommentParams;
    }

    @Override
    protected void convert(HXChildCommentViewHolder helper, CommentItem.ReplyComment item) {
        if (item == null) {
            return;
        }
        helper.setAdapter(mParentAdapter);
        helper.setOrigin(from);
        helper.setParams(mCommentParams);
        // getArguments creates the Bundle on first use, so holders never receive null, and all
        // rows share that one Bundle until setArguments replaces it.
        helper.setExtras(getArguments());
        // The item is passed last, after the adapter, origin, params and extras are already on the
        // holder.
        helper.setItem(item);
    }

    public void setArguments(Bundle bundle) {
        mArguments = bundle;
    }

    public Bundle getArguments() {
        if (mArguments == null) {
            mArguments = new Bundle();
        }
        return mArguments;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentId() {
        // Callers get "" for both a null and an empty id, never null.
        return TextUtils.isEmpty(commentId) ? "" : commentId;
    }

    public void addParentAdapter(HXCommentAdapter adapter) {
        mParentAdapter = adapter;
    }
}
