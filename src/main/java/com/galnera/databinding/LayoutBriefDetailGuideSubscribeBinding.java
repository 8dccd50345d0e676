/*
 * Wraps the layout_brief_detail_guide_subscribe layout: a DnConstraintLayout root with a close
 * icon, a description text and a subscribe text. inflate creates the tree and hands it to bind.
 * bind resolves all three children by id, in the order close, description, subscribe, and either
 * returns the binding or throws with the resource name of the first id not found.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Built only through bind, so all three public fields are non-null views from the same tree as
 * getRoot.
 */
public final class LayoutBriefDetailGuideSubscribeBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final BaseImageView ivClose;

    @NonNull
    public final DnTextView tvDesc;

    @NonNull
    public final BaseTextView tvSubscribe;

    private LayoutBriefDetailGuideSubscribeBinding(@NonNull DnConstraintLayout rootView,
            @NonNull BaseImageView ivClose, @NonNull DnTextView tvDesc, @NonNull BaseTextView tvSubscribe) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvDesc = tvDesc;
        this.tvSubscribe = tvSubscribe;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The caller adds getRoot to a container later.
     */
    @NonNull
    public static LayoutBriefDetailGuideSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBriefDetailGuideSubscribeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns this layout's root for bind. The parent, if
        // given, only supplies the layout params, and attaching happens by hand just below.
        View root = inflater.inflate(R.layout.layout_brief_detail_guide_subscribe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child still throws even though the root is
        // already in parent.
        return bind(root);
    }

    @NonNull
    public static LayoutBriefDetailGuideSubscribeBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can name it
        int id;
        // Any break jumps past the return to the throw, and id still holds the lookup that failed.
        missingId: {
            id = R.id.iv_close;
            BaseImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // Checked last, so if tv_desc is also missing, the error names tv_desc instead.
            id = R.id.tv_subscribe;
            BaseTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribe == null) {
                break missingId;
            }

            // The root must be a DnConstraintLayout, or this cast throws ClassCastException after
            // all children were found.
            return new LayoutBriefDetailGuideSubscribeBinding((DnConstraintLayout) rootView, ivClose, tvDesc,
                    tvSubscribe);
        }
        // Converts the numeric id into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
