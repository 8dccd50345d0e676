package com.galnera.utils.poputils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * The one popup shown over a comment (its "more" menu). While it shows, a tap on a comment or on
 * the send button only closes it.
 */
public class CommentPopupManager {

    /**
     * There is one instance for the whole app, so at most one comment popup is open at a time,
     * across all screens.
     */
    private static final CommentPopupManager INSTANCE = new CommentPopupManager();

    private PopupWindow popupWindow;

    private CommentPopupManager() {
    }

    public static CommentPopupManager getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the content below the anchor, closing a popup that is already open.
     */
    public void show(Context context, View content, View anchor) {
        // Any old popup is closed before the checks, so a call with a null argument or a finishing
        // activity still closes it.
        dismiss();
        if (context == null || content == null || anchor == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background together with outside-touchable lets a tap outside the popup
        // close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        // This clears the field when the popup closes by itself, for example on an outside tap or
        // back.
        popupWindow.setOnDismissListener(() -> popupWindow = null);
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        if (popupWindow != null) {
            // The field is cleared before dismiss, so the dismiss listener and any nested call
            // find nothing left to close.
            PopupWindow window = popupWindow;
            popupWindow = null;
            window.dismiss();
        }
    }

    /**
     * True when a popup was open: it is closed and the tap that led here is used up.
     *
     * @param params the comment the tap was on
     */
    public boolean intercept(Activity activity, Object params) {
        if (popupWindow != null && popupWindow.isShowing()) {
            dismiss();
            return true;
        }
        return false;
    }
}
