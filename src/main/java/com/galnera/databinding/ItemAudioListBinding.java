/*
 * Gives typed access to the item_audio_list layout, whose LinearLayout root holds one image view
 * and two text views. bind looks up those three children and stops at the first missing id,
 * otherwise it builds the binding. The root is exposed twice: through getRoot and through the
 * public rootview field.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAudioListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DnImageView ivAudio;

    /**
     * The same view as the private rootView; the two names differ only in the case of one letter.
     */
    @NonNull
    public final LinearLayout rootview;

    @NonNull
    public final DnTextView time;

    @NonNull
    public final DnTextView title;

    private ItemAudioListBinding(@NonNull LinearLayout rootView, @NonNull DnImageView ivAudio,
            @NonNull LinearLayout rootview, @NonNull DnTextView time, @NonNull DnTextView title) {
        this.rootView = rootView;
        this.ivAudio = ivAudio;
        this.rootview = rootview;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAudioListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAudioListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_audio_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAudioListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to report its id.
        int id;
        // Lookups stop at the first miss. If time and title were both absent, only time is
        // reported.
        missingId: {
            id = R.id.iv_audio;
            DnImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
            if (ivAudio == null) {
                break missingId;
            }

            // The root is cast rather than searched, since rootview is the root itself. A root
            // that is not a LinearLayout throws ClassCastException here, after iv_audio was found.
            LinearLayout rootview = (LinearLayout) rootView;

            id = R.id.time;
            DnTextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            DnTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The same root object is passed twice, once as rootView for getRoot and once as the
            // public rootview.
            return new ItemAudioListBinding((LinearLayout) rootView, ivAudio, rootview, time,
                    title);
        }
        // Converts the failed id into its package:id/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
