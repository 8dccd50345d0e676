/*
 * Binds the protocol screen layout, which contains an included header, a multi-state container and
 * a web view. `inflate` builds the tree from `R.layout.activity_protocol` and calls `bind`. `bind`
 * finds the header view and wraps it in its own `V4HeaderBinding`, then finds the other two
 * children. Any missing child raises a named exception, and the nested binding is exposed as the
 * `header` field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a plain view; its `getRoot` and fields come from
   * `V4HeaderBinding.bind` applied to the view at `R.id.header`.
   */
  @NonNull
  public final V4HeaderBinding header;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final DnWebView webView;

  private ActivityProtocolBinding(@NonNull ConstraintLayout rootView, @NonNull V4HeaderBinding header,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull DnWebView webView) {
    this.rootView = rootView;
    this.header = header;
    this.multiStateLayout = multiStateLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by `addView` so that the parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.activity_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the error path with `id` holding the id that failed.
    missingId: {
      id = R.id.header;
      // Found as a plain `View` because only its presence is checked here; its inner structure is
      // handled by the nested bind below.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Whatever `V4HeaderBinding.bind` requires of the header's children is enforced inside that
      // call, not through this method's `missingId` path.
      V4HeaderBinding binding_header = V4HeaderBinding.bind(header);

      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      // The id is spelled `webView` in camel case, unlike the snake-case ids used elsewhere.
      id = R.id.webView;
      DnWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting to `ConstraintLayout` requires the layout's root to be that class or a subclass.
      return new ActivityProtocolBinding((ConstraintLayout) rootView, binding_header,
          multiStateLayout, webView);
    }
    // Reports the missing view by resource name, for example `package:id/multi_state_layout`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
