/*
 * Binds the header_four_list layout: a RelativeLayout root with three required children, the
 * RelativeLayout header_ad_all, the TextView top_ad_label and the ImageView top_image. inflate
 * creates the view tree and delegates to bind. bind finds the children in that order and returns
 * the binding. If any child is missing, bind throws a NullPointerException naming it.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderFourListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found by ID among the root's descendants, so this is a view separate from the root even
     * though both are RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout headerAdAll;

    @NonNull
    public final TextView topAdLabel;

    @NonNull
    public final ImageView topImage;

    private HeaderFourListBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout headerAdAll, @NonNull TextView topAdLabel,
            @NonNull ImageView topImage) {
        this.rootView = rootView;
        this.headerAdAll = headerAdAll;
        this.topAdLabel = topAdLabel;
        this.topImage = topImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderFourListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderFourListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only shapes layout parameters; attaching is done
        // by the addView call below.
        View root = inflater.inflate(R.layout.header_four_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderFourListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each call assigns id before searching, so a null result followed by break leaves id
            // holding the ID that was not found.
            RelativeLayout headerAdAll = ViewBindings.findChildViewById(rootView, id = R.id.header_ad_all);
            if (headerAdAll == null) {
                break missingId;
            }

            TextView topAdLabel = ViewBindings.findChildViewById(rootView, id = R.id.top_ad_label);
            if (topAdLabel == null) {
                break missingId;
            }

            // Reached only when the first two lookups succeeded; if top_image is absent, id is
            // R.id.top_image and the message names top_image.
            ImageView topImage = ViewBindings.findChildViewById(rootView, id = R.id.top_image);
            if (topImage == null) {
                break missingId;
            }

            return new HeaderFourListBinding((RelativeLayout) rootView, headerAdAll, topAdLabel,
                    topImage);
        }
        // getResourceName converts the failing ID into its package:type/entry name, which is
        // appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
