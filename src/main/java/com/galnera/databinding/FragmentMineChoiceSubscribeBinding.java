/*
 * Binds fragment_mine_choice_subscribe, a DnLinearLayout root with a title bar, a multi-state
 * layout, a refresh layout and a recycler found under it by id. inflate produces the root and
 * hands it to bind, which looks up the four children in a fixed order. The binding is built only
 * when all four are present; otherwise a NullPointerException names the first missing id. Unlike
 * the bindings whose root is a MultiStateLayout, here multiStateLayout is a separate child, so it
 * is not the object getRoot returns.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnHXRefreshLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMineChoiceSubscribeBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    /**
     * Found by R.id.multi_state_layout beneath the root, not taken from the root itself.
     */
    @NonNull
    public final DnMultiStateLayout multiStateLayout;

    @NonNull
    public final DnRecyclerView recycler;

    @NonNull
    public final DnHXRefreshLayout refreshLayout;

    @NonNull
    public final TitleBar titleBar;

    private FragmentMineChoiceSubscribeBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnMultiStateLayout multiStateLayout, @NonNull DnRecyclerView recycler,
            @NonNull DnHXRefreshLayout refreshLayout, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.multiStateLayout = multiStateLayout;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineChoiceSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineChoiceSubscribeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the attachment below needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_mine_choice_subscribe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineChoiceSubscribeBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        // Lookups run multi_state_layout, recycler, refresh_layout, then title_bar. The break
        // leaves id at the first one that returned null; for example, it stays at R.id.title_bar
        // when only the title bar is absent.
        missingId: {
            id = R.id.multi_state_layout;
            DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiStateLayout == null) {
                break missingId;
            }

            id = R.id.recycler;
            DnRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            DnHXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast only here, after all four lookups. A non-DnLinearLayout root with
            // missing children therefore reports the missing id first; with all children present,
            // it throws ClassCastException.
            return new FragmentMineChoiceSubscribeBinding((DnLinearLayout) rootView,
                    multiStateLayout, recycler, refreshLayout, titleBar);
        }
        // getResourceName turns the numeric id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
