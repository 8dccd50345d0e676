/*
 * Binds the fragment_share_moment_v2 layout, giving typed access to its background, image,
 * container and text views. inflate builds the view tree and hands it to bind. bind resolves each
 * required child by ID and either returns a fully populated instance or throws, naming the first
 * absent ID. The root FrameLayout is exposed both through getRoot() and as flContent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Created only by bind through the private constructor; each field is assigned once there and
 * never changes.
 */
public final class FragmentShareMomentV2Binding implements ViewBinding {
    /**
     * Same object as flContent; kept private and returned through getRoot() as ViewBinding
     * requires.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final DnView cornerBg;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final DnImageView ivAnimated;

    @NonNull
    public final ImageView ivAvatarMark;

    @NonNull
    public final AppCompatImageView ivHead;

    @NonNull
    public final AppCompatImageView ivQrCode;

    @NonNull
    public final AppCompatImageView ivSingle;

    @NonNull
    public final AppCompatImageView ivVideo;

    @NonNull
    public final LinearLayoutCompat llImageContainer;

    @NonNull
    public final LinearLayout llTarget;

    @NonNull
    public final FrameLayout singleParent;

    @NonNull
    public final DnTextView textTime;

    @NonNull
    public final DnTextView tvContent;

    private FragmentShareMomentV2Binding(@NonNull FrameLayout rootView, @NonNull DnView cornerBg,
            @NonNull FrameLayout flContent, @NonNull DnImageView ivAnimated,
            @NonNull ImageView ivAvatarMark, @NonNull AppCompatImageView ivHead,
            @NonNull AppCompatImageView ivQrCode, @NonNull AppCompatImageView ivSingle,
            @NonNull AppCompatImageView ivVideo, @NonNull LinearLayoutCompat llImageContainer,
            @NonNull LinearLayout llTarget, @NonNull FrameLayout singleParent,
            @NonNull DnTextView textTime, @NonNull DnTextView tvContent) {
        this.rootView = rootView;
        this.cornerBg = cornerBg;
        this.flContent = flContent;
        this.ivAnimated = ivAnimated;
        this.ivAvatarMark = ivAvatarMark;
        this.ivHead = ivHead;
        this.ivQrCode = ivQrCode;
        this.ivSingle = ivSingle;
        this.ivVideo = ivVideo;
        this.llImageContainer = llImageContainer;
        this.llTarget = llTarget;
        this.singleParent = singleParent;
        this.textTime = textTime;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShareMomentV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShareMomentV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the inflater returns the layout root
        // rather than the parent, which is what bind must receive.
        View root = inflater.inflate(R.layout.fragment_share_moment_v2, parent, false);
        // parent must be non-null here; the Nullable annotation holds only when attachToParent is
        // false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShareMomentV2Binding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup so the exception after the block can name it.
        int id;
        missingId: {
            // corner_bg is checked before the root is cast. A layout lacking corner_bg therefore
            // reports that missing ID even when its root is not a FrameLayout.
            id = R.id.corner_bg;
            DnView cornerBg = ViewBindings.findChildViewById(rootView, id);
            if (cornerBg == null) {
                break missingId;
            }

            // The root view itself serves as the content container.
            FrameLayout flContent = (FrameLayout) rootView;

            // Reaching this point means the root cast succeeded. A failed cast throws
            // ClassCastException, which the labeled block does not turn into the missing-ID error.
            id = R.id.iv_animated;
            DnImageView ivAnimated = ViewBindings.findChildViewById(rootView, id);
            if (ivAnimated == null) {
                break missingId;
            }

            id = R.id.iv_avatar_mark;
            ImageView ivAvatarMark = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarMark == null) {
                break missingId;
            }

            id = R.id.iv_head;
            AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_qr_code;
            AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }

            // If iv_single is absent, id is R.id.iv_single at the break, and the error reads
            // "Missing required view with ID: " followed by that resource's full name.
            id = R.id.iv_single;
            AppCompatImageView ivSingle = ViewBindings.findChildViewById(rootView, id);
            if (ivSingle == null) {
                break missingId;
            }

            id = R.id.iv_video;
            AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.ll_image_container;
            LinearLayoutCompat llImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (llImageContainer == null) {
                break missingId;
            }

            id = R.id.ll_target;
            LinearLayout llTarget = ViewBindings.findChildViewById(rootView, id);
            if (llTarget == null) {
                break missingId;
            }

            id = R.id.single_parent;
            FrameLayout singleParent = ViewBindings.findChildViewById(rootView, id);
            if (singleParent == null) {
                break missingId;
            }

            id = R.id.text_time;
            DnTextView textTime = ViewBindings.findChildViewById(rootView, id);
            if (textTime == null) {
                break missingId;
            }

            id = R.id.tv_content;
            DnTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // flContent appears twice: as the private root returned by getRoot() and as the public
            // flContent field.
            return new FragmentShareMomentV2Binding(flContent, cornerBg, flContent,
                    ivAnimated, ivAvatarMark, ivHead, ivQrCode, ivSingle, ivVideo, llImageContainer,
                    llTarget, singleParent, textTime, tvContent);
        }
        // Reached only through a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
