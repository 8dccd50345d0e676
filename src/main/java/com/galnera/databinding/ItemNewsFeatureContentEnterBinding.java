/*
 * Binds the item_news_feature_content_enter layout. inflate builds the view tree, and bind looks
 * up four child views by id and wraps them with the root in a holder whose fields never change.
 * bind checks cv_image, iv_image, iv_logo and tv_date in that order and throws on the first one
 * that is absent, so a binding exists only when all four are present.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewsFeatureContentEnterBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    /**
     * Declared as a plain FrameLayout, so the view carrying cv_image must be a FrameLayout or a
     * subclass. A view of another type under that id makes the assignment in bind fail with
     * ClassCastException instead of the missing-view message.
     */
    @NonNull
    public final FrameLayout cvImage;

    @NonNull
    public final DnImageView ivImage;

    @NonNull
    public final DnImageView ivLogo;

    @NonNull
    public final DnTextView tvDate;

    private ItemNewsFeatureContentEnterBinding(@NonNull DnConstraintLayout rootView, @NonNull FrameLayout cvImage, @NonNull DnImageView ivImage, @NonNull DnImageView ivLogo, @NonNull DnTextView tvDate) {
        this.rootView = rootView;
        this.cvImage = cvImage;
        this.ivImage = ivImage;
        this.ivLogo = ivLogo;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsFeatureContentEnterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsFeatureContentEnterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for LayoutParams during inflation, and attaching happens separately,
        // so the binding always wraps the layout's own root.
        View root = inflater.inflate(R.layout.item_news_feature_content_enter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsFeatureContentEnterBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id whose view was not found, and
        // the message below names that view.
        int id;
        missingId: {
            id = R.id.cv_image;
            FrameLayout cvImage = ViewBindings.findChildViewById(rootView, id);
            if (cvImage != null) {
                id = R.id.iv_image;
                DnImageView ivImage = ViewBindings.findChildViewById(rootView, id);
                if (ivImage != null) {
                    id = R.id.iv_logo;
                    DnImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
                    if (ivLogo != null) {
                        id = R.id.tv_date;
                        DnTextView tvDate = ViewBindings.findChildViewById(rootView, id);
                        if (tvDate != null) {
                            // rootView is cast rather than looked up, so the layout's top element
                            // must be a DnConstraintLayout.
                            return new ItemNewsFeatureContentEnterBinding((DnConstraintLayout) rootView, cvImage, ivImage,
                                    ivLogo, tvDate);
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown when any one of the four ids has no view under the root; a caller that catches it
        // can read the resource name of that view from the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
