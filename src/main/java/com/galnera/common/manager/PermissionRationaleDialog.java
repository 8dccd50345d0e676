/*
 * A chained builder for a rationale dialog: the setters store the message and two callbacks, and
 * show() builds and displays an AlertDialog from them. The message is read when show() builds the
 * dialog, but the callbacks are read only when a button is pressed.
 */
package com.galnera.common.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

/**
 * Explains why a permission is needed before the system asks for it. Confirming runs the request;
 * cancelling runs the cancel action, if any.
 */
public class PermissionRationaleDialog {

    /**
     * Run when the OK button is pressed; the permission request itself goes here.
     */
    public interface TipDialogListener {
        void onConfirm();
    }

    private final Context context;
    private CharSequence message;
    private TipDialogListener onConfirm;
    private Runnable onCancel;

    public PermissionRationaleDialog(Context context) {
        this.context = context;
    }

    public PermissionRationaleDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public PermissionRationaleDialog setOnConfirm(TipDialogListener onConfirm) {
        this.onConfirm = onConfirm;
        return this;
    }

    public PermissionRationaleDialog setOnCancel(Runnable onCancel) {
        this.onCancel = onCancel;
        return this;
    }

    public void show() {
        // With no context, or an Activity already finishing, nothing is shown and neither callback
        // ever runs.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (onConfirm != null) {
                        onConfirm.onConfirm();
                    }
                })
                .setNegativeButton(android.R.string.cancel, (d, which) -> d.cancel())
                .create();
        // The Cancel button calls cancel(), so it, the back key and an outside tap all reach
        // onCancel, while OK only dismisses and skips it.
        dialog.setOnCancelListener(d -> {
            if (onCancel != null) {
                onCancel.run();
            }
        });
        dialog.show();
    }
}
