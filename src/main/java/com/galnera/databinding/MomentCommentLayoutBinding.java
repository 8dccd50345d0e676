/*
 * Binds the moment_comment_layout, exposing its LinearLayout root plus a CustomTextView and a
 * plain TextView that are found by id. inflate creates the tree and passes it to bind, which looks
 * up both children and throws naming the first one missing. The root is cast only when the binding
 * is constructed, after both lookups, so a missing child is reported before a wrong root type
 * would be.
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
import com.galnera.module.moment.binder.widget.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MomentCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the moment module's CustomTextView, so the view with this id must be of that class; a
   * view of another class fails at its assignment in bind with ClassCastException.
   */
  @NonNull
  public final CustomTextView ctvComment;

  @NonNull
  public final TextView tvLookallmessage;

  private MomentCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ctvComment, @NonNull TextView tvLookallmessage) {
    this.rootView = rootView;
    this.ctvComment = ctvComment;
    this.tvLookallmessage = tvLookallmessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentCommentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups, ctv_comment first; if both are missing, only ctv_comment is named in the
    // exception.
    missingId: {
      id = R.id.ctv_comment;
      CustomTextView ctvComment = ViewBindings.findChildViewById(rootView, id);
      if (ctvComment == null) {
        break missingId;
      }

      id = R.id.tv_lookallmessage;
      TextView tvLookallmessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLookallmessage == null) {
        break missingId;
      }

      // The root is cast only here, after both children have been found.
      return new MomentCommentLayoutBinding((LinearLayout) rootView, ctvComment, tvLookallmessage);
    }
    // Reached only on a failed lookup; getResourceName turns the id left in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
