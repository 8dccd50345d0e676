/*
 * Binds the corporation custom layout, whose root is itself a DnMultiStateLayout containing a
 * sliding tab strip, a title bar and a view pager. bind takes the multi-state layout straight from
 * the root and looks up the other three children. The inflate overloads feed into bind. As a
 * result, getRoot and multiStateLayout return the same object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.galnera.R;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnViewPager;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCorporationCustomBinding implements ViewBinding {
    @NonNull
    private final DnMultiStateLayout rootView ;

    @NonNull
    public final DnMultiStateLayout multiStateLayout ;

    @NonNull
    public final SlidingTabLayout tabLayout ;

    @NonNull
    public final TitleBar titleBar ;

    @NonNull
    public final DnViewPager viewpager ;

    private FragmentCorporationCustomBinding( @NonNull DnMultiStateLayout rootView , @NonNull DnMultiStateLayout multiStateLayout , @NonNull SlidingTabLayout tabLayout , @NonNull TitleBar titleBar , @NonNull DnViewPager viewpager ) {
        this .rootView = rootView ;
        this .multiStateLayout = multiStateLayout ;
        this .tabLayout = tabLayout ;
        this .titleBar = titleBar ;
        this .viewpager = viewpager ;
    }

    @NonNull
    public static FragmentCorporationCustomBinding bind ( @NonNull View rootView ) {
        int id;
        missingId: {
            // This cast runs before any lookup and outside the null checks. A root of the wrong
            // type therefore fails with ClassCastException, not with the missing-view exception
            // below.
            DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) rootView;
            id = R .id.tab_layout ;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById( rootView , id );
            if ( tabLayout != null ) {
                id = R .id.title_bar ;
                TitleBar titleBar = ViewBindings.findChildViewById( rootView , id );
                if ( titleBar != null ) {
                    id = R .id.viewpager ;
                    DnViewPager viewpager = ViewBindings.findChildViewById( rootView , id );
                    if ( viewpager != null ) {
                        // Reached only when all three lookups succeed.
                        return new FragmentCorporationCustomBinding( (com.galnera.widget.base.DnMultiStateLayout) rootView , multiStateLayout , tabLayout , titleBar , viewpager );
                    }
                }
            }
        }

        // Converts the last attempted id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }

    @NonNull
    public static FragmentCorporationCustomBinding inflate ( @NonNull LayoutInflater inflater ) {
        return FragmentCorporationCustomBinding.inflate( inflater , null , false );
    }

    @NonNull
    public static FragmentCorporationCustomBinding inflate ( @NonNull LayoutInflater inflater , @Nullable ViewGroup parent , boolean attachToParent ) {
        // The view is not attached during inflation, so the returned root is the layout's own
        // root; it is added to parent afterwards only on request.
        View root = inflater.inflate( R .layout.fragment_corporation_custom , parent , false );
        if ( attachToParent ) {
            parent.addView( root );
        }

        return FragmentCorporationCustomBinding.bind( root );
    }

    @Override
    @NonNull
    public DnMultiStateLayout getRoot() {
        // Returns the root typed as DnMultiStateLayout, identical to multiStateLayout.
        return rootView;
    }

}
