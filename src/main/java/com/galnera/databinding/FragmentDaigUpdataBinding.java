/*
 * Binds the daig updata layout: a FrameLayout root with a progress bar and three text views. bind
 * resolves pb, tv_file_size, tv_net_speed and tv_updata in that order. It returns a filled holder
 * only when all four exist, and otherwise throws with the name of the first missing one. The
 * inflate overloads inflate this layout and pass through bind.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDaigUpdataBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView ;

    @NonNull
    public final ProgressBar pb ;

    @NonNull
    public final TextView tvFileSize ;

    @NonNull
    public final TextView tvNetSpeed ;

    @NonNull
    public final TextView tvUpdata ;

    private FragmentDaigUpdataBinding( @NonNull FrameLayout rootView , @NonNull ProgressBar pb , @NonNull TextView tvFileSize , @NonNull TextView tvNetSpeed , @NonNull TextView tvUpdata ) {
        this .rootView = rootView ;
        this .pb = pb ;
        this .tvFileSize = tvFileSize ;
        this .tvNetSpeed = tvNetSpeed ;
        this .tvUpdata = tvUpdata ;
    }

    @NonNull
    public static FragmentDaigUpdataBinding bind ( @NonNull View rootView ) {
        int id;
        missingId: {
            id = R .id.pb ;
            ProgressBar pb = ViewBindings.findChildViewById( rootView , id );
            if ( pb != null ) {
                id = R .id.tv_file_size ;
                TextView tvFileSize = ViewBindings.findChildViewById( rootView , id );
                if ( tvFileSize != null ) {
                    id = R .id.tv_net_speed ;
                    TextView tvNetSpeed = ViewBindings.findChildViewById( rootView , id );
                    if ( tvNetSpeed != null ) {
                        id = R .id.tv_updata ;
                        TextView tvUpdata = ViewBindings.findChildViewById( rootView , id );
                        if ( tvUpdata != null ) {
                            // The root must be a FrameLayout, or the cast throws
                            // ClassCastException even though every child was found.
                            return new FragmentDaigUpdataBinding( (FrameLayout) rootView , pb , tvFileSize , tvNetSpeed , tvUpdata );
                        }
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }

    @NonNull
    public static FragmentDaigUpdataBinding inflate ( @NonNull LayoutInflater inflater ) {
        // Same as calling the three-argument overload with no parent and no attaching.
        return FragmentDaigUpdataBinding.inflate( inflater , null , false );
    }

    @NonNull
    public static FragmentDaigUpdataBinding inflate ( @NonNull LayoutInflater inflater , @Nullable ViewGroup parent , boolean attachToParent ) {
        // Inflating without attaching keeps the returned view as the layout's own root, which bind
        // requires. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate( R .layout.fragment_daig_updata , parent , false );
        if ( attachToParent ) {
            parent.addView( root );
        }

        return FragmentDaigUpdataBinding.bind( root );
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the root exactly as it was passed to bind.
        return rootView;
    }

}
