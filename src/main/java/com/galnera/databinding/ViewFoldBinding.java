/*
 * Binds a layout that is inflated straight into a caller-supplied parent, and that parent becomes
 * the binding root. For that reason rootView is typed as plain View and is never cast. inflate
 * attaches the layout's content and then binds the parent. bind needs three children by id and
 * throws, naming the first one that is missing.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 文字折叠
 */
public final class ViewFoldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout rlShowMore;

  @NonNull
  public final TextView tvContentchin;

  @NonNull
  public final TextView tvMoreHint;

  /**
   * Private, because bind is the only caller and passes views it has already checked.
   */
  private ViewFoldBinding(@NonNull View rootView, @NonNull RelativeLayout rlShowMore,
      @NonNull TextView tvContentchin, @NonNull TextView tvMoreHint) {
    this.rootView = rootView;
    this.rlShowMore = rlShowMore;
    this.tvContentchin = tvContentchin;
    this.tvMoreHint = tvMoreHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFoldBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here, before the
    // inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent when parent is non-null. The inflated views join
    // parent's existing children rather than being returned as a separate root.
    inflater.inflate(R.layout.view_fold, parent);
    // Binding parent rather than the inflater's result makes getRoot return the container the
    // caller supplied.
    return bind(parent);
  }

  @NonNull
  public static ViewFoldBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path can name the id that was not found.
    int id;
    missingId: {
      id = R.id.rl_show_more;
      RelativeLayout rlShowMore = ViewBindings.findChildViewById(rootView, id);
      if (rlShowMore == null) {
        break missingId;
      }

      id = R.id.tv_contentchin;
      TextView tvContentchin = ViewBindings.findChildViewById(rootView, id);
      if (tvContentchin == null) {
        break missingId;
      }

      id = R.id.tv_more_hint;
      TextView tvMoreHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreHint == null) {
        break missingId;
      }

      // No cast is needed: any View works as root as long as the three ids resolve under it.
      return new ViewFoldBinding(rootView, rlShowMore, tvContentchin, tvMoreHint);
    }
    // Example: if tv_contentchin is absent, id equals R.id.tv_contentchin here, so that entry is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
