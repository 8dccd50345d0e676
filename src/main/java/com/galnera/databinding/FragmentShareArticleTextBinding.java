/*
 * Binds the views of the fragment_share_article_text layout to typed final fields, so callers can
 * reach each child without calling findViewById themselves. Either inflate overload builds the
 * view tree from the layout and passes its root to bind. bind looks up every required child by ID,
 * casts each one to its declared type and hands them all to the private constructor. The root is a
 * DnLinearLayout that is exposed both through getRoot and as the flContent field. After
 * construction the binding only holds references and never touches the views again.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind (directly or through inflate) is the only way to get an
 * instance. bind reaches the constructor only after every lookup has returned a view, so all
 * fields are non-null in any instance that exists.
 */
public final class FragmentShareArticleTextBinding implements ViewBinding {

    /**
     * Root of the bound tree, returned by getRoot. bind passes the same object here and as
     * flContent.
     */
    @NonNull
    private final DnLinearLayout rootView;

    /**
     * The same view object as rootView. bind takes it by casting the root, not by searching the
     * children.
     */
    @NonNull
    public final DnLinearLayout flContent;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final ImageView ivAvatarMark;

    @NonNull
    public final DnImageView ivHead;

    @NonNull
    public final ImageView ivMask;

    @NonNull
    public final DnImageView ivNormalLogo;

    @NonNull
    public final AppCompatImageView ivQrCode;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final FrameLayout llContent;

    @NonNull
    public final LinearLayout llUserInfo;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final DnTextView textCompanyPosition;

    @NonNull
    public final FrameLayout topPicLayout;

    @NonNull
    public final DnTextView tvContent;

    @NonNull
    public final DnTextView tvProLogo;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final DnTextView tvUsername;

    @NonNull
    public final UserMarkFrameLayout umlLayout;

    /**
     * Stores the references as given and checks nothing. The non-null guarantee comes entirely
     * from bind, which calls this constructor only after all nineteen child lookups succeed.
     */
    private FragmentShareArticleTextBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnLinearLayout flContent, @NonNull AppCompatImageView ivAvatar,
            @NonNull ImageView ivAvatarMark, @NonNull DnImageView ivHead, @NonNull ImageView ivMask,
            @NonNull DnImageView ivNormalLogo, @NonNull AppCompatImageView ivQrCode,
            @NonNull LinearLayout llBottom, @NonNull FrameLayout llContent,
            @NonNull LinearLayout llUserInfo, @NonNull RelativeLayout rlTitle,
            @NonNull DnTextView textCompanyPosition, @NonNull FrameLayout topPicLayout,
            @NonNull DnTextView tvContent, @NonNull DnTextView tvProLogo, @NonNull TextView tvTime,
            @NonNull TextView tvTitle, @NonNull DnTextView tvUsername,
            @NonNull UserMarkFrameLayout umlLayout) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.ivAvatar = ivAvatar;
        this.ivAvatarMark = ivAvatarMark;
        this.ivHead = ivHead;
        this.ivMask = ivMask;
        this.ivNormalLogo = ivNormalLogo;
        this.ivQrCode = ivQrCode;
        this.llBottom = llBottom;
        this.llContent = llContent;
        this.llUserInfo = llUserInfo;
        this.rlTitle = rlTitle;
        this.textCompanyPosition = textCompanyPosition;
        this.topPicLayout = topPicLayout;
        this.tvContent = tvContent;
        this.tvProLogo = tvProLogo;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUsername = tvUsername;
        this.umlLayout = umlLayout;
    }

    /**
     * Returns the root typed as DnLinearLayout, so callers can use its own type without a cast.
     */
    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout params from a container and stays detached
     * until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentShareArticleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and attaches by hand afterwards. Passing parent still lets
     * the inflater build layout params for the root from it. When attachToParent is true, parent
     * must be non-null because addView is called on it.
     */
    @NonNull
    public static FragmentShareArticleTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_share_article_text, parent, false);
        if (attachToParent) {
            // The root is added to parent before bind runs, so it stays attached even if bind then
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required child that is not found. Throws
     * ClassCastException if a found view, or the root, has a different type than its field. The
     * root cast to DnLinearLayout comes before any lookup, so a root of the wrong type fails at
     * once.
     */
    @NonNull
    public static FragmentShareArticleTextBinding bind(@NonNull View rootView) {
        // The root layout also serves as fl_content.
        DnLinearLayout flContent = (DnLinearLayout) rootView;

        // Before each lookup, id is set to the ID being searched for. After a break it therefore
        // still names the view that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block into the error path below it. Only
        // the return at the end of the block avoids that path.
        missingId: {
            id = R.id.iv_avatar;
            // findChildViewById searches below rootView, not rootView itself. That is why
            // flContent, which is the root, is taken by casting rather than by lookup.
            AppCompatImageView ivAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
                    R.id.iv_avatar);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_avatar_mark;
            ImageView ivAvatarMark = (ImageView) ViewBindings.findChildViewById(rootView,
                    R.id.iv_avatar_mark);
            if (ivAvatarMark == null) {
                break missingId;
            }

            id = R.id.iv_head;
            DnImageView ivHead = (DnImageView) ViewBindings.findChildViewById(rootView, R.id.iv_head);
            if (ivHead == null) {
                break missingId;
            }

            // The order of the lookups decides which missing view is reported. For example, if
            // both iv_mask and tv_time are absent, the break here leaves id at R.id.iv_mask, and
            // the message names only iv_mask.
            id = R.id.iv_mask;
            ImageView ivMask = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_mask);
            if (ivMask == null) {
                break missingId;
            }

            id = R.id.iv_normal_logo;
            DnImageView ivNormalLogo = (DnImageView) ViewBindings.findChildViewById(rootView,
                    R.id.iv_normal_logo);
            if (ivNormalLogo == null) {
                break missingId;
            }

            id = R.id.iv_qr_code;
            AppCompatImageView ivQrCode = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
                    R.id.iv_qr_code);
            if (ivQrCode == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_bottom);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_content;
            FrameLayout llContent = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ll_content);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_user_info;
            LinearLayout llUserInfo = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    R.id.ll_user_info);
            if (llUserInfo == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_title);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.text_company_position;
            DnTextView textCompanyPosition = (DnTextView) ViewBindings.findChildViewById(rootView,
                    R.id.text_company_position);
            if (textCompanyPosition == null) {
                break missingId;
            }

            id = R.id.top_pic_layout;
            FrameLayout topPicLayout = (FrameLayout) ViewBindings.findChildViewById(rootView,
                    R.id.top_pic_layout);
            if (topPicLayout == null) {
                break missingId;
            }

            id = R.id.tv_content;
            DnTextView tvContent = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_pro_logo;
            DnTextView tvProLogo = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_pro_logo);
            if (tvProLogo == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_username;
            DnTextView tvUsername = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_username);
            if (tvUsername == null) {
                break missingId;
            }

            // This is the last of the nineteen lookups. Reaching the return below means every
            // field has a non-null view.
            id = R.id.uml_layout;
            UserMarkFrameLayout umlLayout = (UserMarkFrameLayout) ViewBindings.findChildViewById(rootView,
                    R.id.uml_layout);
            if (umlLayout == null) {
                break missingId;
            }

            // rootView is cast again to DnLinearLayout, so the rootView field and flContent refer
            // to one view.
            return new FragmentShareArticleTextBinding((DnLinearLayout) rootView, flContent,
                    ivAvatar, ivAvatarMark, ivHead, ivMask, ivNormalLogo, ivQrCode, llBottom,
                    llContent, llUserInfo, rlTitle, textCompanyPosition, topPicLayout, tvContent,
                    tvProLogo, tvTime, tvTitle, tvUsername, umlLayout);
        }
        // getResourceName turns the numeric ID into its package:type/entry form so the message is
        // readable. It throws Resources.NotFoundException instead if the ID is unknown to the
        // root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // This is the only exit from bind other than the return inside the block. Any caller
        // reaching this line has a layout that lacks the view named by id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
