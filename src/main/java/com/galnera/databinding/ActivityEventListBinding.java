/*
 * Binds the activity_event_list layout and exposes its fragment container and title bar. Both
 * inflate overloads end in bind, which checks each child id in turn and builds the binding only
 * when both views are found.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEventListBinding implements ViewBinding {

    @NonNull
    private final DnLinearLayout rootView;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final TitleBar titleBar;

    private ActivityEventListBinding(@NonNull DnLinearLayout rootView,
            @NonNull FrameLayout fragmentContainer, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the inflated root rather than parent;
        // attaching, if asked, happens next.
        View root = inflater.inflate(R.layout.activity_event_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEventListBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so a missing view can be named in the exception.
        int id;
        // Lookups run fragment_container then title_bar. The first one not found ends the block
        // with id still set to it, so that id is named in the exception even if the other is
        // absent too.
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a DnLinearLayout; any other class
            // throws ClassCastException here.
            return new ActivityEventListBinding((DnLinearLayout) rootView, fragmentContainer,
                    titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
