/*
 * Binds the item_xiu_star_article layout to thirteen public final child views under a
 * DnConstraintLayout root returned by getRoot(). inflate produces the hierarchy detached, attaches
 * it to the parent only if asked, and passes the root to bind; bind can also take a root inflated
 * elsewhere. Lookups run in a fixed order ending with tv_username, and the binding is built only
 * after every one succeeds, so no field of a constructed instance is null. At the first id it
 * cannot find, bind throws NullPointerException naming that resource.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemXiuStarArticleBinding implements ViewBinding {

    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final DnLinearLayout btnLayout;

    @NonNull
    public final FrameLayout btnRootLayout;

    /**
     * fireGrayLayout and fireLayout share the type BaseLinearLayout, as do ivArticle, ivBtn and
     * ivVideo with DnImageView, so only their ids keep these fields from being swapped silently.
     */
    @NonNull
    public final BaseLinearLayout fireGrayLayout;

    @NonNull
    public final BaseLinearLayout fireLayout;

    @NonNull
    public final DnTextView itemVideoTime;

    @NonNull
    public final DnImageView ivArticle;

    @NonNull
    public final DnImageView ivBtn;

    @NonNull
    public final DnImageView ivVideo;

    @NonNull
    public final DnView lineView;

    @NonNull
    public final DnTextView tvBtn;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnTextView tvTopLabel;

    @NonNull
    public final DnTextView tvUsername;

    /**
     * Private and positional: bind must pass the thirteen views in exactly this parameter order,
     * and all of them are already checked for null.
     */
    private ItemXiuStarArticleBinding(@NonNull DnConstraintLayout rootView,
            @NonNull DnLinearLayout btnLayout, @NonNull FrameLayout btnRootLayout,
            @NonNull BaseLinearLayout fireGrayLayout, @NonNull BaseLinearLayout fireLayout,
            @NonNull DnTextView itemVideoTime, @NonNull DnImageView ivArticle,
            @NonNull DnImageView ivBtn, @NonNull DnImageView ivVideo, @NonNull DnView lineView,
            @NonNull DnTextView tvBtn, @NonNull DnTextView tvTitle, @NonNull DnTextView tvTopLabel,
            @NonNull DnTextView tvUsername) {
        this.rootView = rootView;
        this.btnLayout = btnLayout;
        this.btnRootLayout = btnRootLayout;
        this.fireGrayLayout = fireGrayLayout;
        this.fireLayout = fireLayout;
        this.itemVideoTime = itemVideoTime;
        this.ivArticle = ivArticle;
        this.ivBtn = ivBtn;
        this.ivVideo = ivVideo;
        this.lineView = lineView;
        this.tvBtn = tvBtn;
        this.tvTitle = tvTitle;
        this.tvTopLabel = tvTopLabel;
        this.tvUsername = tvUsername;
    }

    @NonNull
    @Override
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false); with no parent, the layout_ attributes on the XML
     * root are not applied.
     */
    @NonNull
    public static ItemXiuStarArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemXiuStarArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root rather than the parent,
        // which is what bind casts to DnConstraintLayout.
        View root = inflater.inflate(R.layout.item_xiu_star_article, parent, false);
        // Requires a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of this layout; any other view fails either at the first id it
     * lacks or at the cast after the last lookup.
     */
    @NonNull
    public static ItemXiuStarArticleBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = R.id.btn_layout;
            // Returns null when no view below rootView has the id; each later block follows the
            // same pattern, so adding a view needs a new field, a constructor parameter and a
            // lookup block, all in matching order.
            DnLinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnLayout == null) {
                break missingId;
            }

            id = R.id.btn_root_layout;
            FrameLayout btnRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnRootLayout == null) {
                break missingId;
            }

            id = R.id.fire_gray_layout;
            BaseLinearLayout fireGrayLayout = ViewBindings.findChildViewById(rootView, id);
            if (fireGrayLayout == null) {
                break missingId;
            }

            id = R.id.fire_layout;
            BaseLinearLayout fireLayout = ViewBindings.findChildViewById(rootView, id);
            if (fireLayout == null) {
                break missingId;
            }

            id = R.id.item_video_time;
            DnTextView itemVideoTime = ViewBindings.findChildViewById(rootView, id);
            if (itemVideoTime == null) {
                break missingId;
            }

            id = R.id.iv_article;
            DnImageView ivArticle = ViewBindings.findChildViewById(rootView, id);
            if (ivArticle == null) {
                break missingId;
            }

            id = R.id.iv_btn;
            DnImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivBtn == null) {
                break missingId;
            }

            id = R.id.iv_video;
            DnImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.line_view;
            DnView lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.tv_btn;
            DnTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            // Example: if tv_title is absent, ten lookups succeed first, id holds R.id.tv_title at
            // the break, tv_top_label and tv_username are never checked, and the message names
            // tv_title.
            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_top_label;
            DnTextView tvTopLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTopLabel == null) {
                break missingId;
            }

            id = R.id.tv_username;
            DnTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            // Reached only when all thirteen views were found; a root of another type throws
            // ClassCastException here.
            return new ItemXiuStarArticleBinding((DnConstraintLayout) rootView, btnLayout,
                    btnRootLayout, fireGrayLayout, fireLayout, itemVideoTime, ivArticle, ivBtn,
                    ivVideo, lineView, tvBtn, tvTitle, tvTopLabel, tvUsername);
        }
        // getResourceName turns the numeric id that failed back into its package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
