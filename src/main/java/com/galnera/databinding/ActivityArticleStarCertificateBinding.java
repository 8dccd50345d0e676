/*
 * Gives typed, ready-made references to the sixteen child views of the
 * activity_article_star_certificate layout, whose root is a DnFrameLayout. The flow matches the
 * other bindings: inflate produces the root view, and bind finds every child by ID in a fixed
 * order, then passes them with the root to the private constructor. A missing child stops binding
 * with a NullPointerException naming the first absent ID. A child of the wrong class stops it with
 * ClassCastException at its lookup.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityArticleStarCertificateBinding implements ViewBinding {
    @NonNull
    private final DnFrameLayout rootView;

    @NonNull
    public final DnView background;

    @NonNull
    public final Group group;

    @NonNull
    public final DnImageView ivLogo;

    @NonNull
    public final BaseImageView ivQrcode;

    @NonNull
    public final ImageView ivXiuStartTitle;

    @NonNull
    public final DnView line;

    @NonNull
    public final DnMultiStateLayout multiStateLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final DnTextView tvSeeList;

    @NonNull
    public final DnTextView tvSendFriend;

    @NonNull
    public final DnTextView tvShare;

    @NonNull
    public final DnTextView tvShareText;

    @NonNull
    public final DnTextView tvUWorks;

    @NonNull
    public final DnTextView tvUserName;

    @NonNull
    public final DnTextView tvWorksName;

    @NonNull
    public final DnTextView tvXiuStartDesc;

    /**
     * Reached only from bind after all sixteen lookups succeed, so every public field is non-null.
     */
    private ActivityArticleStarCertificateBinding(@NonNull DnFrameLayout rootView,
            @NonNull DnView background, @NonNull Group group, @NonNull DnImageView ivLogo,
            @NonNull BaseImageView ivQrcode, @NonNull ImageView ivXiuStartTitle,
            @NonNull DnView line, @NonNull DnMultiStateLayout multiStateLayout,
            @NonNull TitleBar titleBar, @NonNull DnTextView tvSeeList,
            @NonNull DnTextView tvSendFriend, @NonNull DnTextView tvShare,
            @NonNull DnTextView tvShareText, @NonNull DnTextView tvUWorks,
            @NonNull DnTextView tvUserName, @NonNull DnTextView tvWorksName,
            @NonNull DnTextView tvXiuStartDesc) {
        this.rootView = rootView;
        this.background = background;
        this.group = group;
        this.ivLogo = ivLogo;
        this.ivQrcode = ivQrcode;
        this.ivXiuStartTitle = ivXiuStartTitle;
        this.line = line;
        this.multiStateLayout = multiStateLayout;
        this.titleBar = titleBar;
        this.tvSeeList = tvSeeList;
        this.tvSendFriend = tvSendFriend;
        this.tvShare = tvShare;
        this.tvShareText = tvShareText;
        this.tvUWorks = tvUWorks;
        this.tvUserName = tvUserName;
        this.tvWorksName = tvWorksName;
        this.tvXiuStartDesc = tvXiuStartDesc;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArticleStarCertificateBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root: no parent, so no layout parameters come from one and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArticleStarCertificateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is this layout's root and not the
        // parent. That root is the view bind expects.
        View root = inflater.inflate(R.layout.activity_article_star_certificate, parent, false);
        // Needs a non-null parent when the flag is true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArticleStarCertificateBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Each lookup stores its ID in id before searching. A null result breaks here and skips
        // the return, so the code after the block always knows which ID failed.
        missingId: {
            id = R.id.background;
            DnView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            DnImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_qrcode;
            BaseImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrcode == null) {
                break missingId;
            }

            // For example, if iv_xiu_start_title is missing, the five earlier lookups succeed and
            // the break leaves id equal to R.id.iv_xiu_start_title.
            id = R.id.iv_xiu_start_title;
            ImageView ivXiuStartTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivXiuStartTitle == null) {
                break missingId;
            }

            id = R.id.line;
            DnView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.multi_state_layout;
            DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiStateLayout == null) {
                break missingId;
            }

            // title_bar is searched only inside this root's subtree, so a title bar with the same
            // ID in another layout does not interfere.
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_see_list;
            DnTextView tvSeeList = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeList == null) {
                break missingId;
            }

            id = R.id.tv_send_friend;
            DnTextView tvSendFriend = ViewBindings.findChildViewById(rootView, id);
            if (tvSendFriend == null) {
                break missingId;
            }

            id = R.id.tv_share;
            DnTextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_share_text;
            DnTextView tvShareText = ViewBindings.findChildViewById(rootView, id);
            if (tvShareText == null) {
                break missingId;
            }

            id = R.id.tv_u_works;
            DnTextView tvUWorks = ViewBindings.findChildViewById(rootView, id);
            if (tvUWorks == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            DnTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_works_name;
            DnTextView tvWorksName = ViewBindings.findChildViewById(rootView, id);
            if (tvWorksName == null) {
                break missingId;
            }

            id = R.id.tv_xiu_start_desc;
            DnTextView tvXiuStartDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvXiuStartDesc == null) {
                break missingId;
            }

            // The cast to DnFrameLayout happens only here, after every child is found, so a root
            // of another type is reported only when no child is missing.
            return new ActivityArticleStarCertificateBinding((DnFrameLayout) rootView, background,
                    group, ivLogo, ivQrcode, ivXiuStartTitle, line, multiStateLayout, titleBar,
                    tvSeeList, tvSendFriend, tvShare, tvShareText, tvUWorks, tvUserName, tvWorksName,
                    tvXiuStartDesc);
        }
        // getResourceName gives a name of the form package:id/entry. In the iv_xiu_start_title
        // example the message ends with package:id/iv_xiu_start_title.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
