/*
 * Binds the content of a media grid cell: a check view, a gif image, a thumbnail and a video
 * duration label. Unlike the other inflate methods here, inflate takes a required parent, adds the
 * inflated views straight into it and binds the parent itself. getRoot therefore returns that
 * parent as a plain View. bind then finds the four children by id in order and throws
 * NullPointerException naming the first one that is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galnera.R;
import com.galnera.component.matisse.CheckView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HxMediaGridContentBinding implements ViewBinding {

    /**
     * Plain View type, because the root is whatever view the caller hands to bind, not a view made
     * from this layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final CheckView checkView;

    @NonNull
    public final ImageView gif;

    @NonNull
    public final ImageView mediaThumbnail;

    @NonNull
    public final TextView videoDuration;

    private HxMediaGridContentBinding(@NonNull View rootView, @NonNull CheckView checkView,
            @NonNull ImageView gif, @NonNull ImageView mediaThumbnail,
            @NonNull TextView videoDuration) {
        this.rootView = rootView;
        this.checkView = checkView;
        this.gif = gif;
        this.mediaThumbnail = mediaThumbnail;
        this.videoDuration = videoDuration;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HxMediaGridContentBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent is required because the layout's views are attached to it and it becomes the
        // root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to a non-null root, so the layout's views land inside
        // parent; the returned view is not kept.
        inflater.inflate(R.layout.hx_media_grid_content, parent);
        // Binding parent means the lookups search every view below parent.
        return bind(parent);
    }

    @NonNull
    public static HxMediaGridContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.check_view;
            CheckView checkView = ViewBindings.findChildViewById(rootView, id);
            if (checkView == null) {
                break missingId;
            }
            id = R.id.gif;
            ImageView gif = ViewBindings.findChildViewById(rootView, id);
            if (gif == null) {
                break missingId;
            }
            id = R.id.media_thumbnail;
            ImageView mediaThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (mediaThumbnail == null) {
                break missingId;
            }
            id = R.id.video_duration;
            TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
            if (videoDuration == null) {
                break missingId;
            }
            // rootView is passed without a cast, so a root of any View type is accepted.
            return new HxMediaGridContentBinding(rootView, checkView, gif, mediaThumbnail, videoDuration);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
