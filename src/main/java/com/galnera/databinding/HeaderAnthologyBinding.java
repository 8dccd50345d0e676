/*
 * Binds the header_anthology layout: a FrameLayout root with seven required children, among them a
 * DnFrameLayout content area, a RelativeLayout title row and several text views. The inflate
 * overloads build the view tree and pass it to bind. bind resolves every child by ID in
 * declaration order. A binding is returned only when all seven exist; otherwise a
 * NullPointerException names the first missing ID.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderAnthologyBinding implements ViewBinding {
    /**
     * The root is reachable only through this field and getRoot(); no public field exposes it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final DnFrameLayout flContent;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView topAdLabel;

    @NonNull
    public final TextView tvJoinPersonNum;

    @NonNull
    public final DnTextView tvSummary;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private HeaderAnthologyBinding(@NonNull FrameLayout rootView, @NonNull DnFrameLayout flContent,
            @NonNull RelativeLayout rlTitle, @NonNull TextView topAdLabel,
            @NonNull TextView tvJoinPersonNum, @NonNull DnTextView tvSummary,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.rlTitle = rlTitle;
        this.topAdLabel = topAdLabel;
        this.tvJoinPersonNum = tvJoinPersonNum;
        this.tvSummary = tvSummary;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderAnthologyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderAnthologyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout parameters during inflation; the view joins the
        // parent below only when attachToParent is true.
        View root = inflater.inflate(R.layout.header_anthology, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderAnthologyBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id inline before searching, so when a lookup returns null the break
        // leaves id set to that view's ID.
        missingId: {
            // findChildViewById infers its return type from the variable, so a view with this ID
            // but of another type fails with ClassCastException here rather than returning null.
            DnFrameLayout flContent = ViewBindings.findChildViewById(rootView, id = R.id.fl_content);
            if (flContent == null) {
                break missingId;
            }

            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id = R.id.rl_title);
            if (rlTitle == null) {
                break missingId;
            }

            TextView topAdLabel = ViewBindings.findChildViewById(rootView, id = R.id.top_ad_label);
            if (topAdLabel == null) {
                break missingId;
            }

            TextView tvJoinPersonNum = ViewBindings.findChildViewById(rootView, id = R.id.tv_join_person_num);
            if (tvJoinPersonNum == null) {
                break missingId;
            }

            DnTextView tvSummary = ViewBindings.findChildViewById(rootView, id = R.id.tv_summary);
            if (tvSummary == null) {
                break missingId;
            }

            TextView tvTime = ViewBindings.findChildViewById(rootView, id = R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            TextView tvTitle = ViewBindings.findChildViewById(rootView, id = R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The seven checks run in a fixed order, so if both tv_time and tv_title are missing,
            // only tv_time is reported.
            return new HeaderAnthologyBinding((FrameLayout) rootView, flContent, rlTitle, topAdLabel,
                    tvJoinPersonNum, tvSummary, tvTime, tvTitle);
        }
        // getResourceName maps the failing numeric ID to its package:type/entry name, which is
        // appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
