/*
 * Gives typed access to the views of the largess_confirm_alert layout, a RelativeLayout that holds
 * a close icon, a title, hint and pay-type texts, and two clickable left/right areas with their
 * labels. The inflate overloads create the view tree and pass it to bind. bind resolves eight ids
 * in order and either returns a full binding or throws on the first one it cannot find.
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

public final class LargessConfirmAlertBinding implements ViewBinding {
    /**
     * The inflated or supplied root, returned by getRoot. It is kept private so callers reach it
     * only through the ViewBinding interface.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final DnImageView close;

    /**
     * The left and right areas are separate views from textLeft and textRight. Callers can
     * therefore listen on the containers while setting text on the inner labels.
     */
    @NonNull
    public final RelativeLayout relLeftAll;

    @NonNull
    public final RelativeLayout relRightAll;

    @NonNull
    public final DnTextView textHint;

    @NonNull
    public final DnTextView textLeft;

    @NonNull
    public final DnTextView textPayType;

    @NonNull
    public final DnTextView textRight;

    @NonNull
    public final DnTextView title;

    /**
     * Only bind calls this, and only once every one of the eight views has been found, so no field
     * is ever null.
     */
    private LargessConfirmAlertBinding(@NonNull RelativeLayout rootView,
                                       @NonNull DnImageView close, @NonNull RelativeLayout relLeftAll,
                                       @NonNull RelativeLayout relRightAll,
                                       @NonNull DnTextView textHint, @NonNull DnTextView textLeft,
                                       @NonNull DnTextView textPayType,
                                       @NonNull DnTextView textRight,
                                       @NonNull DnTextView title) {
        this.rootView = rootView;
        this.close = close;
        this.relLeftAll = relLeftAll;
        this.relRightAll = relRightAll;
        this.textHint = textHint;
        this.textLeft = textLeft;
        this.textPayType = textPayType;
        this.textRight = textRight;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LargessConfirmAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach. The caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LargessConfirmAlertBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Attach is forced to false so that bind always receives the layout's own root rather than
        // the parent. The parent, if given, only supplies layout params. attachToParent with a
        // null parent makes addView throw.
        View root = inflater.inflate(R.layout.largess_confirm_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LargessConfirmAlertBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block used as an early exit. A failed lookup jumps past the return straight to
        // the throw below, with id naming the failing view.
        missingId:
        {
            // Lookups run in this fixed order, and the first missing one decides which id the
            // exception reports. Reordering them changes only which name appears when several are
            // missing.
            id = R.id.close;
            DnImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.rel_left_all;
            RelativeLayout relLeftAll = ViewBindings.findChildViewById(rootView, id);
            if (relLeftAll == null) {
                break missingId;
            }

            id = R.id.rel_right_all;
            RelativeLayout relRightAll = ViewBindings.findChildViewById(rootView, id);
            if (relRightAll == null) {
                break missingId;
            }

            id = R.id.text_hint;
            DnTextView textHint = ViewBindings.findChildViewById(rootView, id);
            if (textHint == null) {
                break missingId;
            }

            id = R.id.text_left;
            DnTextView textLeft = ViewBindings.findChildViewById(rootView, id);
            if (textLeft == null) {
                break missingId;
            }

            id = R.id.text_pay_type;
            DnTextView textPayType = ViewBindings.findChildViewById(rootView, id);
            if (textPayType == null) {
                break missingId;
            }

            id = R.id.text_right;
            DnTextView textRight = ViewBindings.findChildViewById(rootView, id);
            if (textRight == null) {
                break missingId;
            }

            id = R.id.title;
            DnTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top element is a RelativeLayout; a different
            // root type would fail here with ClassCastException.
            return new LargessConfirmAlertBinding((RelativeLayout) rootView, close, relLeftAll,
                    relRightAll, textHint, textLeft, textPayType, textRight, title);
        }
        // Example: if close and rel_left_all are found but rel_right_all is not, the loop breaks
        // with id equal to R.id.rel_right_all, and the exception text names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
