/*
 * Wraps the freagment_audio_list layout, whose root is a MultiStateLayout, and exposes that root
 * and its rv_audio_list child as typed fields. Both inflate overloads inflate the layout and pass
 * it to bind. bind looks up the child and either builds the binding or throws with the missing ID.
 * bind can also be called directly on a root that is already inflated.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.base.BaseRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FreagmentAudioListBinding implements ViewBinding {
    @NonNull
    private final MultiStateLayout rootView;

    @NonNull
    public final MultiStateLayout multiStateLayout;

    @NonNull
    public final BaseRecyclerView rvAudioList;

    /**
     * multiStateLayout and rootView receive the same object, because bind passes the root view for
     * both.
     */
    private FreagmentAudioListBinding(@NonNull MultiStateLayout rootView, @NonNull MultiStateLayout multiStateLayout, @NonNull BaseRecyclerView rvAudioList) {
        this.rootView = rootView;
        this.multiStateLayout = multiStateLayout;
        this.rvAudioList = rvAudioList;
    }

    @Override
    @NonNull
    public MultiStateLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FreagmentAudioListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FreagmentAudioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout parameters without
        // adding the view; the view is added on the next line only when the caller asks for it.
        View root = inflater.inflate(R.layout.freagment_audio_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FreagmentAudioListBinding bind(@NonNull View rootView) {
        int id;
        // id holds the last ID tried, so a break out of this block lets the code after it name the
        // exact view that was not found.
        missingId:
        {
            final MultiStateLayout rootMultiStateLayout = (MultiStateLayout) rootView;

            id = R.id.rv_audio_list;
            final BaseRecyclerView rvAudioList = ViewBindings.findChildViewById(rootView, id);
            if (rvAudioList == null) {
                break missingId;
            }

            return new FreagmentAudioListBinding((MultiStateLayout) rootView, rootMultiStateLayout, rvAudioList);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
