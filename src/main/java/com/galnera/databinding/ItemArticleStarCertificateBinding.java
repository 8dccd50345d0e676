/*
 * Holds typed references to the fifteen id-tagged views of the item_article_star_certificate
 * layout, whose root is a BaseCardView. Both inflate overloads build the tree from that layout and
 * end in bind. bind resolves the ids in the order the fields are declared and throws a
 * NullPointerException naming the first id not found. Only a full set reaches the private
 * constructor, so each public field of an instance is non-null and fixed for its lifetime. getRoot
 * returns the same card under which those fields were found.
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
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemArticleStarCertificateBinding implements ViewBinding {
    /**
     * Typed as BaseCardView to match the cast in bind, so getRoot returns this narrowed type.
     */
    @NonNull
    private final BaseCardView rootView;

    @NonNull
    public final DnView background;

    /**
     * In ConstraintLayout a Group sets visibility for the views it references. Here it is looked
     * up and required like any drawn view, so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final DnImageView ivCertificateLogo;

    /**
     * A plain ImageView, so the view under iv_close may be any ImageView subclass. The same holds
     * for ivXiuStartTitle, while ivCertificateLogo and ivLogo must be DnImageView.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final DnImageView ivLogo;

    @NonNull
    public final BaseImageView ivQrcode;

    @NonNull
    public final ImageView ivXiuStartTitle;

    @NonNull
    public final DnView line;

    @NonNull
    public final DnTextView tvSeeList;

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
     * Parameters follow bind's lookup order. Seven DnTextView, two DnView, two DnImageView and two
     * ImageView parameters share types, so swapping two of the same type compiles but binds fields
     * to the wrong views.
     */
    private ItemArticleStarCertificateBinding(@NonNull BaseCardView rootView,
                                              @NonNull DnView background, @NonNull Group group,
                                              @NonNull DnImageView ivCertificateLogo, @NonNull ImageView ivClose,
                                              @NonNull DnImageView ivLogo, @NonNull BaseImageView ivQrcode,
                                              @NonNull ImageView ivXiuStartTitle, @NonNull DnView line,
                                              @NonNull DnTextView tvSeeList, @NonNull DnTextView tvShare,
                                              @NonNull DnTextView tvShareText, @NonNull DnTextView tvUWorks,
                                              @NonNull DnTextView tvUserName, @NonNull DnTextView tvWorksName,
                                              @NonNull DnTextView tvXiuStartDesc) {
        this.rootView = rootView;
        this.background = background;
        this.group = group;
        this.ivCertificateLogo = ivCertificateLogo;
        this.ivClose = ivClose;
        this.ivLogo = ivLogo;
        this.ivQrcode = ivQrcode;
        this.ivXiuStartTitle = ivXiuStartTitle;
        this.line = line;
        this.tvSeeList = tvSeeList;
        this.tvShare = tvShare;
        this.tvShareText = tvShareText;
        this.tvUWorks = tvUWorks;
        this.tvUserName = tvUserName;
        this.tvWorksName = tvWorksName;
        this.tvXiuStartDesc = tvXiuStartDesc;
    }

    @Override
    @NonNull
    public BaseCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleStarCertificateBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching; the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleStarCertificateBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. The root is added by addView below, and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_article_star_certificate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleStarCertificateBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // The block either returns a complete holder or breaks with id set to the lookup that
        // failed. For example, if background and group exist but iv_certificate_logo does not, id
        // is R.id.iv_certificate_logo at the break, the message names it, and the twelve later
        // lookups never run.
        missingId: {
            id = R.id.background;
            // findChildViewById is generic, so the found view is cast to DnView on assignment. A
            // view of another class under this id throws ClassCastException here instead of
            // reaching the missing-view path.
            DnView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.iv_certificate_logo;
            DnImageView ivCertificateLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivCertificateLogo == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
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

            id = R.id.tv_see_list;
            DnTextView tvSeeList = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeList == null) {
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

            // The cast requires the layout's top element to be a BaseCardView; any other root type
            // fails with ClassCastException.
            return new ItemArticleStarCertificateBinding((BaseCardView) rootView, background, group,
                    ivCertificateLogo, ivClose, ivLogo, ivQrcode, ivXiuStartTitle, line,
                    tvSeeList, tvShare, tvShareText, tvUWorks, tvUserName, tvWorksName,
                    tvXiuStartDesc);
        }
        // getResourceName converts the failing int id into its package:type/name form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
