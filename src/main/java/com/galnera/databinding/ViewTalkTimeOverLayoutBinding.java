/*
 * Binds the view_talk_time_over_layout layout, a LinearLayout root with two TextViews, to typed
 * fields. inflate builds the tree and calls bind, which resolves tv_left_desc first and
 * tv_left_time second. The binding is returned only when both views exist, and otherwise a
 * NullPointerException names the first one that is missing.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewTalkTimeOverLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLeftDesc;

  @NonNull
  public final TextView tvLeftTime;

  private ViewTalkTimeOverLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLeftDesc, @NonNull TextView tvLeftTime) {
    this.rootView = rootView;
    this.tvLeftDesc = tvLeftDesc;
    this.tvLeftTime = tvLeftTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTalkTimeOverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so its layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTalkTimeOverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_talk_time_over_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTalkTimeOverLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_left_desc;
      TextView tvLeftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDesc == null) {
        break missingId;
      }

      // This lookup runs only after tv_left_desc was found, so any failure from here on names
      // tv_left_time.
      id = R.id.tv_left_time;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewTalkTimeOverLayoutBinding((LinearLayout) rootView, tvLeftDesc, tvLeftTime);
    }
    // If both TextViews are missing, id still holds R.id.tv_left_desc, because the first failed
    // check ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
