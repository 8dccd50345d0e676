/*
 * Gives typed access to the eleven required child views of the fragment_winning layout, whose root
 * is a RelativeLayout. They are a card view, a picture frame and image, a close image, four text
 * views and three untyped spacer or grouping views. inflate builds the tree, optionally adds it to
 * parent and hands the root to bind. bind resolves every id in declaration order before
 * constructing anything, so a returned binding always has all eleven fields set. A layout lacking
 * any one of them makes bind throw a NullPointerException naming the first id it could not find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;

public final class FragmentWinningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flPicAll;

  @NonNull
  public final DnImageView ivClose;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvActivationCode;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any view class at this id satisfies the lookup.
   */
  @NonNull
  public final View viewAdImageAndTitle;

  @NonNull
  public final View viewHintAndCode;

  @NonNull
  public final View viewTop;

  /**
   * Arguments follow the same order in which bind looks the views up.
   */
  private FragmentWinningBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull FrameLayout flPicAll, @NonNull DnImageView ivClose, @NonNull ImageView ivPic,
      @NonNull TextView tvActivationCode, @NonNull TextView tvBtn, @NonNull TextView tvHint,
      @NonNull TextView tvTitle, @NonNull View viewAdImageAndTitle, @NonNull View viewHintAndCode,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flPicAll = flPicAll;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
    this.tvActivationCode = tvActivationCode;
    this.tvBtn = tvBtn;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.viewAdImageAndTitle = viewAdImageAndTitle;
    this.viewHintAndCode = viewHintAndCode;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWinningBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWinningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the RelativeLayout root that bind
    // casts. Attaching, when asked, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_winning, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWinningBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every lookup below assigns id first, so when one returns null and breaks out, id names
    // exactly that view.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fl_pic_all;
      FrameLayout flPicAll = ViewBindings.findChildViewById(rootView, id);
      if (flPicAll == null) {
        break missingId;
      }

      id = R.id.iv_close;
      DnImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // Typed as TextView, so the XML view at this id must be a TextView or a subclass.
      id = R.id.tv_activation_code;
      TextView tvActivationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationCode == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last three lookups use plain View, so for them only presence is checked and not class.
      id = R.id.view_ad_image_and_title;
      View viewAdImageAndTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewAdImageAndTitle == null) {
        break missingId;
      }

      id = R.id.view_hint_and_code;
      View viewHintAndCode = ViewBindings.findChildViewById(rootView, id);
      if (viewHintAndCode == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentWinningBinding((RelativeLayout) rootView, cardView, flPicAll, ivClose,
          ivPic, tvActivationCode, tvBtn, tvHint, tvTitle, viewAdImageAndTitle, viewHintAndCode,
          viewTop);
    }
    // For example, if tv_hint is absent, the lookups from card_view through tv_btn have succeeded,
    // but nothing is constructed and the message ends with :id/tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
