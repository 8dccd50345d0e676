/*
 * Binds an exit button layout whose root BaseFrameLayout is the button frame and holds one icon.
 * inflate reads include_browser_miaotou_exit_btn and passes the root to bind. bind casts the root
 * into flExitBtn, looks up the icon, and throws NullPointerException with the icon's resource name
 * if it is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.DnImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeBrowserMiaotouExitBtnBinding implements ViewBinding {

    /**
     * Same object as flExitBtn.
     */
    @NonNull
    private final BaseFrameLayout rootView;

    @NonNull
    public final BaseFrameLayout flExitBtn;

    @NonNull
    public final DnImageView ivExitIcon;

    private IncludeBrowserMiaotouExitBtnBinding(@NonNull BaseFrameLayout rootView,
            @NonNull BaseFrameLayout flExitBtn, @NonNull DnImageView ivExitIcon) {
        this.rootView = rootView;
        this.flExitBtn = flExitBtn;
        this.ivExitIcon = ivExitIcon;
    }

    @Override
    @NonNull
    public BaseFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeBrowserMiaotouExitBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeBrowserMiaotouExitBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_browser_miaotou_exit_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeBrowserMiaotouExitBtnBinding bind(@NonNull View rootView) {
        // Cast before the lookup, so a root of the wrong type throws ClassCastException even when
        // the icon exists.
        BaseFrameLayout flExitBtn = (BaseFrameLayout) rootView;
        int id = R.id.iv_exit_icon;
        DnImageView ivExitIcon = ViewBindings.findChildViewById(rootView, id);
        // The only required child; if it is absent, binding stops instead of leaving a null field.
        if (ivExitIcon == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new IncludeBrowserMiaotouExitBtnBinding((BaseFrameLayout) rootView, flExitBtn,
                ivExitIcon);
    }
}
