/*
 * Holds typed references to a column header bar's root and its seven named children, so callers
 * reach them without repeated lookups. Both inflate overloads read the header_optional_column
 * layout and hand the result to bind. bind looks up each child by id in a fixed order and builds
 * the holder only when all of them are found. The first absent id stops the search and becomes
 * part of a NullPointerException message. The root serves twice: as rootView for getRoot and as
 * the clHeaderColumnBar field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderOptionalColumnBinding implements ViewBinding {

    /**
     * Same object as clHeaderColumnBar; kept private and exposed through getRoot.
     */
    @NonNull
    private final DnConstraintLayout rootView;

    /**
     * Not looked up by id: bind casts the root itself into this field.
     */
    @NonNull
    public final DnConstraintLayout clHeaderColumnBar;

    @NonNull
    public final DnImageView ivPriceLimitSortDown;

    @NonNull
    public final DnImageView ivPriceLimitSortUp;

    @NonNull
    public final DnImageView ivPriceSortDown;

    @NonNull
    public final DnImageView ivPriceSortUp;

    @NonNull
    public final DnLinearLayout llName;

    @NonNull
    public final DnLinearLayout llPrice;

    @NonNull
    public final DnLinearLayout llPriceLimit;

    private HeaderOptionalColumnBinding(@NonNull DnConstraintLayout rootView,
            @NonNull DnConstraintLayout clHeaderColumnBar,
            @NonNull DnImageView ivPriceLimitSortDown,
            @NonNull DnImageView ivPriceLimitSortUp, @NonNull DnImageView ivPriceSortDown,
            @NonNull DnImageView ivPriceSortUp, @NonNull DnLinearLayout llName,
            @NonNull DnLinearLayout llPrice, @NonNull DnLinearLayout llPriceLimit) {
        this.rootView = rootView;
        this.clHeaderColumnBar = clHeaderColumnBar;
        this.ivPriceLimitSortDown = ivPriceLimitSortDown;
        this.ivPriceLimitSortUp = ivPriceLimitSortUp;
        this.ivPriceSortDown = ivPriceSortDown;
        this.ivPriceSortUp = ivPriceSortUp;
        this.llName = llName;
        this.llPrice = llPrice;
        this.llPriceLimit = llPriceLimit;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderOptionalColumnBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is attached
        // to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderOptionalColumnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachment makes inflate return the inflated view itself, while a
        // non-null parent still supplies layout params; attaching is done by hand on the next
        // lines when asked for.
        View root = inflater.inflate(R.layout.header_optional_column, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderOptionalColumnBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the given view is not a DnConstraintLayout, before
        // any child lookup runs.
        DnConstraintLayout clHeaderColumnBar = (DnConstraintLayout) rootView;
        // Holds the id of the latest lookup, so the code after the block can report which view was
        // absent.
        int id;
        // Every break leaves this labelled block with id still set to the failed lookup; the
        // return inside it is the only success path. Example: if iv_price_sort_down is absent, the
        // first two lookups succeed and id holds R.id.iv_price_sort_down when the block exits.
        missingId: {
            id = R.id.iv_price_limit_sort_down;
            // The search covers views below the root, so a child nested in inner layouts still
            // counts as found.
            DnImageView ivPriceLimitSortDown = ViewBindings.findChildViewById(rootView, id);
            if (ivPriceLimitSortDown == null) {
                break missingId;
            }
            id = R.id.iv_price_limit_sort_up;
            DnImageView ivPriceLimitSortUp = ViewBindings.findChildViewById(rootView, id);
            if (ivPriceLimitSortUp == null) {
                break missingId;
            }
            id = R.id.iv_price_sort_down;
            DnImageView ivPriceSortDown = ViewBindings.findChildViewById(rootView, id);
            if (ivPriceSortDown == null) {
                break missingId;
            }
            id = R.id.iv_price_sort_up;
            DnImageView ivPriceSortUp = ViewBindings.findChildViewById(rootView, id);
            if (ivPriceSortUp == null) {
                break missingId;
            }
            id = R.id.ll_name;
            DnLinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }
            id = R.id.ll_price;
            DnLinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }
            id = R.id.ll_price_limit;
            DnLinearLayout llPriceLimit = ViewBindings.findChildViewById(rootView, id);
            if (llPriceLimit == null) {
                break missingId;
            }
            // Reached only when all seven lookups returned non-null views.
            return new HeaderOptionalColumnBinding((DnConstraintLayout) rootView,
                    clHeaderColumnBar, ivPriceLimitSortDown, ivPriceLimitSortUp, ivPriceSortDown,
                    ivPriceSortUp, llName, llPrice, llPriceLimit);
        }
        // The resource name is used only to build the error message, for example
        // "com.galnera:id/ll_price" when llPrice is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never get a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
