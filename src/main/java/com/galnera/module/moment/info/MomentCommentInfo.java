/*
 * Holds a moment's comment list and picks which comments to show under it. getAllowShowComments
 * stamps delete flags onto the comments it visits, hides folded ones for certain origin ids, and
 * stops after two counted comments.
 */
package com.galnera.module.moment.info;

import android.text.TextUtils;

import com.galnera.component.net.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class MomentCommentInfo extends BaseModel {
    public List<MomentSingleCommentInfo> datalist;  // Comment content
    private final int maxShowNumber = 2;

    public void addComment() {
    }

    /**
     * Comments marked add are returned but not counted, so the result can hold more than two.
     * Example: [A(add), B, C, D] gives A, B, C. Comments after the stop point do not get the flags
     * set.
     */
    public List<MomentSingleCommentInfo> getAllowShowComments(boolean isAllowDeleteComment, boolean isShowDeleteReason, String originId) {
        List<MomentSingleCommentInfo> showComments = new ArrayList<>();
        if(datalist == null){
            return showComments;
        }
        int showNumber = 0;
        for (MomentSingleCommentInfo comment : datalist) {
            comment.isAllowDeleteComment = isAllowDeleteComment;
            comment.isShowDeleteReason = isShowDeleteReason;
            if (comment.isFold && judgeWhetherNeedFilterByOrigin(originId)) {
                continue;
            }
            showComments.add(comment);
            // Count only comments that are not marked as added, and stop once the limit is reached
            if (!comment.add && ++showNumber == maxShowNumber) {
                break;
            }
        }
        return showComments;
    }

    /**
     * Whether folded comments are hidden for the given origin id
     */
    private boolean judgeWhetherNeedFilterByOrigin(String originId) {
        // A null originId matches none of the four ids, so folded comments stay visible.
        return TextUtils.equals(String.valueOf(6001), originId) ||
                TextUtils.equals(String.valueOf(6019), originId) ||
                TextUtils.equals(String.valueOf(6103), originId) ||
                TextUtils.equals(String.valueOf(6102), originId);
    }
}
