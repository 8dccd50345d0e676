/*
 * Gives typed, ready-made references to the views of the activity_ad_video_plan_b layout. Either
 * inflate overload builds the view tree and passes its root to bind. bind casts that root, looks
 * up the four child views by ID, and wraps them all in a new immutable instance, or throws if any
 * view is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAdVideoPlanBBinding implements ViewBinding {
    @NonNull
    private final DnRelativeLayout rootView;

    @NonNull
    public final DnRelativeLayout flRootView;

    @NonNull
    public final FrameLayout flWebViewContainer;

    @NonNull
    public final MultiStateLayout multiStateLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TitleBar titleBar;

    private ActivityAdVideoPlanBBinding(@NonNull DnRelativeLayout rootView,
            @NonNull DnRelativeLayout flRootView,
            @NonNull FrameLayout flWebViewContainer,
            @NonNull MultiStateLayout multiStateLayout,
            @NonNull ProgressBar progressBar,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.flRootView = flRootView;
        this.flWebViewContainer = flWebViewContainer;
        this.multiStateLayout = multiStateLayout;
        this.progressBar = progressBar;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public DnRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAdVideoPlanBBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree: no parent supplies layout parameters and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdVideoPlanBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing attachToRoot false still lets a non-null parent supply layout parameters, and
        // inflate then returns the inflated root instead of the parent, which is the view bind
        // needs.
        View root = inflater.inflate(R.layout.activity_ad_video_plan_b, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdVideoPlanBBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        DnRelativeLayout flRootView = (DnRelativeLayout) rootView;

        int id;
        // A failed lookup breaks out of this block while id still holds the ID just tried. A full
        // pass returns from inside the block, so the code after it runs only on failure.
        missingId: {
            id = R.id.fl_webView_container;
            FrameLayout flWebViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (flWebViewContainer == null) {
                break missingId;
            }

            id = R.id.multi_state_layout;
            MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiStateLayout == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new ActivityAdVideoPlanBBinding((DnRelativeLayout) rootView, flRootView,
                    flWebViewContainer, multiStateLayout, progressBar, titleBar);
        }
        // For example, if the progress bar is absent, id equals R.id.progressBar at the break, and
        // the message ends with a name of the form package:id/progressBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
