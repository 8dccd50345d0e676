/*
 * Binds a salon course module layout: a module name, a "more" label, and a horizontal recycler
 * view inside an over-scroll layout, all under a DnConstraintLayout root. inflate builds
 * item_salon_course, and bind collects the four views in a fixed order. It throws
 * NullPointerException with the resource name of the first id not found. The binding only holds
 * the references; filling the list or texts is left to whoever uses it.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.HorizontalRecyclerView;
import com.galnera.widget.OverScrollLayout;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSalonCourseBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    /**
     * Looked up by R.id.overScrollLayout, a camel-case id that matches the field name directly,
     * unlike the snake-case text view ids.
     */
    @NonNull
    public final OverScrollLayout overScrollLayout;
    /**
     * Declared as HorizontalRecyclerView, so a view with id recyclerView of another class fails
     * when cast in bind.
     */
    @NonNull
    public final HorizontalRecyclerView recyclerView;
    @NonNull
    public final DnTextView tvModuleName;
    @NonNull
    public final DnTextView tvMore;

    private ItemSalonCourseBinding(@NonNull DnConstraintLayout rootView, @NonNull OverScrollLayout overScrollLayout,
                                   @NonNull HorizontalRecyclerView recyclerView, @NonNull DnTextView tvModuleName,
                                   @NonNull DnTextView tvMore) {
        this.rootView = rootView;
        this.overScrollLayout = overScrollLayout;
        this.recyclerView = recyclerView;
        this.tvModuleName = tvModuleName;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSalonCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSalonCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_salon_course, parent, false);
        // Adding by hand after inflating keeps the item's own root as the value passed to bind;
        // attachToParent true requires a non-null parent for this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSalonCourseBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.overScrollLayout;
            OverScrollLayout overScrollLayout = ViewBindings.findChildViewById(rootView, id);
            if (overScrollLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            HorizontalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // If overScrollLayout and recyclerView are found but tv_module_name is missing, id is
            // R.id.tv_module_name at the break and tv_more is never looked up.
            id = R.id.tv_module_name;
            DnTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
            if (tvModuleName == null) {
                break missingId;
            }

            id = R.id.tv_more;
            DnTextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            return new ItemSalonCourseBinding((DnConstraintLayout) rootView, overScrollLayout,
                    recyclerView, tvModuleName, tvMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
