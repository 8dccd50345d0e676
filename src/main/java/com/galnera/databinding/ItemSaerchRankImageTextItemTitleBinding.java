/*
 * Binds the title row of a search rank list item, which holds a rank date and a rank id text view
 * under a DnConstraintLayout root. inflate creates the item_saerch_rank_image_text_item_title
 * layout, and bind resolves both text views, throwing with the missing id's name if either is
 * absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSaerchRankImageTextItemTitleBinding implements ViewBinding {

    @NonNull
    private final DnConstraintLayout rootView;

    /**
     * Found by R.id.tv_rank_date in bind; both text fields are final and set once in the
     * constructor.
     */
    @NonNull
    public final DnTextView tvRankDate;
    @NonNull
    public final DnTextView tvRankId;

    private ItemSaerchRankImageTextItemTitleBinding(@NonNull DnConstraintLayout rootView,
                                                    @NonNull DnTextView tvRankDate, @NonNull DnTextView tvRankId) {
        this.rootView = rootView;
        this.tvRankDate = tvRankDate;
        this.tvRankId = tvRankId;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSaerchRankImageTextItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSaerchRankImageTextItemTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attachToParent is true, since the inflater would
        // otherwise return the parent instead of this item's root; parent.addView then attaches
        // it.
        View root = inflater.inflate(R.layout.item_saerch_rank_image_text_item_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSaerchRankImageTextItemTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // tv_rank_date is looked up first; if it is missing, the tv_rank_id lookup never runs.
            id = R.id.tv_rank_date;
            DnTextView tvRankDate = ViewBindings.findChildViewById(rootView, id);
            if (tvRankDate == null) {
                break missingId;
            }

            id = R.id.tv_rank_id;
            DnTextView tvRankId = ViewBindings.findChildViewById(rootView, id);
            if (tvRankId == null) {
                break missingId;
            }

            return new ItemSaerchRankImageTextItemTitleBinding((DnConstraintLayout) rootView,
                    tvRankDate, tvRankId);
        }
        // id here is the last id assigned before the break, for example R.id.tv_rank_id when only
        // the date was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
