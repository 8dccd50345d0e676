/*
 * Builds and shows the action sheet for a long-pressed comment. The chosen newInstance overload
 * fixes the flags, and showSheet turns them into a list of HxActionData entries. It then shows an
 * HxActionSheet on the activity and returns it to the caller. Delete-only mode shows a single
 * delete entry. Otherwise copy always comes first, then delete and report entries chosen by
 * ownership and permissions, then an optional fold entry.
 */
package com.galnera.module.comment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.galnera.R;
import com.galnera.dialog.HxActionSheet;
import com.galnera.dialog.model.HxActionData;

import java.util.ArrayList;

public class CommentLongClickHelper {

    private FragmentActivity mActivity;
    private boolean isOwnComment;
    private boolean hasPermission;
    private boolean isAuthor;
    private boolean isOnlyCopy;
    private boolean isOnlyDelete;
    /**
     * 是否显示折叠选项
     */
    private boolean mNeedShowFold;

    public View.OnClickListener mListener;

    /**
     * This overload leaves every other flag false. The sheet is therefore either the single delete
     * entry or copy followed by report.
     */
    public static CommentLongClickHelper newInstance(FragmentActivity activity, boolean isOnlyDelete) {
        return new CommentLongClickHelper(activity, isOnlyDelete);
    }

    /**
     * Behaves like the five-flag overload with isOnlyCopy set to false, and never shows fold.
     */
    public static CommentLongClickHelper newInstance(FragmentActivity activity, boolean isOwnComment, boolean hasPermission, boolean isAuthor) {
        return new CommentLongClickHelper(activity, isOwnComment, hasPermission, isAuthor, false);
    }

    public static CommentLongClickHelper newInstance(FragmentActivity activity, boolean isOwnComment, boolean hasPermission, boolean isAuthor, boolean isOnlyCopy) {
        return new CommentLongClickHelper(activity, isOwnComment, hasPermission, isAuthor, isOnlyCopy);
    }

    public static CommentLongClickHelper newInstance(FragmentActivity activity, boolean isOwnComment, boolean hasPermission, boolean isAuthor, boolean isOnlyCopy, boolean needShowFold) {
        return new CommentLongClickHelper(activity, isOwnComment, hasPermission, isAuthor, isOnlyCopy, needShowFold);
    }

    private CommentLongClickHelper(FragmentActivity activity, boolean isOnlyDelete, boolean needShowFold) {
        this.mActivity = activity;
        this.isOnlyDelete = isOnlyDelete;
        this.mNeedShowFold = needShowFold;
    }

    private CommentLongClickHelper(FragmentActivity activity, boolean isOnlyDelete) {
        this.mActivity = activity;
        this.isOnlyDelete = isOnlyDelete;
    }

    private CommentLongClickHelper(FragmentActivity activity, boolean isOwnComment, boolean hasPermission, boolean isAuthor, boolean isOnlyCopy) {
        this.mActivity = activity;
        this.isOwnComment = isOwnComment;
        this.hasPermission = hasPermission;
        this.isAuthor = isAuthor;
        this.isOnlyCopy = isOnlyCopy;
    }

    private CommentLongClickHelper(FragmentActivity activity, boolean isOwnComment, boolean hasPermission, boolean isAuthor, boolean isOnlyCopy, boolean needShowFold) {
        this.mActivity = activity;
        this.isOwnComment = isOwnComment;
        this.hasPermission = hasPermission;
        this.isAuthor = isAuthor;
        this.isOnlyCopy = isOnlyCopy;
        this.mNeedShowFold = needShowFold;
    }

    public HxActionSheet showSheet() {
        ArrayList<HxActionData> dataList = new ArrayList<>();

        // Delete-only mode returns here, before the copy, report and fold entries are considered.
        if (isOnlyDelete) {
            dataList.add(new HxActionData(602, mActivity.getString(R.string.delet_sure)));
            final HxActionSheet hxActionSheet = HxActionSheet.newInstance(dataList);
            hxActionSheet.show(mActivity);
            return hxActionSheet;
        }
        dataList.add(new HxActionData(601, mActivity.getString(R.string.copy_string)));
        if (!isOnlyCopy) {
            // Example traces: your own comment gives copy and delete. Someone else's comment, seen
            // with permission or as author, gives copy, delete and report. Anyone else gets copy
            // and report. With isOnlyCopy set, only copy is listed.
            if (isOwnComment || hasPermission || isAuthor) {
                dataList.add(new HxActionData(602, mActivity.getString(R.string.delet_sure)));
                if (!isOwnComment) {
                    dataList.add(new HxActionData(603, mActivity.getString(R.string.report_string)));
                }
            } else {
                dataList.add(new HxActionData(603, mActivity.getString(R.string.report_string)));
            }
        }

        // The fold entry is appended last whenever requested, in every mode except delete-only.
        if (mNeedShowFold) {
            dataList.add(new HxActionData(636, mActivity.getString(R.string.fold)));
        }

        final HxActionSheet hxActionSheet = HxActionSheet.newInstance(dataList);
        hxActionSheet.show(mActivity);

        return hxActionSheet;
    }

    public void setOnItemClickListener(View.OnClickListener clickListener) {
        mListener = clickListener;
    }

}
