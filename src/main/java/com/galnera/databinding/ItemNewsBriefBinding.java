/*
 * Exposes the views of the item_news_brief layout, a DnLinearLayout root with a constraint block,
 * an image card, a background frame, a spacer and several text views. inflate builds the tree from
 * the layout resource and passes its root to bind. bind resolves each child by ID in field order
 * and either returns a fully populated holder or throws a NullPointerException naming the first ID
 * it could not find. All references are final, so a binding stays tied to the one view tree it was
 * created from.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewsBriefBinding implements ViewBinding {

    /**
     * Returned by getRoot. It holds the inflated or passed-in root cast to DnLinearLayout.
     */
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final BaseConstraintLayout clBriefColumnDetail;

    @NonNull
    public final DnCardView cvImage;

    @NonNull
    public final DnFrameLayout flBg;

    @NonNull
    public final BaseImageView ivColumnImage;

    @NonNull
    public final BaseView topEmpty;

    @NonNull
    public final DnTextView tvBriefUpdate;

    @NonNull
    public final DnTextView tvDate;

    @NonNull
    public final DnTextView tvHasUpdate;

    @NonNull
    public final BaseTextView tvName;

    private ItemNewsBriefBinding(@NonNull DnLinearLayout rootView,
            @NonNull BaseConstraintLayout clBriefColumnDetail, @NonNull DnCardView cvImage,
            @NonNull DnFrameLayout flBg, @NonNull BaseImageView ivColumnImage,
            @NonNull BaseView topEmpty, @NonNull DnTextView tvBriefUpdate,
            @NonNull DnTextView tvDate, @NonNull DnTextView tvHasUpdate,
            @NonNull BaseTextView tvName) {
        this.rootView = rootView;
        this.clBriefColumnDetail = clBriefColumnDetail;
        this.cvImage = cvImage;
        this.flBg = flBg;
        this.ivColumnImage = ivColumnImage;
        this.topEmpty = topEmpty;
        this.tvBriefUpdate = tvBriefUpdate;
        this.tvDate = tvDate;
        this.tvHasUpdate = tvHasUpdate;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsBriefBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload uses no parent and never attaches. The XML root's layout params are
        // therefore not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsBriefBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by addView afterwards rather than by the inflater, so bind
        // always receives the item root and not the parent. A true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.item_news_brief, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsBriefBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource ID for the error message.
        int id;
        missingId:
        {
            // Each step sets id before its lookup so that the code after the block knows which
            // view was absent. The order follows the fields, from cl_brief_column_detail first to
            // tv_name last.
            id = R.id.cl_brief_column_detail;
            BaseConstraintLayout clBriefColumnDetail = ViewBindings.findChildViewById(rootView, id);
            if (clBriefColumnDetail == null) {
                break missingId;
            }

            id = R.id.cv_image;
            DnCardView cvImage = ViewBindings.findChildViewById(rootView, id);
            if (cvImage == null) {
                break missingId;
            }

            id = R.id.fl_bg;
            DnFrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
            if (flBg == null) {
                break missingId;
            }

            id = R.id.iv_column_image;
            BaseImageView ivColumnImage = ViewBindings.findChildViewById(rootView, id);
            if (ivColumnImage == null) {
                break missingId;
            }

            id = R.id.top_empty;
            BaseView topEmpty = ViewBindings.findChildViewById(rootView, id);
            if (topEmpty == null) {
                break missingId;
            }

            id = R.id.tv_brief_update;
            DnTextView tvBriefUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvBriefUpdate == null) {
                break missingId;
            }

            id = R.id.tv_date;
            DnTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_has_update;
            DnTextView tvHasUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvHasUpdate == null) {
                break missingId;
            }

            id = R.id.tv_name;
            // tv_name is read as a BaseTextView, while the date and update fields are DnTextView.
            // The lookup result is cast to the declared type, so a view of an unrelated class
            // under this ID throws ClassCastException.
            BaseTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root cast requires a DnLinearLayout and runs only after all nine lookups
            // succeed.
            return new ItemNewsBriefBinding((DnLinearLayout) rootView, clBriefColumnDetail, cvImage,
                    flBg, ivColumnImage, topEmpty, tvBriefUpdate, tvDate, tvHasUpdate, tvName);
        }
        // This line is reached only through a break, so id always names a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
