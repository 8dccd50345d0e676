/*
 * Binds the layout item_news_ad_video to a typed holder whose only child reference is the video
 * title text view. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up the title by ID and either returns a holder with both references or throws, so a caller
 * never receives a half-filled binding.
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

public final class ItemNewsAdVideoBinding implements ViewBinding {

    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnTextView tvVideoTitle;

    private ItemNewsAdVideoBinding(@NonNull DnLinearLayout rootView, @NonNull DnTextView tvVideoTitle) {
        this.rootView = rootView;
        this.tvVideoTitle = tvVideoTitle;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsAdVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsAdVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false still lets the inflater derive layout params from parent.
        // Attaching is done separately below, so bind always receives the item root and not the
        // parent. A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.item_news_ad_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsAdVideoBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource ID for the error message.
        int id;
        missingId:
        {
            id = R.id.tv_video_title;
            DnTextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a DnLinearLayout; any other root class throws
            // ClassCastException here.
            return new ItemNewsAdVideoBinding((DnLinearLayout) rootView, tvVideoTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
