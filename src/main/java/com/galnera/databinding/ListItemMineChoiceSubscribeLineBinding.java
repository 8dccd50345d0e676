/*
 * Binds the list_item_mine_choice_subscribe_line layout, a DnFrameLayout root with one DnTextView
 * title below it. Both inflate overloads go through bind, which finds tv_title under the root and
 * passes it with the cast root to the private constructor. When the title is absent, bind throws a
 * NullPointerException naming tv_title instead.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemMineChoiceSubscribeLineBinding implements ViewBinding {
    @NonNull
    private final DnFrameLayout rootView;

    @NonNull
    public final DnTextView tvTitle;

    private ListItemMineChoiceSubscribeLineBinding(@NonNull DnFrameLayout rootView,
            @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemMineChoiceSubscribeLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemMineChoiceSubscribeLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does, only when asked, and then a null parent
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.list_item_mine_choice_subscribe_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemMineChoiceSubscribeLineBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            // findChildViewById searches the root's descendants, so the title may sit at any depth
            // but the root itself is never matched.
            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after the title is found, so a wrong root type surfaces here
            // as ClassCastException.
            return new ListItemMineChoiceSubscribeLineBinding((DnFrameLayout) rootView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
