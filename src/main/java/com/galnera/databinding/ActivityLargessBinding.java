/*
 * Binds the views of R.layout.activity_largess to final typed fields, so callers can reach them
 * without findViewById calls or casts. Both inflate overloads build the view tree and pass its
 * root to bind, and bind can also wrap a tree inflated elsewhere. bind looks up sixteen child IDs
 * in a fixed order and builds the object only when all of them are found. The first absent ID ends
 * the lookup with a NullPointerException that names that resource. The root must be a
 * DnLinearLayout, and because every field is final, a binding stays tied to one view tree for its
 * whole life.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.base.DnEditText;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLargessBinding implements ViewBinding {
    /**
     * Private and handed out only through getRoot, which returns it as DnLinearLayout rather than
     * plain View.
     */
    @NonNull
    private final DnLinearLayout rootView;

    /**
     * This and every public view field below is non-null once an instance exists, because bind
     * calls the constructor only after all sixteen lookups have found a view.
     */
    @NonNull
    public final DnEditText editPostscript;

    @NonNull
    public final DnImageView iconAnonymous;

    @NonNull
    public final DnImageView imageIcon;

    @NonNull
    public final LinearLayout llAnonymous;

    @NonNull
    public final LinearLayout llPostscriptRootView;

    @NonNull
    public final MultiStateLayout multiStateLayout;

    @NonNull
    public final NestedScrollView nsv;

    @NonNull
    public final LinearLayout payType;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final DnTextView textBalance;

    @NonNull
    public final DnTextView textExplain;

    @NonNull
    public final DnTextView textHintError;

    @NonNull
    public final DnTextView textPayType;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final DnTextView tvPay;

    @NonNull
    public final DnTextView tvPayCoinNum;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument;
     * the constructor itself only stores references.
     */
    private ActivityLargessBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnEditText editPostscript, @NonNull DnImageView iconAnonymous,
            @NonNull DnImageView imageIcon, @NonNull LinearLayout llAnonymous,
            @NonNull LinearLayout llPostscriptRootView, @NonNull MultiStateLayout multiStateLayout,
            @NonNull NestedScrollView nsv, @NonNull LinearLayout payType,
            @NonNull RecyclerView recyclerview, @NonNull DnTextView textBalance,
            @NonNull DnTextView textExplain, @NonNull DnTextView textHintError,
            @NonNull DnTextView textPayType, @NonNull TitleBar titleBar, @NonNull DnTextView tvPay,
            @NonNull DnTextView tvPayCoinNum) {
        this.rootView = rootView;
        this.editPostscript = editPostscript;
        this.iconAnonymous = iconAnonymous;
        this.imageIcon = imageIcon;
        this.llAnonymous = llAnonymous;
        this.llPostscriptRootView = llPostscriptRootView;
        this.multiStateLayout = multiStateLayout;
        this.nsv = nsv;
        this.payType = payType;
        this.recyclerview = recyclerview;
        this.textBalance = textBalance;
        this.textExplain = textExplain;
        this.textHintError = textHintError;
        this.textPayType = textPayType;
        this.titleBar = titleBar;
        this.tvPay = tvPay;
        this.tvPayCoinNum = tvPayCoinNum;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLargessBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no parent LayoutParams and the caller must place
        // getRoot() into the hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLargessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent supplies only LayoutParams and the call
        // returns the layout's own root rather than the parent; attaching is then done by hand
        // below, which keeps root pointing at the view bind expects.
        View root = inflater.inflate(R.layout.activity_largess, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLargessBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // Lookups run in the order the fields are declared, and findChildViewById searches below
        // rootView; a null result jumps straight to the throw after the block, so later IDs are
        // never looked up.
        missingId: {
            id = R.id.edit_postscript;
            // The generic return type is inferred from this variable, so a view that has this ID
            // but a different class fails here with ClassCastException rather than taking the null
            // path.
            DnEditText editPostscript = ViewBindings.findChildViewById(rootView, id);
            if (editPostscript == null) {
                break missingId;
            }

            id = R.id.icon_anonymous;
            DnImageView iconAnonymous = ViewBindings.findChildViewById(rootView, id);
            if (iconAnonymous == null) {
                break missingId;
            }

            id = R.id.image_icon;
            DnImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = R.id.ll_anonymous;
            LinearLayout llAnonymous = ViewBindings.findChildViewById(rootView, id);
            if (llAnonymous == null) {
                break missingId;
            }

            id = R.id.ll_postscript_root_view;
            LinearLayout llPostscriptRootView = ViewBindings.findChildViewById(rootView, id);
            if (llPostscriptRootView == null) {
                break missingId;
            }

            id = R.id.multi_state_layout;
            MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiStateLayout == null) {
                break missingId;
            }

            id = R.id.nsv;
            NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
            if (nsv == null) {
                break missingId;
            }

            id = R.id.pay_type;
            LinearLayout payType = ViewBindings.findChildViewById(rootView, id);
            if (payType == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.text_balance;
            DnTextView textBalance = ViewBindings.findChildViewById(rootView, id);
            if (textBalance == null) {
                break missingId;
            }

            id = R.id.text_explain;
            DnTextView textExplain = ViewBindings.findChildViewById(rootView, id);
            if (textExplain == null) {
                break missingId;
            }

            id = R.id.text_hint_error;
            DnTextView textHintError = ViewBindings.findChildViewById(rootView, id);
            if (textHintError == null) {
                break missingId;
            }

            id = R.id.text_pay_type;
            DnTextView textPayType = ViewBindings.findChildViewById(rootView, id);
            if (textPayType == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            DnTextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_pay_coin_num;
            DnTextView tvPayCoinNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPayCoinNum == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException
            // if the root passed in is not a DnLinearLayout.
            return new ActivityLargessBinding((DnLinearLayout) rootView, editPostscript,
                    iconAnonymous, imageIcon, llAnonymous, llPostscriptRootView, multiStateLayout,
                    nsv, payType, recyclerview, textBalance, textExplain, textHintError,
                    textPayType, titleBar, tvPay, tvPayCoinNum);
        }
        // getResourceName gives the full package:type/entry form, so a missing nsv is reported
        // with a name ending in :id/nsv; an ID the resources do not know makes this call throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
