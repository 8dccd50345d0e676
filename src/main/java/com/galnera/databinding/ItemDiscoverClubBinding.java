/*
 * Binds one item layout, rooted in a DnLinearLayout, to typed references for its eleven required
 * child views. A caller can inflate item_discover_club through either inflate overload, or pass an
 * already inflated root to bind. Both paths end in bind, which looks up every child by id and
 * builds the holder only when all of them are present. The fields are final and set once in the
 * private constructor, so a binding always refers to one fixed view tree.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDiscoverClubBinding implements ViewBinding {

    /**
     * The other fields all point at views found beneath this root, never at the root itself.
     */
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnConstraintLayout clClubInfo;

    @NonNull
    public final DnCardView cvImage;

    @NonNull
    public final BaseImageView ivImage;

    @NonNull
    public final BaseLinearLayout llIconList;

    @NonNull
    public final DnRecyclerView recyclerView;

    @NonNull
    public final DnRelativeLayout relName;

    @NonNull
    public final DnTextView tvDesc;

    @NonNull
    public final DnTextView tvJoinNum;

    @NonNull
    public final DnTextView tvName;

    @NonNull
    public final DnTextView tvSubscribe;

    @NonNull
    public final DnView viewLine;

    private ItemDiscoverClubBinding(@NonNull DnLinearLayout rootView, @NonNull DnConstraintLayout clClubInfo,
            @NonNull DnCardView cvImage, @NonNull BaseImageView ivImage,
            @NonNull BaseLinearLayout llIconList, @NonNull DnRecyclerView recyclerView,
            @NonNull DnRelativeLayout relName, @NonNull DnTextView tvDesc,
            @NonNull DnTextView tvJoinNum, @NonNull DnTextView tvName,
            @NonNull DnTextView tvSubscribe, @NonNull DnView viewLine) {
        this.rootView = rootView;
        this.clClubInfo = clClubInfo;
        this.cvImage = cvImage;
        this.ivImage = ivImage;
        this.llIconList = llIconList;
        this.recyclerView = recyclerView;
        this.relName = relName;
        this.tvDesc = tvDesc;
        this.tvJoinNum = tvJoinNum;
        this.tvName = tvName;
        this.tvSubscribe = tvSubscribe;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build layout params from, so the root's
     * XML layout attributes are not applied; use the three-argument form when the item goes into a
     * ViewGroup.
     */
    @NonNull
    public static ItemDiscoverClubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscoverClubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done separately below, so the returned View is the layout root rather than
        // the parent.
        View root = inflater.inflate(R.layout.item_discover_club, parent, false);
        // When attachToParent is true the parent must be non-null, or addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing child throws with the root already added to the
        // parent.
        return bind(root);
    }

    /**
     * Looks up the children in a fixed order and stops at the first one missing, so when several
     * are absent only the earliest in this sequence is reported.
     */
    @NonNull
    public static ItemDiscoverClubBinding bind(@NonNull View rootView) {
        // When the block is left early, id holds the view that was not found.
        int id;
        // The label and the String missingId below share a name without clashing, because Java
        // keeps labels and variables in separate namespaces.
        missingId: {
            id = R.id.cl_club_info;
            // findChildViewById searches only the root's descendants, so a root that carries this
            // id itself does not count as found.
            DnConstraintLayout clClubInfo = ViewBindings.findChildViewById(rootView, id);
            if (clClubInfo == null) {
                break missingId;
            }

            id = R.id.cv_image;
            DnCardView cvImage = ViewBindings.findChildViewById(rootView, id);
            if (cvImage == null) {
                break missingId;
            }

            id = R.id.iv_image;
            BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ll_icon_list;
            BaseLinearLayout llIconList = ViewBindings.findChildViewById(rootView, id);
            if (llIconList == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rel_name;
            DnRelativeLayout relName = ViewBindings.findChildViewById(rootView, id);
            if (relName == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_join_num;
            DnTextView tvJoinNum = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinNum == null) {
                break missingId;
            }

            id = R.id.tv_name;
            DnTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_subscribe;
            DnTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribe == null) {
                break missingId;
            }

            id = R.id.view_line;
            DnView viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the root must be a DnLinearLayout or
            // this cast throws ClassCastException.
            return new ItemDiscoverClubBinding((DnLinearLayout) rootView, clClubInfo, cvImage,
                    ivImage, llIconList, recyclerView, relName, tvDesc, tvJoinNum, tvName,
                    tvSubscribe, viewLine);
        }
        // Example: if only tv_name is absent, id still equals R.id.tv_name here, and the message
        // ends with its full resource name in package:id/tv_name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
