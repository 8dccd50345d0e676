/*
 * Binds the fragment_club_list layout to typed view references. inflate turns the layout resource
 * into a view tree and passes its root to bind, which looks up twelve required child views by id
 * and stores them, with the root, in one holder whose fields are all final. Callers either inflate
 * through this class or hand an already inflated root to bind, and both paths end in the same
 * checks. If any required view is absent, bind throws before an instance exists, so every field of
 * a constructed binding refers to a view from the same tree.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.base.CommonListView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentClubListBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is private and reached only through getRoot, which satisfies
     * the ViewBinding contract while still returning the concrete DnLinearLayout type.
     */
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnConstraintLayout clRoot;

    @NonNull
    public final CommonListView commonListView;

    @NonNull
    public final FrameLayout flLeft;

    @NonNull
    public final DnImageView ivLeft;

    @NonNull
    public final DnImageView ivSoft;

    @NonNull
    public final BaseLinearLayout llSoft;

    @NonNull
    public final DnLinearLayout llSoftSelect;

    @NonNull
    public final DnTextView tvCenter;

    @NonNull
    public final DnTextView tvCreationTime;

    @NonNull
    public final DnTextView tvSoftType;

    @NonNull
    public final DnTextView tvUpdateTime;

    @NonNull
    public final DnView viewMask;

    /**
     * Private, so instances come only from bind, which has already confirmed that every argument
     * was found.
     */
    private FragmentClubListBinding(@NonNull DnLinearLayout rootView, @NonNull DnConstraintLayout clRoot,
                                    @NonNull CommonListView commonListView, @NonNull FrameLayout flLeft,
                                    @NonNull DnImageView ivLeft, @NonNull DnImageView ivSoft,
                                    @NonNull BaseLinearLayout llSoft, @NonNull DnLinearLayout llSoftSelect,
                                    @NonNull DnTextView tvCenter, @NonNull DnTextView tvCreationTime,
                                    @NonNull DnTextView tvSoftType, @NonNull DnTextView tvUpdateTime,
                                    @NonNull DnView viewMask) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.commonListView = commonListView;
        this.flLeft = flLeft;
        this.ivLeft = ivLeft;
        this.ivSoft = ivSoft;
        this.llSoft = llSoft;
        this.llSoftSelect = llSoftSelect;
        this.tvCenter = tvCenter;
        this.tvCreationTime = tvCreationTime;
        this.tvSoftType = tvSoftType;
        this.tvUpdateTime = tvUpdateTime;
        this.viewMask = viewMask;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClubListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container supplies layout parameters during inflation,
        // and the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClubListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passes false to the inflater even when attaching is requested. The parent still supplies
        // layout parameters, but inflate returns the layout root rather than the parent, so bind
        // searches the right tree; the add is done separately below.
        View root = inflater.inflate(R.layout.fragment_club_list, parent, false);
        // attachToParent true requires a non-null parent, because the view is added to it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClubListBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id of the first view that
        // was not found.
        int id;
        // The labeled block is the single failure exit. Each lookup either falls through to the
        // next one or breaks to the error path after the block, and only a complete set of views
        // reaches the return inside it.
        missingId:
        {
            id = R.id.cl_root;
            DnConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.commonListView;
            CommonListView commonListView = ViewBindings.findChildViewById(rootView, id);
            if (commonListView == null) {
                break missingId;
            }

            id = R.id.fl_left;
            FrameLayout flLeft = ViewBindings.findChildViewById(rootView, id);
            if (flLeft == null) {
                break missingId;
            }

            id = R.id.iv_left;
            DnImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_soft;
            DnImageView ivSoft = ViewBindings.findChildViewById(rootView, id);
            if (ivSoft == null) {
                break missingId;
            }

            id = R.id.ll_soft;
            BaseLinearLayout llSoft = ViewBindings.findChildViewById(rootView, id);
            if (llSoft == null) {
                break missingId;
            }

            id = R.id.ll_soft_select;
            DnLinearLayout llSoftSelect = ViewBindings.findChildViewById(rootView, id);
            if (llSoftSelect == null) {
                break missingId;
            }

            id = R.id.tv_center;
            DnTextView tvCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvCenter == null) {
                break missingId;
            }

            id = R.id.tv_creation_time;
            DnTextView tvCreationTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreationTime == null) {
                break missingId;
            }

            id = R.id.tv_soft_type;
            DnTextView tvSoftType = ViewBindings.findChildViewById(rootView, id);
            if (tvSoftType == null) {
                break missingId;
            }

            id = R.id.tv_update_time;
            DnTextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateTime == null) {
                break missingId;
            }

            id = R.id.view_mask;
            DnView viewMask = ViewBindings.findChildViewById(rootView, id);
            if (viewMask == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a DnLinearLayout, and
            // it runs only after all twelve lookups have succeeded.
            return new FragmentClubListBinding((DnLinearLayout) rootView, clRoot, commonListView, flLeft, ivLeft,
                    ivSoft, llSoft, llSoftSelect, tvCenter, tvCreationTime, tvSoftType, tvUpdateTime, viewMask);
        }
        // Turns the numeric id into its resource name, so a missing tv_center gives a message
        // ending in id/tv_center rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
