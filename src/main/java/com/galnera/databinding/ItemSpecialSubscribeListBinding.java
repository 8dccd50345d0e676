/*
 * Binds the item_special_subscribe_list layout, rooted at a DnConstraintLayout, to eight typed
 * child fields, among them a card, an image, a switch and four text views. inflate creates the
 * view tree and passes its root to bind. bind finds each child by id in the order the fields are
 * declared and stops at the first one missing. The private constructor only stores the references;
 * the class has no setters and no other state.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnSwitchCompat;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSpecialSubscribeListBinding implements ViewBinding {

    /**
     * Returned by getRoot as its declared DnConstraintLayout type, so callers need no cast.
     */
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final BaseCardView cvBriefImage;

    @NonNull
    public final BaseImageView ivImage;

    @NonNull
    public final DnView lineView;

    /**
     * Typed as DnSwitchCompat, so bind fails with ClassCastException if the view found under
     * switch_notify is some other type.
     */
    @NonNull
    public final DnSwitchCompat switchNotify;

    @NonNull
    public final DnTextView tvDesc;

    @NonNull
    public final DnTextView tvSubscribe;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnTextView tvUpdateDesc;

    private ItemSpecialSubscribeListBinding(@NonNull DnConstraintLayout rootView,
                                            @NonNull BaseCardView cvBriefImage,
                                            @NonNull BaseImageView ivImage,
                                            @NonNull DnView lineView,
                                            @NonNull DnSwitchCompat switchNotify,
                                            @NonNull DnTextView tvDesc,
                                            @NonNull DnTextView tvSubscribe,
                                            @NonNull DnTextView tvTitle,
                                            @NonNull DnTextView tvUpdateDesc) {
        this.rootView = rootView;
        this.cvBriefImage = cvBriefImage;
        this.ivImage = ivImage;
        this.lineView = lineView;
        this.switchNotify = switchNotify;
        this.tvDesc = tvDesc;
        this.tvSubscribe = tvSubscribe;
        this.tvTitle = tvTitle;
        this.tvUpdateDesc = tvUpdateDesc;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpecialSubscribeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root view is returned detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpecialSubscribeListBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is used only for layout params here. Adding to it happens below, and
        // only when asked.
        View root = inflater.inflate(R.layout.item_special_subscribe_list, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpecialSubscribeListBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so when the block is exited early it holds the id that
        // failed.
        int id;
        // Every null result breaks to the code after this block, so the constructor is reached
        // only if all eight views exist.
        missingId: {
            id = R.id.cv_brief_image;
            BaseCardView cvBriefImage = ViewBindings.findChildViewById(rootView, id);
            if (cvBriefImage == null) {
                break missingId;
            }

            id = R.id.iv_image;
            BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.line_view;
            DnView lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.switch_notify;
            DnSwitchCompat switchNotify = ViewBindings.findChildViewById(rootView, id);
            if (switchNotify == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_subscribe;
            DnTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribe == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_update_desc;
            DnTextView tvUpdateDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateDesc == null) {
                break missingId;
            }

            // Casting the root fails with ClassCastException if the root is not a
            // DnConstraintLayout, even when all children were found.
            return new ItemSpecialSubscribeListBinding((DnConstraintLayout) rootView, cvBriefImage,
                    ivImage, lineView, switchNotify, tvDesc, tvSubscribe, tvTitle, tvUpdateDesc);
        }
        // Turns the numeric id into a readable name such as the package followed by
        // ":id/tv_update_desc", so the exception text points at the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
