/*
 * Gives typed access to the views of the activity_podcast_detail layout, rooted at a
 * DnLinearLayout. The inflate overloads inflate that layout, optionally add it to a parent, and
 * pass its root to bind. bind looks up eleven required views beneath the root one after another,
 * from audio_loading_view to view_bg. The first absent one makes bind throw a NullPointerException
 * carrying its resource name. The binding is built only when all eleven are found, so its fields
 * are never null.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.component.podcast.widget.AudioLoadingView;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnView;

public final class ActivityPodcastDetailBinding implements ViewBinding {
    /**
     * Only getRoot exposes this. It is typed DnLinearLayout because bind casts the root to that
     * class, which fails with ClassCastException for any other root.
     */
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final AudioLoadingView audioLoadingView;

    @NonNull
    public final BaseFrameLayout flNoUseStatus;

    @NonNull
    public final BaseFrameLayout flPlayStatus;

    @NonNull
    public final BaseFrameLayout flTitle;

    @NonNull
    public final BaseFrameLayout flUseStatus;

    @NonNull
    public final DnImageView ivBack;

    @NonNull
    public final DnImageView ivPlayHeadset;

    @NonNull
    public final BaseImageView ivPlayIcon;

    @NonNull
    public final DnMultiStateLayout multiStateLayout;

    @NonNull
    public final BaseRecyclerView recyclerView;

    @NonNull
    public final DnView viewBg;

    /**
     * Four parameters are BaseFrameLayout and two are DnImageView, so the call in bind must keep
     * this exact order. Swapping, say, flPlayStatus and flTitle would compile and quietly bind
     * each field to the other's view.
     */
    private ActivityPodcastDetailBinding(@NonNull DnLinearLayout rootView,
            @NonNull AudioLoadingView audioLoadingView, @NonNull BaseFrameLayout flNoUseStatus,
            @NonNull BaseFrameLayout flPlayStatus, @NonNull BaseFrameLayout flTitle,
            @NonNull BaseFrameLayout flUseStatus, @NonNull DnImageView ivBack,
            @NonNull DnImageView ivPlayHeadset, @NonNull BaseImageView ivPlayIcon,
            @NonNull DnMultiStateLayout multiStateLayout, @NonNull BaseRecyclerView recyclerView,
            @NonNull DnView viewBg) {
        this.rootView = rootView;
        this.audioLoadingView = audioLoadingView;
        this.flNoUseStatus = flNoUseStatus;
        this.flPlayStatus = flPlayStatus;
        this.flTitle = flTitle;
        this.flUseStatus = flUseStatus;
        this.ivBack = ivBack;
        this.ivPlayHeadset = ivPlayHeadset;
        this.ivPlayIcon = ivPlayIcon;
        this.multiStateLayout = multiStateLayout;
        this.recyclerView = recyclerView;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPodcastDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root is unattached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPodcastDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater returns the layout root instead of the parent; the
        // parent, if any, is used only for the root's layout params.
        View root = inflater.inflate(R.layout.activity_podcast_detail, parent, false);
        // addView is called on parent directly, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPodcastDetailBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.audio_loading_view;
            // The lookup's result is cast to AudioLoadingView; a view of another class with this
            // id throws ClassCastException rather than taking the missing-view path.
            AudioLoadingView audioLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (audioLoadingView == null) {
                break missingId;
            }

            id = R.id.fl_no_use_status;
            BaseFrameLayout flNoUseStatus = ViewBindings.findChildViewById(rootView, id);
            if (flNoUseStatus == null) {
                break missingId;
            }

            id = R.id.fl_play_status;
            BaseFrameLayout flPlayStatus = ViewBindings.findChildViewById(rootView, id);
            if (flPlayStatus == null) {
                break missingId;
            }

            id = R.id.fl_title;
            BaseFrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
            if (flTitle == null) {
                break missingId;
            }

            id = R.id.fl_use_status;
            BaseFrameLayout flUseStatus = ViewBindings.findChildViewById(rootView, id);
            if (flUseStatus == null) {
                break missingId;
            }

            id = R.id.iv_back;
            DnImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_play_headset;
            DnImageView ivPlayHeadset = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayHeadset == null) {
                break missingId;
            }

            id = R.id.iv_play_icon;
            BaseImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayIcon == null) {
                break missingId;
            }

            id = R.id.multi_state_layout;
            DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiStateLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.view_bg;
            DnView viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            return new ActivityPodcastDetailBinding((DnLinearLayout) rootView, audioLoadingView,
                    flNoUseStatus, flPlayStatus, flTitle, flUseStatus, ivBack, ivPlayHeadset,
                    ivPlayIcon, multiStateLayout, recyclerView, viewBg);
        }
        // Runs only after a break, with id naming the failed lookup. Example: if the first six
        // views are found but iv_play_headset is not, the message carries the resource name of
        // iv_play_headset. The four later lookups, iv_play_icon through view_bg, are skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
