/*
 * Binds layout_live_status_people_number: a LinearLayout root and four descendant views. The root
 * also fills the liveStatusLayout field. inflate creates the tree and passes it to bind, which
 * finds the children by id and throws on the first absent one. Any binding that is returned
 * therefore has every public field non-null, and liveStatusLayout is the same object that getRoot
 * returns.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.SignalAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLiveStatusPeopleNumberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SignalAnimationView liveLoadingView;

    /**
     * Not a separate child: bind fills this field with the root view itself.
     */
    @NonNull
    public final LinearLayout liveStatusLayout;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvLiveStatus;

    @NonNull
    public final TextView tvPeopleNum;

    private LayoutLiveStatusPeopleNumberBinding(@NonNull LinearLayout rootView,
            @NonNull SignalAnimationView liveLoadingView, @NonNull LinearLayout liveStatusLayout,
            @NonNull TextView tvDuration, @NonNull TextView tvLiveStatus,
            @NonNull TextView tvPeopleNum) {
        this.rootView = rootView;
        this.liveLoadingView = liveLoadingView;
        this.liveStatusLayout = liveStatusLayout;
        this.tvDuration = tvDuration;
        this.tvLiveStatus = tvLiveStatus;
        this.tvPeopleNum = tvPeopleNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLiveStatusPeopleNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLiveStatusPeopleNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated root, not parent, is returned to bind, while
        // parent still shapes the layout params.
        View root = inflater.inflate(R.layout.layout_live_status_people_number, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLiveStatusPeopleNumberBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // live_loading_view is searched before the root is cast. A missing loading view is
        // therefore reported even if the root has the wrong type, and the ClassCastException only
        // comes once that lookup has succeeded.
        missingId: {
            id = R.id.live_loading_view;
            SignalAnimationView liveLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (liveLoadingView == null) {
                break missingId;
            }

            // Casting the root cannot break out of the block, because it throws ClassCastException
            // instead if the root is not a LinearLayout.
            LinearLayout liveStatusLayout = (LinearLayout) rootView;

            id = R.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_live_status;
            TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveStatus == null) {
                break missingId;
            }

            // This is the last check. Reaching the constructor means all four id lookups returned
            // a view.
            id = R.id.tv_people_num;
            TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPeopleNum == null) {
                break missingId;
            }

            // rootView is passed as both the root and liveStatusLayout, so the two fields share
            // one object.
            return new LayoutLiveStatusPeopleNumberBinding((LinearLayout) rootView, liveLoadingView,
                    liveStatusLayout, tvDuration, tvLiveStatus, tvPeopleNum);
        }
        // id still holds the lookup that failed. For example, if tv_duration is absent, the
        // message names tv_duration, and tv_live_status and tv_people_num are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
