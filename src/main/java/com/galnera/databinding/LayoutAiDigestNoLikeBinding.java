/*
 * Binds the layout_ai_digest_no_like layout, a ConstraintLayout that holds a container, two option
 * rows, a text view and a TriangleView. The inflate overloads create the view tree, and bind
 * resolves five child ids in order. The result is either a binding with all five views set or a
 * NullPointerException naming the first missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galnera.R;
import com.galnera.module.newsv3.ui.widget.TriangleView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAiDigestNoLikeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like the other public fields, this is set once in the constructor and never reassigned. It
     * points into the view tree under rootView.
     */
    @NonNull
    public final DnLinearLayout llAll;

    @NonNull
    public final DnLinearLayout llDisLikeAuthor;

    @NonNull
    public final DnLinearLayout llDisLiveContent;

    @NonNull
    public final DnTextView tvDisLikeUser;

    /**
     * Typed as the app's TriangleView, so the view with id view_bottom must be of that class or a
     * subclass, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final TriangleView viewBottom;

    /**
     * Reached only from bind after all five lookups have returned non-null views.
     */
    private LayoutAiDigestNoLikeBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull DnLinearLayout llAll,
                                        @NonNull DnLinearLayout llDisLikeAuthor,
                                        @NonNull DnLinearLayout llDisLiveContent,
                                        @NonNull DnTextView tvDisLikeUser,
                                        @NonNull TriangleView viewBottom) {
        this.rootView = rootView;
        this.llAll = llAll;
        this.llDisLikeAuthor = llDisLikeAuthor;
        this.llDisLiveContent = llDisLiveContent;
        this.tvDisLikeUser = tvDisLikeUser;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAiDigestNoLikeBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling the three-argument form with a null parent and false. The root
        // then has no parent-derived layout params until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAiDigestNoLikeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent is passed only for layout params. The root is attached manually below so that
        // bind always receives the layout's root. A null parent with attachToParent true throws at
        // addView.
        View root = inflater.inflate(R.layout.layout_ai_digest_no_like, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAiDigestNoLikeBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, when the labeled block is left early, it holds the id
        // that was being searched for.
        int id;
        missingId:
        {
            // The order here decides which id is reported when several are missing: ll_all is
            // checked first, view_bottom last.
            id = R.id.ll_all;
            DnLinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
            if (llAll == null) {
                break missingId;
            }

            id = R.id.ll_dis_like_author;
            DnLinearLayout llDisLikeAuthor = ViewBindings.findChildViewById(rootView, id);
            if (llDisLikeAuthor == null) {
                break missingId;
            }

            id = R.id.ll_dis_live_content;
            DnLinearLayout llDisLiveContent = ViewBindings.findChildViewById(rootView, id);
            if (llDisLiveContent == null) {
                break missingId;
            }

            id = R.id.tv_dis_like_user;
            DnTextView tvDisLikeUser = ViewBindings.findChildViewById(rootView, id);
            if (tvDisLikeUser == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            TriangleView viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; the cast throws ClassCastException otherwise.
            return new LayoutAiDigestNoLikeBinding((ConstraintLayout) rootView, llAll,
                    llDisLikeAuthor, llDisLiveContent, tvDisLikeUser, viewBottom);
        }
        // Example: if ll_all is missing, the first break fires with id equal to R.id.ll_all. The
        // message then names that resource, and none of the other four lookups run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
