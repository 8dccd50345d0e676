/*
 * Binds the list_item_mine_choice_subscribe_text layout, a DnLinearLayout root with one DnTextView
 * title. Both inflate overloads funnel into bind, which finds tv_title below the root and passes
 * it, with the cast root, to the private constructor. If the title is absent, bind throws a
 * NullPointerException naming that id instead.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemMineChoiceSubscribeTextBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnTextView tvTitle;

    private ListItemMineChoiceSubscribeTextBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemMineChoiceSubscribeTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemMineChoiceSubscribeTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching while still applying the parent's layout params;
        // addView then attaches only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_mine_choice_subscribe_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemMineChoiceSubscribeTextBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a DnLinearLayout passes the lookup yet fails this cast with
            // ClassCastException.
            return new ListItemMineChoiceSubscribeTextBinding((DnLinearLayout) rootView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
