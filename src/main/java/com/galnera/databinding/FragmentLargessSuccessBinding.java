/*
 * Binds the fragment_largess_success layout, whose root is a DnFrameLayout, to typed fields for
 * eleven child views: five images, three linear layouts and three text views. inflate builds the
 * view tree and passes its root to bind. bind searches for each child by id in a fixed order and
 * returns a binding only if all eleven are found. The first id that is not found ends the search,
 * and bind throws a NullPointerException naming that id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

public final class FragmentLargessSuccessBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot() with the narrowed DnFrameLayout type.
   */
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnImageView ivAvatar;

  @NonNull
  public final DnImageView ivBack;

  @NonNull
  public final DnImageView ivReadCopyUrl;

  @NonNull
  public final DnImageView ivWechatCycle;

  @NonNull
  public final DnImageView ivWechatFriend;

  /**
   * The only child typed as the platform LinearLayout. The other layout children use
   * DnLinearLayout.
   */
  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final DnLinearLayout llReadCopyUrlAll;

  @NonNull
  public final DnLinearLayout llWx;

  @NonNull
  public final DnTextView tvName;

  @NonNull
  public final DnTextView tvThankText;

  @NonNull
  public final DnTextView tvTitle;

  /**
   * Private, so callers obtain instances through inflate or bind, which pass only views that were
   * found.
   */
  private FragmentLargessSuccessBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnImageView ivAvatar, @NonNull DnImageView ivBack, @NonNull DnImageView ivReadCopyUrl,
      @NonNull DnImageView ivWechatCycle, @NonNull DnImageView ivWechatFriend,
      @NonNull LinearLayout llCenter, @NonNull DnLinearLayout llReadCopyUrlAll,
      @NonNull DnLinearLayout llWx, @NonNull DnTextView tvName, @NonNull DnTextView tvThankText,
      @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivReadCopyUrl = ivReadCopyUrl;
    this.ivWechatCycle = ivWechatCycle;
    this.ivWechatFriend = ivWechatFriend;
    this.llCenter = llCenter;
    this.llReadCopyUrlAll = llReadCopyUrlAll;
    this.llWx = llWx;
    this.tvName = tvName;
    this.tvThankText = tvThankText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLargessSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLargessSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params for the root, and attachment waits for the
    // check below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_largess_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLargessSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups follow the order iv_avatar through tv_title. For example, if iv_wechat_friend is
    // absent, the first four succeed, id stays at iv_wechat_friend, and the six later lookups are
    // skipped.
    missingId: {
      id = R.id.iv_avatar;
      // A view with this id but a class other than DnImageView throws ClassCastException on
      // assignment, so it is not reported as missing.
      DnImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      DnImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_read_copy_url;
      DnImageView ivReadCopyUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivReadCopyUrl == null) {
        break missingId;
      }

      id = R.id.iv_wechat_cycle;
      DnImageView ivWechatCycle = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatCycle == null) {
        break missingId;
      }

      id = R.id.iv_wechat_friend;
      DnImageView ivWechatFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatFriend == null) {
        break missingId;
      }

      id = R.id.ll_center;
      // Because this field is typed as LinearLayout, a DnLinearLayout subclass, if it extends
      // LinearLayout, would also pass this lookup.
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_read_copy_url_all;
      DnLinearLayout llReadCopyUrlAll = ViewBindings.findChildViewById(rootView, id);
      if (llReadCopyUrlAll == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      DnLinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DnTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_thank_text;
      DnTextView tvThankText = ViewBindings.findChildViewById(rootView, id);
      if (tvThankText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a DnFrameLayout.
      return new FragmentLargessSuccessBinding((DnFrameLayout) rootView, ivAvatar, ivBack,
          ivReadCopyUrl, ivWechatCycle, ivWechatFriend, llCenter, llReadCopyUrlAll, llWx, tvName,
          tvThankText, tvTitle);
    }
    // getResourceName gives the package:type/entry name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
