/*
 * Binds the podcast show detail header layout to typed fields. `inflate` builds the view tree from
 * `R.layout.activity_podcast_show_detail_header` and hands its root to `bind`. `bind` looks up ten
 * child views by id in a fixed order, then passes them with the root to the private constructor. A
 * caller that already holds a view with this layout's structure can call `bind` directly and skip
 * inflation. The result keeps only final references, so it reflects the tree as it was at bind
 * time and never looks anything up again.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each instance ties one header tree to its child views, and `bind` is the only way to create one
 * because the constructor is private.
 */
public final class ActivityPodcastShowDetailHeaderBinding implements ViewBinding {
  /**
   * Returned by `getRoot`; its static type comes from the cast in `bind`, so a root of any other
   * class fails there with `ClassCastException`.
   */
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final BaseImageView ivAuthorAvatar;

  @NonNull
  public final BaseImageView ivPicture;

  @NonNull
  public final DnTextView tvAuthorName;

  @NonNull
  public final DnTextView tvEmpty;

  @NonNull
  public final DnTextView tvPeopleNumber;

  /**
   * Typed as `BaseTextView` while its neighbours are `DnTextView`, because the generic lookup
   * takes its type from this field's declared type.
   */
  @NonNull
  public final BaseTextView tvSubscribe;

  @NonNull
  public final DnTextView tvSubscribedCopywrite;

  @NonNull
  public final DnTextView tvSummary;

  @NonNull
  public final DnView viewLine;

  @NonNull
  public final BaseView viewSpacing;

  private ActivityPodcastShowDetailHeaderBinding(@NonNull DnConstraintLayout rootView,
      @NonNull BaseImageView ivAuthorAvatar, @NonNull BaseImageView ivPicture,
      @NonNull DnTextView tvAuthorName, @NonNull DnTextView tvEmpty,
      @NonNull DnTextView tvPeopleNumber, @NonNull BaseTextView tvSubscribe,
      @NonNull DnTextView tvSubscribedCopywrite, @NonNull DnTextView tvSummary,
      @NonNull DnView viewLine, @NonNull BaseView viewSpacing) {
    this.rootView = rootView;
    this.ivAuthorAvatar = ivAuthorAvatar;
    this.ivPicture = ivPicture;
    this.tvAuthorName = tvAuthorName;
    this.tvEmpty = tvEmpty;
    this.tvPeopleNumber = tvPeopleNumber;
    this.tvSubscribe = tvSubscribe;
    this.tvSubscribedCopywrite = tvSubscribedCopywrite;
    this.tvSummary = tvSummary;
    this.viewLine = viewLine;
    this.viewSpacing = viewSpacing;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityPodcastShowDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPodcastShowDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to the inflater lets it supply layout params for the root, while `false`
    // leaves the actual attaching to the `addView` call below.
    View root = inflater.inflate(R.layout.activity_podcast_show_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPodcastShowDetailHeaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the return and lands on
    // the error code with `id` still holding the id that failed.
    missingId: {
      // Order decides only which name is reported: if both `tv_empty` and `tv_summary` are
      // missing, `tv_empty` is checked first and is the one named.
      id = R.id.iv_author_avatar;
      BaseImageView ivAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      BaseImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      DnTextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      DnTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_people_number;
      DnTextView tvPeopleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNumber == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      BaseTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_subscribed_copywrite;
      DnTextView tvSubscribedCopywrite = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribedCopywrite == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      DnTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.view_line;
      DnView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_spacing;
      BaseView viewSpacing = ViewBindings.findChildViewById(rootView, id);
      if (viewSpacing == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a `DnConstraintLayout`; the child lookups
      // above do not check the root's class.
      return new ActivityPodcastShowDetailHeaderBinding((DnConstraintLayout) rootView,
          ivAuthorAvatar, ivPicture, tvAuthorName, tvEmpty, tvPeopleNumber, tvSubscribe,
          tvSubscribedCopywrite, tvSummary, viewLine, viewSpacing);
    }
    // `getResourceName` turns the int id into a readable name of the form `package:id/entry`, and
    // throws `Resources.NotFoundException` if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time with its name, rather than as a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
