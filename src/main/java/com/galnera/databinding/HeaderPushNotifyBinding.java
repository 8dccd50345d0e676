/*
 * Binds the push-notification header layout, whose root is a DnLinearLayout, to two text views and
 * a switch. inflate reads header_push_notify and passes the root to bind. bind looks up the three
 * children in order inside a labelled block. The first one that is absent exits the block with its
 * id kept, and the code after the block turns that id into a NullPointerException message. The
 * root cast happens only after all three lookups succeed.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnSwitchCompat;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderPushNotifyBinding implements ViewBinding {

    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnTextView notifySubTitle;

    @NonNull
    public final DnTextView notifyTitle;

    @NonNull
    public final DnSwitchCompat switchNotify;

    private HeaderPushNotifyBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnTextView notifySubTitle, @NonNull DnTextView notifyTitle,
            @NonNull DnSwitchCompat switchNotify) {
        this.rootView = rootView;
        this.notifySubTitle = notifySubTitle;
        this.notifyTitle = notifyTitle;
        this.switchNotify = switchNotify;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderPushNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderPushNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_push_notify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderPushNotifyBinding bind(@NonNull View rootView) {
        // Declared outside the block so its last value survives a break.
        int id;
        missingId: {
            id = R.id.notify_sub_title;
            // Null here means no view with this id exists below the root.
            DnTextView notifySubTitle = ViewBindings.findChildViewById(rootView, id);
            if (notifySubTitle == null) {
                break missingId;
            }
            id = R.id.notify_title;
            DnTextView notifyTitle = ViewBindings.findChildViewById(rootView, id);
            if (notifyTitle == null) {
                break missingId;
            }
            id = R.id.switch_notify;
            DnSwitchCompat switchNotify = ViewBindings.findChildViewById(rootView, id);
            if (switchNotify == null) {
                break missingId;
            }
            // The cast to DnLinearLayout comes last, so a root of another type fails with
            // ClassCastException only after every child was found.
            return new HeaderPushNotifyBinding((DnLinearLayout) rootView, notifySubTitle,
                    notifyTitle, switchNotify);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the absent view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
