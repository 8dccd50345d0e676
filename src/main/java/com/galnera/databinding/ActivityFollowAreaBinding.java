/*
 * Gives typed access to the views of the activity_follow_area layout: an edit box, two flexbox
 * areas, a label image, a multi-state layout, two text views and a title bar. Either inflate
 * method builds the view tree and passes its root to bind. bind looks up every required child by
 * ID and returns a fully populated instance, or throws naming the first ID it could not find.
 * After construction the instance only holds its references and never reassigns them.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnEditText;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind, and every public field is non-null
 * once a caller holds one.
 */
public final class ActivityFollowAreaBinding implements ViewBinding {
    /**
     * The inflated layout root, returned by getRoot with its concrete layout type.
     */
    @NonNull
    private final DnRelativeLayout rootView;
    @NonNull
    public final DnEditText editAdd;
    @NonNull
    public final FlexboxLayout flexBoxAddArea;
    @NonNull
    public final FlexboxLayout flexBoxFollowArea;
    @NonNull
    public final DnImageView ivLabel;
    @NonNull
    public final DnMultiStateLayout multiStateLayout;
    @NonNull
    public final DnTextView textOver;
    @NonNull
    public final DnTextView textQuit;
    @NonNull
    public final BaseLinearLayout titleContent;

    private ActivityFollowAreaBinding(@NonNull DnRelativeLayout rootView, @NonNull DnEditText editAdd, @NonNull FlexboxLayout flexBoxAddArea, @NonNull FlexboxLayout flexBoxFollowArea, @NonNull DnImageView ivLabel, @NonNull DnMultiStateLayout multiStateLayout, @NonNull DnTextView textOver, @NonNull DnTextView textQuit, @NonNull BaseLinearLayout titleContent) {
        this.rootView = rootView;
        this.editAdd = editAdd;
        this.flexBoxAddArea = flexBoxAddArea;
        this.flexBoxFollowArea = flexBoxFollowArea;
        this.ivLabel = ivLabel;
        this.multiStateLayout = multiStateLayout;
        this.textOver = textOver;
        this.textQuit = textQuit;
        this.titleContent = titleContent;
    }

    @NonNull
    public static ActivityFollowAreaBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the ID just
        // tried. The later lookups are skipped and the code after the block reports that ID; for
        // example, if edit_add is found but flex_box_add_area is not, the message names
        // flex_box_add_area.
        missingId: {
            id = R.id.edit_add;
            // findChildViewById searches only beneath rootView, so the root itself never satisfies
            // a lookup.
            DnEditText editAdd = ViewBindings.findChildViewById(rootView, id);
            if (editAdd == null) {
                break missingId;
            }

            id = R.id.flex_box_add_area;
            FlexboxLayout flexBoxAddArea = ViewBindings.findChildViewById(rootView, id);
            if (flexBoxAddArea == null) {
                break missingId;
            }

            id = R.id.flex_box_follow_area;
            FlexboxLayout flexBoxFollowArea = ViewBindings.findChildViewById(rootView, id);
            if (flexBoxFollowArea == null) {
                break missingId;
            }

            id = R.id.iv_label;
            DnImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivLabel == null) {
                break missingId;
            }

            id = R.id.multi_state_layout;
            DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiStateLayout == null) {
                break missingId;
            }

            id = R.id.text_over;
            DnTextView textOver = ViewBindings.findChildViewById(rootView, id);
            if (textOver == null) {
                break missingId;
            }

            id = R.id.text_quit;
            DnTextView textQuit = ViewBindings.findChildViewById(rootView, id);
            if (textQuit == null) {
                break missingId;
            }

            id = R.id.title_content;
            BaseLinearLayout titleContent = ViewBindings.findChildViewById(rootView, id);
            if (titleContent == null) {
                break missingId;
            }

            // The cast requires the layout root to be a DnRelativeLayout; any other root type
            // throws ClassCastException here, after all lookups have passed.
            return new ActivityFollowAreaBinding((DnRelativeLayout) rootView, editAdd, flexBoxAddArea,
                    flexBoxFollowArea, ivLabel, multiStateLayout, textOver, textQuit, titleContent);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the exception
        // names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityFollowAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFollowAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given. The parent still supplies layout
        // parameters, and inflate returns the new root rather than the parent, which bind needs.
        View root = inflater.inflate(R.layout.activity_follow_area, parent, false);
        // Attaching is done by hand, so parent must be non-null whenever attachToParent is true,
        // or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public DnRelativeLayout getRoot() {
        return rootView;
    }
}
