/*
 * Binds the corporation search-result row, four text views and a divider view under a
 * DnLinearLayout root, to typed fields. Both inflate overloads end in bind, which resolves the
 * five children by id in declaration order and fails fast on the first one absent, so callers can
 * use every field without null checks.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchResultCorporationBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the supplied view to this type, so the layout root must be a
     * DnLinearLayout.
     */
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnTextView tvMarket;

    @NonNull
    public final DnTextView tvName;

    @NonNull
    public final DnTextView tvPrice;

    @NonNull
    public final DnTextView tvStockCode;

    @NonNull
    public final DnView viewLine;

    private ItemSearchResultCorporationBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnTextView tvMarket, @NonNull DnTextView tvName, @NonNull DnTextView tvPrice,
            @NonNull DnTextView tvStockCode, @NonNull DnView viewLine) {
        this.rootView = rootView;
        this.tvMarket = tvMarket;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvStockCode = tvStockCode;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchResultCorporationBinding inflate(@NonNull LayoutInflater inflater) {
        // Form for callers with no container: the root is inflated without parent layout params
        // and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchResultCorporationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater never adds the view itself; the addView call below
        // does it, and needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_search_result_corporation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchResultCorporationBinding bind(@NonNull View rootView) {
        int id;
        // Worked case: if tv_market and tv_name are found but tv_price is not, the block is left
        // with id set to R.id.tv_price, and tv_stock_code and view_line are never searched.
        missingId: {
            id = R.id.tv_market;
            DnTextView tvMarket = ViewBindings.findChildViewById(rootView, id);
            if (tvMarket == null) {
                break missingId;
            }

            id = R.id.tv_name;
            DnTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            DnTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_stock_code;
            DnTextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
            if (tvStockCode == null) {
                break missingId;
            }

            id = R.id.view_line;
            DnView viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemSearchResultCorporationBinding((DnLinearLayout) rootView, tvMarket,
                    tvName, tvPrice, tvStockCode, viewLine);
        }
        // Resources.getResourceName maps the stored id back to its resource name so the message
        // identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
