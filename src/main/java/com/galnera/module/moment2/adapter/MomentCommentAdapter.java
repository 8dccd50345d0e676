/*
 * Lists the comments of one moment. The moment-level values (object id, author uid, moment,
 * origin, extras) are kept by setters and handed to each holder at bind time, before its data.
 * Setters must therefore run before setComments, or before a rebind, for rows to see them.
 * removeComment drops the first row whose comment id matches.
 */
package com.galnera.module.moment2.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.moment.info.MomentSingleCommentInfo;
import com.galnera.module.moment2.model.Moment;
import com.galnera.module.moment2.viewholder.MomentListCommentViewHolder;

import java.util.List;

/**
 * The first comments shown under a moment of the moments lists.
 */
public class MomentCommentAdapter extends BaseAdvancedQuickAdapter<MomentSingleCommentInfo, MomentListCommentViewHolder> {

    private String mObjectId;
    private String mAuthorUid;
    private Bundle mArguments;
    private Moment mMoment;
    private String mOrigin;

    public MomentCommentAdapter() {
        super(MomentListCommentViewHolder.LAYOUT_RES);
    }

    @Override
    protected void convert(@NonNull MomentListCommentViewHolder helper, MomentSingleCommentInfo item) {
        helper.setObjectId(mObjectId);
        helper.setTargetUid(mAuthorUid);
        helper.setMoment(mMoment);
        // A null bundle is not passed on at all; setExtras is simply not called.
        if (mArguments != null) {
            helper.setExtras(mArguments);
        }
        helper.setOrigin(mOrigin);
        helper.setData(item);
    }

    public void setComments(List<MomentSingleCommentInfo> comments) {
        setList(comments);
    }

    public void setArguments(Bundle arguments) {
        mArguments = arguments;
    }

    /** The uid of the moment's author. */
    public void setAuthorUid(String authorUid) {
        mAuthorUid = authorUid;
    }

    public void setObjectId(String objectId) {
        mObjectId = objectId;
    }

    public void setMoment(Moment moment) {
        mMoment = moment;
    }

    public void setOrigin(String origin) {
        mOrigin = origin;
    }

    /** Takes the comment with this id off the list (it was deleted). */
    public void removeComment(String parentId, String commentId) {
        // A null or empty comment id does nothing; parentId plays no part in the match.
        if (ObjectUtils.isEmpty(commentId)) {
            return;
        }
        List<MomentSingleCommentInfo> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MomentSingleCommentInfo info = data.get(i);
            if (info != null && commentId.equals(info.comment_id)) {
                // Returning after the first match removes only one row, even if ids repeat.
                removeAt(i);
                return;
            }
        }
    }
}
