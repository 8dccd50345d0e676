/*
 * Binds the layout_alert_dialog layout, a RelativeLayout with a back icon, a title, a message,
 * quit and sure areas each with its own text, and a plain View with id top_18dp. The inflate
 * overloads create the tree and then call bind. bind walks eight ids in fixed order and returns a
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * id it could not find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlertDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final DnImageView idIvBack;

    @NonNull
    public final DnTextView message;

    /**
     * The quit and sure areas are RelativeLayouts kept separate from their DnTextView labels.
     * Callers can therefore attach click handling to the area and set text on the label.
     */
    @NonNull
    public final RelativeLayout quitLayout;

    @NonNull
    public final DnTextView quitText;

    @NonNull
    public final RelativeLayout sureLayout;

    @NonNull
    public final DnTextView sureText;

    @NonNull
    public final DnTextView title;

    /**
     * Typed as a plain View, so any view class placed under id top_18dp in the layout satisfies
     * bind.
     */
    @NonNull
    public final View top18dp;

    /**
     * Private; instances come only from bind, after all eight views are found.
     */
    private LayoutAlertDialogBinding(@NonNull RelativeLayout rootView,
                                     @NonNull DnImageView idIvBack,
                                     @NonNull DnTextView message,
                                     @NonNull RelativeLayout quitLayout,
                                     @NonNull DnTextView quitText,
                                     @NonNull RelativeLayout sureLayout,
                                     @NonNull DnTextView sureText, @NonNull DnTextView title,
                                     @NonNull View top18dp) {
        this.rootView = rootView;
        this.idIvBack = idIvBack;
        this.message = message;
        this.quitLayout = quitLayout;
        this.quitText = quitText;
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
    public static LayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach. The caller is responsible for placing getRoot()
        // in a window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Attach is forced off so the returned root is always the layout's root and not the
        // parent. The parent, if any, supplies layout params only. With attachToParent true the
        // parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.layout_alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAlertDialogBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that, after an early break, the throw can report which
        // lookup failed.
        int id;
        missingId:
        {
            // Each lookup searches the descendants of rootView, not rootView itself. The first
            // null result breaks to the error path, and later ids are not checked.
            id = R.id.id_iv_back;
            DnImageView idIvBack = ViewBindings.findChildViewById(rootView, id);
            if (idIvBack == null) {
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

            // The cast assumes a RelativeLayout root; any other root type throws
            // ClassCastException at this point.
            return new LayoutAlertDialogBinding((RelativeLayout) rootView, idIvBack, message,
                    quitLayout, quitText, sureLayout, sureText, title, top18dp);
        }
        // Example: if every view up to sure_text is found but title is missing, id is R.id.title
        // when the break fires. The message names that resource, and top_18dp is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
