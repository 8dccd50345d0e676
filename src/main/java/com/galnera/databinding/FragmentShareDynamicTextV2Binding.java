/*
 * Binds the views of the fragment_share_dynamic_text_v2 layout into one object with a final, typed
 * field for the root and each required view under it. Each inflate overload inflates the layout
 * and hands the root to bind. bind resolves every id in a fixed order, casts each result to the
 * field's declared type, and builds the object only when all of them exist. The instance keeps
 * only these references and adds no behaviour beyond getRoot.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentShareDynamicTextV2Binding implements ViewBinding {
    /**
     * Top of the tree given to bind; relRoot holds the same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivMask;

    @NonNull
    public final AppCompatImageView ivQrCode;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final DnLinearLayout llBottomAll;

    @NonNull
    public final ConstraintLayout relHeaderAll;

    /**
     * Not looked up by id: bind casts rootView itself, so relRoot == getRoot() always holds.
     */
    @NonNull
    public final RelativeLayout relRoot;

    @NonNull
    public final DnTextView tvCompany;

    @NonNull
    public final DnTextView tvContent;

    @NonNull
    public final DnTextView tvLabel;

    @NonNull
    public final DnTextView tvTime;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnTextView tvTopLabel;

    /**
     * Private so an instance exists only after bind has found every view; arguments are stored
     * without checks of their own.
     */
    private FragmentShareDynamicTextV2Binding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivHead, @NonNull ImageView ivMask, @NonNull AppCompatImageView ivQrCode,
            @NonNull LinearLayout llBottom, @NonNull DnLinearLayout llBottomAll,
            @NonNull ConstraintLayout relHeaderAll, @NonNull RelativeLayout relRoot,
            @NonNull DnTextView tvCompany, @NonNull DnTextView tvContent,
            @NonNull DnTextView tvLabel, @NonNull DnTextView tvTime, @NonNull DnTextView tvTitle,
            @NonNull DnTextView tvTopLabel) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivMask = ivMask;
        this.ivQrCode = ivQrCode;
        this.llBottom = llBottom;
        this.llBottomAll = llBottomAll;
        this.relHeaderAll = relHeaderAll;
        this.relRoot = relRoot;
        this.tvCompany = tvCompany;
        this.tvContent = tvContent;
        this.tvLabel = tvLabel;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTopLabel = tvTopLabel;
    }

    /**
     * Returns the concrete RelativeLayout type, narrowing the ViewBinding signature.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShareDynamicTextV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the root gets no LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShareDynamicTextV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned view as the layout root instead of parent;
        // parent, if given, only shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.fragment_share_dynamic_text_v2, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The same root is bound whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static FragmentShareDynamicTextV2Binding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // Labeled block: only the all-found path returns; each else branch stores the first
        // missing id and control drops out of the block, leaving id assigned for the error below.
        missingId: {
            // Each lookup searches below rootView and gives null if the id is absent; a present
            // view of an unrelated class throws ClassCastException on the cast.
            ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_head);
            if (ivHead != null) {
                ImageView ivMask = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_mask);
                if (ivMask != null) {
                    AppCompatImageView ivQrCode = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_qr_code);
                    if (ivQrCode != null) {
                        LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_bottom);
                        if (llBottom != null) {
                            DnLinearLayout llBottomAll = (DnLinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_bottom_all);
                            if (llBottomAll != null) {
                                ConstraintLayout relHeaderAll = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.rel_header_all);
                                if (relHeaderAll != null) {
                                    // The root is cast only after rel_header_all has been found,
                                    // so a root that is not a RelativeLayout surfaces here,
                                    // partway through the chain, as ClassCastException.
                                    RelativeLayout relRoot = (RelativeLayout) rootView;
                                    DnTextView tvCompany = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_company);
                                    if (tvCompany != null) {
                                        DnTextView tvContent = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
                                        if (tvContent != null) {
                                            DnTextView tvLabel = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_label);
                                            if (tvLabel != null) {
                                                DnTextView tvTime = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
                                                if (tvTime != null) {
                                                    DnTextView tvTitle = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                                    if (tvTitle != null) {
                                                        DnTextView tvTopLabel = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_top_label);
                                                        if (tvTopLabel != null) {
                                                            // rootView is cast again and passed both as the root
                                                            // and as relRoot, so the two fields share one view.
                                                            return new FragmentShareDynamicTextV2Binding((RelativeLayout) rootView, ivHead, ivMask, ivQrCode, llBottom, llBottomAll, relHeaderAll, relRoot, tvCompany, tvContent, tvLabel, tvTime, tvTitle, tvTopLabel);
                                                        }
                                                        // Order decides what is reported: if ll_bottom and
                                                        // tv_top_label are both absent, ll_bottom is checked
                                                        // first and is the one named.
                                                        id = R.id.tv_top_label;
                                                    } else {
                                                        id = R.id.tv_title;
                                                    }
                                                } else {
                                                    id = R.id.tv_time;
                                                }
                                            } else {
                                                id = R.id.tv_label;
                                            }
                                        } else {
                                            id = R.id.tv_content;
                                        }
                                    } else {
                                        id = R.id.tv_company;
                                    }
                                } else {
                                    id = R.id.rel_header_all;
                                }
                            } else {
                                id = R.id.ll_bottom_all;
                            }
                        } else {
                            id = R.id.ll_bottom;
                        }
                    } else {
                        id = R.id.iv_qr_code;
                    }
                } else {
                    id = R.id.iv_mask;
                }
            } else {
                id = R.id.iv_head;
            }
        }
        // getResourceName maps the int id to its package:type/entry name, for example ending in
        // id/tv_top_label; it throws Resources.NotFoundException for an id it cannot resolve.
        String missingId = rootView.getResources().getResourceName(id);
        // The layout is rejected as soon as bind runs, so no field of a returned instance is ever
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
