/*
 * Gives typed access to the views of the item_audio_column_list layout, whose root is a plain
 * ConstraintLayout. The layout holds thirteen required children: a DnCardView, a plain ImageView,
 * three text views, and two sets numbered 1 and 2, each with a LinearLayout, two image views and a
 * title. inflate builds the tree and passes its root to bind. bind checks all thirteen children in
 * alphabetical id order, then either builds the binding through the private constructor or throws
 * for the first missing id. Each numbered set is a separate group of views, so each must be filled
 * through its own suffixed fields.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAudioColumnListBinding implements ViewBinding {
    /**
     * Private and returned by getRoot as a ConstraintLayout, the framework class rather than a
     * project subclass.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DnCardView cvImage;

    /**
     * The fields ending in 1 and 2 come from separately looked-up ids, so the two sets never share
     * a view.
     */
    @NonNull
    public final DnImageView ivAudioHeadset1;

    @NonNull
    public final DnImageView ivAudioHeadset2;

    /**
     * Typed as plain ImageView, unlike the DnImageView fields, so code using it sees only
     * ImageView methods.
     */
    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final DnImageView ivNewFlag1;

    @NonNull
    public final DnImageView ivNewFlag2;

    /**
     * The two row containers are plain LinearLayouts, unlike the other project widget types in
     * this binding.
     */
    @NonNull
    public final LinearLayout llAudio1;

    @NonNull
    public final LinearLayout llAudio2;

    @NonNull
    public final DnTextView tvAudioTitle1;

    @NonNull
    public final DnTextView tvAudioTitle2;

    @NonNull
    public final DnTextView tvDesc;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnTextView tvUpdateTime;

    /**
     * Private, so bind is the only way to build a binding, and only after all thirteen lookups
     * succeed.
     */
    private ItemAudioColumnListBinding(@NonNull ConstraintLayout rootView,
            @NonNull DnCardView cvImage, @NonNull DnImageView ivAudioHeadset1,
            @NonNull DnImageView ivAudioHeadset2, @NonNull ImageView ivImage,
            @NonNull DnImageView ivNewFlag1, @NonNull DnImageView ivNewFlag2,
            @NonNull LinearLayout llAudio1, @NonNull LinearLayout llAudio2,
            @NonNull DnTextView tvAudioTitle1, @NonNull DnTextView tvAudioTitle2,
            @NonNull DnTextView tvDesc, @NonNull DnTextView tvTitle,
            @NonNull DnTextView tvUpdateTime) {
        this.rootView = rootView;
        this.cvImage = cvImage;
        this.ivAudioHeadset1 = ivAudioHeadset1;
        this.ivAudioHeadset2 = ivAudioHeadset2;
        this.ivImage = ivImage;
        this.ivNewFlag1 = ivNewFlag1;
        this.ivNewFlag2 = ivNewFlag2;
        this.llAudio1 = llAudio1;
        this.llAudio2 = llAudio2;
        this.tvAudioTitle1 = tvAudioTitle1;
        this.tvAudioTitle2 = tvAudioTitle2;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.tvUpdateTime = tvUpdateTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAudioColumnListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, leaving the caller to add the root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAudioColumnListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout root rather than parent, which is what bind
        // expects; parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_audio_column_list, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAudioColumnListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to report its id.
        int id;
        // The first failed lookup ends the block. For example, if iv_new_flag_2 and tv_desc were
        // both missing, only iv_new_flag_2 is reported.
        missingId: {
            id = R.id.cv_image;
            DnCardView cvImage = ViewBindings.findChildViewById(rootView, id);
            if (cvImage == null) {
                break missingId;
            }

            id = R.id.iv_audio_headset_1;
            DnImageView ivAudioHeadset1 = ViewBindings.findChildViewById(rootView, id);
            if (ivAudioHeadset1 == null) {
                break missingId;
            }

            id = R.id.iv_audio_headset_2;
            DnImageView ivAudioHeadset2 = ViewBindings.findChildViewById(rootView, id);
            if (ivAudioHeadset2 == null) {
                break missingId;
            }

            id = R.id.iv_image;
            // findChildViewById returns a generic type, so a view with this id but a different
            // class throws ClassCastException at this assignment.
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_new_flag_1;
            DnImageView ivNewFlag1 = ViewBindings.findChildViewById(rootView, id);
            if (ivNewFlag1 == null) {
                break missingId;
            }

            id = R.id.iv_new_flag_2;
            DnImageView ivNewFlag2 = ViewBindings.findChildViewById(rootView, id);
            if (ivNewFlag2 == null) {
                break missingId;
            }

            id = R.id.ll_audio_1;
            LinearLayout llAudio1 = ViewBindings.findChildViewById(rootView, id);
            if (llAudio1 == null) {
                break missingId;
            }

            id = R.id.ll_audio_2;
            LinearLayout llAudio2 = ViewBindings.findChildViewById(rootView, id);
            if (llAudio2 == null) {
                break missingId;
            }

            id = R.id.tv_audio_title_1;
            DnTextView tvAudioTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_audio_title_2;
            DnTextView tvAudioTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_update_time;
            DnTextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateTime == null) {
                break missingId;
            }

            // Reached only when every lookup found a view. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ItemAudioColumnListBinding((ConstraintLayout) rootView, cvImage,
                    ivAudioHeadset1, ivAudioHeadset2, ivImage, ivNewFlag1, ivNewFlag2, llAudio1,
                    llAudio2, tvAudioTitle1, tvAudioTitle2, tvDesc, tvTitle, tvUpdateTime);
        }
        // The id of the failed lookup becomes its readable package:id/entry resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means a binding is never returned with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
