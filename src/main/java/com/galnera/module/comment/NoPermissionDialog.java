/*
 * Builds an AlertDialog from the dialog_no_permission layout and fills its title and two text
 * lines from a NoPermission. The constructor inflates the view, binds the fields through
 * ButterKnife and sets the text, so the dialog is complete before show is called. Cancel only
 * dismisses the dialog. Submission first runs the listener passed to setClickListener, if there is
 * one, and then dismisses. show and dismiss check whether the dialog is showing, so repeated calls
 * do nothing.
 */
package com.galnera.module.comment;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnera.R;

public class NoPermissionDialog {
    private AlertDialog dialog;

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_content1)
    TextView mTvContent1;
    @Bind(R.id.tv_content2)
    TextView mTvContent2;

    private View.OnClickListener clickListener;

    NoPermissionDialog(Context context, NoPermission noPermission) {
        dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_no_permission, null);
        // This has to run before the setText calls below, because it fills the fields they use.
        ButterKnife.bind(this, view);
        dialog.setCancelable(true);
        dialog.setView(view);
        mTvTitle.setText(noPermission.title);
        mTvContent1.setText(noPermission.content1);
        mTvContent2.setText(noPermission.content2);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_to_submission})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_to_submission:
                // With no listener set, the submission button acts like cancel.
                if (null != clickListener) {
                    clickListener.onClick(view);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public void dismiss() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void show() {
        if (null != dialog && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public boolean isShowing() {
        return null != dialog && dialog.isShowing();
    }

    public void setClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }
}
