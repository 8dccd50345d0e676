/*
 * Binds the corpus detail layout, rooted in a DnMultiStateLayout, to typed fields for a label
 * frame, two image views, an author list, two text views and an included footer. bind walks seven
 * child lookups in order and takes multiStateLayout from the root itself. It wraps the footer view
 * in its own FooterDetailShareBinding, so a caller reaches the footer's views through
 * viewBottomBar. The inflate overloads inflate the layout and route through bind.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnMultiStateLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCorpusDetailBinding implements ViewBinding {
    @NonNull
    private final DnMultiStateLayout rootView ;

    @NonNull
    public final FrameLayout flLabel ;

    @NonNull
    public final ImageView ivBg ;

    @NonNull
    public final ImageView ivMask ;

    @NonNull
    public final DnMultiStateLayout multiStateLayout ;

    @NonNull
    public final RecyclerView recyclerViewAuthor ;

    @NonNull
    public final TextView tvMore ;

    @NonNull
    public final TextView tvTag ;

    @NonNull
    public final FooterDetailShareBinding viewBottomBar ;

    private FragmentCorpusDetailBinding( @NonNull DnMultiStateLayout rootView , @NonNull FrameLayout flLabel , @NonNull ImageView ivBg , @NonNull ImageView ivMask , @NonNull DnMultiStateLayout multiStateLayout , @NonNull RecyclerView recyclerViewAuthor , @NonNull TextView tvMore , @NonNull TextView tvTag , @NonNull FooterDetailShareBinding viewBottomBar ) {
        this .rootView = rootView ;
        this .flLabel = flLabel ;
        this .ivBg = ivBg ;
        this .ivMask = ivMask ;
        this .multiStateLayout = multiStateLayout ;
        this .recyclerViewAuthor = recyclerViewAuthor ;
        this .tvMore = tvMore ;
        this .tvTag = tvTag ;
        this .viewBottomBar = viewBottomBar ;
    }

    @NonNull
    public static FragmentCorpusDetailBinding bind ( @NonNull View rootView ) {
        int id;
        missingId: {
            id = R .id.fl_label ;
            FrameLayout flLabel = ViewBindings.findChildViewById( rootView , id );
            if ( flLabel != null ) {
                id = R .id.iv_bg ;
                ImageView ivBg = ViewBindings.findChildViewById( rootView , id );
                if ( ivBg != null ) {
                    id = R .id.iv_mask ;
                    ImageView ivMask = ViewBindings.findChildViewById( rootView , id );
                    if ( ivMask != null ) {
                        // Sits between the iv_mask and recyclerViewAuthor lookups, so a wrong root
                        // type is only detected after the first three children have been found.
                        DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) rootView;
                        id = R .id.recyclerViewAuthor ;
                        RecyclerView recyclerViewAuthor = ViewBindings.findChildViewById( rootView , id );
                        if ( recyclerViewAuthor != null ) {
                            id = R .id.tv_more ;
                            TextView tvMore = ViewBindings.findChildViewById( rootView , id );
                            if ( tvMore != null ) {
                                id = R .id.tv_tag ;
                                TextView tvTag = ViewBindings.findChildViewById( rootView , id );
                                if ( tvTag != null ) {
                                    id = R .id.view_bottom_bar ;
                                    // Found as a plain View, because it only serves as the root
                                    // handed to the footer's own binding.
                                    View viewBottomBar = ViewBindings.findChildViewById( rootView , id );
                                    if ( viewBottomBar != null ) {
                                        // The footer is bound as a separate step, after its root
                                        // is known to exist, so its own children are exposed
                                        // through a nested binding object.
                                        FooterDetailShareBinding footerDetail = FooterDetailShareBinding.bind( viewBottomBar );
                                        return new FragmentCorpusDetailBinding( (com.galnera.widget.base.DnMultiStateLayout) rootView , flLabel , ivBg , ivMask , multiStateLayout , recyclerViewAuthor , tvMore , tvTag , footerDetail );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only reached when one of the seven lookups returned null.
        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }

    @NonNull
    public static FragmentCorpusDetailBinding inflate ( @NonNull LayoutInflater inflater ) {
        return FragmentCorpusDetailBinding.inflate( inflater , null , false );
    }

    @NonNull
    public static FragmentCorpusDetailBinding inflate ( @NonNull LayoutInflater inflater , @Nullable ViewGroup parent , boolean attachToParent ) {
        // Returns the layout root itself, since attachToRoot is false.
        View root = inflater.inflate( R .layout.fragment_corpus_detail , parent , false );
        if ( attachToParent ) {
            parent.addView( root );
        }

        return FragmentCorpusDetailBinding.bind( root );
    }

    @Override
    @NonNull
    public DnMultiStateLayout getRoot() {
        return rootView;
    }

}
