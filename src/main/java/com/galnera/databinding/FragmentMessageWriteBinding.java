/*
 * Wraps the fragment_message_write layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Either inflate overload inflates the layout and passes the root
 * to bind. bind resolves each child id in a fixed order and then calls the private constructor
 * with every view it found. If any id cannot be found, bind throws a NullPointerException naming
 * the first missing one, so no binding is returned with a null looked-up field. The binding keeps
 * no state beyond these references, and getRoot returns the view that was given to bind.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnEditText;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMessageWriteBinding implements ViewBinding {
    /**
     * Private copy of the root handed to bind; getRoot is the only way out for it.
     */
    @NonNull
    private final DnFrameLayout rootView;

    @NonNull
    public final DnEditText edMobile;

    @NonNull
    public final DnEditText etApplyAccount;

    @NonNull
    public final DnEditText etCompany;

    @NonNull
    public final DnEditText etEmail;

    @NonNull
    public final DnEditText etUsername;

    @NonNull
    public final DnEditText etWxid;

    /**
     * Not looked up by id: bind casts the root view itself to DnFrameLayout, so flRoot and getRoot
     * return the same object.
     */
    @NonNull
    public final DnFrameLayout flRoot;

    @NonNull
    public final DnImageView ivPositionMore;

    @NonNull
    public final DnImageView ivTigerGroupMore;

    @NonNull
    public final DnImageView ivTmtMore;

    @NonNull
    public final DnRelativeLayout relPositionAll;

    @NonNull
    public final DnRelativeLayout relSelectTigerGroup;

    @NonNull
    public final DnRelativeLayout relTmtAll;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final DnTextView tvCountryCode;

    @NonNull
    public final DnTextView tvNext;

    @NonNull
    public final DnTextView tvPosition;

    @NonNull
    public final DnTextView tvTigerGroupName;

    @NonNull
    public final DnTextView tvTmt;

    /**
     * Private so that instances come only from bind after every lookup has succeeded; the
     * constructor stores references and checks nothing itself.
     */
    private FragmentMessageWriteBinding(@NonNull DnFrameLayout rootView,
            @NonNull DnEditText edMobile, @NonNull DnEditText etApplyAccount,
            @NonNull DnEditText etCompany, @NonNull DnEditText etEmail,
            @NonNull DnEditText etUsername, @NonNull DnEditText etWxid,
            @NonNull DnFrameLayout flRoot, @NonNull DnImageView ivPositionMore,
            @NonNull DnImageView ivTigerGroupMore, @NonNull DnImageView ivTmtMore,
            @NonNull DnRelativeLayout relPositionAll, @NonNull DnRelativeLayout relSelectTigerGroup,
            @NonNull DnRelativeLayout relTmtAll, @NonNull TitleBar titleBar,
            @NonNull DnTextView tvCountryCode, @NonNull DnTextView tvNext,
            @NonNull DnTextView tvPosition, @NonNull DnTextView tvTigerGroupName,
            @NonNull DnTextView tvTmt) {
        this.rootView = rootView;
        this.edMobile = edMobile;
        this.etApplyAccount = etApplyAccount;
        this.etCompany = etCompany;
        this.etEmail = etEmail;
        this.etUsername = etUsername;
        this.etWxid = etWxid;
        this.flRoot = flRoot;
        this.ivPositionMore = ivPositionMore;
        this.ivTigerGroupMore = ivTigerGroupMore;
        this.ivTmtMore = ivTmtMore;
        this.relPositionAll = relPositionAll;
        this.relSelectTigerGroup = relSelectTigerGroup;
        this.relTmtAll = relTmtAll;
        this.titleBar = titleBar;
        this.tvCountryCode = tvCountryCode;
        this.tvNext = tvNext;
        this.tvPosition = tvPosition;
        this.tvTigerGroupName = tvTigerGroupName;
        this.tvTmt = tvTmt;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMessageWriteBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the root's layout_ attributes and attaches
        // nothing, so the caller must add the returned root to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageWriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build layout params for the root from
        // it. Attaching is always false here and done by hand below, so inflate returns the layout
        // root and not the parent.
        View root = inflater.inflate(R.layout.fragment_message_write, parent, false);
        // parent must be non-null whenever attachToParent is true; with a null parent, addView
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view still throws while the root is already
        // added to the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentMessageWriteBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        // Every failed lookup breaks to the shared throw below, and id still holds the value from
        // the failing step, so the first missing view in lookup order is the one reported.
        // Example: if et_company is absent, ed_mobile and et_apply_account pass, id becomes
        // R.id.et_company, the break fires, and the message names that resource.
        missingId: {
            id = R.id.ed_mobile;
            DnEditText edMobile = ViewBindings.findChildViewById(rootView, id);
            if (edMobile == null) {
                break missingId;
            }

            id = R.id.et_apply_account;
            DnEditText etApplyAccount = ViewBindings.findChildViewById(rootView, id);
            if (etApplyAccount == null) {
                break missingId;
            }

            id = R.id.et_company;
            DnEditText etCompany = ViewBindings.findChildViewById(rootView, id);
            if (etCompany == null) {
                break missingId;
            }

            id = R.id.et_email;
            DnEditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_username;
            DnEditText etUsername = ViewBindings.findChildViewById(rootView, id);
            if (etUsername == null) {
                break missingId;
            }

            id = R.id.et_wxid;
            DnEditText etWxid = ViewBindings.findChildViewById(rootView, id);
            if (etWxid == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a DnFrameLayout. It
            // runs only after the six edit-text lookups have passed, so a missing edit text is
            // reported first.
            DnFrameLayout flRoot = (DnFrameLayout) rootView;

            id = R.id.iv_position_more;
            DnImageView ivPositionMore = ViewBindings.findChildViewById(rootView, id);
            if (ivPositionMore == null) {
                break missingId;
            }

            id = R.id.iv_tiger_group_more;
            DnImageView ivTigerGroupMore = ViewBindings.findChildViewById(rootView, id);
            if (ivTigerGroupMore == null) {
                break missingId;
            }

            id = R.id.iv_tmt_more;
            DnImageView ivTmtMore = ViewBindings.findChildViewById(rootView, id);
            if (ivTmtMore == null) {
                break missingId;
            }

            id = R.id.rel_position_all;
            DnRelativeLayout relPositionAll = ViewBindings.findChildViewById(rootView, id);
            if (relPositionAll == null) {
                break missingId;
            }

            id = R.id.rel_select_tiger_group;
            DnRelativeLayout relSelectTigerGroup = ViewBindings.findChildViewById(rootView, id);
            if (relSelectTigerGroup == null) {
                break missingId;
            }

            id = R.id.rel_tmt_all;
            DnRelativeLayout relTmtAll = ViewBindings.findChildViewById(rootView, id);
            if (relTmtAll == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_country_code;
            DnTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryCode == null) {
                break missingId;
            }

            id = R.id.tv_next;
            DnTextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_position;
            DnTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.tv_tiger_group_name;
            DnTextView tvTigerGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvTigerGroupName == null) {
                break missingId;
            }

            id = R.id.tv_tmt;
            DnTextView tvTmt = ViewBindings.findChildViewById(rootView, id);
            if (tvTmt == null) {
                break missingId;
            }

            // Reached only when all lookups succeed; the root is cast again here for the rootView
            // field, the same object already held as flRoot.
            return new FragmentMessageWriteBinding((DnFrameLayout) rootView, edMobile,
                    etApplyAccount, etCompany, etEmail, etUsername, etWxid,
                    flRoot, ivPositionMore, ivTigerGroupMore,
                    ivTmtMore, relPositionAll, relSelectTigerGroup,
                    relTmtAll, titleBar, tvCountryCode,
                    tvNext, tvPosition, tvTigerGroupName,
                    tvTmt);
        }
        // Reachable only through a break; getResourceName turns the int id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as an exception, so callers never receive a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
