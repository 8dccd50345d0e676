/*
 * Binds the activity_extra_list_new layout, whose root is a BaseLinearLayout holding a
 * BaseFrameLayout container and a title bar. inflate creates the tree and passes its root to bind,
 * which looks up both children and builds the binding only if both exist.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityExtraListNewBinding implements ViewBinding {

    @NonNull
    private final BaseLinearLayout rootView;
    @NonNull
    public final BaseFrameLayout container;
    @NonNull
    public final TitleBar titleBar;

    private ActivityExtraListNewBinding(@NonNull BaseLinearLayout rootView,
            @NonNull BaseFrameLayout container, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.container = container;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public BaseLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExtraListNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must add getRoot to a view
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExtraListNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_extra_list_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExtraListNewBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so a missing view can be named in the exception.
        int id;
        // container is checked before title_bar, so if both are absent the exception names
        // container.
        missingId: {
            id = R.id.container;
            BaseFrameLayout container = (BaseFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Unlike the Dn-based bindings, this root is cast to BaseLinearLayout; a layout with
            // another top view class throws ClassCastException here.
            return new ActivityExtraListNewBinding((BaseLinearLayout) rootView, container,
                    titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown NullPointerException carries the resolved resource name, for example an entry
        // ending in id/title_bar when only the title bar is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
