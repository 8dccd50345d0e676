/*
 * Builds a view holder for the qcl_videoplay_share layout. inflate creates the view tree from that
 * layout resource, optionally adds it to a parent, and passes the root to bind. bind looks up six
 * ImageViews by ID and stores them, with the root, in one holder whose fields are final. Callers
 * reach the root through getRoot and each image through its public field. A missing ID, or a root
 * that is not a LinearLayout, makes bind throw instead of returning a partly filled holder.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QclVideoplayShareBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alipayFriend;

  @NonNull
  public final ImageView alipayLife;

  @NonNull
  public final ImageView shareQq;

  @NonNull
  public final ImageView shareTimeline;

  @NonNull
  public final ImageView shareWeibo;

  @NonNull
  public final ImageView shareWeixin;

  private QclVideoplayShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView alipayFriend,
      @NonNull ImageView alipayLife, @NonNull ImageView shareQq, @NonNull ImageView shareTimeline,
      @NonNull ImageView shareWeibo, @NonNull ImageView shareWeixin) {
    this.rootView = rootView;
    this.alipayFriend = alipayFriend;
    this.alipayLife = alipayLife;
    this.shareQq = shareQq;
    this.shareTimeline = shareTimeline;
    this.shareWeibo = shareWeibo;
    this.shareWeixin = shareWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QclVideoplayShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QclVideoplayShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout parameters, but attaching is
    // always false here and done below, so the root is added at most once.
    View root = inflater.inflate(R.layout.qcl_videoplay_share, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QclVideoplayShareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // not found. For example, if alipay_friend is found but alipay_life is not, the exception
    // names alipay_life.
    missingId: {
      id = R.id.alipay_friend;
      ImageView alipayFriend = ViewBindings.findChildViewById(rootView, id);
      if (alipayFriend == null) {
        break missingId;
      }

      id = R.id.alipay_life;
      ImageView alipayLife = ViewBindings.findChildViewById(rootView, id);
      if (alipayLife == null) {
        break missingId;
      }

      id = R.id.share_qq;
      ImageView shareQq = ViewBindings.findChildViewById(rootView, id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_timeline;
      ImageView shareTimeline = ViewBindings.findChildViewById(rootView, id);
      if (shareTimeline == null) {
        break missingId;
      }

      id = R.id.share_weibo;
      ImageView shareWeibo = ViewBindings.findChildViewById(rootView, id);
      if (shareWeibo == null) {
        break missingId;
      }

      id = R.id.share_weixin;
      ImageView shareWeixin = ViewBindings.findChildViewById(rootView, id);
      if (shareWeixin == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeed. The cast throws ClassCastException if
      // the root passed in is not a LinearLayout.
      return new QclVideoplayShareBinding((LinearLayout) rootView, alipayFriend, alipayLife, shareQq,
          shareTimeline, shareWeibo, shareWeixin);
    }
    // getResourceName turns the numeric ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
