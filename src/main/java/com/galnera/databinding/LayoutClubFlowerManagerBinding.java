/*
 * Gives typed access to the views of the layout_club_flower_manager layout. inflate builds the
 * view tree from that layout and hands its root to bind, which finds seven required descendant
 * views by id and wraps them, with the root, in one instance whose fields are never reassigned.
 * bind checks the ids in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it, so a returned binding has every field set. The root must be
 * a BaseLinearLayout, because bind casts it.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnSwitchCompat;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutClubFlowerManagerBinding implements ViewBinding {

    /**
     * Root that was passed to bind, after the cast; getRoot returns this same object.
     */
    @NonNull
    private final BaseLinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final DnSwitchCompat scSort1;

    @NonNull
    public final DnSwitchCompat scSort2;

    @NonNull
    public final DnTextView tvSort1;

    @NonNull
    public final DnTextView tvSort2;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnView viewLine;

    /**
     * Private, so instances come only from bind, which has already checked that each argument was
     * found.
     */
    private LayoutClubFlowerManagerBinding(
            @NonNull BaseLinearLayout rootView,
            @NonNull ImageView ivClose,
            @NonNull DnSwitchCompat scSort1,
            @NonNull DnSwitchCompat scSort2,
            @NonNull DnTextView tvSort1,
            @NonNull DnTextView tvSort2,
            @NonNull DnTextView tvTitle,
            @NonNull DnView viewLine
    ) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.scSort1 = scSort1;
        this.scSort2 = scSort2;
        this.tvSort1 = tvSort1;
        this.tvSort2 = tvSort2;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public BaseLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutClubFlowerManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attachment, so the returned root is not yet in any view
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutClubFlowerManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent, when non-null, only supplies the root's layout
        // parameters; attaching is done explicitly below when asked.
        View root = inflater.inflate(R.layout.layout_club_flower_manager, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null or this
            // call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutClubFlowerManagerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // A break out of this block skips the return and falls through to the error with id still
        // holding the failed lookup; for example, if sc_sort_2 is absent, id is R.id.sc_sort_2,
        // the message names that resource, and the lookups from tv_sort_1 through view_line never
        // run.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.sc_sort_1;
            DnSwitchCompat scSort1 = ViewBindings.findChildViewById(rootView, id);
            if (scSort1 == null) {
                break missingId;
            }

            id = R.id.sc_sort_2;
            DnSwitchCompat scSort2 = ViewBindings.findChildViewById(rootView, id);
            if (scSort2 == null) {
                break missingId;
            }

            id = R.id.tv_sort_1;
            DnTextView tvSort1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSort1 == null) {
                break missingId;
            }

            id = R.id.tv_sort_2;
            DnTextView tvSort2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSort2 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            DnView viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast throws ClassCastException if
            // the inflated root is not a BaseLinearLayout.
            return new LayoutClubFlowerManagerBinding((BaseLinearLayout) rootView, ivClose, scSort1,
                    scSort2, tvSort1, tvSort2, tvTitle, viewLine);
        }
        // Turns the numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
