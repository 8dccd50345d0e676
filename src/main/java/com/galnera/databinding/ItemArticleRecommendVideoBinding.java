/*
 * Gives typed access to the fifteen id-tagged views of the item_article_recommend_video layout,
 * whose root is a DnLinearLayout. The inflate overloads build the tree from that layout and
 * delegate to bind. bind resolves the ids one after another in the order the fields are declared,
 * stopping at the first absent one. Only when all fifteen are found does it build the holder.
 * Because the constructor is private and bind never returns a partial result, each public field of
 * a live instance refers to a view found under the same root that getRoot returns.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.CircleImageView;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemArticleRecommendVideoBinding implements ViewBinding {
    /**
     * Typed as DnLinearLayout, matching the cast in bind, so getRoot can return the narrowed type.
     */
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final BaseCardView cvImage;

    @NonNull
    public final BaseLinearLayout funLayout;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final DnImageView ivFunIcon;

    @NonNull
    public final BaseImageView ivImage;

    @NonNull
    public final DnImageView ivVideoIcon;

    @NonNull
    public final DnView lineView;

    @NonNull
    public final BaseLinearLayout llTitleAll;

    @NonNull
    public final DnTextView tvFunNum;

    @NonNull
    public final DnTextView tvIpLabel;

    @NonNull
    public final DnTextView tvSponsor;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnTextView tvUserName;

    @NonNull
    public final DnTextView tvVideoTime;

    @NonNull
    public final BaseLinearLayout userInfoLayout;

    /**
     * Parameters follow the order in which bind looks the views up, and the call at the end of
     * bind must keep that order. Several parameters share a type: six DnTextView, three
     * BaseLinearLayout and two DnImageView. Swapping two of the same type still compiles but
     * attaches the fields to the wrong views.
     */
    private ItemArticleRecommendVideoBinding(@NonNull DnLinearLayout rootView,
                                             @NonNull BaseCardView cvImage, @NonNull BaseLinearLayout funLayout,
                                             @NonNull CircleImageView ivAvatar, @NonNull DnImageView ivFunIcon,
                                             @NonNull BaseImageView ivImage, @NonNull DnImageView ivVideoIcon,
                                             @NonNull DnView lineView, @NonNull BaseLinearLayout llTitleAll,
                                             @NonNull DnTextView tvFunNum, @NonNull DnTextView tvIpLabel,
                                             @NonNull DnTextView tvSponsor, @NonNull DnTextView tvTitle,
                                             @NonNull DnTextView tvUserName, @NonNull DnTextView tvVideoTime,
                                             @NonNull BaseLinearLayout userInfoLayout) {
        this.rootView = rootView;
        this.cvImage = cvImage;
        this.funLayout = funLayout;
        this.ivAvatar = ivAvatar;
        this.ivFunIcon = ivFunIcon;
        this.ivImage = ivImage;
        this.ivVideoIcon = ivVideoIcon;
        this.lineView = lineView;
        this.llTitleAll = llTitleAll;
        this.tvFunNum = tvFunNum;
        this.tvIpLabel = tvIpLabel;
        this.tvSponsor = tvSponsor;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.tvVideoTime = tvVideoTime;
        this.userInfoLayout = userInfoLayout;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // This form passes a null parent and false, so the root is left detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can create matching layout params. Attaching is
        // left to the addView below, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_article_recommend_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleRecommendVideoBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // The block exits either by returning a full holder or by breaking with id set to the
        // lookup that failed. For example, if the first eight succeed and tv_fun_num is absent, id
        // equals R.id.tv_fun_num at the break and the remaining six lookups never run.
        missingId: {
            id = R.id.cv_image;
            // findChildViewById is generic, so the result is cast to the local's declared type on
            // assignment. A view of a different class under this id fails with ClassCastException
            // here rather than yielding null.
            BaseCardView cvImage = ViewBindings.findChildViewById(rootView, id);
            if (cvImage == null) {
                break missingId;
            }

            id = R.id.fun_layout;
            BaseLinearLayout funLayout = ViewBindings.findChildViewById(rootView, id);
            if (funLayout == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_fun_icon;
            DnImageView ivFunIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFunIcon == null) {
                break missingId;
            }

            id = R.id.iv_image;
            BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_video_icon;
            DnImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoIcon == null) {
                break missingId;
            }

            id = R.id.line_view;
            DnView lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.ll_title_all;
            BaseLinearLayout llTitleAll = ViewBindings.findChildViewById(rootView, id);
            if (llTitleAll == null) {
                break missingId;
            }

            id = R.id.tv_fun_num;
            DnTextView tvFunNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFunNum == null) {
                break missingId;
            }

            id = R.id.tv_ip_label;
            DnTextView tvIpLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvIpLabel == null) {
                break missingId;
            }

            id = R.id.tv_sponsor;
            DnTextView tvSponsor = ViewBindings.findChildViewById(rootView, id);
            if (tvSponsor == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            DnTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_video_time;
            DnTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTime == null) {
                break missingId;
            }

            id = R.id.user_info_layout;
            BaseLinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (userInfoLayout == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a DnLinearLayout; any other root
            // type fails with ClassCastException.
            return new ItemArticleRecommendVideoBinding((DnLinearLayout) rootView, cvImage, funLayout,
                    ivAvatar, ivFunIcon, ivImage, ivVideoIcon, lineView, llTitleAll, tvFunNum,
                    tvIpLabel, tvSponsor, tvTitle, tvUserName, tvVideoTime, userInfoLayout);
        }
        // getResourceName gives the package:type/name form of the failing id, which the
        // NullPointerException message carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
