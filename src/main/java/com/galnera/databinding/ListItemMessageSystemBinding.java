/*
 * Holds typed references to the seven views of the list_item_message_system layout, five
 * DnTextView texts and two nested LinearLayouts, all below a LinearLayout root. Both inflate
 * overloads call bind, which looks up each id in a fixed order and hands all seven to the private
 * constructor. The constructor only stores them, so every public field is non-null once the
 * binding exists. A layout that lacks any of these ids fails in bind instead of later.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemMessageSystemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DnTextView contentSystem;

    @NonNull
    public final DnTextView fromReson;

    @NonNull
    public final LinearLayout layoutTolook;

    @NonNull
    public final LinearLayout reasonLinearlayout;

    @NonNull
    public final DnTextView reasonText;

    @NonNull
    public final DnTextView time;

    @NonNull
    public final DnTextView tvProtocol;

    /**
     * Private, so bind is the only way to build an instance and its missing-view checks always run
     * first.
     */
    private ListItemMessageSystemBinding(@NonNull LinearLayout rootView,
            @NonNull DnTextView contentSystem, @NonNull DnTextView fromReson,
            @NonNull LinearLayout layoutTolook, @NonNull LinearLayout reasonLinearlayout,
            @NonNull DnTextView reasonText, @NonNull DnTextView time,
            @NonNull DnTextView tvProtocol) {
        this.rootView = rootView;
        this.contentSystem = contentSystem;
        this.fromReson = fromReson;
        this.layoutTolook = layoutTolook;
        this.reasonLinearlayout = reasonLinearlayout;
        this.reasonText = reasonText;
        this.time = time;
        this.tvProtocol = tvProtocol;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then calling addView lets the parent supply layout params;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_message_system, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemMessageSystemBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // Lookups run in the order of the constructor's parameters; if both reason_text and time
        // were absent, the error would name reason_text because it is checked first.
        missingId: {
            id = R.id.content_system;
            DnTextView contentSystem = ViewBindings.findChildViewById(rootView, id);
            if (contentSystem == null) {
                break missingId;
            }

            id = R.id.from_reson;
            DnTextView fromReson = ViewBindings.findChildViewById(rootView, id);
            if (fromReson == null) {
                break missingId;
            }

            id = R.id.layout_tolook;
            LinearLayout layoutTolook = ViewBindings.findChildViewById(rootView, id);
            if (layoutTolook == null) {
                break missingId;
            }

            id = R.id.reason_linearlayout;
            LinearLayout reasonLinearlayout = ViewBindings.findChildViewById(rootView, id);
            if (reasonLinearlayout == null) {
                break missingId;
            }

            id = R.id.reason_text;
            DnTextView reasonText = ViewBindings.findChildViewById(rootView, id);
            if (reasonText == null) {
                break missingId;
            }

            id = R.id.time;
            DnTextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.tv_protocol;
            DnTextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
            if (tvProtocol == null) {
                break missingId;
            }

            // Only here is the root cast, so a root that is not a LinearLayout but holds all seven
            // ids throws ClassCastException rather than the missing-id error.
            return new ListItemMessageSystemBinding((LinearLayout) rootView, contentSystem,
                    fromReson, layoutTolook, reasonLinearlayout, reasonText, time, tvProtocol);
        }
        // getResourceName turns the int id back into its package:type/entry name for the message;
        // this line is only reached through a break, so id always holds the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
