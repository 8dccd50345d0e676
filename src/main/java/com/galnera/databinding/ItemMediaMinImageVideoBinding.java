/*
 * Binds the item_media_min_image_video layout: a DnConstraintLayout root with eleven required
 * descendants, including a card, two linear layouts, image views and text views. Either inflate
 * overload inflates the tree and delegates to bind, which resolves every id in turn. bind returns
 * a binding only after all eleven lookups succeed; otherwise it throws, so no partly filled
 * binding exists.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMediaMinImageVideoBinding implements ViewBinding {
    /**
     * Private root exposed through getRoot with its concrete DnConstraintLayout type.
     */
    @NonNull
    private final DnConstraintLayout rootView;
    @NonNull
    public final BaseCardView cvImage;
    /**
     * Like every public field, funLayout is final, assigned once by the constructor, and non-null
     * because bind checked it.
     */
    @NonNull
    public final BaseLinearLayout funLayout;
    @NonNull
    public final BaseImageView ivAvatar;
    @NonNull
    public final DnImageView ivFunIcon;
    @NonNull
    public final BaseImageView ivImage;
    @NonNull
    public final DnTextView tvFunNum;
    /**
     * tvLabel is typed BaseTextView while the other text fields are DnTextView. bind casts each
     * lookup to the field's type, so a view of another class under this id throws
     * ClassCastException.
     */
    @NonNull
    public final BaseTextView tvLabel;
    @NonNull
    public final DnTextView tvTitle;
    @NonNull
    public final DnTextView tvUserName;
    @NonNull
    public final DnTextView tvVideoTime;
    @NonNull
    public final BaseLinearLayout userInfoLayout;

    /**
     * Private; bind is the only caller and passes only views it has already null-checked.
     */
    private ItemMediaMinImageVideoBinding(@NonNull DnConstraintLayout rootView,
                                          @NonNull BaseCardView cvImage,
                                          @NonNull BaseLinearLayout funLayout,
                                          @NonNull BaseImageView ivAvatar,
                                          @NonNull DnImageView ivFunIcon,
                                          @NonNull BaseImageView ivImage,
                                          @NonNull DnTextView tvFunNum,
                                          @NonNull BaseTextView tvLabel,
                                          @NonNull DnTextView tvTitle,
                                          @NonNull DnTextView tvUserName,
                                          @NonNull DnTextView tvVideoTime,
                                          @NonNull BaseLinearLayout userInfoLayout) {
        this.rootView = rootView;
        this.cvImage = cvImage;
        this.funLayout = funLayout;
        this.ivAvatar = ivAvatar;
        this.ivFunIcon = ivFunIcon;
        this.ivImage = ivImage;
        this.tvFunNum = tvFunNum;
        this.tvLabel = tvLabel;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.tvVideoTime = tvVideoTime;
        this.userInfoLayout = userInfoLayout;
    }

    @NonNull
    @Override
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMediaMinImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMediaMinImageVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false lets parent supply layout params without attaching. attachToParent true with a
        // null parent throws at addView, and an attached view remains in parent even if bind
        // fails.
        View root = inflater.inflate(R.layout.item_media_min_image_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMediaMinImageVideoBinding bind(@NonNull View rootView) {
        int id;
        // A break from any check skips the constructor call and falls through to the error path,
        // with id holding the id that failed.
        missingId:
        {
            // Ids are looked up in alphabetical order of their names. With fun_layout and tv_label
            // both missing, cv_image is found first, then id becomes R.id.fun_layout, the lookup
            // returns null, and that id is the one reported.
            id = R.id.cv_image;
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
            BaseImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.tv_fun_num;
            DnTextView tvFunNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFunNum == null) {
                break missingId;
            }

            id = R.id.tv_label;
            BaseTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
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

            // Runs only after all eleven lookups returned views. The root cast throws
            // ClassCastException if the layout's top element is not a DnConstraintLayout.
            return new ItemMediaMinImageVideoBinding((DnConstraintLayout) rootView, cvImage,
                    funLayout, ivAvatar, ivFunIcon, ivImage, tvFunNum, tvLabel, tvTitle, tvUserName,
                    tvVideoTime, userInfoLayout);
        }
        // getResourceName turns the failing numeric id into its resource name for the message, for
        // example "com.galnera:id/fun_layout".
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown before any binding is built, so callers never receive a binding
        // with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
