/*
 * Wraps the view tree inflated from R.layout.layout_share_screenshot, exposing one
 * RoundCornerImageView child and the LinearLayout root itself. bind looks up the single child
 * directly, without the labeled-block pattern used by the other bindings, and throws a
 * NullPointerException naming iv_screenshot if it is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.RoundCornerImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutShareScreenshotBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundCornerImageView ivScreenshot;

    /**
     * Refers to the same LinearLayout as rootView; bind assigns both from the one view passed in.
     */
    @NonNull
    public final LinearLayout llScreenshot;

    private LayoutShareScreenshotBinding(@NonNull LinearLayout rootView,@NonNull RoundCornerImageView ivScreenshot,@NonNull LinearLayout llScreenshot) {
        this.rootView = rootView;
        this.ivScreenshot = ivScreenshot;
        this.llScreenshot = llScreenshot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShareScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShareScreenshotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater only borrows parent for LayoutParams; attachment
        // is the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_share_screenshot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShareScreenshotBinding bind(@NonNull View rootView) {
        // The child check comes before the root cast, so a missing iv_screenshot is reported even
        // when the root type is also wrong.
        RoundCornerImageView ivScreenshot = ViewBindings.findChildViewById(rootView, R.id.iv_screenshot);
        if (ivScreenshot == null) {
            String missingId = rootView.getResources().getResourceName(R.id.iv_screenshot);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        LinearLayout llScreenshot = (LinearLayout) rootView;

        return new LayoutShareScreenshotBinding((LinearLayout) rootView, ivScreenshot, llScreenshot
        );
    }
}
