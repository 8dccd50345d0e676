/*
 * Binds the company news list layout, rooted in a DnFrameLayout, to typed fields for its
 * multi-state container and its list. Both inflate overloads inflate that layout and delegate to
 * bind. bind requires each child and throws rather than returning a partial binding.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCompanyNewsListBinding implements ViewBinding {
    @NonNull
    private final DnFrameLayout rootView ;

    @NonNull
    public final DnMultiStateLayout multiStateLayout ;

    @NonNull
    public final DnRecyclerView recyclerView ;

    private FragmentCompanyNewsListBinding( @NonNull DnFrameLayout rootView , @NonNull DnMultiStateLayout multiStateLayout , @NonNull DnRecyclerView recyclerView ) {
        this .rootView = rootView ;
        this .multiStateLayout = multiStateLayout ;
        this .recyclerView = recyclerView ;
    }

    @NonNull
    public static FragmentCompanyNewsListBinding bind ( @NonNull View rootView ) {
        int id;
        missingId: {
            id = R .id.multi_state_layout ;
            DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById( rootView , id );
            if ( multiStateLayout != null ) {
                id = R .id.recycler_view ;
                DnRecyclerView recyclerView = ViewBindings.findChildViewById( rootView , id );
                if ( recyclerView != null ) {
                    // The root cast assumes the layout's top element is a DnFrameLayout; any other
                    // type fails with ClassCastException.
                    return new FragmentCompanyNewsListBinding( (com.galnera.widget.base.DnFrameLayout) rootView , multiStateLayout , recyclerView );
                }
            }
        }

        // getResourceName turns the numeric id into its resource name, so the NullPointerException
        // message identifies the missing view.
        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }

    @NonNull
    public static FragmentCompanyNewsListBinding inflate ( @NonNull LayoutInflater inflater ) {
        // Inflates without a parent, so no container layout parameters are applied and the view is
        // not attached anywhere.
        return FragmentCompanyNewsListBinding.inflate( inflater , null , false );
    }

    @NonNull
    public static FragmentCompanyNewsListBinding inflate ( @NonNull LayoutInflater inflater , @Nullable ViewGroup parent , boolean attachToParent ) {
        View root = inflater.inflate( R .layout.fragment_company_news_list , parent , false );
        // Only reached when attachToParent is true, and parent must then be non-null.
        if ( attachToParent ) {
            parent.addView( root );
        }

        return FragmentCompanyNewsListBinding.bind( root );
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

}
