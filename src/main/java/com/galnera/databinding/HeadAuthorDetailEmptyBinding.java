/*
 * Binds the head_author_detail_empty layout, a LinearLayout root holding one required ImageView,
 * nothing_top_img. The inflate overloads create the view and call bind, which returns the binding
 * or throws a NullPointerException naming the missing ID.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeadAuthorDetailEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView nothingTopImg;

    private HeadAuthorDetailEmptyBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView nothingTopImg) {
        this.rootView = rootView;
        this.nothingTopImg = nothingTopImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadAuthorDetailEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadAuthorDetailEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.head_author_detail_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadAuthorDetailEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The assignment inside the call records the ID before the lookup, so the error path
            // below can name it even though this is the only lookup.
            ImageView nothingTopImg = ViewBindings.findChildViewById(rootView, id = R.id.nothing_top_img);
            if (nothingTopImg == null) {
                break missingId;
            }

            // The root is cast only here, after the child has been found, so a root that is not a
            // LinearLayout throws ClassCastException at this point.
            return new HeadAuthorDetailEmptyBinding((LinearLayout) rootView, nothingTopImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
