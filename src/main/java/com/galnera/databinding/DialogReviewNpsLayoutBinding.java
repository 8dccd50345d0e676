/*
 * Binds the views of R.layout.dialog_review_nps_layout to typed fields so callers can reach them
 * without repeated ID lookups. Both inflate methods inflate that layout and end in bind, and a
 * caller holding an already inflated root can call bind directly. bind looks up seven child IDs in
 * a fixed order and builds the binding only when every one is found; otherwise it throws, naming
 * the first ID that was missing. The root is exposed twice, through getRoot and through
 * rootLayout, as the same object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.NpsFaceView;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogReviewNpsLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind stores this same object in rootLayout
     * as well.
     */
    @NonNull
    private final BaseFrameLayout rootView;

    @NonNull
    public final DnImageView ivClose;

    @NonNull
    public final DnImageView ivHeart1;

    @NonNull
    public final DnImageView ivHeart2;

    @NonNull
    public final NpsFaceView npsFaceView;

    /**
     * Not looked up by ID: bind casts the root view itself, so this is the same instance as
     * rootView and can never cause the missing-view error.
     */
    @NonNull
    public final BaseFrameLayout rootLayout;

    @NonNull
    public final BaseLinearLayout scoreLayout;

    @NonNull
    public final DnTextView tvSubmit;

    @NonNull
    public final DnTextView tvTitle;

    /**
     * Only bind calls this, and only after every lookup returned non-null, so each field is set
     * once and is never null afterwards.
     */
    private DialogReviewNpsLayoutBinding(@NonNull BaseFrameLayout rootView,
            @NonNull DnImageView ivClose,
            @NonNull DnImageView ivHeart1,
            @NonNull DnImageView ivHeart2,
            @NonNull NpsFaceView npsFaceView,
            @NonNull BaseFrameLayout rootLayout,
            @NonNull BaseLinearLayout scoreLayout,
            @NonNull DnTextView tvSubmit,
            @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivHeart1 = ivHeart1;
        this.ivHeart2 = ivHeart2;
        this.npsFaceView = npsFaceView;
        this.rootLayout = rootLayout;
        this.scoreLayout = scoreLayout;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public BaseFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReviewNpsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no layout params from a
        // container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReviewNpsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is left to the check below, so the view is added at most once.
        View root = inflater.inflate(R.layout.dialog_review_nps_layout, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @NonNull
    public static DialogReviewNpsLayoutBinding bind(@NonNull View rootView) {
        // id holds the view ID last looked up; it is reported if that view is missing.
        int id;
        // Each failed lookup breaks out with id still holding the ID that failed, skipping the
        // return and reaching the throw below. Lookups run in this order, so only the first
        // missing view is reported: with ivClose found and iv_heart_1 absent, id is
        // R.id.iv_heart_1 and the later IDs are never searched.
        missingId: {
            id = R.id.iv_close;
            DnImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_heart_1;
            DnImageView ivHeart1 = ViewBindings.findChildViewById(rootView, id);
            if (ivHeart1 == null) {
                break missingId;
            }

            id = R.id.iv_heart_2;
            DnImageView ivHeart2 = ViewBindings.findChildViewById(rootView, id);
            if (ivHeart2 == null) {
                break missingId;
            }

            id = R.id.nps_face_view;
            NpsFaceView npsFaceView = ViewBindings.findChildViewById(rootView, id);
            if (npsFaceView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a BaseFrameLayout, and only once the
            // first four views have been found.
            BaseFrameLayout rootLayout = (BaseFrameLayout) rootView;

            id = R.id.score_layout;
            BaseLinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (scoreLayout == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            DnTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogReviewNpsLayoutBinding((BaseFrameLayout) rootView, ivClose, ivHeart1,
                    ivHeart2, npsFaceView, rootLayout, scoreLayout, tvSubmit, tvTitle);
        }
        // Reached only through a break, so id is always assigned; getResourceName turns the
        // numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Code that recovers from a layout mismatch has to catch NullPointerException, the type
        // thrown here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
