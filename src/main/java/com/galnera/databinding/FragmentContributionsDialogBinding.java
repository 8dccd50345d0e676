/*
 * Binds the contributions dialog layout: a LinearLayout root holding five image views and three
 * DnLinearLayout groups. bind checks eight children one after another and builds the holder only
 * after all are found. Both inflate overloads feed a freshly inflated root into that same path.
 * The root is exposed twice, through getRoot and through the public llRoot field, and both refer
 * to one object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentContributionsDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView ;

    @NonNull
    public final DnImageView ivEvaluation ;

    @NonNull
    public final DnImageView ivLive ;

    @NonNull
    public final DnImageView ivPublishArticle ;

    @NonNull
    public final DnImageView ivPublishMoment ;

    @NonNull
    public final DnImageView ivPublishVideo ;

    @NonNull
    public final DnLinearLayout llContentAll ;

    @NonNull
    public final DnLinearLayout llEvaluationAll ;

    @NonNull
    public final DnLinearLayout llLiveAll ;

    @NonNull
    public final LinearLayout llRoot ;

    private FragmentContributionsDialogBinding( @NonNull LinearLayout rootView , @NonNull DnImageView ivEvaluation , @NonNull DnImageView ivLive , @NonNull DnImageView ivPublishArticle , @NonNull DnImageView ivPublishMoment , @NonNull DnImageView ivPublishVideo , @NonNull DnLinearLayout llContentAll , @NonNull DnLinearLayout llEvaluationAll , @NonNull DnLinearLayout llLiveAll , @NonNull LinearLayout llRoot ) {
        this .rootView = rootView ;
        this .ivEvaluation = ivEvaluation ;
        this .ivLive = ivLive ;
        this .ivPublishArticle = ivPublishArticle ;
        this .ivPublishMoment = ivPublishMoment ;
        this .ivPublishVideo = ivPublishVideo ;
        this .llContentAll = llContentAll ;
        this .llEvaluationAll = llEvaluationAll ;
        this .llLiveAll = llLiveAll ;
        this .llRoot = llRoot ;
    }

    @NonNull
    public static FragmentContributionsDialogBinding bind ( @NonNull View rootView ) {
        int id;
        missingId: {
            id = R .id.iv_evaluation ;
            DnImageView ivEvaluation = ViewBindings.findChildViewById( rootView , id );
            if ( ivEvaluation != null ) {
                id = R .id.iv_live ;
                DnImageView ivLive = ViewBindings.findChildViewById( rootView , id );
                if ( ivLive != null ) {
                    id = R .id.iv_publish_article ;
                    DnImageView ivPublishArticle = ViewBindings.findChildViewById( rootView , id );
                    if ( ivPublishArticle != null ) {
                        id = R .id.iv_publish_moment ;
                        DnImageView ivPublishMoment = ViewBindings.findChildViewById( rootView , id );
                        if ( ivPublishMoment != null ) {
                            id = R .id.iv_publish_video ;
                            DnImageView ivPublishVideo = ViewBindings.findChildViewById( rootView , id );
                            if ( ivPublishVideo != null ) {
                                id = R .id.ll_content_all ;
                                DnLinearLayout llContentAll = ViewBindings.findChildViewById( rootView , id );
                                if ( llContentAll != null ) {
                                    id = R .id.ll_evaluation_all ;
                                    DnLinearLayout llEvaluationAll = ViewBindings.findChildViewById( rootView , id );
                                    if ( llEvaluationAll != null ) {
                                        id = R .id.ll_live_all ;
                                        DnLinearLayout llLiveAll = ViewBindings.findChildViewById( rootView , id );
                                        if ( llLiveAll != null ) {
                                            // The lookups search only the root's children, so the
                                            // field for the root is taken from rootView directly.
                                            // This cast, like the one on the next line, throws
                                            // ClassCastException if the layout root is not a
                                            // LinearLayout.
                                            LinearLayout llRoot = (LinearLayout) rootView;
                                            return new FragmentContributionsDialogBinding( (LinearLayout) rootView , ivEvaluation , ivLive , ivPublishArticle , ivPublishMoment , ivPublishVideo , llContentAll , llEvaluationAll , llLiveAll , llRoot );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when the labeled block ends without returning, that is, when some lookup
        // came back null.
        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }

    @NonNull
    public static FragmentContributionsDialogBinding inflate ( @NonNull LayoutInflater inflater ) {
        // Shorthand for inflating with no parent and without attaching.
        return FragmentContributionsDialogBinding.inflate( inflater , null , false );
    }

    @NonNull
    public static FragmentContributionsDialogBinding inflate ( @NonNull LayoutInflater inflater , @Nullable ViewGroup parent , boolean attachToParent ) {
        // Passing false makes inflate return the layout's own root rather than parent, and bind
        // needs that root. Attaching happens separately below when requested.
        View root = inflater.inflate( R .layout.fragment_contributions_dialog , parent , false );
        if ( attachToParent ) {
            parent.addView( root );
        }

        return FragmentContributionsDialogBinding.bind( root );
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object that llRoot holds.
        return rootView;
    }

}
