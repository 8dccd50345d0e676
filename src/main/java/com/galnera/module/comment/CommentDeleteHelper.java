/*
 * Shows the dialog for deleting a comment and reports the chosen reason through OnDeleteListener.
 * The flags fixed at construction decide which of three paths show takes: a reason-picking
 * DeleteReasonDialog, a plain confirm dialog, or a no-permission dialog that leads to the creation
 * page. Reason lists come from persisted JSON, with a string-array resource as the fallback. The
 * listener is read only when the user makes a choice, so it must be set before then.
 */
package com.galnera.module.comment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.galnera.R;
import com.galnera.component.ActivityManager;
import com.galnera.component.event.Event;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.ui.activity.MyCreationActivity;
import com.galnera.widget.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommentDeleteHelper {

    private FragmentActivity mActivity;
    private boolean hasPermission;
    private OnDeleteListener mListener;
    private boolean mShowDeleteReason;
    /**
     * One of the Origin constants. Only the no-permission path reads it, to pick the tab opened on
     * the creation page.
     */
    private int mOrigin;

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.mListener = listener;
    }

    public static CommentDeleteHelper newInstance(FragmentActivity activity, boolean hasPermission, boolean showDeleteReason, @Origin int origin) {
        return new CommentDeleteHelper(activity, hasPermission, showDeleteReason, origin);
    }

    private CommentDeleteHelper(FragmentActivity activity, boolean hasPermission, boolean showDeleteReason, @Origin int origin) {
        mOrigin = origin;
        this.mActivity = activity;
        this.hasPermission = hasPermission;
        this.mShowDeleteReason = showDeleteReason;
    }

    /**
     * Permission is checked first; mShowDeleteReason matters only when permission is granted.
     */
    public void show() {
        if (hasPermission) {
            if (mShowDeleteReason) {
                showHasPermissionDialog();
            } else {
                showHasPermissionDialogConfirm();
            }

        } else {
            showNoPermissionDialog();
        }
    }

    /**
     * 显示权限不足弹窗
     */
    private void showNoPermissionDialog() {
        Gson gson = new Gson();
        // The persisted text is parsed as a NoPermission object. When parsing yields null, no
        // dialog is shown at all.
        NoPermission noPermission = gson.fromJson(PersistenceUtils.getNoPermissionText(), NoPermission.class);
        if (noPermission != null) {
            NoPermissionDialog noPermissionDialog = new NoPermissionDialog(mActivity, noPermission);
            noPermissionDialog.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 栈顶已是我的创作页时只发事件通知，否则跳转过去
                    if (TextUtils.equals(MyCreationActivity.class.getName(), ActivityManager.getInstance().getStackTopActivity().getClass().getName())) {
                        final EventBus eventBus = EventBus.getDefault();
                        final Event event = new Event("com.galnera.actions_submission_shake");
                        eventBus.post(event);

                    } else {
                        int openTab = 0;
                        // An origin of HOURS24 opens tab index 2, and every other origin opens tab
                        // 0.
                        if (mOrigin == Origin.HOURS24) {
                            openTab = 2;
                        }

                        mActivity.startActivity(MyCreationActivity.createIntent(mActivity, openTab));
                    }
                }
            });
            noPermissionDialog.show();
        }
    }

    private void showHasPermissionDialog() {
        ArrayList<CommentDeleteReason> deleteReasonList = null;
        String deleteCommentList = PersistenceUtils.getDeleteCommentReason();
        // Three cases fall back to the default reasons from resources: an empty stored string,
        // JSON that parses to a null or empty list, and malformed JSON. The dialog therefore
        // always receives a list.
        if (TextUtils.isEmpty(deleteCommentList)) {
            deleteReasonList = generateDataFromDefault();
        } else {
            try {
                deleteReasonList = new Gson().fromJson(deleteCommentList, new TypeToken<List<CommentDeleteReason>>() {
                }.getType());

                if (ObjectUtils.isEmpty(deleteReasonList)) {
                    deleteReasonList = generateDataFromDefault();
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                deleteReasonList = generateDataFromDefault();
            }
        }

        final DeleteReasonDialog dialog = DeleteReasonDialog.newInstance(deleteReasonList);
        // The reason listener is attached after showDialog. It still takes effect because the
        // dialog reads it only when its confirm button is tapped.
        dialog.showDialog(mActivity, dialog);
        dialog.setDeleteReasonListener(reason -> {
            if (mListener != null) {
                mListener.onDelete(reason);
            }
        });
    }

    /**
     * Confirm-only path, used when no reason list is wanted. It returns early when there is no
     * activity to build the dialog on.
     */
    private void showHasPermissionDialogConfirm() {
        if (mActivity == null) {
            return;
        }
        AlertDialog.Builder mDialog = new AlertDialog.Builder(mActivity);
        mDialog.setTitle(mActivity.getString(R.string.del_comment_content))
                .setPositiveButton(mActivity.getString(R.string.commit),
                        (dialog, which) -> {
                            if (mListener != null && mActivity != null) {
                                // No reason is collected on this path, so the listener receives an
                                // empty string.
                                mListener.onDelete("");
                            }
                        })
                .setNegativeButton(mActivity.getResources().getString(R.string.think),
                        (dialog, which) -> {

                        });
        AlertDialog alertDialog = mDialog.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Builds one CommentDeleteReason per entry of the default string array, keeping the resource
     * order.
     */
    private ArrayList<CommentDeleteReason> generateDataFromDefault() {
        String[] stringArray = mActivity.getResources().getStringArray(R.array.default_delete_comment_text);

        ArrayList<CommentDeleteReason> list = new ArrayList<>(stringArray.length);
        for (String item : stringArray) {
            list.add(new CommentDeleteReason(item));
        }
        return list;
    }

    /**
     * IntDef limits the origin argument of newInstance to these two constants for lint checks.
     */
    @IntDef({Origin.HOURS24, Origin.ARTICLE})
    public @interface Origin {
        int HOURS24 = 24;
        int ARTICLE = 25;
    }

    public interface OnDeleteListener {
        void onDelete(String reason);
    }


}
