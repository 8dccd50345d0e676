/*
 * Binds the activity_test layout, a LinearLayout root with three TextView children, to typed
 * fields. The inflate methods create the tree and hand it to bind, which looks up the three
 * children in order. bind returns an instance only if all three are present; otherwise it throws,
 * naming the first missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTestBinding implements ViewBinding {
    /**
     * Typed as the platform LinearLayout, so the root is cast to that class in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvImagePath;

    @NonNull
    public final TextView tvSelectImage;

    @NonNull
    public final TextView tvUploadImage;

    private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull TextView tvImagePath,
            @NonNull TextView tvSelectImage, @NonNull TextView tvUploadImage) {
        this.rootView = rootView;
        this.tvImagePath = tvImagePath;
        this.tvSelectImage = tvSelectImage;
        this.tvUploadImage = tvUploadImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that bind receives the layout's own root; parent,
        // when given, only supplies layout params until the explicit addView.
        View root = inflater.inflate(R.layout.activity_test, parent, false);
        // parent must be non-null here, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out with id naming that view, skipping the constructor and
        // falling through to the throw.
        missingId: {
            id = R.id.tv_image_path;
            TextView tvImagePath = ViewBindings.findChildViewById(rootView, id);
            if (tvImagePath == null) {
                break missingId;
            }

            id = R.id.tv_select_image;
            TextView tvSelectImage = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectImage == null) {
                break missingId;
            }

            id = R.id.tv_upload_image;
            TextView tvUploadImage = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadImage == null) {
                break missingId;
            }

            // All three TextViews were found, so the only failure left is the root cast, which
            // throws a ClassCastException if the root is not a LinearLayout.
            return new ActivityTestBinding((LinearLayout) rootView, tvImagePath, tvSelectImage,
                    tvUploadImage);
        }
        // Example: if tv_select_image is absent, id still holds R.id.tv_select_image, and the
        // message ends with id/tv_select_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
