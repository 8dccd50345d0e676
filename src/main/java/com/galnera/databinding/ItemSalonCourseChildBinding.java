/*
 * Binds the child card of a salon course list to one image view and five text views: location and
 * time, period, status, title and VIP discount. inflate creates item_salon_course_child and passes
 * the root to bind. bind fetches the six children one by one, stopping at the first absent id and
 * throwing NullPointerException with its resource name. The private constructor runs only when all
 * six are found, so every public field of a built binding refers to a found view.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, directly or through inflate, since the constructor is private.
 */
public final class ItemSalonCourseChildBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final DnImageView ivSalonCourse;
    @NonNull
    public final DnTextView tvLocationTime;
    @NonNull
    public final DnTextView tvPeriod;
    @NonNull
    public final DnTextView tvStatus;
    @NonNull
    public final DnTextView tvTitle;
    @NonNull
    public final DnTextView tvVipDiscount;

    /**
     * Takes the root and the six views in the same order bind finds them.
     */
    private ItemSalonCourseChildBinding(@NonNull DnConstraintLayout rootView, @NonNull DnImageView ivSalonCourse,
                                        @NonNull DnTextView tvLocationTime, @NonNull DnTextView tvPeriod,
                                        @NonNull DnTextView tvStatus, @NonNull DnTextView tvTitle,
                                        @NonNull DnTextView tvVipDiscount) {
        this.rootView = rootView;
        this.ivSalonCourse = ivSalonCourse;
        this.tvLocationTime = tvLocationTime;
        this.tvPeriod = tvPeriod;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.tvVipDiscount = tvVipDiscount;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSalonCourseChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so addView is never called on
        // this path.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSalonCourseChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_salon_course_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSalonCourseChildBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // All six views are looked up in alphabetical order of their ids, and that order
            // decides which id a layout missing several views reports.
            id = R.id.iv_salon_course;
            DnImageView ivSalonCourse = ViewBindings.findChildViewById(rootView, id);
            if (ivSalonCourse == null) {
                break missingId;
            }

            id = R.id.tv_location_time;
            DnTextView tvLocationTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationTime == null) {
                break missingId;
            }

            id = R.id.tv_period;
            DnTextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvPeriod == null) {
                break missingId;
            }

            id = R.id.tv_status;
            DnTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_vip_discount;
            DnTextView tvVipDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvVipDiscount == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null; the cast requires the layout
            // root to be a DnConstraintLayout.
            return new ItemSalonCourseChildBinding((DnConstraintLayout) rootView, ivSalonCourse,
                    tvLocationTime, tvPeriod, tvStatus, tvTitle, tvVipDiscount);
        }
        // Following the full chain, a layout lacking only tv_vip_discount passes five lookups and
        // then fails here, naming tv_vip_discount.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
