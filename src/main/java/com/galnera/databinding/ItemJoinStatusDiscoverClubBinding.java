/*
 * Gives typed access to the item_join_status_discover_club layout: a DnConstraintLayout root with
 * a list, a see-all label, a title and a divider view. Inflation produces the root and passes it
 * to bind. bind looks up the four children in a fixed order and creates the holder only when every
 * lookup succeeds. If any lookup fails, the first missing id is turned into a NullPointerException
 * carrying its resource name.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemJoinStatusDiscoverClubBinding implements ViewBinding {
    /**
     * The layout's root, cast from the view passed to bind and returned unchanged by getRoot.
     */
    @NonNull
    private final DnConstraintLayout rootView;
    @NonNull
    public final DnRecyclerView recyclerView;
    @NonNull
    public final DnTextView tvSeeAll;
    @NonNull
    public final DnTextView tvTitle;
    @NonNull
    public final DnView viewLine;

    private ItemJoinStatusDiscoverClubBinding(@NonNull DnConstraintLayout rootView,
            @NonNull DnRecyclerView recyclerView, @NonNull DnTextView tvSeeAll,
            @NonNull DnTextView tvTitle, @NonNull DnView viewLine) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvSeeAll = tvSeeAll;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root has no layout params from a container and is not
     * attached.
     */
    @NonNull
    public static ItemJoinStatusDiscoverClubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJoinStatusDiscoverClubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind gets the layout root itself. With attachToParent
        // true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.item_join_status_discover_club, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJoinStatusDiscoverClubBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups run in the order recycler_view, tv_see_all, tv_title, view_line. id always holds
        // the id being tried, so the code after the block knows which one was absent.
        missingId: {
            // This looks up the snake-case id recycler_view, not the camel-case recyclerView used
            // by the two LinearLayout-rooted items, so the layout must declare it with this name.
            id = R.id.recycler_view;
            DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_see_all;
            DnTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeAll == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            DnView viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all four views exist. The cast requires a DnConstraintLayout root.
            return new ItemJoinStatusDiscoverClubBinding((DnConstraintLayout) rootView,
                    recyclerView, tvSeeAll, tvTitle, viewLine);
        }
        // For example, if the first three are found but view_line is not, id is R.id.view_line
        // here, and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
