/*
 * Binds the item_tools_person_info layout, a ConstraintLayout root with an image and a text child,
 * unlike the other bindings, whose roots are custom layout types. inflate creates the views and
 * hands the root to bind. bind looks up user_image and then user_name, and stops at the first one
 * missing. It either returns a binding holding both views or throws a NullPointerException naming
 * the absent id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemToolsPersonInfoBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView userImage;

    @NonNull
    public final TextView userName;

    private ItemToolsPersonInfoBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ImageView userImage, @NonNull TextView userName) {
        this.rootView = rootView;
        this.userImage = userImage;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemToolsPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies a null parent and false, so the root comes back unattached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemToolsPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout's own root is what bind receives. The parent,
        // if given, only shapes layout params.
        View root = inflater.inflate(R.layout.item_tools_person_info, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemToolsPersonInfoBinding bind(@NonNull View rootView) {
        // Holds whichever of the two ids was searched last, so a failed search reports that id.
        int id;
        missingId: {
            id = R.id.user_image;
            ImageView userImage = ViewBindings.findChildViewById(rootView, id);
            if (userImage == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemToolsPersonInfoBinding((ConstraintLayout) rootView, userImage, userName);
        }
        // If user_image is missing, user_name is never searched and the message names user_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
