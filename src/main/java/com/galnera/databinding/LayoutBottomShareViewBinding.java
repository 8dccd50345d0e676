/*
 * Binds the layout_bottom_share_view resource, rooted in a BaseLinearLayout, including two nested
 * layouts. Each included layout is found by its include id and wrapped by its own generated
 * binding's bind, and those nested bindings are stored as fields next to the direct child views.
 * Callers inflate through either overload or call bind on an existing root. bind resolves
 * everything in declaration order, so a built instance holds a non-null reference for each field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseScrollView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBottomShareViewBinding implements ViewBinding {
    @NonNull
    private final BaseLinearLayout rootView;

    /**
     * Holds a nested binding rather than a View; the views inside the included layout are reached
     * through this object.
     */
    @NonNull
    public final LayoutShareHorizontalScrollBinding includeSharePlatform;

    @NonNull
    public final LayoutShareQaV2Binding includeShareQa;

    @NonNull
    public final DnImageView ivShareClose;

    @NonNull
    public final DnLinearLayout llBottom;

    @NonNull
    public final BaseScrollView scrollView;

    @NonNull
    public final DnTextView tvSave;

    private LayoutBottomShareViewBinding(@NonNull BaseLinearLayout rootView, @NonNull LayoutShareHorizontalScrollBinding includeSharePlatform, @NonNull LayoutShareQaV2Binding includeShareQa, @NonNull DnImageView ivShareClose, @NonNull DnLinearLayout llBottom, @NonNull BaseScrollView scrollView, @NonNull DnTextView tvSave) {
        this.rootView = rootView;
        this.includeSharePlatform = includeSharePlatform;
        this.includeShareQa = includeShareQa;
        this.ivShareClose = ivShareClose;
        this.llBottom = llBottom;
        this.scrollView = scrollView;
        this.tvSave = tvSave;
    }

    @NonNull
    @Override
    public BaseLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBottomShareViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no parent-derived layout params and no attaching; the caller places the
        // root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBottomShareViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params here, and attaching is done by addView. A null
        // parent with attachToParent set to true fails at that call.
        View root = inflater.inflate(R.layout.layout_bottom_share_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBottomShareViewBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the entry that was just looked up, so the thrown message names the
        // first missing view. For example, a layout lacking iv_share_close reports that id even
        // though both includes were bound before it.
        missingId: {
            id = R.id.include_share_platform;
            View includeSharePlatform = ViewBindings.findChildViewById(rootView, id);
            if (includeSharePlatform == null) {
                break missingId;
            }
            // The include's root is handed to the nested binding's bind, so any check inside the
            // included layout happens in that call, not through this method's missingId path, and
            // happens before later ids here are checked.
            LayoutShareHorizontalScrollBinding binding_includeSharePlatform = LayoutShareHorizontalScrollBinding.bind(includeSharePlatform);

            id = R.id.include_share_qa;
            View includeShareQa = ViewBindings.findChildViewById(rootView, id);
            if (includeShareQa == null) {
                break missingId;
            }
            LayoutShareQaV2Binding binding_includeShareQa = LayoutShareQaV2Binding.bind(includeShareQa);

            id = R.id.iv_share_close;
            DnImageView ivShareClose = ViewBindings.findChildViewById(rootView, id);
            if (ivShareClose == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            DnLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            // Unlike its neighbours, this resource id is camel case, so the R.id constant and the
            // resource name in any error use scrollView as written.
            id = R.id.scrollView;
            BaseScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_save;
            DnTextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // The final cast requires the root to be a BaseLinearLayout; any other root type
            // throws ClassCastException after every child lookup has succeeded.
            return new LayoutBottomShareViewBinding((BaseLinearLayout) rootView,
                    binding_includeSharePlatform, binding_includeShareQa, ivShareClose, llBottom,
                    scrollView, tvSave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
