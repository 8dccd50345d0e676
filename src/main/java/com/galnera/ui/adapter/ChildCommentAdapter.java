/*
 * Adapter for the replies under one top-level comment. Setters store the reply params, origin,
 * article and parent adapter, and each bind pushes them into the ChildCommentViewHolder before
 * setData. A setter called after rows are bound reaches only rows bound later.
 */
package com.galnera.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.R;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.model.CommentItem;
import com.galnera.module.article.comment.ChildCommentViewHolder;

/**
 * 二级评论列表
 */
public class ChildCommentAdapter extends BaseQuickAdapter<CommentItem.ReplyComment, ChildCommentViewHolder> {

    /**
     * Not passed to the holders; it is read back through getCommentId.
     */
    private String commentId;

    //回复所携带的参数
    private CommentAdapter.ParamsEntity params;

    /**
     * The top-level comment adapter, set through addParentAdapter and handed to every reply row.
     */
    private CommentAdapter mParentAdapter;
    private String from;
    private ArticleContent mArticleContent;

    public ChildCommentAdapter() {
        super(R.layout.item_child_comment);
    }

    /**
     * A null argument is ignored, so earlier params are kept rather than cleared.
     */
    public void addParams(CommentAdapter.ParamsEntity params) {
        if (params != null) {
            this.params = params;
        }
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setArticleContent(ArticleContent articleContent) {
        mArticleContent = articleContent;
    }

    @Override
    protected void convert(ChildCommentViewHolder holder, CommentItem.ReplyComment item) {
        // For a null reply the row is left as it was; none of the settings are applied.
        if (item == null) {
            return;
        }
        holder.setParamsEntity(params);
        holder.setAdapter(mParentAdapter);
        holder.setOrigin(from);
        holder.setArticle(mArticleContent);
        holder.setData(item);
    }

    /**
     * 设置评论ID
     *
     * @param commentId
     */
    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    /**
     * 获取评论ID
     *
     * @return
     */
    public String getCommentId() {
        // Never returns null: a null or empty id becomes "".
        return TextUtils.isEmpty(commentId) ? "" : commentId;
    }

    /**
     * 设置顶级
     *
     * @param parentAdapter
     */
    public void addParentAdapter(CommentAdapter parentAdapter) {
        mParentAdapter = parentAdapter;
    }
}
