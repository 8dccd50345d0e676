/*
 * Binds the list_item_optional_column layout, whose root is a DnConstraintLayout holding three
 * DnLinearLayout groups and five DnTextView labels. The inflate overloads create the view tree,
 * optionally add it to a parent, and pass the root to bind. bind resolves the eight children in a
 * fixed order, throws naming the first absent id, and otherwise builds the binding through the
 * private constructor. No field is written again after construction, so a binding always refers to
 * the same views it found in bind.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

public final class ListItemOptionalColumnBinding implements ViewBinding {
    /**
     * Only the root is kept private. getRoot returns it typed as DnConstraintLayout, so callers
     * need no cast.
     */
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final DnLinearLayout llName;

    @NonNull
    public final DnLinearLayout llPrice;

    @NonNull
    public final DnLinearLayout llPriceLimit;

    @NonNull
    public final DnTextView tvCompanyName;

    @NonNull
    public final DnTextView tvMarket;

    @NonNull
    public final DnTextView tvPrice;

    @NonNull
    public final DnTextView tvPriceLimit;

    @NonNull
    public final DnTextView tvStockCode;

    /**
     * Private, so instances come only from bind, after all eight lookups have returned non-null
     * views.
     */
    private ListItemOptionalColumnBinding(@NonNull DnConstraintLayout rootView,
            @NonNull DnLinearLayout llName, @NonNull DnLinearLayout llPrice,
            @NonNull DnLinearLayout llPriceLimit, @NonNull DnTextView tvCompanyName,
            @NonNull DnTextView tvMarket, @NonNull DnTextView tvPrice,
            @NonNull DnTextView tvPriceLimit, @NonNull DnTextView tvStockCode) {
        this.rootView = rootView;
        this.llName = llName;
        this.llPrice = llPrice;
        this.llPriceLimit = llPriceLimit;
        this.tvCompanyName = tvCompanyName;
        this.tvMarket = tvMarket;
        this.tvPrice = tvPrice;
        this.tvPriceLimit = tvPriceLimit;
        this.tvStockCode = tvStockCode;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemOptionalColumnBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no LayoutParams from a container, and it stays
        // detached until the caller adds getRoot somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemOptionalColumnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so the call returns this layout's root and not parent.
        // parent, if given, still converts the root's layout attributes into LayoutParams.
        View root = inflater.inflate(R.layout.list_item_optional_column, parent, false);
        // Attaching is manual. A true flag requires a non-null parent, because addView is called
        // on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of this layout, or of one with the same ids and view classes. Each
     * child must match its declared Dn type, or the assignment throws ClassCastException instead
     * of the missing-view error.
     */
    @NonNull
    public static ListItemOptionalColumnBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.ll_name;
            // The ll_name, ll_price and ll_price_limit lookups come first. If ll_price and
            // tv_price were both absent, the error would name ll_price, and tv_price would never
            // be searched.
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

            id = R.id.tv_company_name;
            DnTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_market;
            DnTextView tvMarket = ViewBindings.findChildViewById(rootView, id);
            if (tvMarket == null) {
                break missingId;
            }

            id = R.id.tv_price;
            DnTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_limit;
            DnTextView tvPriceLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceLimit == null) {
                break missingId;
            }

            id = R.id.tv_stock_code;
            DnTextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
            if (tvStockCode == null) {
                break missingId;
            }

            // The cast happens only after all eight children are found. A root that is not a
            // DnConstraintLayout therefore throws ClassCastException here, never the missing-view
            // error.
            return new ListItemOptionalColumnBinding((DnConstraintLayout) rootView, llName, llPrice,
                    llPriceLimit, tvCompanyName, tvMarket, tvPrice, tvPriceLimit, tvStockCode);
        }
        // id holds the last id tried, which is the missing one. A missing tv_stock_code, for
        // example, gives a name of the form package:id/tv_stock_code.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
