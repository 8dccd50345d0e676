/*
 * Binds the layout_alert_dialog_new layout, a RelativeLayout with a back icon, a title, a message,
 * quit and sure areas with their texts, a remember row holding an icon, and a plain View with id
 * top_18dp. Callers inflate through either overload or pass an existing view to bind. bind looks
 * up ten ids in a fixed order. It returns a binding only if all are found, and otherwise throws a
 * NullPointerException that names the first missing one.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlertDialogNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final DnImageView idIvBack;

    /**
     * Lives inside rememberLayout in the layout. Both are bound separately, so callers can handle
     * taps on the row and update the icon on its own.
     */
    @NonNull
    public final DnImageView ivRemember;

    @NonNull
    public final DnTextView message;

    @NonNull
    public final RelativeLayout quitLayout;

    @NonNull
    public final DnTextView quitText;

    /**
     * Typed as android.widget.LinearLayout rather than one of the app's Dn base classes. The view
     * under remember_layout must therefore be a LinearLayout or a subclass, or the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout rememberLayout;

    @NonNull
    public final RelativeLayout sureLayout;

    @NonNull
    public final DnTextView sureText;

    @NonNull
    public final DnTextView title;

    /**
     * A plain View, so its id only has to exist; its class is not checked beyond View.
     */
    @NonNull
    public final View top18dp;

    /**
     * Private, and called only from bind once all ten lookups have returned non-null views, so
     * every public field is non-null.
     */
    private LayoutAlertDialogNewBinding(@NonNull RelativeLayout rootView,
                                        @NonNull DnImageView idIvBack,
                                        @NonNull DnImageView ivRemember,
                                        @NonNull DnTextView message,
                                        @NonNull RelativeLayout quitLayout,
                                        @NonNull DnTextView quitText,
                                        @NonNull LinearLayout rememberLayout,
                                        @NonNull RelativeLayout sureLayout,
                                        @NonNull DnTextView sureText, @NonNull DnTextView title,
                                        @NonNull View top18dp) {
        this.rootView = rootView;
        this.idIvBack = idIvBack;
        this.ivRemember = ivRemember;
        this.message = message;
        this.quitLayout = quitLayout;
        this.quitText = quitText;
        this.rememberLayout = rememberLayout;
        this.sureLayout = sureLayout;
        this.sureText = sureText;
        this.title = title;
        this.top18dp = top18dp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAlertDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and false. The root gets no parent
        // layout params and is not placed in any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAlertDialogNewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent is used only for layout params, and attaching is done by hand so bind
        // receives the layout's root. Passing attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.layout_alert_dialog_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAlertDialogNewBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that the error path after the labeled block reports the
        // id that failed.
        int id;
        // Any failed lookup breaks out of this block. Since the block ends in a return, reaching
        // the code after it always means some id was missing.
        missingId:
        {
            id = R.id.id_iv_back;
            DnImageView idIvBack = ViewBindings.findChildViewById(rootView, id);
            if (idIvBack == null) {
                break missingId;
            }

            // Lookups follow this order: back icon, remember icon, message, quit area and text,
            // remember row, sure area and text, title, top_18dp. The first missing one in that
            // sequence is the one reported.
            id = R.id.iv_remember;
            DnImageView ivRemember = ViewBindings.findChildViewById(rootView, id);
            if (ivRemember == null) {
                break missingId;
            }

            id = R.id.message;
            DnTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.quit_layout;
            RelativeLayout quitLayout = ViewBindings.findChildViewById(rootView, id);
            if (quitLayout == null) {
                break missingId;
            }

            id = R.id.quit_text;
            DnTextView quitText = ViewBindings.findChildViewById(rootView, id);
            if (quitText == null) {
                break missingId;
            }

            id = R.id.remember_layout;
            LinearLayout rememberLayout = ViewBindings.findChildViewById(rootView, id);
            if (rememberLayout == null) {
                break missingId;
            }

            id = R.id.sure_layout;
            RelativeLayout sureLayout = ViewBindings.findChildViewById(rootView, id);
            if (sureLayout == null) {
                break missingId;
            }

            id = R.id.sure_text;
            DnTextView sureText = ViewBindings.findChildViewById(rootView, id);
            if (sureText == null) {
                break missingId;
            }

            id = R.id.title;
            DnTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_18dp;
            View top18dp = ViewBindings.findChildViewById(rootView, id);
            if (top18dp == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; another root type throws ClassCastException here
            // even though every child was found.
            return new LayoutAlertDialogNewBinding((RelativeLayout) rootView, idIvBack, ivRemember,
                    message, quitLayout, quitText, rememberLayout, sureLayout, sureText, title, top18dp);
        }
        // Example: if id_iv_back is found but iv_remember is not, id is R.id.iv_remember. The
        // exception names that resource, and the remaining eight lookups are skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
