/*
 * Binds the item_favorite_article_old layout, whose root is a DnConstraintLayout, to twelve typed
 * child fields. The inflate overloads inflate the layout and delegate to bind. bind resolves each
 * child id in a fixed order and builds the instance only after all twelve are found; the first
 * missing id ends the search with a NullPointerException naming it. Fields mix the project's
 * Dn/Base widgets, the SignalAnimationViewV2 widget and plain framework ImageView, FrameLayout and
 * TextView, each typed to match the view expected at its id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.component.fmaudio.widget.SignalAnimationViewV2;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFavoriteArticleOldBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot as the DnConstraintLayout the layout is expected to
     * start with.
     */
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final DnRelativeLayout bottomLayout;

    @NonNull
    public final SignalAnimationViewV2 fmLoadingView;

    /**
     * Declared as a framework ImageView, so any ImageView subclass at iv_end fits. A view at that
     * id that is not an ImageView fails in bind with ClassCastException rather than returning
     * null.
     */
    @NonNull
    public final ImageView ivEnd;

    @NonNull
    public final BaseImageView ivHeadPhones;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final BaseFrameLayout playFmLayout;

    @NonNull
    public final FrameLayout titleLayout;

    @NonNull
    public final DnTextView tvLabel;

    @NonNull
    public final TextView tvLabelChoice;

    @NonNull
    public final DnTextView tvLabelOrigin;

    @NonNull
    public final DnTextView tvTime;

    @NonNull
    public final DnTextView tvTitle;

    /**
     * Private, so the only path to an instance is bind, after it has checked that every argument
     * exists.
     */
    private ItemFavoriteArticleOldBinding(@NonNull DnConstraintLayout rootView,
            @NonNull DnRelativeLayout bottomLayout, @NonNull SignalAnimationViewV2 fmLoadingView,
            @NonNull ImageView ivEnd, @NonNull BaseImageView ivHeadPhones,
            @NonNull ImageView ivVideo, @NonNull BaseFrameLayout playFmLayout,
            @NonNull FrameLayout titleLayout, @NonNull DnTextView tvLabel,
            @NonNull TextView tvLabelChoice, @NonNull DnTextView tvLabelOrigin,
            @NonNull DnTextView tvTime, @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.fmLoadingView = fmLoadingView;
        this.ivEnd = ivEnd;
        this.ivHeadPhones = ivHeadPhones;
        this.ivVideo = ivVideo;
        this.playFmLayout = playFmLayout;
        this.titleLayout = titleLayout;
        this.tvLabel = tvLabel;
        this.tvLabelChoice = tvLabelChoice;
        this.tvLabelOrigin = tvLabelOrigin;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFavoriteArticleOldBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root takes no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFavoriteArticleOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent to the inflater while keeping attachToRoot false lets the root's layout
        // params come from parent without attaching it. Attaching is then done explicitly, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_favorite_article_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFavoriteArticleOldBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup updates id before searching, so breaking out of this block leaves id on the
        // view that was not found. For example, if bottom_layout through play_fm_layout resolve
        // but title_layout does not, the exception names title_layout and the five later lookups
        // are skipped.
        missingId: {
            id = R.id.bottom_layout;
            DnRelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.fm_loading_view;
            // findChildViewById returns null when the id is absent under rootView. Its result is
            // cast to the declared SignalAnimationViewV2 type.
            SignalAnimationViewV2 fmLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (fmLoadingView == null) {
                break missingId;
            }

            id = R.id.iv_end;
            ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
            if (ivEnd == null) {
                break missingId;
            }

            id = R.id.iv_head_phones;
            BaseImageView ivHeadPhones = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadPhones == null) {
                break missingId;
            }

            id = R.id.iv_video;
            ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.play_fm_layout;
            BaseFrameLayout playFmLayout = ViewBindings.findChildViewById(rootView, id);
            if (playFmLayout == null) {
                break missingId;
            }

            id = R.id.title_layout;
            FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.tv_label;
            DnTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_label_choice;
            TextView tvLabelChoice = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelChoice == null) {
                break missingId;
            }

            id = R.id.tv_label_origin;
            DnTextView tvLabelOrigin = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelOrigin == null) {
                break missingId;
            }

            id = R.id.tv_time;
            DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast requires bind to be given the layout's DnConstraintLayout root, not
            // one of its children.
            return new ItemFavoriteArticleOldBinding((DnConstraintLayout) rootView, bottomLayout,
                    fmLoadingView, ivEnd, ivHeadPhones, ivVideo, playFmLayout, titleLayout, tvLabel,
                    tvLabelChoice, tvLabelOrigin, tvTime, tvTitle);
        }
        // getResourceName converts the numeric id into its package:type/entry form so the message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
