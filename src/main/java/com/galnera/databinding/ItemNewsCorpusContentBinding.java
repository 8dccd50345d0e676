/*
 * Binds the item_news_corpus_content layout, with seventeen typed child references and a
 * DnConstraintLayout root. A caller either inflates through one of the two inflate overloads or
 * passes an existing view to bind. Both paths end in the same checked lookup. bind searches the
 * children one at a time in a fixed order. If all are present it passes them to the private
 * constructor in that order. If any one is absent, no holder is created and a NullPointerException
 * names the missing id. The fields are final, so a binding always reflects the view tree it was
 * built from.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.CircleImageView;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewsCorpusContentBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final BaseCardView cvImage;

  @NonNull
  public final BaseFrameLayout flTitle;

  @NonNull
  public final BaseLinearLayout funLayout;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final DnImageView ivFunIcon;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final DnImageView ivVideoIcon;

  @NonNull
  public final DnView lineView;

  @NonNull
  public final DnTextView tvFunNum;

  @NonNull
  public final DnTextView tvIpLabel;

  @NonNull
  public final DnTextView tvLabel;

  @NonNull
  public final DnTextView tvSponsor;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnTextView tvTitleLabel;

  @NonNull
  public final DnTextView tvUserName;

  @NonNull
  public final DnTextView tvVideoTime;

  @NonNull
  public final BaseLinearLayout userInfoLayout;

  /**
   * The parameter order must match the argument order in bind's return statement. Many arguments
   * share the type DnTextView, so swapping two of them would still compile but would wire the
   * wrong views to the fields.
   */
  private ItemNewsCorpusContentBinding(@NonNull DnConstraintLayout rootView,
      @NonNull BaseCardView cvImage, @NonNull BaseFrameLayout flTitle,
      @NonNull BaseLinearLayout funLayout, @NonNull CircleImageView ivAvatar,
      @NonNull DnImageView ivFunIcon, @NonNull BaseImageView ivImage,
      @NonNull DnImageView ivVideoIcon, @NonNull DnView lineView, @NonNull DnTextView tvFunNum,
      @NonNull DnTextView tvIpLabel, @NonNull DnTextView tvLabel, @NonNull DnTextView tvSponsor,
      @NonNull DnTextView tvTitle, @NonNull DnTextView tvTitleLabel, @NonNull DnTextView tvUserName,
      @NonNull DnTextView tvVideoTime, @NonNull BaseLinearLayout userInfoLayout) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.flTitle = flTitle;
    this.funLayout = funLayout;
    this.ivAvatar = ivAvatar;
    this.ivFunIcon = ivFunIcon;
    this.ivImage = ivImage;
    this.ivVideoIcon = ivVideoIcon;
    this.lineView = lineView;
    this.tvFunNum = tvFunNum;
    this.tvIpLabel = tvIpLabel;
    this.tvLabel = tvLabel;
    this.tvSponsor = tvSponsor;
    this.tvTitle = tvTitle;
    this.tvTitleLabel = tvTitleLabel;
    this.tvUserName = tvUserName;
    this.tvVideoTime = tvVideoTime;
    this.userInfoLayout = userInfoLayout;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsCorpusContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root: no parent is used for layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsCorpusContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching is done
    // separately by addView, so a caller that passes true must also pass a parent.
    View root = inflater.inflate(R.layout.item_news_corpus_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsCorpusContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failures. Every lookup first records its id and
    // breaks out on null, so the code after the block knows exactly which view was not found.
    missingId: {
      id = R.id.cv_image;
      // findChildViewById searches below rootView and returns null when there is no match. The
      // result is assigned to the declared widget type, so a view with a matching id but a
      // different class fails the assignment instead of returning null.
      BaseCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.fl_title;
      BaseFrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.fun_layout;
      BaseLinearLayout funLayout = ViewBindings.findChildViewById(rootView, id);
      if (funLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // ivAvatar is typed as CircleImageView rather than a base image view, so the layout must use
      // that exact class, or a subclass, for this id.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_fun_icon;
      DnImageView ivFunIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFunIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_video_icon;
      DnImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.line_view;
      DnView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_fun_num;
      DnTextView tvFunNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFunNum == null) {
        break missingId;
      }

      id = R.id.tv_ip_label;
      DnTextView tvIpLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIpLabel == null) {
        break missingId;
      }

      id = R.id.tv_label;
      DnTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_sponsor;
      DnTextView tvSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsor == null) {
        break missingId;
      }

      // Lookups run in alphabetical field order. If both tv_title and tv_video_time were missing,
      // only tv_title would be reported, because the block exits at the first null.
      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      DnTextView tvTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      DnTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      DnTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      BaseLinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      // This line is reached only when all seventeen lookups have returned non-null. The cast then
      // requires the root view to be a DnConstraintLayout, otherwise a ClassCastException is
      // thrown instead of the missing-id error.
      return new ItemNewsCorpusContentBinding((DnConstraintLayout) rootView, cvImage, flTitle,
          funLayout, ivAvatar, ivFunIcon, ivImage, ivVideoIcon, lineView, tvFunNum, tvIpLabel,
          tvLabel, tvSponsor, tvTitle, tvTitleLabel, tvUserName, tvVideoTime, userInfoLayout);
    }
    // The integer id is turned into a readable package-qualified name before throwing, so a
    // missing user_info_layout gives a message ending in id/user_info_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
