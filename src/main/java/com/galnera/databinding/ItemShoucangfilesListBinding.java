/*
 * Gives typed access to the views of the item_shoucangfiles_list layout, whose root is a plain
 * LinearLayout. Both inflate overloads create the layout and pass its root to bind. Bind resolves
 * five required children by id, including a MyListView and a LinearLayout nested under the root,
 * and builds the binding through the private constructor. A missing child stops binding with a
 * NullPointerException that names the child's resource.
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
import com.galnera.widget.MyListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemShoucangfilesListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a plain View, so any widget with the favorite_line id satisfies the lookup.
     */
    @NonNull
    public final View favoriteLine;

    @NonNull
    public final TextView favoriteName;

    @NonNull
    public final TextView shoucangNum;

    @NonNull
    public final MyListView shoucanglist;

    @NonNull
    public final LinearLayout wodeMorenShoucang;

    private ItemShoucangfilesListBinding(@NonNull LinearLayout rootView, @NonNull View favoriteLine,
                                         @NonNull TextView favoriteName, @NonNull TextView shoucangNum,
                                         @NonNull MyListView shoucanglist,
                                         @NonNull LinearLayout wodeMorenShoucang) {
        this.rootView = rootView;
        this.favoriteLine = favoriteLine;
        this.favoriteName = favoriteName;
        this.shoucangNum = shoucangNum;
        this.shoucanglist = shoucanglist;
        this.wodeMorenShoucang = wodeMorenShoucang;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShoucangfilesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShoucangfilesListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns this layout's root; attaching happens below
        // only when asked, and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_shoucangfiles_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShoucangfilesListBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id kept for the error message.
        int id;
        // Checks run favorite_line, favorite_name, shoucang_num, shoucanglist,
        // wode_moren_shoucang; the first absent child is the one reported. For example, if only
        // the last two are missing, the message names shoucanglist.
        missingId: {
            id = R.id.favorite_line;
            View favoriteLine = ViewBindings.findChildViewById(rootView, id);
            if (favoriteLine == null) {
                break missingId;
            }

            id = R.id.favorite_name;
            TextView favoriteName = ViewBindings.findChildViewById(rootView, id);
            if (favoriteName == null) {
                break missingId;
            }

            id = R.id.shoucang_num;
            TextView shoucangNum = ViewBindings.findChildViewById(rootView, id);
            if (shoucangNum == null) {
                break missingId;
            }

            id = R.id.shoucanglist;
            // The assignment casts to MyListView, so a view with this id of another type throws
            // ClassCastException rather than breaking out.
            MyListView shoucanglist = ViewBindings.findChildViewById(rootView, id);
            if (shoucanglist == null) {
                break missingId;
            }

            id = R.id.wode_moren_shoucang;
            LinearLayout wodeMorenShoucang = ViewBindings.findChildViewById(rootView, id);
            if (wodeMorenShoucang == null) {
                break missingId;
            }

            // The root must be a LinearLayout or a subclass of it; otherwise this cast throws even
            // though all five children were found.
            return new ItemShoucangfilesListBinding((LinearLayout) rootView, favoriteLine,
                    favoriteName, shoucangNum, shoucanglist, wodeMorenShoucang);
        }
        // id still holds the failed lookup's id, so the name shown is the child that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
