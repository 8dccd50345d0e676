package com.galnera.module.comment;

import androidx.fragment.app.FragmentActivity;

import com.galnera.R;
import com.galnera.base.App;
import com.galnera.dialog.ActionDialog;
import com.galnera.dialog.model.HxActionData;

import java.util.ArrayList;

/**
 * The long-press sheet of a comment, built from what the viewer may do with it: copy (601), delete
 * (602), report (603), fold (636), add its sticker to the sticker pack (644) and reject it (645).
 */
public class CommentActionDialog {

    /**
     * The order of the checks below is the order the options are added to the sheet.
     */
    private final ArrayList<HxActionData> actions = new ArrayList<>();

    public CommentActionDialog(DialogParameter parameter) {
        if (parameter.isShowCopy()) {
            actions.add(new HxActionData(601, App.getInstance().getString(R.string.copy_string)));
        }
        if (parameter.isShowAddSticker()) {
            actions.add(new HxActionData(644, App.getInstance().getString(R.string.comment_action_add_sticker)));
        }
        // The viewer's own comment always gets delete, even when isShowDelete is false.
        if (parameter.isShowDelete() || parameter.isMyselfComment()) {
            actions.add(new HxActionData(602, App.getInstance().getString(R.string.delet_sure)));
        }
        if (parameter.isShowFold()) {
            actions.add(new HxActionData(636, App.getInstance().getString(R.string.fold)));
        }
        if (parameter.isShowRejectComment()) {
            actions.add(new HxActionData(645, App.getInstance().getString(R.string.comment_action_reject)));
        }
        if (parameter.isShowReport()) {
            actions.add(new HxActionData(603, App.getInstance().getString(R.string.report_string)));
        }
    }

    /**
     * Returns the live list, not a copy, so changes made here also reach later calls to show.
     */
    public ArrayList<HxActionData> getActions() {
        return actions;
    }

    /** Shows the sheet and answers it, for the caller to hear the choice. */
    public ActionDialog show(FragmentActivity activity) {
        // The dialog gets a copy of the list, so it never shares the list this object holds.
        ActionDialog dialog = ActionDialog.newInstance(new ArrayList<>(actions));
        dialog.show(activity);
        return dialog;
    }
}
