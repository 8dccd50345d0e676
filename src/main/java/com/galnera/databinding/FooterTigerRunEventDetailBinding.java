/*
 * Wraps the footer_tiger_run_event_detail layout, whose DnLinearLayout root also serves as
 * bottomBar, with back, btnLijigoupiao and shareHuodong as its child views. inflate creates the
 * tree detached, optionally adds it to parent, and passes the root to bind; bind looks up back,
 * btn_lijigoupiao and share_huodong in that order and throws a NullPointerException naming the
 * first absent id, otherwise it returns a binding of final references.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnButton;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FooterTigerRunEventDetailBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnImageView back;

  @NonNull
  public final DnLinearLayout bottomBar;

  @NonNull
  public final DnButton btnLijigoupiao;

  @NonNull
  public final DnImageView shareHuodong;

  private FooterTigerRunEventDetailBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnImageView back, @NonNull DnLinearLayout bottomBar,
      @NonNull DnButton btnLijigoupiao, @NonNull DnImageView shareHuodong) {
    this.rootView = rootView;
    this.back = back;
    this.bottomBar = bottomBar;
    this.btnLijigoupiao = btnLijigoupiao;
    this.shareHuodong = shareHuodong;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterTigerRunEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterTigerRunEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent, when given, only
    // shapes the root's layout params until addView attaches it, and it is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.footer_tiger_run_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterTigerRunEventDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.back;
      DnImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root doubles as bottomBar, so it needs no lookup or null check and id keeps R.id.back.
      DnLinearLayout bottomBar = (DnLinearLayout) rootView;

      id = R.id.btn_lijigoupiao;
      DnButton btnLijigoupiao = ViewBindings.findChildViewById(rootView, id);
      if (btnLijigoupiao == null) {
        break missingId;
      }

      id = R.id.share_huodong;
      DnImageView shareHuodong = ViewBindings.findChildViewById(rootView, id);
      if (shareHuodong == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as bottomBar.
      return new FooterTigerRunEventDetailBinding((DnLinearLayout) rootView, back, bottomBar,
          btnLijigoupiao, shareHuodong);
    }
    // id holds whichever of the three lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
