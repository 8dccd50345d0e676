/*
 * Binds a panel whose BaseFrameLayout root holds a content container, a close icon, an
 * EnableScrollRecyclerView list and a text view. inflate builds the tree, and bind searches for
 * four children by ID. It returns a binding when all four are present and otherwise throws with
 * the first missing ID. The root is stored twice, privately for getRoot() and publicly as
 * rootLayout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.EnableScrollRecyclerView;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVisualLiveNoticeBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final BaseLinearLayout contentLayout;

  @NonNull
  public final BaseImageView ivClose;

  @NonNull
  public final EnableScrollRecyclerView liveNoticeRv;

  /**
   * Not a child: the root view itself under a second name, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final BaseFrameLayout rootLayout;

  @NonNull
  public final BaseTextView tvLiveGo;

  private LayoutVisualLiveNoticeBinding(@NonNull BaseFrameLayout rootView,
      @NonNull BaseLinearLayout contentLayout, @NonNull BaseImageView ivClose,
      @NonNull EnableScrollRecyclerView liveNoticeRv, @NonNull BaseFrameLayout rootLayout,
      @NonNull BaseTextView tvLiveGo) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivClose = ivClose;
    this.liveNoticeRv = liveNoticeRv;
    this.rootLayout = rootLayout;
    this.tvLiveGo = tvLiveGo;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVisualLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVisualLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_visual_live_notice, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVisualLiveNoticeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // The lookup order is content_layout, iv_close, live_notice_rv, tv_live_go; the first null
    // leaves the block with its ID still in id for the message.
    missingId: {
      id = R.id.content_layout;
      BaseLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      BaseImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.live_notice_rv;
      EnableScrollRecyclerView liveNoticeRv = ViewBindings.findChildViewById(rootView, id);
      if (liveNoticeRv == null) {
        break missingId;
      }

      // The cast runs before tv_live_go is searched, so with a wrong root type and tv_live_go
      // missing, ClassCastException is thrown here rather than the missing-view error.
      BaseFrameLayout rootLayout = (BaseFrameLayout) rootView;

      id = R.id.tv_live_go;
      BaseTextView tvLiveGo = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveGo == null) {
        break missingId;
      }

      return new LayoutVisualLiveNoticeBinding((BaseFrameLayout) rootView, contentLayout, ivClose,
          liveNoticeRv, rootLayout, tvLiveGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
