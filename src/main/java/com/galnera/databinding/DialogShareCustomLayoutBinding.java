/*
 * Binds the views of R.layout.dialog_share_custom_layout to typed fields, which gives callers one
 * object holding every view that layout needs. Both inflate methods inflate the layout and pass
 * its root to bind. bind looks up fifteen child IDs in a fixed order, casts the root for
 * rootLayout, and builds the binding only if every lookup finds a view; the first ID not found is
 * named in the exception. getRoot and rootLayout return the same root object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogShareCustomLayoutBinding implements ViewBinding {
    /**
     * The inflated root; rootLayout holds this same object.
     */
    @NonNull
    private final BaseFrameLayout rootView;

    /**
     * Found by its own ID, unlike rootLayout, which is the root itself even though both have the
     * same type.
     */
    @NonNull
    public final BaseFrameLayout flClose;

    @NonNull
    public final DnView funLineView;

    /**
     * The only field typed as a platform widget rather than a Dn or Base view; the lookup is
     * generic, so a view of another class under this ID fails with ClassCastException at the
     * assignment, not with the missing-view error.
     */
    @NonNull
    public final HorizontalScrollView funRootLayout;

    @NonNull
    public final DnImageView ivShareClose;

    /**
     * Same instance as rootView; bind casts the root rather than looking it up, so it is never
     * reported missing.
     */
    @NonNull
    public final BaseFrameLayout rootLayout;

    @NonNull
    public final DnView shareLineView;

    @NonNull
    public final DnTextView tvAllCollect;

    @NonNull
    public final DnTextView tvAllTopic;

    @NonNull
    public final DnTextView tvCancelSubscribe;

    @NonNull
    public final DnTextView tvCommentSwitch;

    @NonNull
    public final DnTextView tvDarkMode;

    @NonNull
    public final DnTextView tvLargess;

    @NonNull
    public final DnTextView tvLargessSwitch;

    @NonNull
    public final DnTextView tvNoLike;

    @NonNull
    public final DnTextView tvReport;

    @NonNull
    public final DnTextView tvUrlCopy;

    /**
     * bind passes views by position, and eleven parameters share the DnTextView type, so a swapped
     * pair would still compile and bind the wrong views; the argument order must match this list.
     */
    private DialogShareCustomLayoutBinding(@NonNull BaseFrameLayout rootView,
            @NonNull BaseFrameLayout flClose,
            @NonNull DnView funLineView,
            @NonNull HorizontalScrollView funRootLayout,
            @NonNull DnImageView ivShareClose,
            @NonNull BaseFrameLayout rootLayout,
            @NonNull DnView shareLineView,
            @NonNull DnTextView tvAllCollect,
            @NonNull DnTextView tvAllTopic,
            @NonNull DnTextView tvCancelSubscribe,
            @NonNull DnTextView tvCommentSwitch,
            @NonNull DnTextView tvDarkMode,
            @NonNull DnTextView tvLargess,
            @NonNull DnTextView tvLargessSwitch,
            @NonNull DnTextView tvNoLike,
            @NonNull DnTextView tvReport,
            @NonNull DnTextView tvUrlCopy) {
        this.rootView = rootView;
        this.flClose = flClose;
        this.funLineView = funLineView;
        this.funRootLayout = funRootLayout;
        this.ivShareClose = ivShareClose;
        this.rootLayout = rootLayout;
        this.shareLineView = shareLineView;
        this.tvAllCollect = tvAllCollect;
        this.tvAllTopic = tvAllTopic;
        this.tvCancelSubscribe = tvCancelSubscribe;
        this.tvCommentSwitch = tvCommentSwitch;
        this.tvDarkMode = tvDarkMode;
        this.tvLargess = tvLargess;
        this.tvLargessSwitch = tvLargessSwitch;
        this.tvNoLike = tvNoLike;
        this.tvReport = tvReport;
        this.tvUrlCopy = tvUrlCopy;
    }

    @Override
    @NonNull
    public BaseFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when the caller wants to attach, because the add is done below;
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_share_custom_layout, parent, false);
        // parent must be non-null when this is true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static DialogShareCustomLayoutBinding bind(@NonNull View rootView) {
        // id holds the view ID last looked up; it is reported if that view is missing.
        int id;
        // Each failed lookup breaks out with id still holding its ID, so when several views are
        // missing only the first in this order is reported. For example, if fl_close through
        // tv_all_topic are found and tv_cancel_subscribe is absent, the message names
        // tv_cancel_subscribe and the last seven IDs are never searched.
        missingId: {
            id = R.id.fl_close;
            BaseFrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
            if (flClose == null) {
                break missingId;
            }

            id = R.id.fun_line_view;
            DnView funLineView = ViewBindings.findChildViewById(rootView, id);
            if (funLineView == null) {
                break missingId;
            }

            id = R.id.fun_root_layout;
            HorizontalScrollView funRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (funRootLayout == null) {
                break missingId;
            }

            id = R.id.iv_share_close;
            DnImageView ivShareClose = ViewBindings.findChildViewById(rootView, id);
            if (ivShareClose == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a BaseFrameLayout, but only after the
            // first four lookups have succeeded.
            BaseFrameLayout rootLayout = (BaseFrameLayout) rootView;

            id = R.id.share_line_view;
            DnView shareLineView = ViewBindings.findChildViewById(rootView, id);
            if (shareLineView == null) {
                break missingId;
            }

            id = R.id.tv_all_collect;
            DnTextView tvAllCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvAllCollect == null) {
                break missingId;
            }

            id = R.id.tv_all_topic;
            DnTextView tvAllTopic = ViewBindings.findChildViewById(rootView, id);
            if (tvAllTopic == null) {
                break missingId;
            }

            id = R.id.tv_cancel_subscribe;
            DnTextView tvCancelSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelSubscribe == null) {
                break missingId;
            }

            id = R.id.tv_comment_switch;
            DnTextView tvCommentSwitch = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentSwitch == null) {
                break missingId;
            }

            id = R.id.tv_dark_mode;
            DnTextView tvDarkMode = ViewBindings.findChildViewById(rootView, id);
            if (tvDarkMode == null) {
                break missingId;
            }

            id = R.id.tv_largess;
            DnTextView tvLargess = ViewBindings.findChildViewById(rootView, id);
            if (tvLargess == null) {
                break missingId;
            }

            id = R.id.tv_largess_switch;
            DnTextView tvLargessSwitch = ViewBindings.findChildViewById(rootView, id);
            if (tvLargessSwitch == null) {
                break missingId;
            }

            id = R.id.tv_no_like;
            DnTextView tvNoLike = ViewBindings.findChildViewById(rootView, id);
            if (tvNoLike == null) {
                break missingId;
            }

            id = R.id.tv_report;
            DnTextView tvReport = ViewBindings.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }

            id = R.id.tv_url_copy;
            DnTextView tvUrlCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvUrlCopy == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null and the root cast succeeded.
            return new DialogShareCustomLayoutBinding((BaseFrameLayout) rootView, flClose,
                    funLineView, funRootLayout, ivShareClose, rootLayout, shareLineView,
                    tvAllCollect, tvAllTopic, tvCancelSubscribe, tvCommentSwitch, tvDarkMode,
                    tvLargess, tvLargessSwitch, tvNoLike, tvReport, tvUrlCopy);
        }
        // Only reached through a break, so id always holds the failed ID; getResourceName turns it
        // into its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Code that recovers from a layout mismatch has to catch NullPointerException, the type
        // thrown here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
