/*
 * Carries the switches for the optional entries of a comment's more-menu: delete, fold, reject and
 * report, each off until set.
 */
package com.galnera.component.comment.viewbinder;

import com.galnera.component.net.model.BaseModel;

/**
 * Which actions a comment's more-menu shows besides reply and share.
 */
public class CommentMoreParams extends BaseModel {

    private boolean is_allow_delete_comment;
    private boolean is_allow_fold_comment;
    private boolean is_allow_reject_comment;
    private boolean showReport;

    public boolean is_allow_delete_comment() {
        return is_allow_delete_comment;
    }

    /**
     * The setters drop only the leading is_, so these three getter and setter pairs do not follow
     * plain bean naming, unlike showReport's pair.
     */
    public void set_allow_delete_comment(boolean allow) {
        is_allow_delete_comment = allow;
    }

    public boolean is_allow_fold_comment() {
        return is_allow_fold_comment;
    }

    public void set_allow_fold_comment(boolean allow) {
        is_allow_fold_comment = allow;
    }

    public boolean is_allow_reject_comment() {
        return is_allow_reject_comment;
    }

    public void set_allow_reject_comment(boolean allow) {
        is_allow_reject_comment = allow;
    }

    public boolean isShowReport() {
        return showReport;
    }

    public void setShowReport(boolean showReport) {
        this.showReport = showReport;
    }
}
