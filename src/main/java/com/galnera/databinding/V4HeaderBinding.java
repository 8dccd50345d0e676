/*
 * Binds the v4_header layout, whose root is a DnRelativeLayout, to four DnImageView fields (back,
 * footerShanchu, footerXiugai, headerShare), three DnTextView fields and the root. inflate builds
 * the tree from R.layout.v4_header and passes the root to bind, which checks each child id in turn
 * and throws if one is absent. The root is held twice, as rootView and as headLayout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class V4HeaderBinding implements ViewBinding {
  @NonNull
  private final DnRelativeLayout rootView;

  @NonNull
  public final DnImageView back;

  @NonNull
  public final DnImageView footerShanchu;

  @NonNull
  public final DnImageView footerXiugai;

  /**
   * Same object as the root; bind never searches for it by id.
   */
  @NonNull
  public final DnRelativeLayout headLayout;

  @NonNull
  public final DnImageView headerShare;

  @NonNull
  public final DnTextView headerTitle;

  @NonNull
  public final DnTextView tvContentOf;

  @NonNull
  public final DnTextView tvRight;

  private V4HeaderBinding(@NonNull DnRelativeLayout rootView, @NonNull DnImageView back,
      @NonNull DnImageView footerShanchu, @NonNull DnImageView footerXiugai,
      @NonNull DnRelativeLayout headLayout, @NonNull DnImageView headerShare,
      @NonNull DnTextView headerTitle, @NonNull DnTextView tvContentOf,
      @NonNull DnTextView tvRight) {
    this.rootView = rootView;
    this.back = back;
    this.footerShanchu = footerShanchu;
    this.footerXiugai = footerXiugai;
    this.headLayout = headLayout;
    this.headerShare = headerShare;
    this.headerTitle = headerTitle;
    this.tvContentOf = tvContentOf;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public DnRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V4HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V4HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the header's own root rather than parent; attaching,
    // if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.v4_header, parent, false);
    // With attachToParent true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V4HeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the first missing view;
    // lookups run in field order.
    missingId: {
      id = R.id.back;
      DnImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.footer_shanchu;
      DnImageView footerShanchu = ViewBindings.findChildViewById(rootView, id);
      if (footerShanchu == null) {
        break missingId;
      }

      id = R.id.footer_xiugai;
      DnImageView footerXiugai = ViewBindings.findChildViewById(rootView, id);
      if (footerXiugai == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches only beneath rootView, so the
      // root's own id could not be found that way; the cast throws ClassCastException if the root
      // is not a DnRelativeLayout.
      DnRelativeLayout headLayout = (DnRelativeLayout) rootView;

      id = R.id.header_share;
      DnImageView headerShare = ViewBindings.findChildViewById(rootView, id);
      if (headerShare == null) {
        break missingId;
      }

      id = R.id.header_title;
      DnTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.tv_content_of;
      DnTextView tvContentOf = ViewBindings.findChildViewById(rootView, id);
      if (tvContentOf == null) {
        break missingId;
      }

      id = R.id.tv_right;
      DnTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new V4HeaderBinding((DnRelativeLayout) rootView, back, footerShanchu, footerXiugai,
          headLayout, headerShare, headerTitle, tvContentOf, tvRight);
    }
    // Reached only by a break; builds the message from the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
