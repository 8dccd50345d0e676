/*
 * Binds the three text views of the item_push_history_brief layout under a DnConstraintLayout
 * root. It follows the same path as the other item bindings: inflate creates the views, then bind
 * checks tv_label_sponsor, tv_time and tv_title in that order and throws on the first that is
 * absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPushHistoryBriefBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final DnTextView tvLabelSponsor;

    @NonNull
    public final DnTextView tvTime;

    @NonNull
    public final DnTextView tvTitle;

    /**
     * All three view parameters share the DnTextView type, so the call in bind must keep the
     * sponsor, time, title order or fields get the wrong views without any compile error.
     */
    private ItemPushHistoryBriefBinding(@NonNull DnConstraintLayout rootView, @NonNull DnTextView tvLabelSponsor, @NonNull DnTextView tvTime, @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.tvLabelSponsor = tvLabelSponsor;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPushHistoryBriefBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params, and the
        // caller attaches the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPushHistoryBriefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; addView below attaches only when asked, and then parent must
        // not be null.
        View root = inflater.inflate(R.layout.item_push_history_brief, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPushHistoryBriefBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set to the ID just tried; if tv_time is
        // missing, for example, tv_title is never looked up and the message names tv_time.
        missingId:
        {
            id = R.id.tv_label_sponsor;
            DnTextView tvLabelSponsor = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLabelSponsor == null) {
                break missingId;
            }

            id = R.id.tv_time;
            DnTextView tvTime = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a DnConstraintLayout, or it throws
            // ClassCastException.
            return new ItemPushHistoryBriefBinding((DnConstraintLayout) rootView, tvLabelSponsor, tvTime, tvTitle);
        }
        // Converts the failing numeric ID into its resource name for a readable exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
