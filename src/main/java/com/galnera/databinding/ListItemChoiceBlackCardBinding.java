/*
 * Binds the black card list item: inflate builds the RelativeLayout-rooted tree, and bind looks up
 * six child views by id into final fields for callers to fill. Lookups run in a fixed order and
 * stop at the first id not found. That id is then turned into its resource name for the
 * NullPointerException message. The binding keeps no state beyond these view references, and each
 * field is set once in the constructor.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnButton;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("ALL")
public final class ListItemChoiceBlackCardBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * None of the view fields is ever null, because bind throws instead of building a binding with
     * a missing view.
     */
    @NonNull
    public final DnButton btnBuy;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final DnTextView tvDescription;

    @NonNull
    public final DnTextView tvPrice;

    @NonNull
    public final DnTextView tvTitle;

    private ListItemChoiceBlackCardBinding(@NonNull RelativeLayout rootView, @NonNull DnButton btnBuy,
                                           @NonNull ImageView ivImage, @NonNull LinearLayout llContent, @NonNull DnTextView tvDescription,
                                           @NonNull DnTextView tvPrice, @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.ivImage = ivImage;
        this.llContent = llContent;
        this.tvDescription = tvDescription;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemChoiceBlackCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemChoiceBlackCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Passing parent lets the inflater derive layout params for the root, while false keeps it
        // detached. The addView below is then the only attach, and that step needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.list_item_choice_black_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemChoiceBlackCardBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so that a missing view can be named in the error.
        int id;
        // The labeled block lets any failed lookup jump past the return to the error code, with id
        // still holding the id that failed.
        missingId: {
            id = R.id.btn_buy;
            // findChildViewById searches the root's descendants and returns null when no view has
            // this id. A view of another type with this id would fail the assignment with a
            // ClassCastException.
            DnButton btnBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_description;
            DnTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_price;
            DnTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view. The cast fails if the layout's root
            // is not a RelativeLayout.
            return new ListItemChoiceBlackCardBinding((RelativeLayout) rootView, btnBuy, ivImage,
                    llContent, tvDescription, tvPrice, tvTitle);
        }
        // Example: if both tv_price and tv_title were absent, id holds tv_price here, since
        // lookups stop at the first null. Only that name, in the form package:id/tv_price, appears
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
