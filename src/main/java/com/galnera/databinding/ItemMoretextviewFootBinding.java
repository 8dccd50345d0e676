/*
 * Binds the item_moretextview_foot layout and exposes its LinearLayout root twice, through getRoot
 * and as llMoreroot, along with an image view and a text view. inflate builds the hierarchy and
 * passes the root to bind. bind looks up image and then tv_more, and throws a NullPointerException
 * naming the first id that is missing.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMoretextviewFootBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    /**
     * This is not a separate child: bind fills it with the root itself, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout llMoreroot;

    @NonNull
    public final TextView tvMore;

    private ItemMoretextviewFootBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
            @NonNull LinearLayout llMoreroot, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.image = image;
        this.llMoreroot = llMoreroot;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoretextviewFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoretextviewFootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches afterwards, so bind receives the inflated root rather
        // than the parent.
        View root = inflater.inflate(R.layout.item_moretextview_foot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoretextviewFootBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view for the error below.
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // Because the root is cast here, a root that is not a LinearLayout throws
            // ClassCastException before tv_more is looked up.
            LinearLayout llMoreroot = (LinearLayout) rootView;

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            return new ItemMoretextviewFootBinding((LinearLayout) rootView, image, llMoreroot,
                    tvMore);
        }
        // Reached only through a break, with id still holding the id of the view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
