/*
 * Binds the load-more footer layout, holding a progress bar and a text label under a frame layout
 * root. The inflate overloads build the view and call bind. bind requires both children and throws
 * naming whichever it finds missing first.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutChoiceLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final DnTextView tvLoadMore;

  private LayoutChoiceLoadMoreBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pb,
      @NonNull DnTextView tvLoadMore) {
    this.rootView = rootView;
    this.pb = pb;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoiceLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to size the root against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoiceLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so passing true without a parent
    // fails at that call.
    View root = inflater.inflate(R.layout.layout_choice_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoiceLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    // pb is checked before tv_load_more; if both are absent, only pb is reported because the block
    // is left at the first miss.
    missingId: {
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      DnTextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new LayoutChoiceLoadMoreBinding((FrameLayout) rootView, pb, tvLoadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
