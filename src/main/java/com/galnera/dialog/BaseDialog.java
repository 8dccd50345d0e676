package com.galnera.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog shown from its layout: the subclass names the layout and binds its views once they are
 * created; a full-width dialog sits at the bottom of the screen across its whole width.
 */
public abstract class BaseDialog extends DialogFragment {

    /**
     * Told once the dialog has gone away.
     */
    public interface DismissListener {
        void onDismiss();
    }

    private DismissListener dismissListener;

    protected abstract int getLayoutId();

    protected boolean isFullWidth() {
        return false;
    }

    /**
     * The views of the layout are there; bind them here.
     */
    protected void onViewCreated(View view) {
    }

    /**
     * The view of the layout; null before it is created.
     */
    @Nullable
    protected View getRootView() {
        return getView();
    }

    public void setDismissListener(DismissListener listener) {
        dismissListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment itself places the view in the dialog.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclasses override the one-argument form; the framework's call is forwarded to it after
        // super.
        onViewCreated(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        // Sized in onStart, when the dialog's window exists. The transparent background replaces
        // the theme's framed one, whose insets would keep the width short of the screen.
        if (window != null && isFullWidth()) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Called after the fragment's own dismiss handling has run.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
