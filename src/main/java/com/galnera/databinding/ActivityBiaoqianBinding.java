/*
 * Wraps R.layout.activity_biaoqian in a binding whose fields are seven required child views: a
 * DnEditText, a TagFlowLayout, a TagAddOrDelFlowLayout, a DnImageView, two DnTextViews and a
 * LinearLayout. The inflate overloads build the tree and pass its root to bind. bind searches for
 * each child in turn and builds the binding only when every one is present. The instance is then a
 * fixed set of final references into that one tree.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnEditText;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.flowlayout.TagAddOrDelFlowLayout;
import com.galnera.widget.flowlayout.TagFlowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBiaoqianBinding implements ViewBinding {

    /**
     * The binding's root, typed as DnRelativeLayout; getRoot hands back this same object.
     */
    @NonNull
    private final DnRelativeLayout rootView;

    @NonNull
    public final DnEditText editAdd;

    @NonNull
    public final TagFlowLayout idFlowlayout;

    @NonNull
    public final TagAddOrDelFlowLayout idMyflowlayout;

    @NonNull
    public final DnImageView ivLabel;

    @NonNull
    public final DnTextView textOver;

    @NonNull
    public final DnTextView textQuit;

    @NonNull
    public final LinearLayout titleContent;

    /**
     * Private, so only bind creates instances, after all seven views are found. textOver and
     * textQuit share the DnTextView type, so swapping them in the call inside bind would still
     * compile yet bind each field to the other's view. The argument order must follow this
     * parameter order.
     */
    private ActivityBiaoqianBinding(@NonNull DnRelativeLayout rootView,
                                    @NonNull DnEditText editAdd, @NonNull TagFlowLayout idFlowlayout,
                                    @NonNull TagAddOrDelFlowLayout idMyflowlayout,
                                    @NonNull DnImageView ivLabel, @NonNull DnTextView textOver,
                                    @NonNull DnTextView textQuit, @NonNull LinearLayout titleContent) {
        this.rootView = rootView;
        this.editAdd = editAdd;
        this.idFlowlayout = idFlowlayout;
        this.idMyflowlayout = idMyflowlayout;
        this.ivLabel = ivLabel;
        this.textOver = textOver;
        this.textQuit = textQuit;
        this.titleContent = titleContent;
    }

    @Override
    @NonNull
    public DnRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBiaoqianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBiaoqianBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is not asked to attach, since it would then return the parent rather than
        // the layout's own root. Attachment is done by addView instead, which throws on a null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_biaoqian, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBiaoqianBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.edit_add;
            // The generic lookup takes its type from this variable. A view with the right id but a
            // different class therefore fails with a ClassCastException at the assignment, not
            // with the missing-view message.
            DnEditText editAdd = ViewBindings.findChildViewById(rootView, id);
            if (editAdd == null) {
                break missingId;
            }

            id = R.id.id_flowlayout;
            TagFlowLayout idFlowlayout = ViewBindings.findChildViewById(rootView, id);
            if (idFlowlayout == null) {
                break missingId;
            }

            id = R.id.id_myflowlayout;
            // Only the first missing id in this order is reported. For example, if both
            // id_myflowlayout and text_quit are absent, the message names id_myflowlayout, and
            // text_quit surfaces only after that is fixed.
            TagAddOrDelFlowLayout idMyflowlayout = ViewBindings.findChildViewById(rootView, id);
            if (idMyflowlayout == null) {
                break missingId;
            }

            id = R.id.iv_label;
            DnImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivLabel == null) {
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
            LinearLayout titleContent = ViewBindings.findChildViewById(rootView, id);
            if (titleContent == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a DnRelativeLayout; otherwise a
            // ClassCastException is thrown after all the child lookups have already run.
            return new ActivityBiaoqianBinding((DnRelativeLayout) rootView, editAdd, idFlowlayout,
                    idMyflowlayout, ivLabel, textOver, textQuit, titleContent);
        }
        // Reached only through a break, so id holds the failed lookup; getResourceName gives it in
        // package:id/name form, such as one ending in id/text_over.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
