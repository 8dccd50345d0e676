/*
 * Binds the layout_common_state_network_error view tree, which has a DnLinearLayout root and a
 * DnImageView found under iv_reLoadView. The root is also exposed as reLoadView. The inflate
 * overloads build the tree and finish in bind. bind throws NullPointerException naming
 * iv_reLoadView when the image is missing and ClassCastException when the root is not a
 * DnLinearLayout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;

public final class LayoutCommonStateNetworkErrorBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    /**
     * Found by id beneath the root; it is the only child view this binding looks up.
     */
    @NonNull
    public final DnImageView ivReLoadView;

    /**
     * The same object as rootView, because bind passes the cast root for both arguments.
     */
    @NonNull
    public final DnLinearLayout reLoadView;

    private LayoutCommonStateNetworkErrorBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnImageView ivReLoadView, @NonNull DnLinearLayout reLoadView) {
        this.rootView = rootView;
        this.ivReLoadView = ivReLoadView;
        this.reLoadView = reLoadView;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommonStateNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonStateNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind always sees the layout root. parent only supplies
        // layout params unless attachToParent is true, and then it must be non-null.
        View root = inflater.inflate(R.layout.layout_common_state_network_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonStateNetworkErrorBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup, control breaks out of this labeled block to the throw, with id still
        // holding the id that failed.
        missingId: {
            id = R.id.iv_reLoadView;
            // Assigned as DnImageView, so a view of another type with this id throws
            // ClassCastException. No match yields null.
            DnImageView iv_reLoadView = ViewBindings.findChildViewById(rootView, id);
            if (iv_reLoadView == null) {
                break missingId;
            }

            // The root is cast only after the child lookup succeeds.
            DnLinearLayout reLoadView = (DnLinearLayout) rootView;

            return new LayoutCommonStateNetworkErrorBinding((DnLinearLayout) rootView,
                    iv_reLoadView, reLoadView);
        }
        // getResourceName converts the id into a readable package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
