/*
 * Binds the view_image_item layout: an image view and two text views under a LinearLayout root.
 * inflate builds the tree, optionally adds it to a parent, and passes the root to bind. bind
 * resolves the three children by id in order and returns a binding only when all exist. Otherwise
 * it throws, naming the first missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind with all three views present.
   */
  private ViewImageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView num, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.num = num;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done separately so that bind receives
    // the layout root.
    View root = inflater.inflate(R.layout.view_image_item, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error message can name the one that failed.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups succeeded.
      return new ViewImageItemBinding((LinearLayout) rootView, image, num, title);
    }
    // Example: if image resolves but num does not, id equals R.id.num, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
