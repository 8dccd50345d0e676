/*
 * Binds the item_depth_club layout: a DnLinearLayout root with two constraint layouts, a
 * RecyclerViewControllerVertically, an indicator DnRecyclerView, two text views and a line view.
 * Both inflate overloads funnel into bind, which resolves each child by id in a fixed order and
 * only then calls the private constructor, so an instance never holds a null view. The fields are
 * plain references into one inflated tree. The two recycler views are exposed as they are, and
 * nothing here sets their adapters or layout managers.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.module.home.widget.RecyclerViewControllerVertically;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDepthClubBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;
    @NonNull
    public final BaseConstraintLayout clList;
    @NonNull
    public final BaseConstraintLayout clModule;
    @NonNull
    public final RecyclerViewControllerVertically recyclerView;
    @NonNull
    public final DnRecyclerView recyclerViewIndicator;
    @NonNull
    public final DnTextView tvModuleName;
    @NonNull
    public final DnTextView tvSeeAll;
    @NonNull
    public final DnView viewLine;

    /**
     * Only bind calls this, after all seven children have resolved.
     */
    private ItemDepthClubBinding(@NonNull DnLinearLayout rootView,
            @NonNull BaseConstraintLayout clList, @NonNull BaseConstraintLayout clModule,
            @NonNull RecyclerViewControllerVertically recyclerView,
            @NonNull DnRecyclerView recyclerViewIndicator, @NonNull DnTextView tvModuleName,
            @NonNull DnTextView tvSeeAll, @NonNull DnView viewLine) {
        this.rootView = rootView;
        this.clList = clList;
        this.clModule = clModule;
        this.recyclerView = recyclerView;
        this.recyclerViewIndicator = recyclerViewIndicator;
        this.tvModuleName = tvModuleName;
        this.tvSeeAll = tvSeeAll;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDepthClubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDepthClubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView gives a single attach path, while
        // the parent still supplies layout params. A true attachToParent with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.item_depth_club, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDepthClubBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then holds the missing view's id.
        int id;
        missingId:
        {
            id = R.id.cl_list;
            BaseConstraintLayout clList = (BaseConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clList == null) {
                break missingId;
            }

            id = R.id.cl_module;
            BaseConstraintLayout clModule = (BaseConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clModule == null) {
                break missingId;
            }

            // recyclerView and recyclerViewIndicator use camel-case ids, unlike the snake-case ids
            // around them, so these R.id names must match the layout exactly.
            id = R.id.recyclerView;
            RecyclerViewControllerVertically recyclerView =
                    (RecyclerViewControllerVertically) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerViewIndicator;
            DnRecyclerView recyclerViewIndicator = (DnRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewIndicator == null) {
                break missingId;
            }

            id = R.id.tv_module_name;
            DnTextView tvModuleName = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvModuleName == null) {
                break missingId;
            }

            id = R.id.tv_see_all;
            DnTextView tvSeeAll = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSeeAll == null) {
                break missingId;
            }

            id = R.id.view_line;
            DnView viewLine = (DnView) ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemDepthClubBinding((DnLinearLayout) rootView, clList, clModule,
                    recyclerView, recyclerViewIndicator, tvModuleName, tvSeeAll, viewLine);
        }
        // Reached only after a break. If, say, cl_list and cl_module are found but recyclerView is
        // missing, id equals R.id.recyclerView and the message ends in its id/recyclerView
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
