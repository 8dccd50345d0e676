/*
 * Lists comments with one MyCommentViewHolder per CommentItem on a fixed layout, paging through a
 * load-more module. The origin and the User from setUserInfo are copied into each holder when it
 * is bound. Two helpers keep the list in step with changes made elsewhere: one drops a comment by
 * id, the other updates its like state and count.
 */
package com.galnera.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.component.comment.MyCommentViewHolder;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.net.model.User;

public class MyCommentAdapter extends BaseQuickAdapter<CommentItem, MyCommentViewHolder> implements LoadMoreModule {
    private User mUser;
    private String mShareUserName;
    private int mUid;
    private String mOrigin;

    public MyCommentAdapter() {
        super(R.layout.item_mycomment_list);
        // These defaults hold until the setters run: empty name and origin, and -1 as the uid.
        mShareUserName = "";
        mUid = -1;
        mOrigin = "";
    }


    @Override
    protected void convert(MyCommentViewHolder myCommentViewHolder, CommentItem commentItem) {
        if (commentItem == null) {
            return;
        }

        // The row shares and replies as the page's user (its uid and name), which setUser hands it.
        myCommentViewHolder.setOrigin(mOrigin);
        myCommentViewHolder.setUser(mUser);
        myCommentViewHolder.setData(commentItem);
    }

    public void setShareUsername(String mShareUserName) {
        this.mShareUserName = mShareUserName;
    }

    public void setUid(int mUid) {
        this.mUid = mUid;
    }

    public void setOrigin(String origin) {
        mOrigin = origin;
    }

    /**
     * Does nothing for a null or empty id. Otherwise each row whose comment_id equals the id goes
     * through the base adapter's remove, which also updates the view.
     */
    public void removeCommentByCommentId(String commentId) {
        if (TextUtils.isEmpty(commentId)) {
            return;
        }

        CommentItem commentItem;
        for (int i = 0; i < getData().size(); i++) {
            commentItem = getData().get(i);
            if (!TextUtils.isEmpty(commentId) && commentId.equals(commentItem.comment_id)) {
                remove(i);
            }
        }
    }

    public void synCommentPraise(String commentId, boolean isPraise, int praiseNum) {
        if (TextUtils.isEmpty(commentId)) {
            return;
        }

        // i counts every element, null ones included, so it stays equal to the list index passed
        // to notifyItemChanged.
        int i = 0;
        for (CommentItem commentItem : getData()) {

            // The id is compared as a string via String.valueOf. Every matching row is updated in
            // place and redrawn, not only the first one.
            if (commentItem != null && commentId.equals(String.valueOf(commentItem.comment_id))) {
                commentItem.is_agree = isPraise;
                commentItem.agree_num = praiseNum;
                notifyItemChanged(i);
            }
            i++;
        }
    }

    /**
     * The user is read on each bind, so rows already on screen show a new user only after they are
     * bound again.
     */
    public void setUserInfo(User user) {
        mUser = user;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
