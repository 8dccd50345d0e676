/*
 * Binds the views of the fragment_share_hole layout into one object with a final, typed field for
 * the root and for each required view beneath it. The inflate overloads create the tree and pass
 * its root to bind. bind finds every view by id in a fixed order and casts it to the field's
 * declared type, then passes them to the private constructor. If one is missing it throws, naming
 * that view's resource. Callers keep the returned object and reach views through its fields
 * instead of repeated findViewById calls.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentShareHoleBinding implements ViewBinding {
    /**
     * Root passed to bind; unlike the other fields it is never searched for, only cast.
     */
    @NonNull
    private final DnFrameLayout rootView;

    /**
     * Found by id below the root, so it is a separate view from rootView even though both are
     * DnFrameLayout.
     */
    @NonNull
    public final DnFrameLayout contentLayout;

    @NonNull
    public final DnView cornerBg;

    @NonNull
    public final BaseImageView ivBg;

    @NonNull
    public final BaseImageView ivQrCode;

    @NonNull
    public final BaseLinearLayout llDate;

    @NonNull
    public final BaseLinearLayout llLocation;

    @NonNull
    public final BaseFrameLayout picLayout;

    @NonNull
    public final BaseTextView tvCopyright;

    @NonNull
    public final DnTextView tvDate;

    @NonNull
    public final BaseTextView tvDesc;

    @NonNull
    public final BaseTextView tvLabel;

    @NonNull
    public final DnTextView tvLocation;

    /**
     * Private so every instance comes from bind with all views present; values are stored as
     * received.
     */
    private FragmentShareHoleBinding(@NonNull DnFrameLayout rootView,
            @NonNull DnFrameLayout contentLayout, @NonNull DnView cornerBg,
            @NonNull BaseImageView ivBg, @NonNull BaseImageView ivQrCode,
            @NonNull BaseLinearLayout llDate, @NonNull BaseLinearLayout llLocation,
            @NonNull BaseFrameLayout picLayout, @NonNull BaseTextView tvCopyright,
            @NonNull DnTextView tvDate, @NonNull BaseTextView tvDesc,
            @NonNull BaseTextView tvLabel, @NonNull DnTextView tvLocation) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.cornerBg = cornerBg;
        this.ivBg = ivBg;
        this.ivQrCode = ivQrCode;
        this.llDate = llDate;
        this.llLocation = llLocation;
        this.picLayout = picLayout;
        this.tvCopyright = tvCopyright;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvLabel = tvLabel;
        this.tvLocation = tvLocation;
    }

    /**
     * Gives the concrete DnFrameLayout type instead of the plain View from ViewBinding.
     */
    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShareHoleBinding inflate(@NonNull LayoutInflater inflater) {
        // null parent and false: the root is neither attached nor given LayoutParams from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShareHoleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout root rather than parent; attachment is handled
        // separately so bind always sees that root.
        View root = inflater.inflate(R.layout.fragment_share_hole, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root goes to bind whether attached or not.
        return bind(root);
    }

    @NonNull
    public static FragmentShareHoleBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // Labeled block: success returns from the innermost branch; every failure records its id
        // and leaves the block, so id is always set before the lookup of its name.
        missingId: {
            // Lookups search the views below rootView and return null when an id is absent; a
            // found view of another class throws ClassCastException at the cast.
            DnFrameLayout contentLayout = (DnFrameLayout) ViewBindings.findChildViewById(rootView, R.id.content_layout);
            if (contentLayout != null) {
                DnView cornerBg = (DnView) ViewBindings.findChildViewById(rootView, R.id.corner_bg);
                if (cornerBg != null) {
                    BaseImageView ivBg = (BaseImageView) ViewBindings.findChildViewById(rootView, R.id.iv_bg);
                    if (ivBg != null) {
                        BaseImageView ivQrCode = (BaseImageView) ViewBindings.findChildViewById(rootView, R.id.iv_qr_code);
                        if (ivQrCode != null) {
                            BaseLinearLayout llDate = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_date);
                            if (llDate != null) {
                                BaseLinearLayout llLocation = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_location);
                                if (llLocation != null) {
                                    // A missing view stops the chain at once, so views later in
                                    // the order are never looked up.
                                    BaseFrameLayout picLayout = (BaseFrameLayout) ViewBindings.findChildViewById(rootView, R.id.pic_layout);
                                    if (picLayout != null) {
                                        BaseTextView tvCopyright = (BaseTextView) ViewBindings.findChildViewById(rootView, R.id.tv_copyright);
                                        if (tvCopyright != null) {
                                            DnTextView tvDate = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_date);
                                            if (tvDate != null) {
                                                BaseTextView tvDesc = (BaseTextView) ViewBindings.findChildViewById(rootView, R.id.tv_desc);
                                                if (tvDesc != null) {
                                                    BaseTextView tvLabel = (BaseTextView) ViewBindings.findChildViewById(rootView, R.id.tv_label);
                                                    if (tvLabel != null) {
                                                        DnTextView tvLocation = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_location);
                                                        if (tvLocation != null) {
                                                            // The root is cast only here, after all twelve
                                                            // lookups succeed, so a root that is not a
                                                            // DnFrameLayout is caught last, as
                                                            // ClassCastException.
                                                            return new FragmentShareHoleBinding((DnFrameLayout) rootView, contentLayout, cornerBg, ivBg, ivQrCode, llDate, llLocation, picLayout, tvCopyright, tvDate, tvDesc, tvLabel, tvLocation);
                                                        }
                                                        // Only the first missing view in lookup order is
                                                        // reported: with both corner_bg and tv_location
                                                        // absent, corner_bg is named.
                                                        id = R.id.tv_location;
                                                    } else {
                                                        id = R.id.tv_label;
                                                    }
                                                } else {
                                                    id = R.id.tv_desc;
                                                }
                                            } else {
                                                id = R.id.tv_date;
                                            }
                                        } else {
                                            id = R.id.tv_copyright;
                                        }
                                    } else {
                                        id = R.id.pic_layout;
                                    }
                                } else {
                                    id = R.id.ll_location;
                                }
                            } else {
                                id = R.id.ll_date;
                            }
                        } else {
                            id = R.id.iv_qr_code;
                        }
                    } else {
                        id = R.id.iv_bg;
                    }
                } else {
                    id = R.id.corner_bg;
                }
            } else {
                id = R.id.content_layout;
            }
        }
        // getResourceName converts the int id to its package:type/entry name, for example one
        // ending in id/tv_location; it throws Resources.NotFoundException if the id has no entry.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure comes from bind itself, so a layout lacking a required view is caught before
        // any field is read.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
