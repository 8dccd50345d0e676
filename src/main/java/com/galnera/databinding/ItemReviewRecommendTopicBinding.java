/*
 * Binds the inflated recommended-topic item layout to typed fields. inflate builds the view tree
 * from the layout resource and hands its root to bind, which casts the root and looks up the one
 * required child by ID. The binding holds only final references, so it reflects the tree as it was
 * at bind time. A layout without the topic child makes bind throw rather than return a half-filled
 * object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReviewRecommendTopicBinding implements ViewBinding {
    @NonNull
    private final BaseFrameLayout rootView;

    @NonNull
    public final BaseFrameLayout rootLayout;

    @NonNull
    public final BaseLinearLayout topicLayout;

    private ItemReviewRecommendTopicBinding(@NonNull BaseFrameLayout rootView,
            @NonNull BaseFrameLayout rootLayout, @NonNull BaseLinearLayout topicLayout) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.topicLayout = topicLayout;
    }

    @Override
    @NonNull
    public BaseFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReviewRecommendTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReviewRecommendTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater derive layout params from the parent without
        // attaching the view. Attachment is done separately, so bind always receives the item root
        // itself.
        View root = inflater.inflate(R.layout.item_review_recommend_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReviewRecommendTopicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root doubles as rootLayout, so both fields point to one object. A root of any
            // other type fails here with ClassCastException.
            BaseFrameLayout rootLayout = (BaseFrameLayout) rootView;

            id = R.id.topic_layout;
            BaseLinearLayout topicLayout = ViewBindings.findChildViewById(rootView, id);
            if (topicLayout == null) {
                break missingId;
            }

            return new ItemReviewRecommendTopicBinding((BaseFrameLayout) rootView, rootLayout,
                    topicLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
