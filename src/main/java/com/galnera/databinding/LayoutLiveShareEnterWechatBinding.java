/*
 * Binds layout_live_share_enter_wechat: a BaseFrameLayout root and six descendant views, each
 * found by id and kept in a final field. Both inflate overloads funnel into bind. bind searches
 * for the children in field order and throws on the first absent one, so a constructed binding
 * never holds a null view. The root is reachable only through getRoot, because none of the public
 * fields refers to it.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.BaseView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLiveShareEnterWechatBinding implements ViewBinding {
    @NonNull
    private final BaseFrameLayout rootView;

    @NonNull
    public final BaseLinearLayout flContent;

    @NonNull
    public final BaseImageView ivQrCode;

    @NonNull
    public final BaseView nameLine;

    @NonNull
    public final BaseTextView tvInvitation;

    @NonNull
    public final BaseTextView tvRoomName;

    @NonNull
    public final BaseTextView tvUserName;

    private LayoutLiveShareEnterWechatBinding(@NonNull BaseFrameLayout rootView,
            @NonNull BaseLinearLayout flContent, @NonNull BaseImageView ivQrCode,
            @NonNull BaseView nameLine, @NonNull BaseTextView tvInvitation,
            @NonNull BaseTextView tvRoomName, @NonNull BaseTextView tvUserName) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.ivQrCode = ivQrCode;
        this.nameLine = nameLine;
        this.tvInvitation = tvInvitation;
        this.tvRoomName = tvRoomName;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public BaseFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLiveShareEnterWechatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLiveShareEnterWechatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the inflated root itself, not parent, and
        // parent is used only for layout params.
        View root = inflater.inflate(R.layout.layout_live_share_enter_wechat, parent, false);
        // Attaching is done manually, and it requires parent to be non-null when attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLiveShareEnterWechatBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // The six lookups run strictly in order. For example, if name_line is missing, fl_content
        // and iv_qr_code are found, id becomes R.id.name_line, the block breaks, and
        // tv_invitation, tv_room_name and tv_user_name are never searched. If a view exists under
        // a listed id but is of another class, the assignment throws ClassCastException instead of
        // breaking.
        missingId: {
            id = R.id.fl_content;
            BaseLinearLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.iv_qr_code;
            BaseImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }

            id = R.id.name_line;
            BaseView nameLine = ViewBindings.findChildViewById(rootView, id);
            if (nameLine == null) {
                break missingId;
            }

            id = R.id.tv_invitation;
            BaseTextView tvInvitation = ViewBindings.findChildViewById(rootView, id);
            if (tvInvitation == null) {
                break missingId;
            }

            id = R.id.tv_room_name;
            BaseTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomName == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            BaseTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The cast needs the layout's top element to be a BaseFrameLayout, and otherwise
            // throws ClassCastException after all six children have been found.
            return new LayoutLiveShareEnterWechatBinding((BaseFrameLayout) rootView, flContent,
                    ivQrCode, nameLine, tvInvitation, tvRoomName, tvUserName);
        }
        // Converts the failed id into its resource name, so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
