/*
 * Builds and holds references to the views of the list_item_mine_choice_subscribe_vip layout. Both
 * inflate overloads create the view tree and pass its root to bind. bind finds one image view and
 * four text views beneath that root and stores them in a read-only holder. flRoot and getRoot
 * return the same LinearLayout, because bind takes flRoot from the root itself.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemMineChoiceSubscribeVipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout flRoot;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvDateTime;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvOpera;

    @NonNull
    public final TextView tvTitle;

    private ListItemMineChoiceSubscribeVipBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout flRoot, @NonNull ImageView ivImage,
            @NonNull TextView tvDateTime, @NonNull TextView tvDesc, @NonNull TextView tvOpera,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flRoot = flRoot;
        this.ivImage = ivImage;
        this.tvDateTime = tvDateTime;
        this.tvDesc = tvDesc;
        this.tvOpera = tvOpera;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemMineChoiceSubscribeVipBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemMineChoiceSubscribeVipBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false here, so the parent only supplies layout parameters. The
        // addView call below does the attaching, so attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.list_item_mine_choice_subscribe_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so they validate views exactly as a direct call to bind on
        // an already inflated row does.
        return bind(root);
    }

    @NonNull
    public static ListItemMineChoiceSubscribeVipBinding bind(@NonNull View rootView) {
        // The root is cast rather than looked up, because findChildViewById searches only the
        // children of the given view and never the view itself. A root of any other type fails
        // here with ClassCastException before any lookup runs.
        LinearLayout flRoot = (LinearLayout) rootView;

        int id = R.id.iv_image;
        // A null lookup breaks out of this block while id still holds that lookup's resource ID,
        // so the exception names the first missing view. For example, if iv_image is found but
        // tv_date_time is absent, the method fails without trying tv_desc.
        missingId: {
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_date_time;
            TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_opera;
            TextView tvOpera = ViewBindings.findChildViewById(rootView, id);
            if (tvOpera == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ListItemMineChoiceSubscribeVipBinding((LinearLayout) rootView, flRoot, ivImage,
                    tvDateTime, tvDesc, tvOpera, tvTitle);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, which makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
