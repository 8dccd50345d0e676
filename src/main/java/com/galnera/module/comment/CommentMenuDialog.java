package com.galnera.module.comment;

import androidx.fragment.app.FragmentActivity;

import com.galnera.R;
import com.galnera.base.App;
import com.galnera.dialog.ActionDialog;
import com.galnera.dialog.model.HxActionData;

import java.util.ArrayList;

/**
 * The long-press sheet of a comment in an article's comment list, built from the viewer's rights:
 * copy (601), delete (602), report (603), hide (645) and fold (636). A folded comment offers only delete. The sheet is
 * shown when it is made; callers hear the choice through {@link #getActionDialog()}.
 */
public class CommentMenuDialog {

    /**
     * The constructor builds and shows this dialog, so it exists as soon as a factory returns.
     */
    private final ActionDialog actionDialog;

    /**
     * Each factory call opens a sheet at once. Callers attach their listener afterwards, through
     * getActionDialog.
     */
    private CommentMenuDialog(FragmentActivity activity, ArrayList<HxActionData> actions) {
        actionDialog = ActionDialog.newInstance(actions);
        actionDialog.show(activity);
    }

    /** The sheet of a folded comment: delete only, when showDelete is set. */
    public static CommentMenuDialog newFoldInstance(FragmentActivity activity, boolean showDelete) {
        ArrayList<HxActionData> actions = new ArrayList<>();
        if (showDelete) {
            // With showDelete false the list stays empty, and an empty sheet is still shown.
            actions.add(new HxActionData(602, App.getInstance().getString(R.string.delet_sure)));
        }
        return new CommentMenuDialog(activity, actions);
    }

    /**
     * Copy always; delete for the comment's owner, a moderator (canDelete) or the article's
     * author; report for everyone but the owner.
     */
    public static CommentMenuDialog newInstance(FragmentActivity activity, boolean isOwner, boolean canDelete,
                                                boolean isArticleAuthor) {
        return new CommentMenuDialog(activity, actions(isOwner, canDelete, isArticleAuthor));
    }

    /** As {@link #newInstance(FragmentActivity, boolean, boolean, boolean)}, with hide (canScreen) and fold (canFold). */
    public static CommentMenuDialog newInstance(FragmentActivity activity, boolean isOwner, boolean canDelete,
                                                boolean isArticleAuthor, boolean canScreen, boolean canFold) {
        // Hide and fold are added after the shared items, so the order is copy, delete, report,
        // hide, fold.
        ArrayList<HxActionData> actions = actions(isOwner, canDelete, isArticleAuthor);
        if (canScreen) {
            actions.add(new HxActionData(645, App.getInstance().getString(R.string.comment_screen)));
        }
        if (canFold) {
            actions.add(new HxActionData(636, App.getInstance().getString(R.string.fold)));
        }
        return new CommentMenuDialog(activity, actions);
    }

    /**
     * For example, the owner gets copy and delete, and a viewer with no rights gets copy and
     * report. A moderator who does not own the comment gets copy, delete and report.
     */
    private static ArrayList<HxActionData> actions(boolean isOwner, boolean canDelete, boolean isArticleAuthor) {
        ArrayList<HxActionData> actions = new ArrayList<>();
        actions.add(new HxActionData(601, App.getInstance().getString(R.string.copy_string)));
        if (isOwner || canDelete || isArticleAuthor) {
            actions.add(new HxActionData(602, App.getInstance().getString(R.string.delet_sure)));
        }
        // The owner never gets report, whatever the other flags say.
        if (!isOwner) {
            actions.add(new HxActionData(603, App.getInstance().getString(R.string.report_string)));
        }
        return actions;
    }

    public ActionDialog getActionDialog() {
        return actionDialog;
    }
}
