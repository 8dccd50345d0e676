/*
 * Inflates or wraps the fragment_user_del_instruction_success layout and exposes its title bar and
 * tv_i_know text view as typed fields. Both inflate overloads end in bind, which looks up the
 * title bar first and the text view second. It constructs the holder only when both exist, and
 * otherwise throws a NullPointerException naming the missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserDelInstructionSuccessBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final DnTextView tvIKnow;

    private FragmentUserDelInstructionSuccessBinding(@NonNull FrameLayout rootView,
                                                     @NonNull TitleBar titleBar, @NonNull DnTextView tvIKnow) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.tvIKnow = tvIKnow;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserDelInstructionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserDelInstructionSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_user_del_instruction_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserDelInstructionSuccessBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // The title bar is checked first, so if both views are absent the error names
            // title_bar, not tv_i_know.
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_i_know;
            DnTextView tvIKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvIKnow == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only here, after both lookups pass; a root of
            // another type throws ClassCastException instead of the missing-view error.
            return new FragmentUserDelInstructionSuccessBinding((FrameLayout) rootView, titleBar,
                    tvIKnow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
