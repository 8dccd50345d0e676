/*
 * Gives typed access to the activity_podcast_detail_header layout. inflate builds the view tree,
 * and bind collects four required views beneath its DnConstraintLayout root in this order:
 * iv_author, tv_podcast_show_name, tv_time_with_duration and tv_title. If any is missing, bind
 * throws a NullPointerException with the first missing id instead of returning a partial binding.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

public final class ActivityPodcastDetailHeaderBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final BaseImageView ivAuthor;

    @NonNull
    public final DnTextView tvPodcastShowName;

    @NonNull
    public final DnTextView tvTimeWithDuration;

    @NonNull
    public final DnTextView tvTitle;

    /**
     * The three DnTextView parameters share a type, so bind must pass them in this order; a swap
     * compiles but puts, for example, the title view in tvPodcastShowName.
     */
    private ActivityPodcastDetailHeaderBinding(@NonNull DnConstraintLayout rootView,
            @NonNull BaseImageView ivAuthor, @NonNull DnTextView tvPodcastShowName,
            @NonNull DnTextView tvTimeWithDuration, @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.ivAuthor = ivAuthor;
        this.tvPodcastShowName = tvPodcastShowName;
        this.tvTimeWithDuration = tvTimeWithDuration;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPodcastDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPodcastDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the layout root, not the parent, is returned for bind;
        // attachToParent true then requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.activity_podcast_detail_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPodcastDetailHeaderBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.iv_author;
            // A view with this id that is not a BaseImageView throws ClassCastException here
            // instead of being reported as missing.
            BaseImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
            if (ivAuthor == null) {
                break missingId;
            }

            id = R.id.tv_podcast_show_name;
            DnTextView tvPodcastShowName = ViewBindings.findChildViewById(rootView, id);
            if (tvPodcastShowName == null) {
                break missingId;
            }

            id = R.id.tv_time_with_duration;
            DnTextView tvTimeWithDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeWithDuration == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's root is not a
            // DnConstraintLayout.
            return new ActivityPodcastDetailHeaderBinding((DnConstraintLayout) rootView, ivAuthor,
                    tvPodcastShowName, tvTimeWithDuration, tvTitle);
        }
        // id is the failed lookup. Example: with iv_author found and tv_podcast_show_name absent,
        // the message names tv_podcast_show_name and the last two ids are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
