/*
 * Binds the corporation custom detail layout: a DnFrameLayout root holding a progress bar and a
 * web view. bind requires both children, checking pb before webView, and either returns a complete
 * holder or throws. The two inflate overloads inflate the layout and pass its root to bind.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnProgressBar;
import com.galnera.widget.base.DnWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCorporationCustomDetailBinding implements ViewBinding {
    @NonNull
    private final DnFrameLayout rootView ;

    @NonNull
    public final DnProgressBar pb ;

    @NonNull
    public final DnWebView webView ;

    private FragmentCorporationCustomDetailBinding( @NonNull DnFrameLayout rootView , @NonNull DnProgressBar pb , @NonNull DnWebView webView ) {
        this .rootView = rootView ;
        this .pb = pb ;
        this .webView = webView ;
    }

    @NonNull
    public static FragmentCorporationCustomDetailBinding bind ( @NonNull View rootView ) {
        int id;
        missingId: {
            id = R .id.pb ;
            DnProgressBar pb = ViewBindings.findChildViewById( rootView , id );
            if ( pb != null ) {
                id = R .id.webView ;
                DnWebView webView = ViewBindings.findChildViewById( rootView , id );
                if ( webView != null ) {
                    // The root cast assumes the layout's top element is a DnFrameLayout.
                    return new FragmentCorporationCustomDetailBinding( (com.galnera.widget.base.DnFrameLayout) rootView , pb , webView );
                }
            }
        }

        // id holds whichever of the two lookups returned null.
        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }

    @NonNull
    public static FragmentCorporationCustomDetailBinding inflate ( @NonNull LayoutInflater inflater ) {
        // Delegates with a null parent and no attaching.
        return FragmentCorporationCustomDetailBinding.inflate( inflater , null , false );
    }

    @NonNull
    public static FragmentCorporationCustomDetailBinding inflate ( @NonNull LayoutInflater inflater , @Nullable ViewGroup parent , boolean attachToParent ) {
        View root = inflater.inflate( R .layout.fragment_corporation_custom_detail , parent , false );
        // Attaching is done by hand after a non-attaching inflate; parent must be non-null on this
        // path.
        if ( attachToParent ) {
            parent.addView( root );
        }

        return FragmentCorporationCustomDetailBinding.bind( root );
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

}
