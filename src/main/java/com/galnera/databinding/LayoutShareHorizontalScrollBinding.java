/*
 * Binds the layout_share_horizontal_scroll layout, whose root is a HorizontalScrollView, to typed
 * final references for its image, text and container children. Callers either inflate the layout
 * through one of the two inflate overloads or call bind on an existing tree. Both routes end in
 * bind, which resolves each child by ID in a fixed order, casts the root, and builds the binding
 * through the private constructor only after every lookup has succeeded. The root is exposed both
 * through getRoot and through shareRootLayout, which refer to the same object. A layout missing
 * any listed child cannot be bound at all: bind throws, naming the first absent ID.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All public fields are final and assigned once, so a binding describes exactly one inflated tree;
 * to show the layout again from scratch, inflate or bind anew rather than reusing fields.
 */
public final class LayoutShareHorizontalScrollBinding implements ViewBinding {
    /**
     * Held privately for getRoot; bind supplies the same object here as for shareRootLayout.
     */
    @NonNull
    private final HorizontalScrollView rootView;

    /**
     * Most share entries appear as three related fields with matching suffixes, an iv image, a tv
     * text and an ll container, each resolved separately in bind.
     */
    @NonNull
    public final DnImageView ivCopyUrl;

    @NonNull
    public final DnImageView ivDd;

    /**
     * ivLeft, ivMiddle and ivRight are the only image fields here with no tv or ll field sharing
     * their suffix.
     */
    @NonNull
    public final DnImageView ivLeft;

    @NonNull
    public final DnImageView ivMiddle;

    @NonNull
    public final DnImageView ivMore;

    @NonNull
    public final DnImageView ivQq;

    @NonNull
    public final DnImageView ivRight;

    @NonNull
    public final DnImageView ivSaveImage;

    @NonNull
    public final DnImageView ivWechatCycle;

    @NonNull
    public final DnImageView ivWechatFriend;

    @NonNull
    public final DnImageView ivWeibo;

    @NonNull
    public final DnImageView ivWxWork;

    @NonNull
    public final LinearLayout llCopyUrl;

    @NonNull
    public final LinearLayout llDd;

    @NonNull
    public final LinearLayout llMoreAll;

    @NonNull
    public final LinearLayout llSaveImage;

    @NonNull
    public final LinearLayout llShareCircle;

    @NonNull
    public final LinearLayout llShareFriend;

    @NonNull
    public final LinearLayout llShareQq;

    @NonNull
    public final LinearLayout llShareSina;

    @NonNull
    public final LinearLayout llWxWork;

    /**
     * The only field typed DnFrameLayout, so the layout must declare make_card_layout as that
     * class or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final DnFrameLayout makeCardLayout;

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final LinearLayout shareMakePicture;

    /**
     * Not a child found by ID but the root itself, cast in bind; it is the same object getRoot
     * returns.
     */
    @NonNull
    public final HorizontalScrollView shareRootLayout;

    @NonNull
    public final DnTextView tvCopyUrl;

    @NonNull
    public final DnTextView tvDd;

    @NonNull
    public final DnTextView tvMakeCard;

    @NonNull
    public final DnTextView tvMore;

    @NonNull
    public final DnTextView tvQq;

    @NonNull
    public final DnTextView tvSaveImage;

    @NonNull
    public final DnTextView tvWechatCycle;

    @NonNull
    public final DnTextView tvWechatFriend;

    @NonNull
    public final DnTextView tvWeibo;

    @NonNull
    public final DnTextView tvWxWork;

    private LayoutShareHorizontalScrollBinding(@NonNull HorizontalScrollView rootView,
            @NonNull DnImageView ivCopyUrl, @NonNull DnImageView ivDd, @NonNull DnImageView ivLeft,
            @NonNull DnImageView ivMiddle, @NonNull DnImageView ivMore, @NonNull DnImageView ivQq,
            @NonNull DnImageView ivRight, @NonNull DnImageView ivSaveImage,
            @NonNull DnImageView ivWechatCycle, @NonNull DnImageView ivWechatFriend,
            @NonNull DnImageView ivWeibo, @NonNull DnImageView ivWxWork,
            @NonNull LinearLayout llCopyUrl, @NonNull LinearLayout llDd,
            @NonNull LinearLayout llMoreAll, @NonNull LinearLayout llSaveImage,
            @NonNull LinearLayout llShareCircle, @NonNull LinearLayout llShareFriend,
            @NonNull LinearLayout llShareQq, @NonNull LinearLayout llShareSina,
            @NonNull LinearLayout llWxWork, @NonNull DnFrameLayout makeCardLayout,
            @NonNull LinearLayout shareLayout, @NonNull LinearLayout shareMakePicture,
            @NonNull HorizontalScrollView shareRootLayout, @NonNull DnTextView tvCopyUrl,
            @NonNull DnTextView tvDd, @NonNull DnTextView tvMakeCard, @NonNull DnTextView tvMore,
            @NonNull DnTextView tvQq, @NonNull DnTextView tvSaveImage,
            @NonNull DnTextView tvWechatCycle, @NonNull DnTextView tvWechatFriend,
            @NonNull DnTextView tvWeibo, @NonNull DnTextView tvWxWork) {
        this.rootView = rootView;
        this.ivCopyUrl = ivCopyUrl;
        this.ivDd = ivDd;
        this.ivLeft = ivLeft;
        this.ivMiddle = ivMiddle;
        this.ivMore = ivMore;
        this.ivQq = ivQq;
        this.ivRight = ivRight;
        this.ivSaveImage = ivSaveImage;
        this.ivWechatCycle = ivWechatCycle;
        this.ivWechatFriend = ivWechatFriend;
        this.ivWeibo = ivWeibo;
        this.ivWxWork = ivWxWork;
        this.llCopyUrl = llCopyUrl;
        this.llDd = llDd;
        this.llMoreAll = llMoreAll;
        this.llSaveImage = llSaveImage;
        this.llShareCircle = llShareCircle;
        this.llShareFriend = llShareFriend;
        this.llShareQq = llShareQq;
        this.llShareSina = llShareSina;
        this.llWxWork = llWxWork;
        this.makeCardLayout = makeCardLayout;
        this.shareLayout = shareLayout;
        this.shareMakePicture = shareMakePicture;
        this.shareRootLayout = shareRootLayout;
        this.tvCopyUrl = tvCopyUrl;
        this.tvDd = tvDd;
        this.tvMakeCard = tvMakeCard;
        this.tvMore = tvMore;
        this.tvQq = tvQq;
        this.tvSaveImage = tvSaveImage;
        this.tvWechatCycle = tvWechatCycle;
        this.tvWechatFriend = tvWechatFriend;
        this.tvWeibo = tvWeibo;
        this.tvWxWork = tvWxWork;
    }

    /**
     * Narrows the ViewBinding return type to HorizontalScrollView, so callers need no cast.
     */
    @Override
    @NonNull
    public HorizontalScrollView getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's layout_* attributes are ignored and the root stays detached
     * until the caller adds getRoot() somewhere.
     */
    @NonNull
    public static LayoutShareHorizontalScrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShareHorizontalScrollBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater create layout parameters for it, while attachToRoot
        // false keeps the return value the inflated root; attaching inside inflate would return
        // parent instead, which bind could not cast to HorizontalScrollView.
        View root = inflater.inflate(R.layout.layout_share_horizontal_scroll, parent, false);
        // addView is called directly on parent, so attachToParent true with a null parent throws
        // NullPointerException before any binding exists.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a HorizontalScrollView whose descendants include every listed ID.
     */
    @NonNull
    public static LayoutShareHorizontalScrollBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so the first missing view can be reported.
        int id;
        // Every failed lookup jumps past the return to the throw below, with id holding the ID
        // that failed; the block's last statement returns, so control never falls through.
        missingId: {
            id = R.id.iv_copy_url;
            // findChildViewById searches rootView's descendants, and the generic result is cast on
            // assignment, so a view found under the right ID but of an incompatible class throws
            // ClassCastException here.
            DnImageView ivCopyUrl = ViewBindings.findChildViewById(rootView, id);
            if (ivCopyUrl == null) {
                break missingId;
            }

            id = R.id.iv_dd;
            DnImageView ivDd = ViewBindings.findChildViewById(rootView, id);
            if (ivDd == null) {
                break missingId;
            }

            // ivLeft, ivMiddle and ivRight are as mandatory as the rest: if any one is absent, no
            // binding is created, even though the layout may not need them on every screen.
            id = R.id.iv_left;
            DnImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_middle;
            DnImageView ivMiddle = ViewBindings.findChildViewById(rootView, id);
            if (ivMiddle == null) {
                break missingId;
            }

            id = R.id.iv_more;
            DnImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_qq;
            DnImageView ivQq = ViewBindings.findChildViewById(rootView, id);
            if (ivQq == null) {
                break missingId;
            }

            id = R.id.iv_right;
            DnImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.iv_save_image;
            DnImageView ivSaveImage = ViewBindings.findChildViewById(rootView, id);
            if (ivSaveImage == null) {
                break missingId;
            }

            id = R.id.iv_wechat_cycle;
            DnImageView ivWechatCycle = ViewBindings.findChildViewById(rootView, id);
            if (ivWechatCycle == null) {
                break missingId;
            }

            id = R.id.iv_wechat_friend;
            DnImageView ivWechatFriend = ViewBindings.findChildViewById(rootView, id);
            if (ivWechatFriend == null) {
                break missingId;
            }

            id = R.id.iv_weibo;
            DnImageView ivWeibo = ViewBindings.findChildViewById(rootView, id);
            if (ivWeibo == null) {
                break missingId;
            }

            id = R.id.iv_wx_work;
            DnImageView ivWxWork = ViewBindings.findChildViewById(rootView, id);
            if (ivWxWork == null) {
                break missingId;
            }

            // The container lookups accept any LinearLayout or subclass under each ID, since the
            // cast only rejects unrelated classes.
            id = R.id.ll_copy_url;
            LinearLayout llCopyUrl = ViewBindings.findChildViewById(rootView, id);
            if (llCopyUrl == null) {
                break missingId;
            }

            id = R.id.ll_dd;
            LinearLayout llDd = ViewBindings.findChildViewById(rootView, id);
            if (llDd == null) {
                break missingId;
            }

            id = R.id.ll_more_all;
            LinearLayout llMoreAll = ViewBindings.findChildViewById(rootView, id);
            if (llMoreAll == null) {
                break missingId;
            }

            id = R.id.ll_save_image;
            LinearLayout llSaveImage = ViewBindings.findChildViewById(rootView, id);
            if (llSaveImage == null) {
                break missingId;
            }

            id = R.id.ll_share_circle;
            LinearLayout llShareCircle = ViewBindings.findChildViewById(rootView, id);
            if (llShareCircle == null) {
                break missingId;
            }

            id = R.id.ll_share_friend;
            LinearLayout llShareFriend = ViewBindings.findChildViewById(rootView, id);
            if (llShareFriend == null) {
                break missingId;
            }

            id = R.id.ll_share_qq;
            LinearLayout llShareQq = ViewBindings.findChildViewById(rootView, id);
            if (llShareQq == null) {
                break missingId;
            }

            id = R.id.ll_share_sina;
            LinearLayout llShareSina = ViewBindings.findChildViewById(rootView, id);
            if (llShareSina == null) {
                break missingId;
            }

            id = R.id.ll_wx_work;
            LinearLayout llWxWork = ViewBindings.findChildViewById(rootView, id);
            if (llWxWork == null) {
                break missingId;
            }

            // Checked against DnFrameLayout, so a plain FrameLayout under make_card_layout passes
            // the null check but fails on the cast.
            id = R.id.make_card_layout;
            DnFrameLayout makeCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (makeCardLayout == null) {
                break missingId;
            }

            id = R.id.share_layout;
            LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }

            id = R.id.share_make_picture;
            LinearLayout shareMakePicture = ViewBindings.findChildViewById(rootView, id);
            if (shareMakePicture == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so id keeps the previous lookup's ID; a root
            // of another type raises ClassCastException instead of the missing-view message.
            HorizontalScrollView shareRootLayout = (HorizontalScrollView) rootView;

            // The text lookups expect DnTextView; a plain TextView under any of these IDs fails
            // the cast.
            id = R.id.tv_copy_url;
            DnTextView tvCopyUrl = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyUrl == null) {
                break missingId;
            }

            id = R.id.tv_dd;
            DnTextView tvDd = ViewBindings.findChildViewById(rootView, id);
            if (tvDd == null) {
                break missingId;
            }

            id = R.id.tv_make_card;
            DnTextView tvMakeCard = ViewBindings.findChildViewById(rootView, id);
            if (tvMakeCard == null) {
                break missingId;
            }

            id = R.id.tv_more;
            DnTextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_qq;
            DnTextView tvQq = ViewBindings.findChildViewById(rootView, id);
            if (tvQq == null) {
                break missingId;
            }

            id = R.id.tv_save_image;
            DnTextView tvSaveImage = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveImage == null) {
                break missingId;
            }

            id = R.id.tv_wechat_cycle;
            DnTextView tvWechatCycle = ViewBindings.findChildViewById(rootView, id);
            if (tvWechatCycle == null) {
                break missingId;
            }

            id = R.id.tv_wechat_friend;
            DnTextView tvWechatFriend = ViewBindings.findChildViewById(rootView, id);
            if (tvWechatFriend == null) {
                break missingId;
            }

            id = R.id.tv_weibo;
            DnTextView tvWeibo = ViewBindings.findChildViewById(rootView, id);
            if (tvWeibo == null) {
                break missingId;
            }

            // The last lookup; a layout missing only tv_wx_work still gets through all the checks
            // above before failing here.
            id = R.id.tv_wx_work;
            DnTextView tvWxWork = ViewBindings.findChildViewById(rootView, id);
            if (tvWxWork == null) {
                break missingId;
            }

            // Reached only after every lookup returned non-null; the root is cast again for
            // rootView, giving the same object as shareRootLayout.
            return new LayoutShareHorizontalScrollBinding((HorizontalScrollView) rootView, ivCopyUrl, ivDd, ivLeft, ivMiddle, ivMore, ivQq, ivRight, ivSaveImage, ivWechatCycle, ivWechatFriend, ivWeibo, ivWxWork, llCopyUrl, llDd, llMoreAll, llSaveImage, llShareCircle, llShareFriend, llShareQq, llShareSina, llWxWork, makeCardLayout, shareLayout, shareMakePicture, shareRootLayout, tvCopyUrl, tvDd, tvMakeCard, tvMore, tvQq, tvSaveImage, tvWechatCycle, tvWechatFriend, tvWeibo, tvWxWork);
        }
        // getResourceName turns the failing ID into package:type/entry form, for example ending in
        // id/ll_dd when ll_dd is the first absent view in this lookup order. The
        // NullPointerException message carries that name, so the missing view can be identified
        // without a debugger.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
