/*
 * Wraps the view tree inflated from R.layout.layout_share_qa_v2 and keeps references to seventeen
 * of its descendants: two BaseConstraintLayout containers, two BaseLinearLayout containers, six
 * image views and seven text views. Inflate and bind work as in LayoutShareQaBinding: both inflate
 * overloads end in bind, which must find every child before the private constructor runs, and an
 * absent id aborts with a NullPointerException naming it. Fields are set once at bind time, so
 * they keep pointing at the views found then.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutShareQaV2Binding implements ViewBinding {
    /**
     * This is the top element of layout_share_qa_v2; bind casts the passed view to
     * BaseConstraintLayout, so a layout whose root has another type fails there.
     */
    @NonNull
    private final BaseConstraintLayout rootView;

    /**
     * clAView and clQView are found by id like any leaf view, so they are descendants of the root
     * and never the root itself.
     */
    @NonNull
    public final BaseConstraintLayout clAView;

    @NonNull
    public final BaseConstraintLayout clQView;

    /**
     * Declared as plain ImageView, unlike the BaseImageView fields, so only ImageView methods are
     * available without a cast.
     */
    @NonNull
    public final ImageView ivAImage;

    @NonNull
    public final BaseImageView  ivAiAvatar;

    @NonNull
    public final BaseImageView  ivAvatar;

    @NonNull
    public final BaseImageView  ivImage;

    @NonNull
    public final ImageView ivQImage;

    @NonNull
    public final AppCompatImageView ivQrCode;

    @NonNull
    public final BaseTextView ivQrcodeText;

    @NonNull
    public final BaseLinearLayout llContent;

    @NonNull
    public final BaseLinearLayout llContent1;

    @NonNull
    public final BaseTextView tvAiMap;

    @NonNull
    public final BaseTextView tvAiUsername;

    @NonNull
    public final BaseTextView tvAnswer;

    @NonNull
    public final BaseTextView tvQuestion;

    @NonNull
    public final BaseTextView tvTitle;

    @NonNull
    public final BaseTextView tvUsername;

    /**
     * Private; bind is its only caller and passes the arguments in field order, eighteen in all
     * counting the root.
     */
    private LayoutShareQaV2Binding(@NonNull BaseConstraintLayout rootView,@NonNull BaseConstraintLayout clAView,@NonNull BaseConstraintLayout clQView,@NonNull ImageView ivAImage,@NonNull BaseImageView ivAiAvatar,@NonNull BaseImageView ivAvatar,@NonNull BaseImageView ivImage,@NonNull ImageView ivQImage,@NonNull AppCompatImageView ivQrCode,@NonNull BaseTextView ivQrcodeText,@NonNull BaseLinearLayout llContent,@NonNull BaseLinearLayout llContent1,@NonNull BaseTextView tvAiMap,@NonNull BaseTextView tvAiUsername,@NonNull BaseTextView tvAnswer,@NonNull BaseTextView tvQuestion,@NonNull BaseTextView tvTitle,@NonNull BaseTextView tvUsername) {
        this.rootView = rootView;
        this.clAView = clAView;
        this.clQView = clQView;
        this.ivAImage = ivAImage;
        this.ivAiAvatar = ivAiAvatar;
        this.ivAvatar = ivAvatar;
        this.ivImage = ivImage;
        this.ivQImage = ivQImage;
        this.ivQrCode = ivQrCode;
        this.ivQrcodeText = ivQrcodeText;
        this.llContent = llContent;
        this.llContent1 = llContent1;
        this.tvAiMap = tvAiMap;
        this.tvAiUsername = tvAiUsername;
        this.tvAnswer = tvAnswer;
        this.tvQuestion = tvQuestion;
        this.tvTitle = tvTitle;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public BaseConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShareQaV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent: the root gets no LayoutParams from a
        // container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShareQaV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater only borrows parent for LayoutParams;
        // the addView below does the attaching, which needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.layout_share_qa_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShareQaV2Binding bind(@NonNull View rootView) {
        // The first missing child breaks out with its id, which names it in the error.
        int id;
        // Lookups run in field order and stop at the first absent id; if both iv_a_image and
        // tv_title are missing, only iv_a_image is reported, because the break leaves id at
        // R.id.iv_a_image.
        missingId: {
            id = R.id.cl_a_view;
            BaseConstraintLayout clAView = ViewBindings.findChildViewById(rootView, id);
            if (clAView == null) {
                break missingId;
            }

            id = R.id.cl_q_view;
            BaseConstraintLayout clQView = ViewBindings.findChildViewById(rootView, id);
            if (clQView == null) {
                break missingId;
            }

            id = R.id.iv_a_image;
            // findChildViewById is generic, so its result is cast to the declared type at this
            // assignment; a view with this id but of an unrelated class fails with
            // ClassCastException rather than the missing-view error.
            ImageView ivAImage = ViewBindings.findChildViewById(rootView, id);
            if (ivAImage == null) {
                break missingId;
            }

            id = R.id.iv_ai_avatar;
            BaseImageView ivAiAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAiAvatar == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            BaseImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_image;
            BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_q_image;
            ImageView ivQImage = ViewBindings.findChildViewById(rootView, id);
            if (ivQImage == null) {
                break missingId;
            }

            // R.id.iv_qr_code is the same constant used in LayoutShareQaBinding; the search is
            // confined to rootView's descendants, so the two layouts can share ids without
            // crossing.
            id = R.id.iv_qr_code;
            AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }

            // Here the view with id iv_qrcode_text is bound as BaseTextView, while
            // LayoutShareQaBinding binds the same id as DnTextView; each class must match the view
            // type in its own layout.
            id = R.id.iv_qrcode_text;
            BaseTextView ivQrcodeText = ViewBindings.findChildViewById(rootView, id);
            if (ivQrcodeText == null) {
                break missingId;
            }

            id = R.id.ll_content;
            BaseLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_content1;
            BaseLinearLayout llContent1 = ViewBindings.findChildViewById(rootView, id);
            if (llContent1 == null) {
                break missingId;
            }

            id = R.id.tv_ai_map;
            BaseTextView tvAiMap = ViewBindings.findChildViewById(rootView, id);
            if (tvAiMap == null) {
                break missingId;
            }

            id = R.id.tv_ai_username;
            BaseTextView tvAiUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvAiUsername == null) {
                break missingId;
            }

            id = R.id.tv_answer;
            BaseTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }

            id = R.id.tv_question;
            BaseTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.tv_title;
            BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_username;
            BaseTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            // The root cast happens only after all seventeen lookups succeed, so a wrong root type
            // is reported only when no child is missing.
            return new LayoutShareQaV2Binding((BaseConstraintLayout) rootView, clAView, clQView,
                    ivAImage, ivAiAvatar, ivAvatar, ivImage, ivQImage, ivQrCode, ivQrcodeText,
                    llContent, llContent1, tvAiMap, tvAiUsername, tvAnswer, tvQuestion, tvTitle,
                    tvUsername);
        }
        // Reached only by break; getResourceName turns the failing id into its package:type/name
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
