/*
 * Gives typed, non-null references to the nineteen child views of the activity_audio_player
 * layout. Among them are text and image views, a DnSeekBar, LinearLayout and FrameLayout
 * containers and a TitleBar. inflate creates the layout and hands its root to bind. bind looks up
 * each child by id in a fixed order and builds an instance through the private constructor only
 * when all were found. A missing view stops the search at that id and is reported by name in a
 * NullPointerException, and getRoot returns the top view as a DnLinearLayout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnSeekBar;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAudioPlayerBinding implements ViewBinding {
    /**
     * Top view of the layout; bind casts the given root to DnLinearLayout, and getRoot returns it.
     */
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnTextView audioPlayerArticeAuthTv;

    @NonNull
    public final DnImageView audioPlayerArticeCoverImg;

    /**
     * The containers use the plain LinearLayout and FrameLayout types, so bind must find views of
     * those classes, or subclasses, under their ids.
     */
    @NonNull
    public final LinearLayout audioPlayerArticeLy;

    @NonNull
    public final DnTextView audioPlayerArticeTitleTv;

    @NonNull
    public final LinearLayout audioPlayerCloseLy;

    @NonNull
    public final DnTextView audioPlayerCurrTimeTv;

    @NonNull
    public final LinearLayout audioPlayerListLy;

    @NonNull
    public final DnImageView audioPlayerNextImg;

    @NonNull
    public final LinearLayout audioPlayerNextLy;

    @NonNull
    public final DnImageView audioPlayerOrderImg;

    @NonNull
    public final LinearLayout audioPlayerOrderLy;

    @NonNull
    public final DnTextView audioPlayerOrderTv;

    @NonNull
    public final DnImageView audioPlayerPreImg;

    @NonNull
    public final LinearLayout audioPlayerPreLy;

    @NonNull
    public final FrameLayout audioPlayerPuseFl;

    @NonNull
    public final DnImageView audioPlayerStatusImg;

    @NonNull
    public final DnTextView audioPlayerTotalTimeTv;

    @NonNull
    public final DnSeekBar saudioPlayerSb;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Private, taking the root followed by the nineteen children in field order; bind is its only
     * caller and never passes null.
     */
    private ActivityAudioPlayerBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnTextView audioPlayerArticeAuthTv, @NonNull DnImageView audioPlayerArticeCoverImg,
            @NonNull LinearLayout audioPlayerArticeLy, @NonNull DnTextView audioPlayerArticeTitleTv,
            @NonNull LinearLayout audioPlayerCloseLy, @NonNull DnTextView audioPlayerCurrTimeTv,
            @NonNull LinearLayout audioPlayerListLy, @NonNull DnImageView audioPlayerNextImg,
            @NonNull LinearLayout audioPlayerNextLy, @NonNull DnImageView audioPlayerOrderImg,
            @NonNull LinearLayout audioPlayerOrderLy, @NonNull DnTextView audioPlayerOrderTv,
            @NonNull DnImageView audioPlayerPreImg, @NonNull LinearLayout audioPlayerPreLy,
            @NonNull FrameLayout audioPlayerPuseFl, @NonNull DnImageView audioPlayerStatusImg,
            @NonNull DnTextView audioPlayerTotalTimeTv, @NonNull DnSeekBar saudioPlayerSb,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.audioPlayerArticeAuthTv = audioPlayerArticeAuthTv;
        this.audioPlayerArticeCoverImg = audioPlayerArticeCoverImg;
        this.audioPlayerArticeLy = audioPlayerArticeLy;
        this.audioPlayerArticeTitleTv = audioPlayerArticeTitleTv;
        this.audioPlayerCloseLy = audioPlayerCloseLy;
        this.audioPlayerCurrTimeTv = audioPlayerCurrTimeTv;
        this.audioPlayerListLy = audioPlayerListLy;
        this.audioPlayerNextImg = audioPlayerNextImg;
        this.audioPlayerNextLy = audioPlayerNextLy;
        this.audioPlayerOrderImg = audioPlayerOrderImg;
        this.audioPlayerOrderLy = audioPlayerOrderLy;
        this.audioPlayerOrderTv = audioPlayerOrderTv;
        this.audioPlayerPreImg = audioPlayerPreImg;
        this.audioPlayerPreLy = audioPlayerPreLy;
        this.audioPlayerPuseFl = audioPlayerPuseFl;
        this.audioPlayerStatusImg = audioPlayerStatusImg;
        this.audioPlayerTotalTimeTv = audioPlayerTotalTimeTv;
        this.saudioPlayerSb = saudioPlayerSb;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable final ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached even when attachToParent is true, because inflate with
        // attachToRoot true would hand back the parent, not the root bind must search. Passing the
        // parent still gives the root matching layout params, and the addView that follows needs a
        // non-null parent.
        final View root = inflater.inflate(R.layout.activity_audio_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing view throws only once the root is already inside
        // the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityAudioPlayerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.audio_player_artice_auth_tv;
            // findChildViewById is generic, so its result is cast to DnTextView on assignment; a
            // view of some other class under this id throws ClassCastException rather than
            // breaking out of the block.
            DnTextView audioPlayerArticeAuthTv = ViewBindings.findChildViewById(rootView, id);
            if (audioPlayerArticeAuthTv == null) {
                break missingId;
            }

            id = R.id.audio_player_artice_cover_img;
            DnImageView audioPlayerArticeCoverImg = ViewBindings.findChildViewById(rootView, id);
            if (audioPlayerArticeCoverImg == null) {
                break missingId;
            }

            id = R.id.audio_player_artice_ly;
            LinearLayout audioPlayerArticeLy = ViewBindings.findChildViewById(rootView, id);
            if (audioPlayerArticeLy == null) {
                break missingId;
            }

            id = R.id.audio_player_artice_title_tv;
            DnTextView audioPlayerArticeTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (audioPlayerArticeTitleTv == null) {
                break missingId;
            }

            id = R.id.audio_player_close_ly;
            LinearLayout audioPlayerCloseLy = ViewBindings.findChildViewById(rootView, id);
            if (audioPlayerCloseLy == null) {
                break missingId;
            }

            id = R.id.audio_player_curr_time_tv;
            DnTextView audioPlayerCurrTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (audioPlayerCurrTimeTv == null) {
                break missingId;
            }

            id = R.id.audio_player_list_ly;
            LinearLayout audioPlayerListLy = ViewBindings.findChildViewById(rootView, id);
            if (audioPlayerListLy == null) {
                break missingId;
            }

            id = R.id.audio_player_next_img;
            DnImageView audioPlayerNextImg = ViewBindings.findChildViewById(rootView, id);
            if (audioPlayerNextImg == null) {
                break missingId;
            }

            // Each image view and its container are separate lookups under separate ids, so a
            // layout that keeps one and drops the other still fails at the dropped one.
            id = R.id.audio_player_next_ly;
            LinearLayout audioPlayerNextLy = ViewBindings.findChildViewById(rootView, id);
            if (audioPlayerNextLy == null) {
                break missingId;
            }

            id = R.id.audio_player_order_img;
            DnImageView audioPlayerOrderImg = ViewBindings.findChildViewById(rootView, id);
            if (audioPlayerOrderImg == null) {
                break missingId;
            }

            id = R.id.audio_player_order_ly;
            LinearLayout audioPlayerOrderLy = ViewBindings.findChildViewById(rootView, id);
            if (audioPlayerOrderLy == null) {
                break missingId;
            }

            // order_tv is the third order-related lookup after order_img and order_ly; all three
            // are required, each on its own.
            id = R.id.audio_player_order_tv;
            DnTextView audioPlayerOrderTv = ViewBindings.findChildViewById(rootView, id);
            if (audioPlayerOrderTv == null) {
                break missingId;
            }

            id = R.id.audio_player_pre_img;
            DnImageView audioPlayerPreImg = ViewBindings.findChildViewById(rootView, id);
            if (audioPlayerPreImg == null) {
                break missingId;
            }

            id = R.id.audio_player_pre_ly;
            LinearLayout audioPlayerPreLy = ViewBindings.findChildViewById(rootView, id);
            if (audioPlayerPreLy == null) {
                break missingId;
            }

            // Of all the lookups, only audio_player_puse_fl is typed as a FrameLayout, so a view
            // of another class there fails with ClassCastException.
            id = R.id.audio_player_puse_fl;
            FrameLayout audioPlayerPuseFl = ViewBindings.findChildViewById(rootView, id);
            if (audioPlayerPuseFl == null) {
                break missingId;
            }

            id = R.id.audio_player_status_img;
            DnImageView audioPlayerStatusImg = ViewBindings.findChildViewById(rootView, id);
            if (audioPlayerStatusImg == null) {
                break missingId;
            }

            id = R.id.audio_player_total_time_tv;
            DnTextView audioPlayerTotalTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (audioPlayerTotalTimeTv == null) {
                break missingId;
            }

            // saudio_player_sb comes after the audio_player ids in this order, so it is checked
            // only once all seventeen of those were found.
            id = R.id.saudio_player_sb;
            DnSeekBar saudioPlayerSb = ViewBindings.findChildViewById(rootView, id);
            if (saudioPlayerSb == null) {
                break missingId;
            }

            // title_bar is checked last: if it is the only absent view, eighteen lookups succeed
            // before the block is left with id set to R.id.title_bar.
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The arguments follow the constructor's order, with the root cast to DnLinearLayout
            // first; a top view of any other type throws ClassCastException here, after every
            // child was found.
            return new ActivityAudioPlayerBinding((DnLinearLayout) rootView, audioPlayerArticeAuthTv,
                    audioPlayerArticeCoverImg, audioPlayerArticeLy, audioPlayerArticeTitleTv,
                    audioPlayerCloseLy, audioPlayerCurrTimeTv, audioPlayerListLy, audioPlayerNextImg,
                    audioPlayerNextLy, audioPlayerOrderImg, audioPlayerOrderLy, audioPlayerOrderTv,
                    audioPlayerPreImg, audioPlayerPreLy, audioPlayerPuseFl, audioPlayerStatusImg,
                    audioPlayerTotalTimeTv, saudioPlayerSb, titleBar);
        }
        // getResourceName resolves the int id to a name such as "com.galnera:id/title_bar" so the
        // message points at the missing view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so id always names a view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
