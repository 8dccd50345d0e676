/*
 * Binds the item_news_home_moment layout, whose root is a WindowVisibilityChangedViewGroup. There
 * are eleven public view fields: ten are children found by id, and layoutRoot is the root itself.
 * inflate builds the tree and calls bind, which resolves the ten children in a fixed order.
 * layoutRoot is taken by casting rootView, so it and getRoot() return the same object. Any absent
 * id makes bind throw with that id's resource name, so a binding exists only for a layout that has
 * all ten children.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.module.home.widget.WindowVisibilityChangedViewGroup;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.rvbanner.RvBanner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewsHomeMomentBinding implements ViewBinding {
    /**
     * The same object that layoutRoot holds; bind passes the one view into both constructor
     * parameters.
     */
    @NonNull
    private final WindowVisibilityChangedViewGroup rootView;

    @NonNull
    public final DnConstraintLayout clAllMorning;

    @NonNull
    public final BaseConstraintLayout clListP;

    @NonNull
    public final BaseConstraintLayout clTitleAll;

    @NonNull
    public final DnImageView ivIcon;

    /**
     * Assigned from rootView in bind and never looked up by id, so no presence check covers it.
     */
    @NonNull
    public final WindowVisibilityChangedViewGroup layoutRoot;

    @NonNull
    public final DnRecyclerView recyclerViewIndicator;

    @NonNull
    public final RvBanner rvBanner;

    @NonNull
    public final DnTextView tvAllContent;

    @NonNull
    public final DnTextView tvDay;

    @NonNull
    public final DnTextView tvModuleName;

    @NonNull
    public final BaseView viewBottomHeight;

    /**
     * Receives the root twice, as rootView and as layoutRoot; both are set from the single view
     * bind was given.
     */
    private ItemNewsHomeMomentBinding(@NonNull WindowVisibilityChangedViewGroup rootView, @NonNull DnConstraintLayout clAllMorning, @NonNull BaseConstraintLayout clListP, @NonNull BaseConstraintLayout clTitleAll, @NonNull DnImageView ivIcon, @NonNull WindowVisibilityChangedViewGroup layoutRoot, @NonNull DnRecyclerView recyclerViewIndicator, @NonNull RvBanner rvBanner, @NonNull DnTextView tvAllContent, @NonNull DnTextView tvDay, @NonNull DnTextView tvModuleName, @NonNull BaseView viewBottomHeight) {
        this.rootView = rootView;
        this.clAllMorning = clAllMorning;
        this.clListP = clListP;
        this.clTitleAll = clTitleAll;
        this.ivIcon = ivIcon;
        this.layoutRoot = layoutRoot;
        this.recyclerViewIndicator = recyclerViewIndicator;
        this.rvBanner = rvBanner;
        this.tvAllContent = tvAllContent;
        this.tvDay = tvDay;
        this.tvModuleName = tvModuleName;
        this.viewBottomHeight = viewBottomHeight;
    }

    @Override
    @NonNull
    public WindowVisibilityChangedViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsHomeMomentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsHomeMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the layout root, which bind casts to
        // WindowVisibilityChangedViewGroup, is what bind receives. Attaching when requested needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_news_home_moment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsHomeMomentBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the child that was not
        // found.
        int id;
        // Ten lookups, each guarded by the one before it. For example, if both rvBanner and tv_day
        // are absent, the search stops at rvBanner, the message names it, and tv_day is never
        // searched.
        missingId: {
            id = R.id.cl_all_morning;
            DnConstraintLayout clAllMorning = ViewBindings.findChildViewById(rootView, id);
            if (clAllMorning != null) {
                id = R.id.cl_list_p;
                BaseConstraintLayout clListP = ViewBindings.findChildViewById(rootView, id);
                if (clListP != null) {
                    id = R.id.cl_title_all;
                    BaseConstraintLayout clTitleAll = ViewBindings.findChildViewById(rootView, id);
                    if (clTitleAll != null) {
                        id = R.id.iv_icon;
                        DnImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
                        if (ivIcon != null) {
                            // A cast instead of a lookup, so id is left unchanged. A root of
                            // another type throws ClassCastException here, in the middle of the
                            // chain, after the first four children were found and before
                            // recyclerViewIndicator is searched.
                            WindowVisibilityChangedViewGroup layoutRoot = (WindowVisibilityChangedViewGroup) rootView;
                            id = R.id.recyclerViewIndicator;
                            DnRecyclerView recyclerViewIndicator = ViewBindings.findChildViewById(rootView, id);
                            if (recyclerViewIndicator != null) {
                                id = R.id.rvBanner;
                                // The generic result is assigned to RvBanner, so a view of another
                                // type under this id fails with ClassCastException rather than the
                                // missing-view message.
                                RvBanner rvBanner = ViewBindings.findChildViewById(rootView, id);
                                if (rvBanner != null) {
                                    id = R.id.tv_all_content;
                                    DnTextView tvAllContent = ViewBindings.findChildViewById(rootView, id);
                                    if (tvAllContent != null) {
                                        id = R.id.tv_day;
                                        DnTextView tvDay = ViewBindings.findChildViewById(rootView, id);
                                        if (tvDay != null) {
                                            id = R.id.tv_moduleName;
                                            DnTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
                                            if (tvModuleName != null) {
                                                // This is the last lookup; the binding is built only
                                                // after it succeeds.
                                                id = R.id.view_bottom_height;
                                                BaseView viewBottomHeight = ViewBindings.findChildViewById(rootView, id);
                                                if (viewBottomHeight != null) {
                                                    // This cast of rootView cannot fail, because the
                                                    // same cast has already succeeded when layoutRoot
                                                    // was set.
                                                    return new ItemNewsHomeMomentBinding(
                                                            (WindowVisibilityChangedViewGroup) rootView, clAllMorning,
                                                            clListP, clTitleAll, ivIcon, layoutRoot, recyclerViewIndicator,
                                                            rvBanner, tvAllContent, tvDay, tvModuleName,
                                                            viewBottomHeight);
                                                }
                                                break missingId;
                                            }
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown when any of the ten children is missing, with its resource name appended to the
        // fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
