/*
 * Builds the sheet in code, with no layout file. The actions travel in the fragment arguments,
 * while the listeners and the cancel flag sit in fields; the flag is read only when the content is
 * built. onCreateDialog makes a BottomSheetDialog holding one vertical column: a centred row for
 * each action, then an optional cancel row, coloured for day or night mode. The dialog's show,
 * cancel and dismiss events are forwarded to the matching callbacks.
 */
package com.galnera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galnera.dialog.model.HxActionData;
import com.galnera.utils.Global;

import java.util.ArrayList;

/**
 * Bottom sheet listing actions (title, optional subtitle and colours), with an optional cancel row.
 * A tap on an action goes to the listener with its position, the action and the dialog, which the
 * listener dismisses when it is done.
 */
public class ActionDialog extends DialogFragment {

    /**
     * Key of the serialized action list inside the arguments Bundle.
     */
    private static final String ARG_ACTIONS = "com.galnera.arg_data";

    private OnItemClickListener mOnItemClickListener;
    private OnShowCallback mOnShowCallback;
    private OnDismissCallback mOnDismissCallback;
    /**
     * Read only while the content is built in onCreateDialog, so changing it after the sheet is
     * shown has no effect.
     */
    private boolean mShowCancel;
    private OnCancelListener mOnCancelListener;

    public static ActionDialog newInstance(ArrayList<HxActionData> actions) {
        ActionDialog dialog = new ActionDialog();
        Bundle bundle = new Bundle();
        // Stored as Serializable, the form getActions reads back.
        bundle.putSerializable(ARG_ACTIONS, actions);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /** The same as {@link #setOnItemClickListener}, under the name some callers use. */
    public void setOnActionClickListener(OnItemClickListener onItemClickListener) {
        setOnItemClickListener(onItemClickListener);
    }

    /** Told when the sheet is cancelled (back, or a tap outside it). */
    public ActionDialog setOnCancelListener(OnCancelListener onCancelListener) {
        mOnCancelListener = onCancelListener;
        // Returns this so the call can be chained.
        return this;
    }

    public void setOnShowCallback(OnShowCallback onShowCallback) {
        mOnShowCallback = onShowCallback;
    }

    public void setOnDismissCallback(OnDismissCallback onDismissCallback) {
        mOnDismissCallback = onDismissCallback;
    }

    public void setShowCancel(boolean showCancel) {
        mShowCancel = showCancel;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ArrayList<HxActionData> getActions() {
        // Missing arguments, or a value that is not an ArrayList, give an empty list, so the sheet
        // then shows only the optional cancel row.
        Object actions = getArguments() == null ? null : getArguments().getSerializable(ARG_ACTIONS);
        return actions instanceof ArrayList ? (ArrayList<HxActionData>) actions : new ArrayList<>();
    }

    /**
     * Shows the sheet over the activity behind context; does nothing when there is none or it is
     * finishing.
     */
    public void show(Context context) {
        // Unwraps wrappers such as a theme wrapper until a FragmentActivity appears; the loop
        // stops at a context that is not a wrapper, or at a null base context.
        while (context instanceof ContextWrapper && !(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Nothing is shown when no FragmentActivity was found or when the activity is finishing.
        if (!(context instanceof FragmentActivity) || ((FragmentActivity) context).isFinishing()) {
            return;
        }
        // Tagged with the simple class name, ActionDialog, in the activity's own fragment manager.
        show(((FragmentActivity) context).getSupportFragmentManager(), ActionDialog.class.getSimpleName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        dialog.setContentView(createContent(requireContext()));
        // The show callback field is read only when the dialog shows, so it can be set after
        // onCreateDialog as long as that happens before the sheet appears.
        dialog.setOnShowListener(d -> {
            if (mOnShowCallback != null) {
                mOnShowCallback.onShow();
            }
        });
        return dialog;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (mOnCancelListener != null) {
            mOnCancelListener.onCancel();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnDismissCallback != null) {
            mOnDismissCallback.onDismiss();
        }
    }

    private View createContent(Context context) {
        // Colours follow Global.DAY_MODE as read once here, when the content is built.
        boolean dayMode = Global.DAY_MODE;
        int textColor = dayMode ? Color.parseColor("#222222") : Color.parseColor("#DDDDDD");
        int subTextColor = dayMode ? Color.parseColor("#999999") : Color.parseColor("#777777");
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(dayMode ? Color.WHITE : Color.parseColor("#1E1E1E"));
        ArrayList<HxActionData> actions = getActions();
        for (int i = 0; i < actions.size(); i++) {
            // Final copies, because the click lambda captures them.
            final int position = i;
            final HxActionData action = actions.get(i);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setGravity(Gravity.CENTER);
            row.setMinimumHeight(dp(context, 52));
            // A colour of 0 counts as unset: a selected action uses selectTitleColor if set, then
            // titleColor if set, then the mode colour; for example, isSelect true with
            // selectTitleColor 0 and titleColor 0 falls through to textColor.
            TextView title = text(context, action.title, 16,
                    action.isSelect && action.selectTitleColor != 0 ? action.selectTitleColor
                            : action.titleColor != 0 ? action.titleColor : textColor);
            row.addView(title);
            // The subtitle line is added only for non-empty text.
            if (!TextUtils.isEmpty(action.subTitle)) {
                row.addView(text(context, action.subTitle, 12, action.subTitleColor != 0 ? action.subTitleColor : subTextColor));
            }
            // With a listener the sheet stays open until the listener closes it; without one, a
            // tap just dismisses it.
            row.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, action, getDialog());
                } else {
                    dismissAllowingStateLoss();
                }
            });
            root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The cancel row dismisses rather than cancels, so the dismiss callback runs but the
        // cancel listener is not told.
        if (mShowCancel) {
            TextView cancel = text(context, context.getString(android.R.string.cancel), 16, textColor);
            cancel.setGravity(Gravity.CENTER);
            cancel.setOnClickListener(v -> dismissAllowingStateLoss());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 52));
            params.topMargin = dp(context, 8);
            root.addView(cancel, params);
        }
        return root;
    }

    private static TextView text(Context context, CharSequence text, int sizeSp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private static int dp(Context context, int dp) {
        // Rounds to the nearest pixel: at density 2.625, 52dp is 136.5 + 0.5, which gives 137 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * An action was tapped.
     */
    public interface OnItemClickListener {

        void onItemClick(int position, HxActionData data, DialogInterface dialog);
    }

    /**
     * The sheet is showing.
     */
    public interface OnCancelListener {

        /**
         * Called from onCancel after the base class has handled the cancel.
         */
        void onCancel();
    }

    public interface OnShowCallback {

        /**
         * Called each time the dialog's show listener fires.
         */
        void onShow();
    }

    /**
     * The sheet went away, by a choice, cancel or back.
     */
    public interface OnDismissCallback {

        /**
         * Called from onDismiss after the base class has handled the dismiss.
         */
        void onDismiss();
    }
}
