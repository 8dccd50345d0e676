/*
 * Wraps the view tree inflated from R.layout.layout_share_qa and keeps direct references to nine
 * of its descendants, so callers read fields instead of repeating id lookups. Both inflate
 * overloads end in bind, which finds every child by id before the private constructor runs, so an
 * instance exists only when all nine were found. The root stays private behind getRoot. The
 * children are public final fields set once at bind time and not looked up again if the hierarchy
 * later changes.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutShareQaBinding implements ViewBinding {
    /**
     * This is the same object getRoot returns; bind casts the view it receives to
     * DnConstraintLayout, so the layout's top element must have that type.
     */
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final BaseImageView  ivAi;

    @NonNull
    public final BaseImageView  ivAvatar;

    @NonNull
    public final BaseImageView  ivHeader;

    @NonNull
    public final AppCompatImageView ivQrCode;

    @NonNull
    public final DnTextView ivQrcodeText;

    @NonNull
    public final DnView line;

    @NonNull
    public final DnTextView tvAnswer;

    @NonNull
    public final DnTextView tvQuestion;

    @NonNull
    public final BaseTextView tvTitle;

    /**
     * Private so that instances come only from bind, which has already rejected a null for each
     * child argument.
     */
    private LayoutShareQaBinding(@NonNull DnConstraintLayout rootView,@NonNull BaseImageView ivAi,@NonNull BaseImageView ivAvatar,@NonNull BaseImageView ivHeader,@NonNull AppCompatImageView ivQrCode,@NonNull DnTextView ivQrcodeText,@NonNull DnView line,@NonNull DnTextView tvAnswer,@NonNull DnTextView tvQuestion,@NonNull BaseTextView tvTitle) {
        this.rootView = rootView;
        this.ivAi = ivAi;
        this.ivAvatar = ivAvatar;
        this.ivHeader = ivHeader;
        this.ivQrCode = ivQrCode;
        this.ivQrcodeText = ivQrcodeText;
        this.line = line;
        this.tvAnswer = tvAnswer;
        this.tvQuestion = tvQuestion;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShareQaBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build LayoutParams from, so the
        // root's own layout_ attributes are dropped; use the three-argument overload when the view
        // will go into a known container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShareQaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater create LayoutParams suited to
        // parent without adding the view, so attachment happens only through the addView below;
        // when attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.layout_share_qa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShareQaBinding bind(@NonNull View rootView) {
        // The first missing child breaks out with its id, which names it in the error.
        int id;
        // id is reassigned before each lookup, so on break it still holds the id that failed; for
        // example, if iv_ai and iv_avatar are found but iv_header is not, the block exits with id
        // equal to R.id.iv_header and the later lookups never run.
        missingId: {
            id = R.id.iv_ai;
            BaseImageView ivAi = ViewBindings.findChildViewById(rootView, id);
            if (ivAi == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            BaseImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_header;
            BaseImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.iv_qr_code;
            AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }

            id = R.id.iv_qrcode_text;
            DnTextView ivQrcodeText = ViewBindings.findChildViewById(rootView, id);
            if (ivQrcodeText == null) {
                break missingId;
            }

            id = R.id.line;
            DnView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_answer;
            DnTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }

            id = R.id.tv_question;
            DnTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.tv_title;
            BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This cast runs only after all nine lookups succeed, so a root of another type fails
            // with ClassCastException rather than the missing-view error.
            return new LayoutShareQaBinding((DnConstraintLayout) rootView, ivAi, ivAvatar, ivHeader,
                    ivQrCode, ivQrcodeText, line, tvAnswer, tvQuestion, tvTitle);
        }
        // Reached only by break, since a complete set of lookups returns above; getResourceName
        // turns the failing id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
