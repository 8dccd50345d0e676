/*
 * Binds the head_visual_topic_live layout, whose DnLinearLayout root holds two required DnTextView
 * children, tv_content and tv_topic. inflate creates the view tree and delegates to bind. bind
 * checks the children in that order and either returns a binding holding all three views or throws
 * a NullPointerException naming the first ID it could not find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeadVisualTopicLiveBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    /**
     * rootLayout is the same object as rootView; bind passes the root view for both.
     */
    @NonNull
    public final DnLinearLayout rootLayout;

    @NonNull
    public final DnTextView tvContent;

    @NonNull
    public final DnTextView tvTopic;

    private HeadVisualTopicLiveBinding(@NonNull DnLinearLayout rootView, @NonNull DnLinearLayout rootLayout,
            @NonNull DnTextView tvContent, @NonNull DnTextView tvTopic) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.tvContent = tvContent;
        this.tvTopic = tvTopic;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadVisualTopicLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadVisualTopicLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.head_visual_topic_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadVisualTopicLiveBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Casting first means a root of the wrong type fails with ClassCastException before
            // either child lookup.
            final DnLinearLayout rootRootLayout = (DnLinearLayout) rootView;

            id = R.id.tv_content;
            final DnTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Reached only when tv_content was found; if tv_topic is then absent, id is
            // R.id.tv_topic at the break and the message names tv_topic.
            id = R.id.tv_topic;
            final DnTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
            if (tvTopic == null) {
                break missingId;
            }

            return new HeadVisualTopicLiveBinding((DnLinearLayout) rootView, rootRootLayout, tvContent, tvTopic);
        }
        // Only a break reaches this line; getResourceName converts the stored ID into its
        // package:type/entry name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
