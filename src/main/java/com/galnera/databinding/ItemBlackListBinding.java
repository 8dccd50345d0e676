/*
 * Inflates the item_black_list layout and binds its DnConstraintLayout root and six child views.
 * The root is also exposed a second time as the parent field. Both inflate overloads end in bind,
 * which looks the children up by ID in field order. bind either returns a binding with every field
 * filled or throws a NullPointerException naming the first ID that is missing.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBlackListBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; it is the same object stored in parent.
     */
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final DnImageView ivAvatarMark;

    @NonNull
    public final DnImageView ivMore;

    /**
     * Not found by ID: bind fills this field with the cast root view, so parent and getRoot()
     * refer to one view and this field can never cause the missing-view error.
     */
    @NonNull
    public final DnConstraintLayout parent;

    @NonNull
    public final DnTextView tvIntroduction;

    @NonNull
    public final DnTextView tvName;

    @NonNull
    public final UserMarkFrameLayout umlLayout;

    /**
     * Private, so a binding comes only from bind, after all six lookups have passed and the root
     * has been cast.
     */
    private ItemBlackListBinding(@NonNull DnConstraintLayout rootView,
            @NonNull AppCompatImageView ivAvatar, @NonNull DnImageView ivAvatarMark,
            @NonNull DnImageView ivMore, @NonNull DnConstraintLayout parent,
            @NonNull DnTextView tvIntroduction, @NonNull DnTextView tvName,
            @NonNull UserMarkFrameLayout umlLayout) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivAvatarMark = ivAvatarMark;
        this.ivMore = ivMore;
        this.parent = parent;
        this.tvIntroduction = tvIntroduction;
        this.tvName = tvName;
        this.umlLayout = umlLayout;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching, so the root gets no container layout params.
     */
    @NonNull
    public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since addView is called on it after
     * inflating.
     */
    @NonNull
    public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_black_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up six children and reuses the root as parent. A root that is not a DnConstraintLayout
     * throws ClassCastException at the parent cast, after the first three lookups but before the
     * rest.
     */
    @NonNull
    public static ItemBlackListBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view ID so a missing view can be reported.
        int id;
        // Breaking out skips the return and reports the view whose ID is still in id. For example,
        // if uml_layout is absent, the five earlier lookups succeed and the message names
        // uml_layout.
        missingId: {
            id = R.id.iv_avatar;
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_avatar_mark;
            DnImageView ivAvatarMark = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarMark == null) {
                break missingId;
            }

            id = R.id.iv_more;
            DnImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            // A plain cast, not a lookup, so id is left unchanged here and a later failure still
            // reports the right view.
            DnConstraintLayout parent = (DnConstraintLayout) rootView;

            id = R.id.tv_introduction;
            DnTextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroduction == null) {
                break missingId;
            }

            id = R.id.tv_name;
            DnTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.uml_layout;
            UserMarkFrameLayout umlLayout = ViewBindings.findChildViewById(rootView, id);
            if (umlLayout == null) {
                break missingId;
            }

            return new ItemBlackListBinding((DnConstraintLayout) rootView, ivAvatar, ivAvatarMark,
                    ivMore, parent, tvIntroduction, tvName, umlLayout);
        }
        // Converts the failed numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
