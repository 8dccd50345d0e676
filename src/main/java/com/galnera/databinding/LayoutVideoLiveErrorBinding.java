/*
 * Binds the layout_video_live_error resource to typed fields. inflate creates the tree from the
 * resource, and bind checks for the one required image child, then stores it with the root, which
 * also serves as reLoadView. A missing iv_reLoadView is therefore the only missing-view error bind
 * can report.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVideoLiveErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReLoadView;

  @NonNull
  public final LinearLayout reLoadView;

  private LayoutVideoLiveErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReLoadView, @NonNull LinearLayout reLoadView) {
    this.rootView = rootView;
    this.ivReLoadView = ivReLoadView;
    this.reLoadView = reLoadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoLiveErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoLiveErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_live_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a resource that lacks its child throws only after addView has
    // already put the root into parent.
    return bind(root);
  }

  @NonNull
  public static LayoutVideoLiveErrorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.iv_reLoadView;
      ImageView ivReLoadView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReLoadView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. reLoadView and
      // rootView end up as the same object.
      LinearLayout reLoadView = (LinearLayout) rootView;

      return new LayoutVideoLiveErrorBinding((LinearLayout) rootView, ivReLoadView, reLoadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
