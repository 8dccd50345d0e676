/*
 * Holds typed references to the views of the company list layout, whose root is a FrameLayout. A
 * caller either inflates the layout through one of the inflate overloads, both of which end in
 * bind, or passes an already inflated root straight to bind. bind looks up the three required
 * children in a fixed order and builds the holder only when all of them are present. Otherwise it
 * throws, so a returned instance never holds a missing view. getRoot hands back the same root view
 * that bind received.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.HorizontalRecyclerView;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCompanyListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView ;

    @NonNull
    public final HorizontalRecyclerView horizontalRecyclerView ;

    @NonNull
    public final DnMultiStateLayout multiStateLayout ;

    @NonNull
    public final DnRecyclerView recyclerView ;

    private FragmentCompanyListBinding( @NonNull FrameLayout rootView , @NonNull HorizontalRecyclerView horizontalRecyclerView , @NonNull DnMultiStateLayout multiStateLayout , @NonNull DnRecyclerView recyclerView ) {
        this .rootView = rootView ;
        this .horizontalRecyclerView = horizontalRecyclerView ;
        this .multiStateLayout = multiStateLayout ;
        this .recyclerView = recyclerView ;
    }

    @NonNull
    public static FragmentCompanyListBinding bind ( @NonNull View rootView ) {
        int id;
        missingId: {
            id = R .id.horizontalRecyclerView ;
            HorizontalRecyclerView horizontalRecyclerView = ViewBindings.findChildViewById( rootView , id );
            if ( horizontalRecyclerView != null ) {
                id = R .id.multi_state_layout ;
                DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById( rootView , id );
                if ( multiStateLayout != null ) {
                    id = R .id.recycler_view ;
                    DnRecyclerView recyclerView = ViewBindings.findChildViewById( rootView , id );
                    if ( recyclerView != null ) {
                        // Reached only after all three lookups succeed; the cast throws
                        // ClassCastException if the layout root is not a FrameLayout.
                        return new FragmentCompanyListBinding( (android.widget.FrameLayout) rootView , horizontalRecyclerView , multiStateLayout , recyclerView );
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }

    @NonNull
    public static FragmentCompanyListBinding inflate ( @NonNull LayoutInflater inflater ) {
        return FragmentCompanyListBinding.inflate( inflater , null , false );
    }

    @NonNull
    public static FragmentCompanyListBinding inflate ( @NonNull LayoutInflater inflater , @Nullable ViewGroup parent , boolean attachToParent ) {
        // Inflating with attachToRoot false lets parent supply layout parameters without adding
        // the view to it. When attaching is requested, the view is added explicitly below, so
        // parent must then be non-null.
        View root = inflater.inflate( R .layout.fragment_company_list , parent , false );
        if ( attachToParent ) {
            parent.addView( root );
        }

        return FragmentCompanyListBinding.bind( root );
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

}
