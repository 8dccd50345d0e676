/*
 * Binds the VIP list item: a FrameLayout root containing a RelativeLayout and five text views.
 * inflate builds the tree and passes it to bind. bind resolves the six ids in order, stops at the
 * first one absent, and throws a NullPointerException naming it. Otherwise the binding stores
 * every view in a final field for callers to fill.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("ALL")
public final class ListItemChoicev2BlackVipBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Although named like an image, this field is a TextView, and so is ivVipDate. The layout's
     * views with these ids must be TextViews, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView ivMoney;

    @NonNull
    public final TextView ivVipDate;

    /**
     * This is a child RelativeLayout found by the root_layout id, not the FrameLayout returned by
     * getRoot.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView tvRecTag;

    @NonNull
    public final TextView tvVipDesc;

    @NonNull
    public final TextView tvVipTag;

    private ListItemChoicev2BlackVipBinding(@NonNull FrameLayout rootView, @NonNull TextView ivMoney,
                                            @NonNull TextView ivVipDate, @NonNull RelativeLayout rootLayout, @NonNull TextView tvRecTag,
                                            @NonNull TextView tvVipDesc, @NonNull TextView tvVipTag) {
        this.rootView = rootView;
        this.ivMoney = ivMoney;
        this.ivVipDate = ivVipDate;
        this.rootLayout = rootLayout;
        this.tvRecTag = tvRecTag;
        this.tvVipDesc = tvVipDesc;
        this.tvVipTag = tvVipTag;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemChoicev2BlackVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemChoicev2BlackVipBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent provides layout params only. The addView below is the single attach point and
        // needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_choicev2_black_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemChoicev2BlackVipBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so that a missing view can be named in the error.
        int id;
        // A break from any step skips the return and leaves id set to the view that was not found.
        missingId: {
            id = R.id.iv_money;
            // The lookup covers the root's descendants and yields null when the id is absent.
            TextView ivMoney = ViewBindings.findChildViewById(rootView, id);
            if (ivMoney == null) {
                break missingId;
            }

            id = R.id.iv_vip_date;
            TextView ivVipDate = ViewBindings.findChildViewById(rootView, id);
            if (ivVipDate == null) {
                break missingId;
            }

            id = R.id.root_layout;
            RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.tv_rec_tag;
            TextView tvRecTag = ViewBindings.findChildViewById(rootView, id);
            if (tvRecTag == null) {
                break missingId;
            }

            id = R.id.tv_vip_desc;
            TextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvVipDesc == null) {
                break missingId;
            }

            id = R.id.tv_vip_tag;
            TextView tvVipTag = ViewBindings.findChildViewById(rootView, id);
            if (tvVipTag == null) {
                break missingId;
            }

            // Runs only after all six views were found. The cast throws if the root is not a
            // FrameLayout.
            return new ListItemChoicev2BlackVipBinding((FrameLayout) rootView, ivMoney, ivVipDate, rootLayout,
                    tvRecTag, tvVipDesc, tvVipTag);
        }
        // Example: with tv_rec_tag and tv_vip_tag both absent, id is tv_rec_tag here, so only its
        // package:id/tv_rec_tag name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
