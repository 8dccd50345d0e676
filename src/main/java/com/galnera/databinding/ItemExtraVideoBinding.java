/*
 * Gives typed access to the item_extra_video layout: a ConstraintLayout root with two TextViews
 * and a nested ConstraintLayout, videoContent. inflate creates the tree and passes it to bind.
 * bind looks up tv_content, tv_label and video_content in that order and throws with the resource
 * name of the first missing id. Unlike the other bindings shown beside it, every view type here is
 * a platform or androidx class rather than a Dn widget.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemExtraVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLabel;

  /**
   * Found by id under the root like the other children. If the layout declares a view that is not
   * a ConstraintLayout under video_content, the assignment in bind throws ClassCastException
   * rather than reporting it missing.
   */
  @NonNull
  public final ConstraintLayout videoContent;

  private ItemExtraVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvLabel, @NonNull ConstraintLayout videoContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
    this.videoContent = videoContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtraVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtraVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_extra_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtraVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // A break keeps id at the failed lookup. With tv_content and tv_label found but video_content
    // absent, the message names video_content.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.video_content;
      ConstraintLayout videoContent = ViewBindings.findChildViewById(rootView, id);
      if (videoContent == null) {
        break missingId;
      }

      // The root is cast last; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new ItemExtraVideoBinding((ConstraintLayout) rootView, tvContent, tvLabel,
          videoContent);
    }
    // Builds the message from the resource name of the failed id; if the id has no name,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
