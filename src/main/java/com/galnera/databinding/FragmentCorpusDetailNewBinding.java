/*
 * Binds the corpus detail layout variant with a BaseFrameLayout root and a single
 * BaseRecyclerView. With only one required child, bind uses a plain null check instead of a
 * labeled block. Both inflate overloads end in bind.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCorpusDetailNewBinding implements ViewBinding {
    @NonNull
    private final BaseFrameLayout rootView ;

    @NonNull
    public final BaseRecyclerView rvCorpusContent ;

    private FragmentCorpusDetailNewBinding( @NonNull BaseFrameLayout rootView , @NonNull BaseRecyclerView rvCorpusContent ) {
        this .rootView = rootView ;
        this .rvCorpusContent = rvCorpusContent ;
    }

    @NonNull
    public static FragmentCorpusDetailNewBinding bind ( @NonNull View rootView ) {
        BaseRecyclerView rvCorpusContent;
        // Only rv_corpus_content is searched. If it is absent, the exception names it and no
        // binding is created.
        int id = R .id.rv_corpus_content ;
        rvCorpusContent = ViewBindings.findChildViewById( rootView , id );
        if ( rvCorpusContent == null ) {
            String missingId = rootView.getResources().getResourceName( id );
            throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
        }

        // The cast requires the root to be a BaseFrameLayout; any other type causes a
        // ClassCastException.
        return new FragmentCorpusDetailNewBinding( (com.galnera.widget.base.BaseFrameLayout) rootView , rvCorpusContent );
    }

    @NonNull
    public static FragmentCorpusDetailNewBinding inflate ( @NonNull LayoutInflater inflater ) {
        // Inflates standalone, with no parent and no attaching.
        return FragmentCorpusDetailNewBinding.inflate( inflater , null , false );
    }

    @NonNull
    public static FragmentCorpusDetailNewBinding inflate ( @NonNull LayoutInflater inflater , @Nullable ViewGroup parent , boolean attachToParent ) {
        // parent, when given, provides layout parameters only. The view is attached below when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate( R .layout.fragment_corpus_detail_new , parent , false );
        if ( attachToParent ) {
            parent.addView( root );
        }

        return FragmentCorpusDetailNewBinding.bind( root );
    }

    @Override
    @NonNull
    public BaseFrameLayout getRoot() {
        return rootView;
    }

}
