package com.galnera.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.galnera.R;

/**
 * Shows and closes the waiting dialog with a message under the spinner (no message: spinner
 * only). The dialog cannot be cancelled by tapping outside.
 */
public final class ProgressDialogUtils {

    private ProgressDialogUtils() {
    }

    /**
     * Shows a new waiting dialog and returns it, or null when the context is a finishing activity.
     */
    public static Dialog show(Context context, String message) {
        // Callers must handle the null returned for a finishing activity.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.widget_loading_dialog);
        // The layout must contain this id; the view is used without a null check.
        TextView messageView = dialog.findViewById(R.id.widget_loading_message);
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        // The back key can still cancel; only taps outside are ignored.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window lets only the layout's own background show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        return dialog;
    }

    /**
     * Closes the dialog if it is showing; null is allowed.
     */
    public static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
