/*
 * Binds the item_max_video layout: a DnLinearLayout root with eight required descendants, namely a
 * frame, an image, a constraint layout and five text views. Either inflate overload builds the
 * tree and passes it to bind, which resolves each id in turn. The binding is constructed only
 * after all eight are found; otherwise bind throws, naming the id that failed.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMaxVideoBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot with its concrete type, so callers need no cast.
     */
    @NonNull
    private final DnLinearLayout rootView;
    @NonNull
    public final BaseFrameLayout imageAll;
    @NonNull
    public final BaseImageView ivImage;
    @NonNull
    public final DnConstraintLayout llText;
    @NonNull
    public final DnTextView tvOriginalLabel;
    @NonNull
    public final DnTextView tvTime;
    @NonNull
    public final DnTextView tvTitle;
    @NonNull
    public final DnTextView tvUserName;
    @NonNull
    public final DnTextView tvVideoTime;

    private ItemMaxVideoBinding(@NonNull DnLinearLayout rootView,
                                @NonNull BaseFrameLayout imageAll, @NonNull BaseImageView ivImage,
                                @NonNull DnConstraintLayout llText,
                                @NonNull DnTextView tvOriginalLabel, @NonNull DnTextView tvTime,
                                @NonNull DnTextView tvTitle, @NonNull DnTextView tvUserName,
                                @NonNull DnTextView tvVideoTime) {
        this.rootView = rootView;
        this.imageAll = imageAll;
        this.ivImage = ivImage;
        this.llText = llText;
        this.tvOriginalLabel = tvOriginalLabel;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.tvVideoTime = tvVideoTime;
    }

    @NonNull
    @Override
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMaxVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from for the root's
        // layout attributes, so whoever adds the view later supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMaxVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false defers attaching to addView; a true attachToParent needs a non-null parent. The
        // view is added before bind runs, so if bind throws it is already in parent.
        View root = inflater.inflate(R.layout.item_max_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMaxVideoBinding bind(@NonNull View rootView) {
        int id;
        // Ids are checked in alphabetical order of their names. If ll_text and tv_title are both
        // absent, the error reports ll_text, the first one reached.
        missingId:
        {
            id = R.id.image_all;
            // findChildViewById returns its result cast to the declared type. A view with the
            // right id but an incompatible class throws ClassCastException instead of taking the
            // missing-id path.
            BaseFrameLayout imageAll = ViewBindings.findChildViewById(rootView, id);
            if (imageAll == null) {
                break missingId;
            }

            id = R.id.iv_image;
            BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ll_text;
            DnConstraintLayout llText = ViewBindings.findChildViewById(rootView, id);
            if (llText == null) {
                break missingId;
            }

            id = R.id.tv_original_label;
            DnTextView tvOriginalLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalLabel == null) {
                break missingId;
            }

            id = R.id.tv_time;
            DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            DnTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_video_time;
            DnTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTime == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded. The root cast throws
            // ClassCastException if the top element is not a DnLinearLayout.
            return new ItemMaxVideoBinding((DnLinearLayout) rootView, imageAll, ivImage, llText,
                    tvOriginalLabel, tvTime, tvTitle, tvUserName, tvVideoTime);
        }
        // Reached only through a break. id holds the last id tried, whose lookup returned null,
        // and getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
