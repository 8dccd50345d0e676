/*
 * Wraps the inflated share dialog layout and exposes its seven child views as typed final fields:
 * three DnImageView, two DnTextView, one LinearLayout and one plain View. Either inflate overload
 * builds R.layout.layout_alert_sharedialog and forwards the tree to bind. bind checks every child
 * in a fixed order and constructs the binding only after all of them are found. A layout that
 * lacks any of these ids never yields a binding, because bind throws rather than leave a field
 * null.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlertSharedialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DnImageView close;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final DnImageView shareWechat;

  @NonNull
  public final DnImageView shareWechatLife;

  @NonNull
  public final DnTextView textContent;

  @NonNull
  public final DnTextView title;

  @NonNull
  public final View top18dp;

  /**
   * Keep parameter order aligned with the call in bind. The three DnImageView arguments are
   * interchangeable to the compiler, so a reordering would bind close or a share image to the
   * wrong field without any error.
   */
  private LayoutAlertSharedialogBinding(@NonNull RelativeLayout rootView,
      @NonNull DnImageView close, @NonNull LinearLayout layoutShare,
      @NonNull DnImageView shareWechat, @NonNull DnImageView shareWechatLife,
      @NonNull DnTextView textContent, @NonNull DnTextView title, @NonNull View top18dp) {
    this.rootView = rootView;
    this.close = close;
    this.layoutShare = layoutShare;
    this.shareWechat = shareWechat;
    this.shareWechatLife = shareWechatLife;
    this.textContent = textContent;
    this.title = title;
    this.top18dp = top18dp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertSharedialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertSharedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at inflation so the binding is created before any attaching.
    // parent still provides layout params, and a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_alert_sharedialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertSharedialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    // The checks run in the order written, so when several ids are absent the error names the
    // earliest. For example, if both close and title are missing, the exception reports close, and
    // title is never looked up.
    missingId: {
      id = R.id.close;
      DnImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      DnImageView shareWechat = ViewBindings.findChildViewById(rootView, id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.share_wechat_life;
      DnImageView shareWechatLife = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatLife == null) {
        break missingId;
      }

      id = R.id.text_content;
      DnTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.title;
      DnTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_18dp;
      // The type is declared as plain View, so any widget class carrying top_18dp passes the
      // lookup; only a missing id can fail this step.
      View top18dp = ViewBindings.findChildViewById(rootView, id);
      if (top18dp == null) {
        break missingId;
      }

      return new LayoutAlertSharedialogBinding((RelativeLayout) rootView, close, layoutShare,
          shareWechat, shareWechatLife, textContent, title, top18dp);
    }
    // getResourceName returns the full package:type/entry form, so a missing title yields a
    // message ending in id/title. An id that is not a valid resource makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
