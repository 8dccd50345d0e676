/*
 * Binds the column-style list item: a DnRelativeLayout root holding a buy button, an image, a
 * content container and four text views, one of them for a second price. inflate creates the view
 * tree and defers to bind. bind resolves each child by id in a fixed order and either builds the
 * binding or throws naming the first id it could not find. Callers then set content directly
 * through the public final fields.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnButton;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("ALL")
public final class ListItemChoiceColumnBinding implements ViewBinding {

    @NonNull
    private final DnRelativeLayout rootView;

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

    /**
     * This field is filled from the tv_price_vip id and is kept separate from tvPrice. The layout
     * must contain both, or bind throws.
     */
    @NonNull
    public final DnTextView tvPriceVip;

    @NonNull
    public final DnTextView tvTitle;

    private ListItemChoiceColumnBinding(@NonNull DnRelativeLayout rootView, @NonNull DnButton btnBuy,
                                        @NonNull ImageView ivImage, @NonNull LinearLayout llContent, @NonNull DnTextView tvDescription,
                                        @NonNull DnTextView tvPrice, @NonNull DnTextView tvPriceVip, @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.ivImage = ivImage;
        this.llContent = llContent;
        this.tvDescription = tvDescription;
        this.tvPrice = tvPrice;
        this.tvPriceVip = tvPriceVip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DnRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemChoiceColumnBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching, so the root has no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemChoiceColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent only informs layout params here. The explicit addView below does the
        // attaching, and it requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_choice_column, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemChoiceColumnBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so that a missing view can be named in the error.
        int id;
        // Each lookup writes its id before searching, so a break from any step leaves id naming
        // exactly the view that was not found.
        missingId: {
            id = R.id.btn_buy;
            // The search covers the root's descendants, and a null result means the id is absent
            // from the inflated tree.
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

            // This lookup sits between tv_price and tv_title. If both it and tv_title were
            // missing, the error would name tv_price_vip.
            id = R.id.tv_price_vip;
            DnTextView tvPriceVip = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceVip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached after all seven lookups succeed. The root must be a DnRelativeLayout,
            // or the cast throws ClassCastException.
            return new ListItemChoiceColumnBinding((DnRelativeLayout) rootView, btnBuy, ivImage, llContent,
                    tvDescription, tvPrice, tvPriceVip, tvTitle);
        }
        // getResourceName turns the numeric id into its package:id/name form so the message is
        // readable. It throws Resources.NotFoundException if the id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
