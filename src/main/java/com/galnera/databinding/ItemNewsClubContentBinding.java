/*
 * Binds the item_news_club_content layout, a DnConstraintLayout with an avatar frame, a type icon
 * and three text views. inflate creates the tree and calls bind. bind finds five children by ID in
 * order and either returns the holder or throws a NullPointerException naming the first missing
 * one.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewsClubContentBinding implements ViewBinding {

    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final DnFrameLayout flAvatar;

    @NonNull
    public final DnImageView ivTypeIcon;

    @NonNull
    public final DnTextView tvReadNum;

    @NonNull
    public final DnTextView tvRecommendText;

    @NonNull
    public final DnTextView tvTitle;

    private ItemNewsClubContentBinding(@NonNull DnConstraintLayout rootView,
            @NonNull DnFrameLayout flAvatar, @NonNull DnImageView ivTypeIcon,
            @NonNull DnTextView tvReadNum, @NonNull DnTextView tvRecommendText,
            @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.flAvatar = flAvatar;
        this.ivTypeIcon = ivTypeIcon;
        this.tvReadNum = tvReadNum;
        this.tvRecommendText = tvRecommendText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsClubContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument overload with a null parent and false, so the root comes back
        // detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsClubContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, parent only shapes the layout params. The conditional addView adds the root,
        // and it requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_news_club_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsClubContentBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource ID for the error message.
        int id;
        missingId:
        {
            // Lookups go from fl_avatar to tv_title. For example, a layout missing only
            // tv_read_num passes two lookups and then reports tv_read_num, and the remaining two
            // are never searched.
            id = R.id.fl_avatar;
            DnFrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
            if (flAvatar == null) {
                break missingId;
            }

            id = R.id.iv_type_icon;
            DnImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTypeIcon == null) {
                break missingId;
            }

            id = R.id.tv_read_num;
            DnTextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
            if (tvReadNum == null) {
                break missingId;
            }

            id = R.id.tv_recommend_text;
            DnTextView tvRecommendText = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires a DnConstraintLayout root; another root class throws
            // ClassCastException even after all five children were found.
            return new ItemNewsClubContentBinding((DnConstraintLayout) rootView, flAvatar,
                    ivTypeIcon, tvReadNum, tvRecommendText, tvTitle);
        }
        // Resolving the name uses the root's Resources, so the message shows the textual ID, such
        // as one ending in id/tv_title, instead of the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
