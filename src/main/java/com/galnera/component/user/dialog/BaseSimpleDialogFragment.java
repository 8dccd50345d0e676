package com.galnera.component.user.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.base.BaseDialogFragment;

/**
 * Dialog fragment with no look of its own: an empty, transparent window that keeps the fragment's
 * lifecycle, so a subclass can show its own dialog from onViewCreated.
 */
public class BaseSimpleDialogFragment extends BaseDialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame, so the dialog draws no title or background of its own.
        setStyle(STYLE_NO_FRAME, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view must not be null, or onViewCreated is not called for the subclass to show its
        // dialog from.
        return new View(inflater.getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog is created. Clearing the background and dimming
        // to 0 here leaves nothing visible or darkened behind.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0F);
        }
    }
}
