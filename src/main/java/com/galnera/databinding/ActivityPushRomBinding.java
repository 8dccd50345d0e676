/*
 * Binds the activity_push_rom layout, a DnFrameLayout root with one required Button child. inflate
 * builds the tree, bind finds the button by id, and the binding exposes both the root and the
 * button.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPushRomBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Called only from bind, once the button lookup has succeeded.
   */
  private ActivityPushRomBinding(@NonNull DnFrameLayout rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushRomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushRomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below, so bind always gets the layout root rather than the
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_push_rom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushRomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is not found.
    int id;
    // With a single lookup, the exception can only ever name the button id.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast requires the layout's outer element to be a DnFrameLayout.
      return new ActivityPushRomBinding((DnFrameLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
