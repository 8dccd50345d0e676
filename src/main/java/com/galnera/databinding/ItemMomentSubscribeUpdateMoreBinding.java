/*
 * Gives typed access to the item_moment_subscribe_update_more layout, which binds only an avatar
 * image under a LinearLayout root. inflate builds the layout, and bind either wraps it or throws
 * when iv_avatar is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMomentSubscribeUpdateMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final DnImageView ivAvatar;

    private ItemMomentSubscribeUpdateMoreBinding(@NonNull LinearLayout rootView,
            @NonNull DnImageView ivAvatar) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
    }

    @NonNull
    public static ItemMomentSubscribeUpdateMoreBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the error path can only report iv_avatar.
        missingId: {
            id = R.id.iv_avatar;
            // Found beneath the root only; a view under this ID that is not a DnImageView throws
            // ClassCastException at this assignment.
            DnImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ItemMomentSubscribeUpdateMoreBinding((LinearLayout) rootView, ivAvatar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemMomentSubscribeUpdateMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMomentSubscribeUpdateMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the new root; attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.item_moment_subscribe_update_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
