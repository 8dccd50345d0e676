/*
 * Wraps the inflated item_special_all_list layout, whose root is a LinearLayout, and keeps direct
 * references to five child views so callers need not look them up again. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds each required child by id and then
 * either builds the binding or throws, naming the first id that was absent. The fields are set
 * once, in the private constructor, and only bind calls that constructor.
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
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSpecialAllListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DnImageView endImage;

    @NonNull
    public final DnImageView imgSperialTitle;

    @NonNull
    public final DnView lineBottomWithe;

    @NonNull
    public final DnTextView titleTop;

    @NonNull
    public final View vintop;

    private ItemSpecialAllListBinding(@NonNull LinearLayout rootView,
                                      @NonNull DnImageView endImage,
                                      @NonNull DnImageView imgSperialTitle,
                                      @NonNull DnView lineBottomWithe,
                                      @NonNull DnTextView titleTop,
                                      @NonNull View vintop) {
        this.rootView = rootView;
        this.endImage = endImage;
        this.imgSperialTitle = imgSperialTitle;
        this.lineBottomWithe = lineBottomWithe;
        this.titleTop = titleTop;
        this.vintop = vintop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpecialAllListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpecialAllListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout params while still
        // returning the layout's own root, not the parent; attaching is then done by hand. If
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_special_all_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpecialAllListBinding bind(@NonNull View rootView) {
        // After each assignment, id holds the id just looked up, so after a break it names the
        // view that was not found.
        int id;
        // Any null lookup breaks out of this labeled block, which skips the return and falls
        // through to the throw.
        missingId: {
            id = R.id.end_image;
            DnImageView endImage = ViewBindings.findChildViewById(rootView, id);
            if (endImage == null) {
                break missingId;
            }

            id = R.id.img_sperial_title;
            DnImageView imgSperialTitle = ViewBindings.findChildViewById(rootView, id);
            if (imgSperialTitle == null) {
                break missingId;
            }

            id = R.id.line_bottom_withe;
            DnView lineBottomWithe = ViewBindings.findChildViewById(rootView, id);
            if (lineBottomWithe == null) {
                break missingId;
            }

            id = R.id.title_top;
            DnTextView titleTop = ViewBindings.findChildViewById(rootView, id);
            if (titleTop == null) {
                break missingId;
            }

            id = R.id.vintop;
            View vintop = ViewBindings.findChildViewById(rootView, id);
            if (vintop == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is given a root that is not a
            // LinearLayout.
            return new ItemSpecialAllListBinding((LinearLayout) rootView, endImage, imgSperialTitle,
                    lineBottomWithe, titleTop, vintop);
        }
        // getResourceName returns the package:type/entry form, so a missing end_image gives a
        // message ending in ":id/end_image".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
