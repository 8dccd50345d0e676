/*
 * Inflates the item_audio_recommend_list layout and exposes its DnConstraintLayout root and twelve
 * child views as final fields. The one-argument inflate delegates to the three-argument form. That
 * form inflates the layout without attaching it, adds it to the parent on request, then hands the
 * root to bind. bind resolves every view by ID in declaration order and either returns a fully
 * filled binding or throws a NullPointerException naming the first missing ID. No partial binding
 * is ever returned.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.component.podcast.widget.AudioLoadingView;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAudioRecommendListBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; it is the same view object that was passed
     * to bind.
     */
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final AudioLoadingView audioLoadingView;

    @NonNull
    public final BaseFrameLayout flNoUseStatus;

    @NonNull
    public final BaseFrameLayout flPlayStatus;

    @NonNull
    public final BaseFrameLayout flUseStatus;

    @NonNull
    public final DnImageView ivPlayHeadset;

    @NonNull
    public final BaseImageView ivPlayIcon;

    @NonNull
    public final DnLinearLayout llTime;

    @NonNull
    public final DnTextView tvAudioDuration;

    @NonNull
    public final DnTextView tvAudioName;

    @NonNull
    public final DnTextView tvPublishTime;

    @NonNull
    public final DnTextView tvSpace;

    @NonNull
    public final DnView viewBg;

    /**
     * Only bind calls this, after confirming every view exists, so none of the stored references
     * can be null.
     */
    private ItemAudioRecommendListBinding(@NonNull DnConstraintLayout rootView,
            @NonNull AudioLoadingView audioLoadingView, @NonNull BaseFrameLayout flNoUseStatus,
            @NonNull BaseFrameLayout flPlayStatus, @NonNull BaseFrameLayout flUseStatus,
            @NonNull DnImageView ivPlayHeadset, @NonNull BaseImageView ivPlayIcon,
            @NonNull DnLinearLayout llTime, @NonNull DnTextView tvAudioDuration,
            @NonNull DnTextView tvAudioName, @NonNull DnTextView tvPublishTime,
            @NonNull DnTextView tvSpace, @NonNull DnView viewBg) {
        this.rootView = rootView;
        this.audioLoadingView = audioLoadingView;
        this.flNoUseStatus = flNoUseStatus;
        this.flPlayStatus = flPlayStatus;
        this.flUseStatus = flUseStatus;
        this.ivPlayHeadset = ivPlayHeadset;
        this.ivPlayIcon = ivPlayIcon;
        this.llTime = llTime;
        this.tvAudioDuration = tvAudioDuration;
        this.tvAudioName = tvAudioName;
        this.tvPublishTime = tvPublishTime;
        this.tvSpace = tvSpace;
        this.viewBg = viewBg;
    }

    /**
     * Returns the root as DnConstraintLayout rather than plain View, so callers can use its own
     * methods directly.
     */
    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with a null parent and no attaching; the root's layout params then come
     * from no container.
     */
    @NonNull
    public static ItemAudioRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Callers such as list adapters usually pass the container with attachToParent false, so that
     * layout params are computed but attaching is left to the container. If attachToParent is
     * true, parent must not be null, or addView throws.
     */
    @NonNull
    public static ItemAudioRecommendListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the new root view, not the parent, which is what
        // bind has to receive.
        View root = inflater.inflate(R.layout.item_audio_recommend_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each child under rootView by ID and needs all twelve. The root cast happens only
     * when the binding is built, so a root of the wrong type causes a ClassCastException after all
     * lookups have passed.
     */
    @NonNull
    public static ItemAudioRecommendListBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view ID so a missing view can be reported.
        int id;
        // Labeled block: breaking out skips the constructor call and reaches the error code with
        // id pointing at the failed lookup. For example, a layout without tv_space passes the
        // first ten lookups, then breaks with id set to R.id.tv_space.
        missingId: {
            id = R.id.audio_loading_view;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when no match exists.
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

            id = R.id.fl_use_status;
            BaseFrameLayout flUseStatus = ViewBindings.findChildViewById(rootView, id);
            if (flUseStatus == null) {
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

            id = R.id.ll_time;
            DnLinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.tv_audio_duration;
            DnTextView tvAudioDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioDuration == null) {
                break missingId;
            }

            id = R.id.tv_audio_name;
            DnTextView tvAudioName = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioName == null) {
                break missingId;
            }

            id = R.id.tv_publish_time;
            DnTextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPublishTime == null) {
                break missingId;
            }

            id = R.id.tv_space;
            DnTextView tvSpace = ViewBindings.findChildViewById(rootView, id);
            if (tvSpace == null) {
                break missingId;
            }

            id = R.id.view_bg;
            DnView viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            return new ItemAudioRecommendListBinding((DnConstraintLayout) rootView, audioLoadingView,
                    flNoUseStatus, flPlayStatus, flUseStatus, ivPlayHeadset, ivPlayIcon, llTime,
                    tvAudioDuration, tvAudioName, tvPublishTime, tvSpace, viewBg);
        }
        // Converts the failing numeric ID into its resource name, so the exception text identifies
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
