/*
 * Shows a moment's comments as rows and hands every row's view holder the same values (object id,
 * author id, moment, bundle, origin, object type). Those values are kept in fields by the setters
 * and are only read in convert. Setting them after rows are on screen therefore changes nothing
 * until those rows are bound again. New comments go in at the top of the list. Removal and lookup
 * match entries by comment_id.
 */
package com.galnera.module.moment.adapter;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.moment.holder.MomentListCommentViewHolder;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.moment.info.MomentSingleCommentInfo;

import java.util.List;

public class MomentListCommentAdapter extends BaseAdvancedQuickAdapter<MomentSingleCommentInfo, MomentListCommentViewHolder> {

    private String mObjectId;
    private String mAuthorId;
    private Bundle mBundle;
    private Moment mMoment;
    private String origin;
    private int mObjectType;

    public MomentListCommentAdapter() {
        super(R.layout.item_moment_list_comment);
    }

    public void setMoment(Moment moment) {
        mMoment = moment;
    }

    @Override
    protected void convert(MomentListCommentViewHolder helper, MomentSingleCommentInfo item) {
        // Every row gets the same adapter-wide values, passed before setData hands over the row's
        // own comment.
        helper.setObjectId(mObjectId);
        helper.setUid(mAuthorId);
        helper.setMoment(mMoment);
        helper.setExtras2(mBundle);
        helper.setOrigin(origin);
        helper.setObjectType(mObjectType);
        helper.setData(item);
    }

    /**
     * On an already empty list this does nothing and sends no change notification.
     */
    public void clear() {
        if (getData().size() > 0) {
            getData().clear();
            notifyDataSetChanged();
        }
    }

    public void setObjectId(String objectId) {
        mObjectId = objectId;
    }

    public void setAuthorId(String authorId) {
        mAuthorId = authorId;
    }

    public void setBundle(Bundle bundle) {
        mBundle = bundle;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * Builds the entry from the given fields and inserts it at index 0, so a newly posted comment
     * appears first.
     */
    public void addComment(String cmtId, String userId, String username,
                           String content, String date, String avatar, String loc_url, String dateColor) {
        MomentSingleCommentInfo cmtInfo = new MomentSingleCommentInfo();
        cmtInfo.addNewsComment(userId, username, content, date, avatar, loc_url);
        addData(0, cmtInfo);
    }

    //删除评论
    public void removeComment(String parentId, String commentId) {
        // A null or empty id returns at once without scanning the list.
        if (ObjectUtils.isEmpty(commentId)) {
            return;
        }

        // Only the first entry whose comment_id matches is removed. The loop breaks right after
        // removal, so the shifted indexes are never visited.
        for (int i = 0; i < getData().size(); i++) {
            MomentSingleCommentInfo commentRepliesSingleItem = getData().get(i);
            if (commentRepliesSingleItem != null) {
                if (commentId.equals(commentRepliesSingleItem.comment_id)) {
                    getData().remove(i);
                    notifyItemRemoved(i);
                    break;
                }
            }
        }
    }

    public void setObjectType(int objectType) {
        mObjectType = objectType;
    }


    // Returns the comment with the given id, or null if none matches
    public MomentSingleCommentInfo selectCommentByCommentId(String determineCommentId) {
        // An empty or null id skips every entry and yields null. With duplicate ids the first
        // match in list order wins.
        List<MomentSingleCommentInfo> commentRepliesSingleList = getData();
        MomentSingleCommentInfo momentSingleCommentInfo = null;
        for (MomentSingleCommentInfo commentRepliesSingleItem : commentRepliesSingleList) {
            if (!TextUtils.isEmpty(determineCommentId)) {
                if (commentRepliesSingleItem != null) {
                    if (determineCommentId.equals(commentRepliesSingleItem.comment_id)) {
                        momentSingleCommentInfo = commentRepliesSingleItem;
                        break;
                    }
                }
            }
        }
        return momentSingleCommentInfo;
    }


}
