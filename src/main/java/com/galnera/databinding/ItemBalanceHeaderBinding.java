/*
 * Inflates the item_balance_header layout and keeps its RelativeLayout root and five text views in
 * final fields. The one-argument inflate forwards with a null parent and no attaching. The
 * three-argument form inflates detached, attaches on request, then calls bind. bind checks the
 * five IDs in field order and either constructs the binding or throws a NullPointerException
 * naming the first ID it could not resolve, so callers never see a null field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBalanceHeaderBinding implements ViewBinding {
    /**
     * Root view handed back by getRoot, kept as RelativeLayout so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final DnTextView itemMyBalanceCountTv;

    @NonNull
    public final DnTextView itemMyBalanceEnterTv;

    @NonNull
    public final DnTextView tvAuthRealName;

    @NonNull
    public final DnTextView tvRelationNote;

    @NonNull
    public final DnTextView tvWithdrawWechat;

    /**
     * Private; the only caller is bind, which has already resolved all five text views.
     */
    private ItemBalanceHeaderBinding(@NonNull RelativeLayout rootView,
            @NonNull DnTextView itemMyBalanceCountTv, @NonNull DnTextView itemMyBalanceEnterTv,
            @NonNull DnTextView tvAuthRealName, @NonNull DnTextView tvRelationNote,
            @NonNull DnTextView tvWithdrawWechat) {
        this.rootView = rootView;
        this.itemMyBalanceCountTv = itemMyBalanceCountTv;
        this.itemMyBalanceEnterTv = itemMyBalanceEnterTv;
        this.tvAuthRealName = tvAuthRealName;
        this.tvRelationNote = tvRelationNote;
        this.tvWithdrawWechat = tvWithdrawWechat;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no layout params from a container and is not attached
     * anywhere.
     */
    @NonNull
    public static ItemBalanceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Giving a parent lets the inflater produce matching layout params; attachToParent true with a
     * null parent fails at addView.
     */
    @NonNull
    public static ItemBalanceHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, inflate returns the layout's own root, which bind then
        // casts and searches.
        View root = inflater.inflate(R.layout.item_balance_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves all five text views under rootView in field order. The RelativeLayout cast runs
     * only in the final constructor call, after every lookup has succeeded.
     */
    @NonNull
    public static ItemBalanceHeaderBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view ID so a missing view can be reported.
        int id;
        // Each failed lookup breaks here with id already set. For example, if tv_relation_note is
        // absent, the first three lookups succeed, the fourth breaks, and the message names that
        // ID.
        missingId: {
            id = R.id.item_my_balance_count_tv;
            // findChildViewById searches beneath rootView and returns null when no view with the
            // ID is present.
            DnTextView itemMyBalanceCountTv = ViewBindings.findChildViewById(rootView, id);
            if (itemMyBalanceCountTv == null) {
                break missingId;
            }

            id = R.id.item_my_balance_enter_tv;
            DnTextView itemMyBalanceEnterTv = ViewBindings.findChildViewById(rootView, id);
            if (itemMyBalanceEnterTv == null) {
                break missingId;
            }

            id = R.id.tv_auth_real_name;
            DnTextView tvAuthRealName = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthRealName == null) {
                break missingId;
            }

            id = R.id.tv_relation_note;
            DnTextView tvRelationNote = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationNote == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_wechat;
            DnTextView tvWithdrawWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawWechat == null) {
                break missingId;
            }

            return new ItemBalanceHeaderBinding((RelativeLayout) rootView, itemMyBalanceCountTv,
                    itemMyBalanceEnterTv, tvAuthRealName, tvRelationNote, tvWithdrawWechat);
        }
        // Builds a readable resource name from the failed ID for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
