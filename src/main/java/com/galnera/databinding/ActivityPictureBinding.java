/*
 * Gives typed access to the views of the activity_picture layout. Either inflate overload inflates
 * the layout and passes its root to bind. bind looks up nine required views by id beneath that
 * root in a fixed order and hands them, with the root, to the private constructor. The first
 * lookup that comes back null ends the sequence, and bind throws a NullPointerException naming
 * that id rather than returning a partial binding. The binding keeps no state beyond those views.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.ScrollRecyclerView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnImageView;

public final class ActivityPictureBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind casts the root view to FrameLayout, so a layout whose root is
     * another type fails there with a ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ScrollRecyclerView idRecyclerView;

    @NonNull
    public final BaseImageView ivBack;

    @NonNull
    public final BaseImageView ivClose;

    @NonNull
    public final DnImageView ivSave;

    @NonNull
    public final DnImageView ivScan;

    @NonNull
    public final DnImageView ivSticker;

    @NonNull
    public final BaseLinearLayout llBottom;

    @NonNull
    public final TextView tvIndicator;

    @NonNull
    public final BaseTextView tvSendWx;

    /**
     * Private, so bind is the only way in, which is why every field can be non-null. Several
     * parameters share a type (two BaseImageView, three DnImageView), so swapped arguments would
     * compile yet bind the wrong views.
     */
    private ActivityPictureBinding(@NonNull FrameLayout rootView,
            @NonNull ScrollRecyclerView idRecyclerView, @NonNull BaseImageView ivBack,
            @NonNull BaseImageView ivClose, @NonNull DnImageView ivSave,
            @NonNull DnImageView ivScan, @NonNull DnImageView ivSticker,
            @NonNull BaseLinearLayout llBottom, @NonNull TextView tvIndicator,
            @NonNull BaseTextView tvSendWx) {
        this.rootView = rootView;
        this.idRecyclerView = idRecyclerView;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivSave = ivSave;
        this.ivScan = ivScan;
        this.ivSticker = ivSticker;
        this.llBottom = llBottom;
        this.tvIndicator = tvIndicator;
        this.tvSendWx = tvSendWx;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, because attaching here would make the inflater return the parent and
        // not the layout root that bind needs. parent is still passed so the root gets layout
        // params built from it.
        View root = inflater.inflate(R.layout.activity_picture, parent, false);
        // Because attaching is done by hand here, parent must be non-null whenever attachToParent
        // is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPictureBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.id_recycler_view;
            // The found view is cast to the local's type, so a view with this id but of another
            // class throws ClassCastException instead of counting as missing.
            ScrollRecyclerView idRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (idRecyclerView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            BaseImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_close;
            BaseImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_save;
            DnImageView ivSave = ViewBindings.findChildViewById(rootView, id);
            if (ivSave == null) {
                break missingId;
            }

            id = R.id.iv_scan;
            DnImageView ivScan = ViewBindings.findChildViewById(rootView, id);
            if (ivScan == null) {
                break missingId;
            }

            id = R.id.iv_sticker;
            DnImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
            if (ivSticker == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            BaseLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.tv_indicator;
            TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tvIndicator == null) {
                break missingId;
            }

            id = R.id.tv_send_wx;
            BaseTextView tvSendWx = ViewBindings.findChildViewById(rootView, id);
            if (tvSendWx == null) {
                break missingId;
            }

            return new ActivityPictureBinding((FrameLayout) rootView, idRecyclerView, ivBack,
                    ivClose, ivSave, ivScan, ivSticker, llBottom, tvIndicator, tvSendWx);
        }
        // id still holds the id of the first view found null. Example: with id_recycler_view and
        // iv_back present but iv_close absent, the message ends in the resource name of iv_close,
        // and the six lookups after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
