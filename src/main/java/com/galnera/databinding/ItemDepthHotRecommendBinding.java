/*
 * Binds item_depth_hot_recommend, a DnLinearLayout root with a single module-name text view.
 * inflate builds the tree and hands it to bind, which looks up that one child. If the child is
 * absent, bind throws a NullPointerException naming its resource.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 热门推荐
 */
public final class ItemDepthHotRecommendBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;
    @NonNull
    public final DnTextView tvModuleName;

    /**
     * Reached only from bind, after tv_module_name has been found.
     */
    private ItemDepthHotRecommendBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnTextView tvModuleName) {
        this.rootView = rootView;
        this.tvModuleName = tvModuleName;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDepthHotRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDepthHotRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The attach happens below via addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_depth_hot_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDepthHotRecommendBinding bind(@NonNull View rootView) {
        // Leaves the block when the child is missing; id then holds the missing view's id.
        int id;
        missingId:
        {
            id = R.id.tv_module_name;
            DnTextView tvModuleName = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvModuleName == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if rootView is not a DnLinearLayout.
            return new ItemDepthHotRecommendBinding((DnLinearLayout) rootView, tvModuleName);
        }
        // Runs only when tv_module_name is missing, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
