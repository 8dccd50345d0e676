/*
 * Wraps an inflated item_ai_helper_map_event layout with a BaseLinearLayout root and exposes five
 * required children: two image views, a DnRecyclerView and two text views. The inflate overloads
 * produce the view tree and pass it to bind, which looks up every child by ID and constructs the
 * binding only when all five exist, throwing otherwise.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAiHelperMapEventBinding implements ViewBinding {
    @NonNull
    private final BaseLinearLayout rootView;

    @NonNull
    public final DnImageView ivAvatar;

    @NonNull
    public final DnImageView ivIcon;

    /**
     * Only the view is bound here; nothing in this class sets an adapter or layout manager, so
     * whoever uses the binding must configure the list.
     */
    @NonNull
    public final DnRecyclerView recyclerView;

    @NonNull
    public final DnTextView tvGuideQuiz;

    @NonNull
    public final DnTextView tvQuestion;

    private ItemAiHelperMapEventBinding(@NonNull BaseLinearLayout rootView,
            @NonNull DnImageView ivAvatar, @NonNull DnImageView ivIcon,
            @NonNull DnRecyclerView recyclerView, @NonNull DnTextView tvGuideQuiz,
            @NonNull DnTextView tvQuestion) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivIcon = ivIcon;
        this.recyclerView = recyclerView;
        this.tvGuideQuiz = tvGuideQuiz;
        this.tvQuestion = tvQuestion;
    }

    @Override
    @NonNull
    public BaseLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiHelperMapEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiHelperMapEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the inflated root. When attachToParent is true
        // the root is added afterwards, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_ai_helper_map_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiHelperMapEventBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // A failed lookup breaks out with id naming the absent child. If recyclerView is missing,
        // the two image views were already found, the text views are never checked, and the
        // message ends in id/recyclerView.
        missingId: {
            id = R.id.iv_avatar;
            DnImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            DnImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_guide_quiz;
            DnTextView tvGuideQuiz = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideQuiz == null) {
                break missingId;
            }

            id = R.id.tv_question;
            DnTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            // The cast assumes the bound root is a BaseLinearLayout and throws ClassCastException
            // otherwise.
            return new ItemAiHelperMapEventBinding((BaseLinearLayout) rootView, ivAvatar, ivIcon,
                    recyclerView, tvGuideQuiz, tvQuestion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
